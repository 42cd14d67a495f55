// Stand-in for AndEngine's VertexBufferObjectManager: nothing is drawn, so it manages nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
