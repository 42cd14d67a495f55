// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from the PNG's
// header; a missing or unreadable asset fails with its name.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		// Only PNG files are accepted, sized from their header, whereas AndEngine decodes bounds
		// of any image BitmapFactory reads.
		int[] size = readPngSize(pContext.getAssets(), sAssetBasePath + pAssetPath);
		if (pTextureX + size[0] > pBitmapTextureAtlas.getWidth() || pTextureY + size[1] > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(sAssetBasePath + pAssetPath + " exceeds the bounds of its atlas at " + pTextureX + "," + pTextureY);
		}
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
		int[] size = readPngSize(pContext.getAssets(), sAssetBasePath + pAssetPath);
		return new TextureRegion(pBuildableBitmapTextureAtlas, 0, 0, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		TextureRegion whole = createFromAsset(pBuildableBitmapTextureAtlas, pContext, pAssetPath);
		ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		// Every slot holds one shared region at 0,0 sized by integer division, unlike AndEngine,
		// which gives each tile its own position.
		Arrays.fill(tiles, new TextureRegion(pBuildableBitmapTextureAtlas, 0, 0, whole.getWidth() / pTileColumns, whole.getHeight() / pTileRows));
		return new TiledTextureRegion(pBuildableBitmapTextureAtlas, tiles);
	}

	/**
	 * Width and height from the IHDR chunk that follows a PNG's signature.
	 */
	public static int[] readPngSize(AssetManager pAssetManager, String pAssetPath) {
		try (DataInputStream in = new DataInputStream(pAssetManager.open(pAssetPath))) {
			if (in.readLong() != PNG_SIGNATURE || in.readInt() < 0 || in.readInt() != 0x49484452) {
				throw new IOException("not a PNG");
			}
			return new int[] { in.readInt(), in.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
	}
}
