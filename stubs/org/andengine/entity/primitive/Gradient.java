// Stand-in for AndEngine's Gradient: a rectangle; its colours are never drawn, so they are not kept.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Gradient extends Entity {

	public Gradient(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setGradient(float pFromRed, float pFromGreen, float pFromBlue, float pToRed, float pToGreen, float pToBlue, float pVectorX, float pVectorY) {
	}

	public void setGradientFitToBounds(boolean pGradientFitToBounds) {
	}

	public void setGradientDitherEnabled(boolean pGradientDitherEnabled) {
	}
}
