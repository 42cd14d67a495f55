// Stand-in for AndEngine's FontManager: nothing is drawn, so it manages nothing.
package org.andengine.opengl.font;

public class FontManager {
}
