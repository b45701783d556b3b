/*
 * Supplies, on demand, the current text that a display should show.
 */
package com.selnonor.sim11.ui;

public interface Refresh {
	public String getValue();
}
