// Stand-in for AndEngine's ITiledTextureRegion: equal tiles, one shown at a time.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();
}
