// Stand-in for the AndEngine TexturePacker extension's TexturePackParseException.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {

	public TexturePackParseException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
