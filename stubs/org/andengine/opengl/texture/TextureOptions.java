// Stand-in for AndEngine's TextureOptions: the filters name how a texture would be drawn.
package org.andengine.opengl.texture;

public class TextureOptions {

	/**
	 * Empty here; AndEngine's options hold GL filter and wrap modes.
	 */
	public static final TextureOptions NEAREST = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions REPEATING_NEAREST = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
