package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.Warn;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class Devices2Test extends TestCase {

    private MemorySpace mem = MemorySpace64K.getInstance();
    private CPU6811 cpu = CPU6811.getInstance();
    private Pctla pctla = Pctla.getInstance();


    public Devices2Test(String name) {
        super(name);
    }

    protected void setUp() {
        // The devices are shared singletons, so memory is reinitialised before each test.
        mem.init();
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTest(new Devices2Test("testPctla"));
        return suite;
    }

    public void testPctla() {
        assertEquals(0x0, pctla.get());
        pctla.reset();
        assertEquals(0, pctla.get());
        // The warning count is global, so the test checks the change rather than the total.
        int nWarns = Warn.getNumWarnings();
        // 0xff is out of range: the register must stay 0 and exactly one warning must be added.
        pctla.set(0xff);
        assertEquals(pctla.get(), 0);
        // should get one warning when it's set out of range
        assertEquals(1, Warn.getNumWarnings() - nWarns);
    }

}
