package com.selnonor.sim11.devices;

/**
 * Defines anything which can report on voltages.
 * The only main implementer is the class ADCui, which
 * implements a GUI used to set the voltages on ANx.
 * 
 *
 */
public interface VoltageGetter {
	/**
	 * One level per channel, index i being ANi; ADCui gives eight values, each 0-255.
	 */
	int[] getVoltages();
}
