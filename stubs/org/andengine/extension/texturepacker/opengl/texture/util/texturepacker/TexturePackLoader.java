// Stand-in for the AndEngine TexturePacker extension's TexturePackLoader: parses the pack's XML
// into a texture and its regions by id, and checks that the pack's image is there.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws TexturePackParseException {
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		BitmapTextureAtlas[] texture = new BitmapTextureAtlas[1];
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) {
					if (pQualifiedName.equals("texture")) {
						BitmapTextureAtlasTextureRegionFactory.readPngSize(pAssetManager, TexturePackLoader.this.mAssetBasePath + pAttributes.getValue("file"));
						// Always bilinear; AndEngine's loader reads filter and wrap options from
						// the pack's attributes.
						texture[0] = new BitmapTextureAtlas(TexturePackLoader.this.mTextureManager, Integer.parseInt(pAttributes.getValue("width")), Integer.parseInt(pAttributes.getValue("height")), TextureOptions.BILINEAR);
					} else if (pQualifiedName.equals("textureregion")) {
						// The rotated and trimmed attributes and the source name are dropped;
						// AndEngine makes a TexturePackTextureRegion that keeps them.
						library.put(Integer.parseInt(pAttributes.getValue("id")), new TextureRegion(texture[0], Integer.parseInt(pAttributes.getValue("x")), Integer.parseInt(pAttributes.getValue("y")),
								Integer.parseInt(pAttributes.getValue("width")), Integer.parseInt(pAttributes.getValue("height"))));
					}
				}
			});
		} catch (Exception e) {
			throw new TexturePackParseException("Could not parse " + mAssetBasePath + pAssetPath, e);
		}
		return new TexturePack(texture[0], library);
	}
}
