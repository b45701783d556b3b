package com.selnonor.sim11;

/**
 * This class encapsulates the elements to schedule 
 * events.  It is maintained in a delta list, which
 * keeps the delta time, and holds the TimedAction
 * whose doAction method is called when the event fires.
 */
public class TimedEvent implements DeltaList.DeltaTimed {
	
	private int delta;
	private TimedAction action = null;
	
	/*
	 * Constructor: Store the delta time, and set the action.
	 */
	public TimedEvent(int delta, TimedAction action) {
		// Deltas are times relative to a neighbour in the delta list, so they may be zero but
		// never negative.
		assert delta >= 0;
		this.delta = delta;
		this.action = action;
	}
	
	/*
	 * Constructor: Store the delta time, with no action.
	 */
	TimedEvent(int delta) {
		// An event built this way has no action, so doAction throws NullPointerException if it
		// fires.
		this(delta, null);
	}
	
	/**
	 * @return the delta time
	 */
	public int getDelta() {
		return delta;
	}
	
	/**
	 * @param delta
	 */
	public void setDelta(int delta) {
		assert delta >= 0;
		this.delta = delta;
	}

	public String toString() {
		// A missing action prints as "null".
		String r = "Delta: " + getDelta() + " Action: " + action;
		return r;
	}

	/*
	 *  Method to perform the action
	 */
	public void doAction() {
		// action must be non-null here; see the one-argument constructor.
		action.doAction();
	}
}
