package com.selnonor.sim11;

/*
 * A TimedAction must be instantiated and passed to a TimedEvent, which
 * will schedule it to be executed at a specified number of clock ticks
 * in the future.  When more than one TimedEvent has been scheduled, the 
 * doAction() method of each will be called at the appropriate time.
 */
public interface TimedAction {
	
	/**
	 *  doAction is called when the time counter gets to this event
	 */
	public void doAction();
	
}
