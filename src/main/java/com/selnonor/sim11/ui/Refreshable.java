/*
 * Implemented by views that redraw themselves from current state when update() is called.
 */
package com.selnonor.sim11.ui;

public interface Refreshable {
	public void update();
}
