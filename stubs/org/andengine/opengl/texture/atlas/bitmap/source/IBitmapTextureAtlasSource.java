// Stand-in for AndEngine's IBitmapTextureAtlasSource: an image to be packed into an atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
