// Stand-in for the AndEngine TexturePacker extension's TexturePackTextureRegionLibrary: the
// regions of a pack by their id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * AndEngine's also finds regions by source name.
 */
public class TexturePackTextureRegionLibrary extends HashMap<Integer, ITextureRegion> {
}
