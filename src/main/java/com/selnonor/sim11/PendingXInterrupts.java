/*
 * Holds one shared list of interrupt requests, reached through getInstance, that keeps duplicates.
 * add appends every request, including null or one whose vector is already pending, and iterator
 * walks the list in the order the requests arrived.
 */
package com.selnonor.sim11;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PendingXInterrupts {
    private static final PendingXInterrupts INSTANCE = new PendingXInterrupts();
    private Collection pending;
    
    private PendingXInterrupts() {
        this.pending = new ArrayList();
    }
    
    public static final PendingXInterrupts getInstance() {
        return INSTANCE;
    }
    
    int size() {
        return pending.size();
    }
    
    public final void add(InterruptRequest request) {
        pending.add(request);
    }
    
    public final Iterator iterator() {
        return pending.iterator();
    }
    
}
