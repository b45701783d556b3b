package com.selnonor.sim11.devices;

import java.util.EventListener;

/*
 * 
 * The interface which will be notified when any voltage has been changed
 */
public interface VoltageChangeListener extends EventListener {
	/**
	 * Called with the PortE whose voltages changed; the new values are read from it.
	 */
	void perform(PortE portE);
}
