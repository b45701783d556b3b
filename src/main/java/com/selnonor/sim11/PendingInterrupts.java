/*
 * Keeps one shared list of outstanding interrupt requests, reached through getInstance, and admits
 * a request only when no pending request has the same vector. Callers add requests and walk them
 * through iterator, which returns the live list's own iterator, so a removal made through it
 * changes the pending set.
 */
package com.selnonor.sim11;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*
 * Tracks all outstanding interrupts.  Copes with problem of duplicative interrupts.
 */
public class PendingInterrupts {
    /**
     * When true, each add attempt prints the request and its vector, including requests that turn
     * out to be duplicates.
     */
    private static boolean DEBUG = false;
    private static final PendingInterrupts INSTANCE = new PendingInterrupts();
    private Collection pending;             // of InterruptRequest
    
    private PendingInterrupts() {
        this.pending = new ArrayList();
    }
    
    public static final PendingInterrupts getInstance() {
        return INSTANCE;
    }
    
    int size() {
        return pending.size();
    }
    
    public final void add(InterruptRequest request) {
        if (DEBUG) {
            System.out.println("Adding (maybe) interrupt request: " + request);
            System.out.println("Vector: " + Utility.int16ToHex(request.getVector()));
        }
        
        // The scan compares vectors only: with a request for vector 0x1234 pending, a second
        // 0x1234 request is dropped and the first one stays, while a 0x5678 request is appended.
        int vectorToAdd = request.getVector();
        boolean alreadyExists = false;
        
        Iterator iter = pending.iterator();
        while (iter.hasNext()) {
            InterruptRequest ir = (InterruptRequest) iter.next();
            if (ir.getVector() == vectorToAdd) {
                // request to add already exists
                alreadyExists = true;
                break;
            }
        }
        
        if (!alreadyExists)
            pending.add(request);
    }
    
    public final Iterator iterator() {
        return pending.iterator();
    }
    
}
