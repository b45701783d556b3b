/*
 * Tests the simulator's 64K memory of typed byte cells, its warning counter and handler, the
 * DeltaList timed-event queue, and the CPU6811 singleton's stepping, run control, breakpoints,
 * interrupts and stack-pointer checks. suite() builds the run by hand, one anonymous subclass per
 * test whose runTest calls a single test method, so tests run in the listed order rather than by
 * reflection. setUp fetches the shared MemorySpace64K instance and calls init before each test, so
 * every test starts from fresh memory. The CPU, the warning count and handler, and
 * PendingInterrupts are singletons or static state that carry over from test to test. Most tests
 * load a few bytes of machine code into RAM cells, place the PC, then step or run the CPU and
 * check registers, cycle counts and stop reasons.
 */
package com.selnonor.sim11;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class SimpleTest extends TestCase {
    static final boolean DBG_DELTA5 = false;
    /**
     * junk starts as "foo" in each new instance; the warning tests assert it is still "foo" before
     * the ROM write and then check what their handler stored, which relies on suite() creating a
     * fresh instance per test.
     */
    String junk = "foo";
    private MemorySpace mem;
    /**
     * CPU6811 is a singleton, so its registers, cycle count and other settings persist between
     * tests, unlike memory, which setUp reinitialises.
     */
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * The name is only the label JUnit reports; it does not select a method, because each
     * anonymous subclass in suite() overrides runTest.
     */
    public SimpleTest(String name) {
        super(name);
    }

    /**
     * Runs before every test in the suite; init resets all locations to UnusedByteCell, so cells
     * installed by an earlier test don't leak into the next.
     */
    protected void setUp() {
        mem = MemorySpace64K.getInstance();
        mem.init();
    }

    /**
     * The order of the addTest calls is the run order, and because CPU state survives across
     * tests, each CPU test sets the PC and registers it depends on.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite();

        suite.addTest(new SimpleTest("Configure") {
                          protected void runTest() {
                              testConfig();
                          }
                      });
        suite.addTest(new SimpleTest("RAM read/set/get/write") {
                          protected void runTest() {
                              testRamRdWrGetSet();
                          }
                      });
        suite.addTest(new SimpleTest("ROM read/set/get/write") {
                          protected void runTest() {
                              testROMRdWrGetSet();
                          }
                      });
        suite.addTest(new SimpleTest("Unused read/set/get/write") {
                          protected void runTest() {
                              testUnusedRdWrGetSet();
                          }
                      });
        suite.addTest(new SimpleTest("Warnings + Handlers") {
                          protected void runTest() {
                              testWarningsHandlers();
                          }
                      });
        suite.addTest(new SimpleTest("Warnings") {
                          protected void runTest() {
                              testWarnings();
                          }
                      });
        suite.addTest(new SimpleTest("Warning ROM Write") {
                          protected void runTest() {
                              testROMWriteWarning();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta1") {
                          protected void runTest() {
                              testSimpleDelta1();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta2") {
                          protected void runTest() {
                              testSimpleDelta2();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta3") {
                          protected void runTest() {
                              testSimpleDelta3();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta4") {
                          protected void runTest() {
                              testSimpleDelta4();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta5") {
                          protected void runTest() {
                              testSimpleDelta5();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Delta7") {
                          protected void runTest() {
                              testSimpleDelta7();
                          }
                      });
        suite.addTest(new SimpleTest("Simple instructions") {
                          protected void runTest() {
                              testSimpleStep1();
                          }
                      });
        suite.addTest(new SimpleTest("Breakpoints") {
                          protected void runTest() {
                              testBreakpoints();
                          }
                      });
        suite.addTest(new SimpleTest("StopReason") {
                          protected void runTest() {
                              testStopReason();
                          }
                      });
        suite.addTest(new SimpleTest("StopReason with Breakpoints") {
                          protected void runTest() {
                              testStopReasonWithBreakPoints();
                          }
                      });
        suite.addTest(new SimpleTest("CellChangeListener") {
                          protected void runTest() {
                              testCellChangeListener();
                          }
                      });
        // The only delta test that goes through the CPU's own event queue rather than a local
        // DeltaList.
        suite.addTest(new SimpleTest("Simple Delta6") {
                          protected void runTest() {
                              testSimpleDelta6();
                          }
                      });
        suite.addTest(new SimpleTest("PushPopAll") {
                          protected void runTest() {
                              testPushPopAll();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Interrupt Request") {
                          protected void runTest() {
                              testSimpleInterruptRequest();
                          }
                      });
        suite.addTest(new SimpleTest("Simple Interrupt Request Pending") {
                          protected void runTest() {
                              testSimpleInterruptRequestPending();
                          }
                      });
        suite.addTest(new SimpleTest("Stop on SWI") {
                          protected void runTest() {
                              testStopOnSWI();
                          }
                      });
        suite.addTest(new SimpleTest("Stack over-/under-flow warning") {
                          protected void runTest() {
                              testStackOverUnderFlow();
                          }
                      });

        return suite;
    }

    // configure memory for the tests
    public void testConfig() {
        // True because setUp has just run init; the six RAM cells that follow replace unused ones
        // at addresses 0 to 5.
        assertTrue(mem.getCell(0) instanceof UnusedByteCell);
        mem.setCell(0, new RAMByteCell(0, 0x4F));
        mem.setCell(1, new RAMByteCell(1, 0x86));
        mem.setCell(2, new RAMByteCell(2, 0x05));
        mem.setCell(3, new RAMByteCell(3, 0x4C));
        mem.setCell(4, new RAMByteCell(4, 0x86));
        mem.setCell(5, new RAMByteCell(5, 0x80));
        assertTrue(mem.getCell(0) instanceof RAMByteCell);
        assertTrue(mem.getCell(0).read() == 0x4F);
        assertTrue(mem.getCell(0).getAddress() == 0);
        assertTrue(mem.getCell(1).getAddress() == 1);

        // Covers all 65536 addresses, 0 through 65535 inclusive, so every cell, replaced or
        // untouched, reports the address it sits at.
        for (int i = 0; i <= 65535; i++)
            assertTrue(mem.getCell(i).getAddress() == i);
    }

    public void testRamRdWrGetSet() {
        // RAM cells accept set for every byte value; the loop covers 0 to 255 and reads each one
        // back with get.
        mem.setCell(0, new RAMByteCell(0, 0x05));

        for (int i = 0; i < 256; i++) {
            mem.getCell(0).set(i);
            assertEquals(i, (mem.getCell(0).get()));
        }
    }

    /**
     * ROM cells ignore write but accept set: after write(0x23) read still gives 0x12, while
     * set(0x23) changes both read and get.
     */
    public void testROMRdWrGetSet() {
        mem.setCell(0, new ROMByteCell(0, 0x12));
        assertTrue(mem.getCell(0).read() == 0x12);
        mem.getCell(0).write(0x23);
        assertTrue(mem.getCell(0).read() == 0x12);
        mem.getCell(0).set(0x23);
        assertTrue(mem.getCell(0).read() == 0x23);
        assertTrue(mem.getCell(0).get() == 0x23);
        assertTrue(mem.getCell(0).getAddress() == 0);
    }

    /**
     * An unused cell ignores both write and set and reads 0x01 through read and get alike.
     */
    public void testUnusedRdWrGetSet() {
        mem.setCell(0, new UnusedByteCell(0));
        assertTrue(mem.getCell(0).read() == 0x01);
        mem.getCell(0).write(0x23);
        assertTrue(mem.getCell(0).read() == 0x01);
        mem.getCell(0).set(0x23);
        assertTrue(mem.getCell(0).read() == 0x01);
        assertTrue(mem.getCell(0).get() == 0x01);
        assertTrue(mem.getCell(0).getAddress() == 0);
    }

    /**
     * The warning count is read through a static call, so the test takes a snapshot and expects
     * exactly one more warning after one write to ROM, with the stored value unchanged.
     */
    public void testWarnings() {
        int i = Warn.getNumWarnings();
        mem.setCell(0, new ROMByteCell(0, 0x12));
        mem.getCell(0).write(0x23);  // attempt to write to ROM
        assertTrue(mem.getCell(0).read() == 0x12);
        assertTrue(Warn.getNumWarnings() == i + 1);
    }

    /**
     * Replaces the warning handler and shows it is called during the write itself: junk is still
     * "foo" after setCell and is "bar" right after the ROM write.
     */
    public void testWarningsHandlers() {
        int i = Warn.getNumWarnings();
        Warn.setHandler(new Warn.Handler() {
                            public void handle(Warn.Warning w) {
                                junk = "bar";
                            }
                        });
        mem.setCell(0, new ROMByteCell(0, 0x12));
        assertEquals(junk, "foo");
        mem.getCell(0).write(0x23);  // attempt to write to ROM
        assertTrue(mem.getCell(0).read() == 0x12);
        assertTrue(Warn.getNumWarnings() == i + 1);
        assertEquals(junk, "bar");
    }

    /**
     * Same setup, but the handler captures the message text; for address 0 it ends in "0x0", so
     * the address is printed in hex without padding.
     */
    public void testROMWriteWarning() {
        int i = Warn.getNumWarnings();
        Warn.setHandler(new Warn.Handler() {
                            public void handle(Warn.Warning w) {
                                junk = w.getMessage();
                            }
                        });
        mem.setCell(0, new ROMByteCell(0, 0x12));
        assertEquals(junk, "foo");
        mem.getCell(0).write(0x23);  // attempt to write to ROM
        assertTrue(mem.getCell(0).read() == 0x12);
        assertTrue(Warn.getNumWarnings() == i + 1);
        assertEquals(junk, "Write to ROM at location: 0x0");
    }

    /**
     * tickAndRemove advances by one tick per call and returns the event that is due, or null; an
     * event added with delay 3 comes back on the third call.
     */
    public void testSimpleDelta1() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent item1 = new TimedEvent(3);
        dl.add(item1);
        assertEquals(dl.size(), 1);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item1);
    }

    /**
     * With delays 3 and 5 queued together, calls 1 and 2 give null, call 3 item1, call 4 null,
     * call 5 item2, and size drops by one as each is returned.
     */
    public void testSimpleDelta2() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent item1 = new TimedEvent(3);
        dl.add(item1);
        assertEquals(dl.size(), 1);

        TimedEvent item2 = new TimedEvent(5);
        dl.add(item2);
        assertEquals(dl.size(), 2);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item1);
        assertEquals(dl.size(), 1);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item2);
        assertEquals(dl.size(), 0);
    }

    /**
     * Same delays added in reverse order; the 3-tick event still comes out first, so add places
     * events by due time, not by insertion order.
     */
    public void testSimpleDelta3() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent item1 = new TimedEvent(5);
        dl.add(item1);
        assertEquals(dl.size(), 1);

        TimedEvent item2 = new TimedEvent(3);
        dl.add(item2);
        assertEquals(dl.size(), 2);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item2);
        assertEquals(dl.size(), 1);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item1);
        assertEquals(dl.size(), 0);
    }

    /**
     * Events added as 5, 3, 9 come back on calls 3, 5 and 9, which checks insertion both before
     * the head and after the tail.
     */
    public void testSimpleDelta4() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent item5 = new TimedEvent(5);
        dl.add(item5);
        assertEquals(dl.size(), 1);

        TimedEvent item3 = new TimedEvent(3);
        dl.add(item3);
        assertEquals(dl.size(), 2);

        TimedEvent item9 = new TimedEvent(9);
        dl.add(item9);
        assertEquals(dl.size(), 3);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item3);
        assertEquals(dl.size(), 2);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item5);
        assertEquals(dl.size(), 1);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), item9);
        assertEquals(dl.size(), 0);
    }

    /**
     * Delays count from the current tick: after three empty calls, moo4 (delay 1) is due on call 4
     * and goo7 (delay 4) on call 7, interleaving with foo5 on call 5 and bar8 on call 8, and call
     * 6 returns null.
     */
    public void testSimpleDelta5() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent foo5 = new TimedEvent(5);
        dl.add(foo5);
        assertEquals(dl.size(), 1);

        TimedEvent bar8 = new TimedEvent(8);
        dl.add(bar8);
        assertEquals(dl.size(), 2);

        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.size(), 2);

        TimedEvent goo7 = new TimedEvent(4);
        TimedEvent moo4 = new TimedEvent(1);
        dl.add(moo4);
        assertEquals(dl.size(), 3);
        dl.add(goo7);
        assertEquals(dl.size(), 4);

        assertEquals(dl.tickAndRemove(), moo4);
        assertEquals(dl.size(), 3);
        assertEquals(dl.tickAndRemove(), foo5);
        assertEquals(dl.size(), 2);
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.size(), 2);
        assertEquals(dl.tickAndRemove(), goo7);
        assertEquals(dl.tickAndRemove(), bar8);
    }

    public void testSimpleDelta7() {
        DeltaList dl = new DeltaList();
        assertEquals(dl.size(), 0);

        TimedEvent foo2 = new TimedEvent(2);
        dl.add(foo2);
        TimedEvent bar2 = new TimedEvent(2);
        dl.add(bar2);
        TimedEvent foo3 = new TimedEvent(3);
        dl.add(foo3);
        TimedEvent bar3 = new TimedEvent(3);
        dl.add(bar3);

        assertEquals(dl.size(), 4);
        // Only one event comes back per call, so events sharing a due time drain on successive
        // calls. The expected order fixes the tie handling: an event comes out after those
        // already due at its time.
        assertEquals(dl.tickAndRemove(), null);
        assertEquals(dl.size(), 4);

        // foo2 is due on call 2; bar2, due at the same tick, only comes out on call 3, and the two
        // 3-tick events follow on calls 4 and 5, each tie in the order it was added.
        assertEquals(foo2, dl.tickAndRemove());
        assertEquals(dl.size(), 3);
        assertEquals(bar2, dl.tickAndRemove());
        assertEquals(dl.size(), 2);
        assertEquals(foo3, dl.tickAndRemove());
        assertEquals(dl.size(), 1);
        assertEquals(bar3, dl.tickAndRemove());
        assertEquals(dl.size(), 0);
        // Once the list is empty, tickAndRemove keeps returning null and the size stays 0.
        assertEquals(null, dl.tickAndRemove());
        assertEquals(dl.size(), 0);
    }

    public void testSimpleStep1() {
        int initialPC = 0x0000;
        // cycles and prevCycles start from the shared CPU's running total, which earlier tests
        // have already advanced, so each check compares a difference.
        long cycles = cpu.getNCycles(), prevCycles = cycles;

        mem.init(); // Reset all locations to "UnusedByteCell"
        assertTrue(mem.getCell(0) instanceof UnusedByteCell);
        // Bytes 0x4F, 0x86 0x86, 0x4C decode as CLRA, LDAA #86 and INCA per the assertions below;
        // comparing the disassembled text also fixes its exact spelling.
        mem.setCell(0, new RAMByteCell(0, 0x4F));
        mem.setCell(1, new RAMByteCell(1, 0x86));
        mem.setCell(2, new RAMByteCell(2, 0x86));
        mem.setCell(3, new RAMByteCell(3, 0x4C));
        mem.setCell(4, new RAMByteCell(4, 0x86));
        mem.setCell(5, new RAMByteCell(5, 0x80));

        cpu.setPC(initialPC);
        assertEquals(cpu.getPC(), initialPC);
        assertTrue(mem.getCell(0) instanceof RAMByteCell);

        prevCycles = cycles;
        // step executes one instruction at PC and returns its effects, including the disassembled
        // text checked next.
        InstructionEffects effects = cpu.step();
        cycles = cpu.getNCycles();
        assertTrue(effects.disassembled.equals("CLRA"));
        assertEquals(cpu.getPC(), initialPC + 0x1);
        // Each of these three instructions costs 2 cycles, so the total rises by 2 per step.
        assertEquals(cycles, prevCycles + 2);
        assertEquals(cpu.getAccA(), 0x0000);

        prevCycles = cycles;
        effects = cpu.step();
        cycles = cpu.getNCycles();
        assertTrue(effects.disassembled.equals("LDAA #86"));
        // The immediate load is two bytes, opcode plus operand, so PC moves from 1 to 3 and A
        // takes the operand 0x86.
        assertEquals(cpu.getPC(), initialPC + 0x3);
        assertEquals(cycles, prevCycles + 2);
        assertEquals(cpu.getAccA(), 0x86);

        prevCycles = cycles;
        effects = cpu.step();
        cycles = cpu.getNCycles();
        assertTrue(effects.disassembled.equals("INCA"));
        assertEquals(cpu.getPC(), initialPC + 0x4);
        assertEquals(cycles, prevCycles + 2);
        // INCA adds one, so 0x86 becomes 0x87, and PC advances a single byte to 4.
        assertEquals(cpu.getAccA(), 0x87);
    }

    /**
     * toggleBreakpoint flips the flag at an address and returns the new state: true when it sets a
     * breakpoint, false when it clears one.
     */
    public void testBreakpoints() {
        assertEquals(false, cpu.isBreakpoint(0x00));
        assertEquals(true, cpu.toggleBreakpoint(0x00));
        assertEquals(true, cpu.isBreakpoint(0x00));
        assertEquals(false, cpu.toggleBreakpoint(0x00));
        assertEquals(false, cpu.isBreakpoint(0x00));
    }

    public void testStopReason() {
        int initialPC = 0x0000;
        long cycles = cpu.getNCycles(), prevCycles = cycles;

        mem.setCell(0, new RAMByteCell(0, 0x4F));
        mem.setCell(1, new RAMByteCell(1, 0x86));
        mem.setCell(2, new RAMByteCell(2, 0x86));
        mem.setCell(3, new RAMByteCell(3, 0x4C));
        for (int i = 4; i < 12; i++) {
            mem.setCell(i, new RAMByteCell(i, 0x01));
        }
        // Program: CLRA, LDAA #86, INCA, eight 0x01 bytes at 4 to 11 that leave A untouched, and
        // at 12 the 0xCF byte that ends the run by STOP.
        mem.setCell(12, new RAMByteCell(12, 0xCF));

        cpu.setPC(initialPC);
        assertEquals(cpu.getPC(), initialPC);
        assertTrue(mem.getCell(0) instanceof RAMByteCell);

        prevCycles = cycles;
        InstructionEffects effects = cpu.step();
        cycles = cpu.getNCycles();
        assertTrue(effects.disassembled.equals("CLRA"));
        assertEquals(cpu.getPC(), initialPC + 0x1);
        assertEquals(cycles, prevCycles + 2);
        assertEquals(cpu.getAccA(), 0x0000);

        // go(n) returns a Thread that runs up to n instructions; from PC 1 it runs LDAA and INCA
        // and stops on the count. The test waits with a fixed 2 s sleep rather than
        // waitNotRunning, so it assumes the run ends within that time.
        Thread thread = (Thread) cpu.go(2);
        thread.start();
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
        }
        assertEquals(CPU6811.StopReason.STOP_NUM_INSTRUCTIONS, cpu.getStopReason());

        // From PC 4 the run passes the eight 0x01 bytes and the 0xCF byte at 12, well under 200
        // instructions, so it ends by STOP with A still 0x87 from the earlier INCA.
        thread = (Thread) cpu.go(200);
        thread.start();
        try {
            Thread.sleep(200);
        } catch (Exception e) {
        }
        assertEquals(0x87, cpu.getAccA());
        assertEquals(CPU6811.StopReason.STOPPED_BY_STOP, cpu.getStopReason());
    }

    public void testStopReasonWithBreakPoints() {
        int initialPC = 0x0000;
        long cycles = cpu.getNCycles(), prevCycles = cycles;

        mem.setCell(0, new RAMByteCell(0, 0x4F));
        mem.setCell(1, new RAMByteCell(1, 0x86));
        mem.setCell(2, new RAMByteCell(2, 0x86));
        mem.setCell(3, new RAMByteCell(3, 0x4C));
        for (int i = 4; i < 12; i++) {
            mem.setCell(i, new RAMByteCell(i, 0x01));
        }
        mem.setCell(12, new RAMByteCell(12, 0xCF));

        cpu.setPC(initialPC);

        // Breakpoint at 0x0009, among the 0x01 bytes; the call returns true because no breakpoint
        // was set there.
        assertEquals(true, cpu.toggleBreakpoint(0x0009));
        assertEquals(cpu.getPC(), initialPC);
        assertTrue(mem.getCell(0) instanceof RAMByteCell);

        prevCycles = cycles;
        InstructionEffects effects = cpu.step();
        cycles = cpu.getNCycles();
        assertTrue(effects.disassembled.equals("CLRA"));
        assertEquals(cpu.getPC(), initialPC + 0x1);
        assertEquals(cycles, prevCycles + 2);
        assertEquals(cpu.getAccA(), 0x0000);

        // go() hands back a Thread that runs the CPU; wait for it to stop.
        Thread t = (Thread) cpu.go(2);
        t.start();
        // waitNotRunning blocks until the run ends, so the checks below see the final state
        // without a fixed sleep.
        cpu.waitNotRunning();
        assertEquals(0x87, cpu.getAccA());
        assertEquals(CPU6811.StopReason.STOP_NUM_INSTRUCTIONS, cpu.getStopReason());

        // From PC 4 the run halts at the breakpoint at 0x0009 before reaching the 0xCF byte at 12.
        t = (Thread) cpu.go(200);
        t.start();
        cpu.waitNotRunning();
        assertEquals(CPU6811.StopReason.STOPPED_BY_BRK, cpu.getStopReason());

        // Running again from the breakpoint does not stop on it straight away; execution continues
        // to the 0xCF byte and leaves PC at 0x000D, one past it.
        t = (Thread) cpu.go(200);
        t.start();
        try {
            Thread.sleep(200);
        } catch (Exception e) {
        }
        // we hit the STOP at $00:0C, the end of the program
        assertEquals(0x87, cpu.getAccA());
        assertEquals(CPU6811.StopReason.STOPPED_BY_STOP, cpu.getStopReason());
        assertEquals(0x000d, cpu.getPC());
    }

    /**
     * Written by the listener in testCellChangeListener and reset by the test between checks.
     */
    boolean cellChanged = false;

    public void testCellChangeListener() {
        cellChanged = false;

        mem.setCell(0, new RAMByteCell(0, 0x4F));
        mem.setCell(1, new RAMByteCell(1, 0x86));
        mem.setCell(2, new RAMByteCell(2, 0x86));
        Cell cell;

        cell = (RAMByteCell) mem.getCell(0);
        CellChangeListener listener;
        cell.addCellChangeListener(listener = new CellChangeListener() {
                public void perform(Cell c) {
                    cellChanged = true;
                }
            });

        // 0x38 differs from the stored 0x4F, so set notifies; setting 0x38 again leaves the value
        // unchanged and must not notify.
        cell.set(0x38);
        assertTrue(cellChanged);
        cellChanged = false;
        cell.set(0x38);
        assertTrue(!cellChanged);
        // write on a RAM cell notifies just as set does.
        cell.write(0x39);
        assertTrue(cellChanged);
        cellChanged = false;
        // removeCellChangeListener reports whether the listener was registered, true the first
        // time and false once it is gone; after that, changing 0x39 to 0x3A triggers nothing.
        assertTrue(cell.removeCellChangeListener(listener));
        assertTrue(!cell.removeCellChangeListener(listener));
        cell.set(0x3A);
        assertTrue(!cellChanged);
    }

    /**
     * Set by the TimedAction in testSimpleDelta6; false in each fresh instance.
     */
    boolean eventTriggered = false;

    public void testSimpleDelta6() {
        // TimedEvent with delay 3 and an action; once added to the CPU, each incrementCycles
        // counts one tick and the action runs on the third.
        TimedEvent item1 = new TimedEvent(3, new TimedAction() {
                                            public void doAction() {
                                                eventTriggered = true;
                                            }
                                        });
        cpu.addTimedEvent(item1);

        cpu.incrementCycles();
        assertTrue(!eventTriggered);
        cpu.incrementCycles();
        assertTrue(!eventTriggered);
        cpu.incrementCycles();
        assertTrue(eventTriggered);
        cpu.incrementCycles();
        cpu.incrementCycles();
    }

    /**
     * BYTES_STACKED is 9: CC, A and B one byte each plus IX, IY and PC two bytes each.
     */
    public void testPushPopAll() {
        int nWarns = Warn.getNumWarnings();
        final int BYTES_STACKED = 9;
        final int origSP = 0x80;
        final int origAccA = 0x56;
        final int origAccB = 0x78;
        final int origCC = 0x6F;
        final int origIX = 0x1122;
        final int origIY = 0x2233;
        final int origPC = 0x3344;

        // minimal RAM setup
        for (int i = origSP; i > origSP - BYTES_STACKED; i--)
            mem.setCell(i, new RAMByteCell(i, 0x00));

        // other memory is UnusedByteCell (upon which warnings are generated)
        assertEquals(0, Warn.getNumWarnings() - nWarns);

        // set up original environment
        cpu.setCC(origCC);
        // SP 0x80 is the top of the nine RAM cells 0x80 down to 0x78; the stack grows downward
        // into them, and the zero-warning checks show no byte lands outside that range.
        cpu.setSP(origSP);
        cpu.setAccA(origAccA);
        cpu.setAccB(origAccB);
        cpu.setIX(origIX);
        cpu.setIY(origIY);
        cpu.setPC(origPC);
        assertEquals(origSP, cpu.getSP());

        // test push operation
        Instruction instruction = new DummyPushAll();
        // After pushing all registers SP is 0x80 - 9 = 0x77, and no new warning means every byte
        // went into the prepared RAM.
        instruction.execute();
        assertEquals(origSP - BYTES_STACKED, cpu.getSP());
        assertEquals(0, Warn.getNumWarnings() - nWarns);

        // Every register is overwritten so the pop below has to restore each one from the stack.
        cpu.setAccA(0xEA);
        cpu.setAccB(0xEB);
        cpu.setCC(0xFC);
        cpu.setIX(0xE155);
        cpu.setIY(0xE266);
        cpu.setPC(0xE377);

        instruction = new DummyPopAll();
        // Popping returns SP to 0x80 and every register to its original value; getCC is static on
        // CPU6811, so it is called through the class.
        instruction.execute();
        assertEquals(0, Warn.getNumWarnings() - nWarns);
        assertEquals(origSP, cpu.getSP());
        assertEquals(origAccA, cpu.getAccA());
        assertEquals(origAccB, cpu.getAccB());
        assertEquals(origCC, CPU6811.getCC());
        assertEquals(origIX, cpu.getIX());
        assertEquals(origIY, cpu.getIY());
        assertEquals(origPC, cpu.getPC());
    }

    public void testSimpleInterruptRequest() {
        final int vector = 0xFFE0;
        final int origAccA = 0x34;
        final int origAccB = 0x56;
        final int origCC = 0x00;
        final int origSP = 0x80;
        final int origPC = 0x6000;
        final int origIX = 0xABCD;
        final int origIY = 0xBCDE;
        final int BYTES_STACKED = 9;
        final int vectorContents = 0x6010;
        int nWarns = Warn.getNumWarnings();

        // minimal RAM setup
        for (int i = origSP; i > origSP - BYTES_STACKED; i--)
            mem.setCell(i, new RAMByteCell(i, 0x00));

        // other memory is UnusedByteCell (upon which warnings are generated)
        Warn.setHandler(new Warn.Handler() {
                            // Prints each warning; the count still rises with a custom handler, so
                            // the final check on nWarns catches any stray access to unused cells.
                            public void handle(Warn.Warning w) {
                                System.out.println("WARNING: " + w.getMessage());
                            }
                        });

        InterruptRequest request = new InterruptRequest(0xFFE0) {
                                       public boolean isActive() {
                                           return (cpu.getAccA() == 0x12);
                                       }
                                   };

        mem.setCell(0xFFE0, new RAMByteCell(0xFFE0, 0x60));
        mem.setCell(0xFFE1, new RAMByteCell(0xFFE1, 0x10));

        // set up original environment
        cpu.setPC(origPC); // 6000
        cpu.setIX(origIX);
        cpu.setIY(origIY);
        cpu.setAccA(origAccA);
        cpu.setAccB(origAccB);
        cpu.setSP(origSP);
        cpu.setCC(origCC);

        // test push operation
        request.handle();
        assertEquals(vectorContents, cpu.getPC());
        assertEquals(origSP - BYTES_STACKED, cpu.getSP());
        assertEquals(true, cpu.getCC_I());

        // A is changed after the interrupt, so seeing 0x34 again shows RtiInh reloads it from the
        // stack along with the other registers.
        cpu.setAccA(0xE1);
        Instruction instruction = new RtiInh();
        instruction.execute();
        assertEquals(0, Warn.getNumWarnings() - nWarns);
        assertEquals(origSP, cpu.getSP());
        assertEquals(origAccA, cpu.getAccA());
        assertEquals(origAccB, cpu.getAccB());
        assertEquals(origCC, CPU6811.getCC());
        assertEquals(origIX, cpu.getIX());
        assertEquals(origIY, cpu.getIY());
        assertEquals(origPC, cpu.getPC());
    }

    /**
     * Flag cell for a device's interrupt status: the request below is active while it holds 0x00,
     * and the ISR's first instruction changes it to 0xFF.
     */
    private int sillyDeviceFlagAdr = 0xF000;
    /**
     * PendingInterrupts is a singleton; the test expects it to be empty on entry.
     */
    private PendingInterrupts pending = PendingInterrupts.getInstance();

    public void testSimpleInterruptRequestPending() {
        final int vector = 0xFFE0;
        final int origAccA = 0x56;
        final int origAccB = 0x34;
        final int origCC = 0x00;
        final int origSP = 0x80;
        final int origPC = 0x6000;
        final int origIX = 0xABCD;
        final int origIY = 0xBCDE;
        final int BYTES_STACKED = 9;
        final int vectorContents = 0x6010;
        int nWarns = Warn.getNumWarnings();

        // minimal RAM setup
        for (int i = origSP; i > origSP - BYTES_STACKED; i--)
            mem.setCell(i, new RAMByteCell(i, 0x00));
        // Starting at 0x00 makes the request active from the start.
        mem.setCell(sillyDeviceFlagAdr, new RAMByteCell(sillyDeviceFlagAdr, 0x00)); // asserted interrupt request

        // other memory is UnusedByteCell (upon which warnings are generated)
        Warn.setHandler(new Warn.Handler() {
                            public void handle(Warn.Warning w) {
                                System.out.println("WARNING: " + w.getMessage());
                            }
                        });

        InterruptRequest request = new InterruptRequest(0xFFE0) {
                                       public boolean isActive() {
                                           boolean flag = mem.getCell(sillyDeviceFlagAdr).get() == 0x00;
                                           return flag;
                                       }
                                   };

        // interrupt service routine setup
        mem.setCell(0xFFE0, new RAMByteCell(0xFFE0, 0x60));
        // The vector at 0xFFE0 and 0xFFE1 holds 0x60, 0x10, so an accepted interrupt sends PC to
        // 0x6010.
        mem.setCell(0xFFE1, new RAMByteCell(0xFFE1, 0x10));

        // set up original environment
        cpu.setPC(origPC); // 6000
        cpu.setIX(origIX);
        cpu.setIY(origIY);
        cpu.setAccA(origAccA);
        cpu.setAccB(origAccB);
        cpu.setSP(origSP);
        cpu.setCC(origCC);
        cpu.setCC_I(false);

        // setup so that we don't process ISR yet.
        mem.setCell(0x6000, new RAMByteCell(0x6000, 0x01));
        // Five 0x01 bytes at 0x6000 to 0x6004, each moving PC by one, let the test choose the
        // instruction boundary where the interrupt is taken.
        mem.setCell(0x6001, new RAMByteCell(0x6001, 0x01));
        mem.setCell(0x6002, new RAMByteCell(0x6002, 0x01));
        mem.setCell(0x6003, new RAMByteCell(0x6003, 0x01));
        mem.setCell(0x6004, new RAMByteCell(0x6004, 0x01));

        // ISR at 0x6010: a three-byte instruction that turns the flag at 0xF000 from 0x00 to 0xFF,
        // then at 0x6013 the byte that returns from the interrupt.
        mem.setCell(0x6010, new RAMByteCell(0x6010, 0x73));
        mem.setCell(0x6011, new RAMByteCell(0x6011, 0xF0));
        mem.setCell(0x6012, new RAMByteCell(0x6012, 0x00));
        mem.setCell(0x6013, new RAMByteCell(0x6013, 0x3B));

        assertEquals(0, pending.size());
        // CC_X is also written directly as a public static field, next to the setCC_X calls.
        CPU6811.CC_X = true;
        cpu.step(); // execute
        // No request is pending yet, so the step only executes the byte at 0x6000.
        assertEquals(0x6001, cpu.getPC());

        pending.add(request);
        assertEquals(1, pending.size());

        // here the ISR test NOT running... ...immediately returns:
        cpu.setCC_I(true);
        cpu.setCC_X(true);
        cpu.step(); // execute
        assertEquals(0x6002, cpu.getPC());
        assertEquals(true, cpu.getCC_I());
        cpu.setCC_I(false);

        // this should kick off the interrupt service handler...
        cpu.step(); // execute
        assertEquals(0x6010, cpu.getPC());
        assertEquals(true, cpu.getCC_I());

        // the next number tells the ISR that it's run.  normally
        // the interrupting device would do this.
        assertEquals(0x00, mem.getCell(sillyDeviceFlagAdr).get());
        // The ISR instruction clears the request by setting the flag to 0xFF and leaves PC at
        // 0x6013, three bytes on.
        cpu.step(); // execute
        assertEquals(0xFF, mem.getCell(sillyDeviceFlagAdr).get());

        assertEquals(0x6013, cpu.getPC());

        // ignore when X is set
        cpu.setCC_X(true);
        cpu.setCC_I(true);
        CPU6811.CC_X = true;
        cpu.setCC_X(true);
        cpu.step(); // execute
        assertEquals(0x6003, cpu.getPC());
        assertEquals(false, cpu.getCC_I());
    }

    public void testStopOnSWI() {
        cpu.setStopOnSWI(true);
        assertEquals(cpu.isStopOnSWI(), true);
        cpu.setStopOnSWI(false);
        assertEquals(cpu.isStopOnSWI(), false);

        // Program: three 0x01 bytes, the 0x3F byte at 0x6003 and an 0xCF byte; the vector at
        // 0xFFF6 and 0xFFF7 (0x70, 0x00) points to 0x7000, where another 0xCF byte sits.
        mem.setCell(0x6000, new RAMByteCell(0x6000, 0x01));
        mem.setCell(0x6001, new RAMByteCell(0x6001, 0x01));
        mem.setCell(0x6002, new RAMByteCell(0x6002, 0x01));
        mem.setCell(0x6003, new RAMByteCell(0x6003, 0x3F));
        mem.setCell(0x6004, new RAMByteCell(0x6004, 0xCF));
        mem.setCell(0xFFF6, new ROMByteCell(0xFFF6, 0x70));
        mem.setCell(0xFFF7, new ROMByteCell(0xFFF7, 0x00));
        mem.setCell(0x7000, new RAMByteCell(0x7000, 0xCF));
        cpu.setPC(0x6000);

        // Four instructions end on the 0x3F byte, so the run stops by count before anything else.
        Thread t = (Thread) cpu.go(4);
        t.start();
        cpu.waitNotRunning();
        assertEquals(CPU6811.StopReason.STOP_NUM_INSTRUCTIONS, cpu.getStopReason());

        cpu.setPC(0x6000);
        // With stop-on-SWI off, 0x3F goes through the vector to 0x7000, executes the 0xCF byte
        // there and leaves PC at 0x7001.
        t = (Thread) cpu.go(40);
        t.start();
        cpu.waitNotRunning();
        assertEquals(CPU6811.StopReason.STOPPED_BY_STOP, cpu.getStopReason()); // because SWI not set.
        assertEquals(cpu.getPC(), 0x7001);

        // Repeats the four-instruction run from 0x6000 just before stop-on-SWI is enabled.
        cpu.setPC(0x6000);
        t = (Thread) cpu.go(4);
        t.start();
        cpu.waitNotRunning();
        assertEquals(CPU6811.StopReason.STOP_NUM_INSTRUCTIONS, cpu.getStopReason());

        cpu.setStopOnSWI(true);

        cpu.setPC(0x6000);
        // With the flag on, the run stops with STOPPED_BY_SWI and PC already at the vector target
        // 0x7000, before the 0xCF byte there executes.
        t = (Thread) cpu.go(40);
        t.start();
        cpu.waitNotRunning();
        assertEquals(CPU6811.StopReason.STOPPED_BY_SWI, cpu.getStopReason());
        assertEquals(cpu.getPC(), 0x7000);
    }

    /**
     * SP changes are checked for wraparound: moving from 0x10 up or down gives no warning, but
     * crossing between 0xFFFF and 0x0000 in either direction raises one warning per change.
     */
    public void testStackOverUnderFlow() {
        int nWarns = Warn.getNumWarnings();
        // The handler keeps the last message in junk so the exact text can be compared.
        Warn.setHandler(new Warn.Handler() {  // intercept default output
            public void handle(Warn.Warning w) {
                junk = w.getMessage();
                System.out.println("SimpleTest warning: " + junk);
            }
        });

        assertEquals(0, Warn.getNumWarnings() - nWarns);
        cpu.setSP(0x0010);
        cpu.incrementSP();
        assertEquals(0, Warn.getNumWarnings() - nWarns); // fine

        cpu.decrementSP();
        assertEquals(0, Warn.getNumWarnings() - nWarns); // fine

        cpu.setSP(0xFFFF);
        cpu.incrementSP();
        // 0xFFFF + 1 wraps to 0x0 in the 16-bit SP and is reported as underflow.
        assertEquals("Probable stack underflow.  Stack Pointer changed from  0xffff to 0x0.", junk);
        assertEquals(1, Warn.getNumWarnings() - nWarns);

        cpu.setSP(0x0000);
        cpu.decrementSP();
        // 0x0 - 1 wraps to 0xFFFF and is reported as overflow.
        assertEquals("Probable stack overflow.  Stack Pointer changed from  0x0 to 0xffff.", junk);
        assertEquals(2, Warn.getNumWarnings() - nWarns);

        cpu.setSP(0xFFFF);
        cpu.incrementSPby2();
        // Adding 2 to 0xFFFF gives 0x10001, kept as 0x1, and raises a single warning, not two.
        assertEquals("Probable stack underflow.  Stack Pointer changed from  0xffff to 0x1.", junk);
        assertEquals(3, Warn.getNumWarnings() - nWarns);

        cpu.setSP(0x0000);
        cpu.decrementSPby2();
        // 0x0 - 2 wraps to 0xFFFE, again one warning, bringing the total to four.
        assertEquals("Probable stack overflow.  Stack Pointer changed from  0x0 to 0xfffe.", junk);
        assertEquals(4, Warn.getNumWarnings() - nWarns);
    }

}
