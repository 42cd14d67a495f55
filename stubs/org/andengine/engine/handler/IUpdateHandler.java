// Stand-in for AndEngine's IUpdateHandler: called on every engine update.
package org.andengine.engine.handler;

/**
 * Lacks AndEngine's reset().
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
