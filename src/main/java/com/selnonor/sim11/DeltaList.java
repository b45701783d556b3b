package com.selnonor.sim11;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Queue of DeltaTimed items where each delta counts from the item before it. Only the head counts
 * down, so the items behind it advance implicitly. Example: deltas [3, 4] mean due at 3 and 7.
 */
public class DeltaList {
	
	private LinkedList list = new LinkedList();

	public int size() {
		return( list.size() );
	}
	
	/**
	 * Converts the item's delta to one relative to its new neighbour. Example: adding 5 to [3, 4]
	 * gives [3, 2, 2], adding 7 gives [3, 4, 0], and adding 10 gives [3, 4, 3].
	 */
	public void add( DeltaTimed item ) {
		// special case of empty list
		if (list.size() == 0) {
			// On an empty list the item keeps its own delta unchanged.
			list.add( item );
			return;
		}
		// general case
		int itemAddTime = item.getDelta();
		ListIterator listIterator = list.listIterator();
		int i=0;
		while (listIterator.hasNext()) {
			DeltaTimed nextItem = (DeltaTimed)listIterator.next();
			int dTime = nextItem.getDelta();
			itemAddTime -= dTime;
			// An item due together with queued items goes after them, so only a later item stops it.
			if (itemAddTime < 0) {
				itemAddTime += dTime;  // delta of the new item relative to the previous one
				item.setDelta( itemAddTime );
				// The following item's delta shrinks by the new item's share, so its absolute
				// time is unchanged.
				nextItem.setDelta(dTime - itemAddTime);
				list.add(i, item);
				return;
			}
			i++;
		}
		// if we get here, it is not added yet, so just add at end
		item.setDelta(itemAddTime);
		list.add(item);
	}

	/**
	 * Takes an item out before it is due. The item after it takes over its delta, so its own time
	 * is unchanged. An item not in the list is left alone.
	 */
	public void remove( DeltaTimed item ) {
		int i = list.indexOf( item );
		if (i < 0) {
			return;
		}
		list.remove( i );
		if (i < list.size()) {
			DeltaTimed nextItem = (DeltaTimed)list.get(i);
			nextItem.setDelta( nextItem.getDelta() + item.getDelta() );
		}
	}

	/**
	 * Tells whether the first item is due now.
	 */
	public final boolean isNextNow() {
		// An empty list is never due.
		if (list.size() == 0) {
			return(false);
		}
		DeltaTimed item = (DeltaTimed)list.get(0);
		int ticks = item.getDelta();
		if (ticks == 0) {
			return(true);
		}
		return(false);
	}
	
	/**
	 * doesn't return any TimedEvent lower in the list if first one tics to zero
	 * @return  DeltaTimed object, or null if not time for frontmost object
	 */
	public final DeltaTimed tickAndRemove() {
		// Each call removes at most one item. Later items with delta 0 stay, and isNextNow reports
		// them on the next call.
		if (list.size() == 0) {
			return(null);
		}
		DeltaTimed item = (DeltaTimed)list.get(0);
		int ticks = item.getDelta();
		// A head already at zero is removed without ticking.
		if (ticks == 0) {
			list.remove(0);
			return(item);
		}
		// A negative head delta is reported and clamped to 0, so the head is then removed.
		if (--ticks < 0) {
			CPU6811 cpu = CPU6811.getInstance();
			System.out.println( "Ticks < 0 !!!!!; cycles: " + cpu.getNCycles() );
			ticks = 0;
		}
		item.setDelta( ticks );
		if (ticks == 0) {
			list.remove(0);
			return(item);
		} else {
			return(null);
		}
	}
	
	public String toString() {
		String s = "[";
		for (int i=0; i<size(); i++) {
			if (i>=1) {
				s = s + ", ";
			}
			// Every item must be a TimedEvent, or this cast throws ClassCastException.
			TimedEvent item = (TimedEvent)list.get(i);
			String itemDesc = item.toString();
			s = s + itemDesc;
		}
		s = s + "]";
		return(s);
	}
	
	/**
	 * An object implementing interface DeltaTimed can be added to a DeltaList
	 */
	public interface DeltaTimed {
		public int getDelta();
		
		public void setDelta(int newDelta);
	}

}
