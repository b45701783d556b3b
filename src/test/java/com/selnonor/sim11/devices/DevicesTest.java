package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.CellChangeListener;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.RAMByteCell;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Warn;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * The devices, CPU and memory are all obtained through getInstance(). setUp only removes timed
 * events, so register contents and the warning count are not reset between tests. Checks that
 * depend on them work relative to current values, such as the nWarns differences.
 */
public class DevicesTest extends TestCase {
    /** Set to true to get debug output */
    private static final boolean DEBUG = false;
    
    /** Our MemorySpace */
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** Our CPU */
    private CPU6811 cpu = CPU6811.getInstance();
    
    /** Our ADCControl register */
    private ADCControl adcControl = null;
    
    /** Our ADC */
    private ADC adc = null;

    /** Character to send to LCD Control for home cursor */
    private static final int HOME_CURSOR = 0x02;

    /** Register subclass with constructor */
    public DevicesTest(String name) {
        super(name);
    }
    
    // Set up memorySpace prior to running tests
    
    protected void setUp() {
        // Reset the memory space.
        cpu.removeALLTimedEvents();
        
        // Reset timer.
        Timer timer = new Timer();

        // Set up the ADC system.
        adc = ADC.getInstance();
        adcControl = adc.getAdcControl();
    }

    /** Return a TestSuite */
    public static Test suite() {
        // Tests run in the order they are added here, not alphabetically.
        TestSuite suite = new TestSuite();
        
        suite.addTest(new DevicesTest("testTimer1"));
        suite.addTest(new DevicesTest("testTimer2"));
        suite.addTest(new DevicesTest("testIsSpecialByte"));
        suite.addTest(new DevicesTest("testLoadLCD"));
        suite.addTest(new DevicesTest("testBasicADC"));
        suite.addTest(new DevicesTest("testSCITransmit"));
        suite.addTest(new DevicesTest("testTOC1"));
        suite.addTest(new DevicesTest("testPortE"));
        suite.addTest(new DevicesTest("testPctla"));
        return suite;
    }

    /** Test free-running timer */
    public void testTimer1() {
        // Check that the timer interrupt flag is cleared.
        Cell tflg2Cell = mem.getCell(0x1025);
        // Bit 7 of 0x1025 is the flag under test. These checks require it to stay clear for 65535
        // increments and to set on the 65536th.
        assertEquals(0, tflg2Cell.get() & 0x80);

        // Increment cycles 65535 times
        for (int i=0; i < 65535; i++) {
            cpu.incrementCycles();
            assertEquals(0, tflg2Cell.get() & 0x80);
        }

        assertEquals(0, tflg2Cell.get() & 0x80);
        cpu.incrementCycles();
        // This compares the whole register, so every bit other than bit 7 must be clear at this
        // point.
        assertEquals(0x80, tflg2Cell.get());
    }
    
    public void testTimer2() {
        // Check that the timer is cleared.
        Cell tflg2Cell = mem.getCell(0x1025);
        assertEquals(0, tflg2Cell.get() & 0x80);
        
        // Increment cycles 65535 times
        for (int i=0; i < 65535; i++) {
            cpu.incrementCycles();
            assertEquals(0, tflg2Cell.get() & 0x80);
        }

        assertEquals(0, tflg2Cell.get() & 0x80);
        cpu.incrementCycles();
        assertEquals(0x80, tflg2Cell.get());
        cpu.incrementCycles();
        assertEquals(0x80, tflg2Cell.get());
        // The flag stays set across the extra increment until it is cleared. Writing 1 to bit 7
        // clears it.
        tflg2Cell.write(0x80);
        assertEquals(0, tflg2Cell.get());

        // Increment cycles 65533 times
        for (int i=0; i < 65533; i++) {
            cpu.incrementCycles();
            assertEquals(0, tflg2Cell.get() & 0x80);
        }

        assertEquals(0, tflg2Cell.get() & 0x80);
        cpu.incrementCycles();
        assertEquals(0x80, tflg2Cell.get() & 0x80);
        
        // Wipe timer 2 interrupt
        cpu.incrementCycles();
        assertEquals(0x80, tflg2Cell.get());
        tflg2Cell.write(0x80);
        assertEquals(0, tflg2Cell.get());

        // Increment cycles 65533 times
        for (int i=0; i < 65533; i++) {
            cpu.incrementCycles();
            assertEquals(0, tflg2Cell.get() & 0x80);
        }

        assertEquals(0, tflg2Cell.get() & 0x80);
        cpu.incrementCycles();
        assertEquals(0x80, tflg2Cell.get() & 0x80);
    }
    
    /**
     * Make sure special classes are built for the special bytes.
     */

    public void testIsSpecialByte() {
        Cell cell;

        // Check free timer
        cell = mem.getCell(0x1025);
        assertEquals(0, cell.get() & 0x80);
        // These addresses must hold device cells rather than plain memory, because their reads and
        // writes have side effects.
        assertTrue(cell instanceof SpecialByteCell);

        // Check timer counter bytes
        cell = mem.getCell(0x100E);
        assertTrue(cell instanceof SpecialByteCell);
        cell = mem.getCell(0x100F);
        assertTrue(cell instanceof SpecialByteCell);

        // Check timer interrupt mask
        cell = mem.getCell(0x1024);
        assertTrue(cell instanceof SpecialByteCell);
    }

    /**
     * Test LCD, including printing characters, homing and positioning
     * the cursor.
     */
    public void testLoadLCD() {
        // The warning count is never reset here, so every check below uses the difference from
        // nWarns.
        Warn.setHandler(new Warn.Handler() {
            public void handle(Warn.Warning w) {
                 System.err.println("Warning: " + w.getMessage());
            }
        });

        // How many warnings so far?
        int nWarns = Warn.getNumWarnings();

        // Reading LCD.LCD_BASE_ADDRESS initializes the LCD class because the field is not a
        // compile-time constant. That runs new LCD(...), which installs the LCDControl this cast
        // needs. If the field were made final, the class might not be initialized yet and the cast
        // could fail.
        LCDControl cellLCDControl =
                (LCDControl) mem.getCell(LCD.LCD_BASE_ADDRESS);
        Cell cellLCDData =
                mem.getCell(LCD.LCD_BASE_ADDRESS + 1);

        // Create LCD so our special bytes exist.
        LCD.getInstance();

        // Throw away change events
        cellLCDControl.addCellChangeListener(new CellChangeListener() {
            public void perform(Cell c) { }
        });

        // Our LCD control/status and data bytes are special
        assertTrue(cellLCDControl instanceof SpecialByteCell);
        assertTrue(cellLCDData instanceof SpecialByteCell);

        // Not busy
        assertEquals(0, cellLCDControl.get());

        // Write something to LCD Control - this is fine.
        cellLCDControl.write(0x01);
        // Any accepted command sets the busy bit 7 immediately.
        assertEquals(0x80, cellLCDControl.get() & 0x80);
        assertEquals(0, Warn.getNumWarnings() - nWarns);

        // Write to busy LCD Control - generates a warning.
        cellLCDControl.write(0x01);
        // A write while busy is dropped and raises exactly one warning.
        assertEquals(1, Warn.getNumWarnings() - nWarns);

        // Cycle until it is done.
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Write a few characters to the LCD; do this without waiting for
        // the LCD to be done.  The second write happens while busy, so it
        // causes one more warning.
        cellLCDData.write('A');
        assertEquals(1, Warn.getNumWarnings() - nWarns);
        assertEquals(0x80, cellLCDControl.get() & 0x80);

        cellLCDData.write('B');
        assertEquals(2, Warn.getNumWarnings() - nWarns);

        // Cycle until it is done
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Check the LCD display - we need to fetch the lines.  This is the
        // live display array, so later writes show up in it.
        char[][] lines = cellLCDControl.getLines();
        // 'A' lands at [0][0] because the clear command reset row and column. The busy-time 'B'
        // was dropped, so [0][1] is still a space.
        assertEquals('A', lines[0][0]);
        assertEquals(' ', lines[1][0]);

        // Spot check a few characters.
        cellLCDData.write('B');
        // The character is stored as soon as it is written, so no cycling is needed before this
        // check.
        assertEquals('B', lines[0][1]);

        // Cycle until it is done
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Home the cursor, cycle until done,  then write digits
        cellLCDControl.write(HOME_CURSOR);

        // Cycle until it is done
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Capital X, please.
        cellLCDData.write('X');
        lines = cellLCDControl.getLines();
        assertEquals('X', lines[0][0]);
        assertEquals(0x80, cellLCDControl.get() & 0x80);

        // Cycle until it is done
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Move to column 5 on row 0
        cellLCDControl.write(0x80 + 0x05);

        // Cycle until it is done
        for (int i = 0; i < 1000; i++) {
            cpu.incrementCycles();
        }

        assertEquals(0, cellLCDControl.get() & 0x80);

        // Write a digit.
        cellLCDData.write('6');
        lines = cellLCDControl.getLines();
        assertEquals('6', lines[0][5]);
    }

    /**
     * Test basic ADC conversion of two groups of four channels.
     */
    public void testBasicADC() {
        Warn.setHandler(new Warn.Handler() {
            public void handle(Warn.Warning w) {
                 System.err.println("Warning: " + w.getMessage());
            }
        });

        // What warnings have already occurred before we set a VoltageGetter.
        int nWarns = Warn.getNumWarnings();
        
        // Voltage is initially unset.
        assertEquals(adcControl.getVoltageGetter(), null);
        
        // Write a null to the ADC.
        adcControl.setVoltageGetter(null);
        assertEquals(adcControl.getVoltageGetter(), null);
        
        // Make a simple voltage getter.
        VoltageGetter myVoltageGetter = new VoltageGetter() {
            // Channel i reads i*32. Group 0x00 gives 0, 32, 64, 96 and group 0x04 gives 128, 160,
            // 192, 224.
            public int[] getVoltages() {
                int[] voltages = new int[8];
                for (int i=0; i <= 7; i++) {
                    voltages[i] = i*32;
                }
                return voltages;
            }
        };
        
        // Set our voltage getter
        adcControl.setVoltageGetter(myVoltageGetter);
        assertEquals(adcControl.getVoltageGetter(), myVoltageGetter);

        // ADCCTL is a special byte.
        assertTrue(adcControl instanceof SpecialByteCell);
        
        // Make sure ADCCTL is not a RAMByteCell.
        assertTrue(! ((Object) adcControl instanceof RAMByteCell));

        // No completions at this point.
        assertTrue(! adcControl.isCompleted());
        
        // Write something to the control; wait for clearing.
        // 10 - multi-channel, AN0, AN1, AN2, AN3.
        adcControl.write(0x10);

        // At this point the ADC should NOT be completed.
        assertTrue(! adcControl.isCompleted());

        // So cycle 127 times, and nothing should be completed.
        for (int i=0; i < 127; i++) {
            cpu.incrementCycles();
        }
        assertTrue(! adcControl.isCompleted());
        
        // Now increment once more and we get a completed ADC.
        cpu.incrementCycles();
        assertTrue(adcControl.isCompleted());
        // After completion bit 7 is set beside the command's low six bits.
        assertEquals(0x90, adcControl.get());

        // Check that ADRx are set to 0,32,64,96
        ADCResult result_1 = (ADCResult) mem.getCell(0x1031);
        ADCResult result_2 = (ADCResult) mem.getCell(0x1032);
        ADCResult result_3 = (ADCResult) mem.getCell(0x1033);
        ADCResult result_4 = (ADCResult) mem.getCell(0x1034);
        assertTrue(result_1 instanceof ADCResult);

        assertEquals(0, result_1.get());
        assertEquals(32, result_2.get());
        assertEquals(64, result_3.get());
        assertEquals(96, result_4.get());

        // Try again with 0x14 - AN4..AN7
        adcControl.write(0x14);

        // At this point the ADC should NOT be completed.
        assertTrue(! adcControl.isCompleted());

        // So cycle 127 times, and nothing should be completed.
        for (int i=0; i < 127; i++) {
            cpu.incrementCycles();
        }
        assertTrue(! adcControl.isCompleted());
        
        // Now increment once more and we get a completed ADC.
        cpu.incrementCycles();
        assertTrue(adcControl.isCompleted());

        // Check that ADRx are set to 128, 160, 192, 224
        assertEquals(128, result_1.get());
        assertEquals(160, result_2.get());
        assertEquals(192, result_3.get());
        assertEquals(224, result_4.get());

        // 02 - single channel: AN2 in all four
        adcControl.write(0x02);
        for (int i=0; i < 128; i++) {
            cpu.incrementCycles();
        }
        assertEquals(64, result_1.get());
        assertEquals(64, result_4.get());
    }
    /**
     * Test reading or writing Scsr.RDRF or Scsr.TDRE in various states.
     * Do not mix use of setTxBuffer()/getRxBuffer() from receiver
     * with setRxBuffer()/getTxBuffer() used by testing code simulating
     * the other side of the communications channel.
     */
    public void testSCITransmit() {
        // Our SCSR and SCDR
        Scsr scsr = Scsr.getInstance();
        Scdr scdr = Scdr.getInstance();
        
        // Reset the SCI registers
        scsr.reset();
        scdr.reset();

        // Should have no transmit interrupt request for Scsr.TDRE.
        assertTrue(scsr.isTxEmpty());

        // nothing started, so no data ready for transmit.
        assertEquals(scdr.getTxBuffer(), 0);
        
        // Now write someting to Scsr.SCDR.
        scdr.write('H');
        assertEquals(scdr.getTxBuffer(), 'H');
        
        // The transmitter should now be not empty.
        assertTrue(! scsr.isTxEmpty());

        // 10 bits * 8 cycles per bit = 80 cycles; OK, we'll cycle 1000 times.
        for (int i=0; i < 1000; i++) {
            cpu.incrementCycles();
        }
        
        // Should now have an interrupt request.
        assertTrue(scsr.isTxEmpty());
        
        // The transmit buffer still holds the character.
        assertEquals(scdr.getTxBuffer(), 'H');
        
        // The receive buffer should not be full yet
        assertTrue(! scsr.isRxFull());

        // Set receiver buffer to non-empty
        scdr.setRxBuffer('x');

        // The receive buffer is now full
        assertTrue(scsr.isRxFull());
        
        // Reading from Scdr should pull the data out.
        assertEquals(scdr.read(), 'x');

        // Now no interrupt request because receiver buffer register is not
        // full.
        assertTrue(! scsr.isRxFull());
    }
    
    /**
     * Test TOC1 related actions including generated intterupts.
     */
    public void testTOC1() {
    	PortA porta = PortA.getInstance();
        TOC1lo toc1Lo = TOC1lo.getInstance();
        TOC5hi toc5Hi = TOC5hi.getInstance();
        TOC5lo toc5Lo = TOC5lo.getInstance();

        // These starting values assume no earlier test has written TOC1lo or TFLG1.
        assertEquals(toc1Lo.get(), 0xFF);
        Tflg1 tflg1 = Tflg1.getInstance();
        assertEquals(tflg1.get(), 0xF8);
        
        // Set some bits in TFLG1 and clear them
        tflg1.write(1 << 3);
        // Writing 1 to bit 3 clears only that bit: 0xF8 & ~0x08 = 0xF0.
        assertEquals(tflg1.get(), 0xF8 &~ (1 << 3));
        
        // Clear the delta list in the CPU.
        while(cpu.getDeltaList().size() > 1) {
        	cpu.incrementCycles();
        }

        // Add the clock us up until the next event.
        for (int i = 0;i < 0x10000;i++) {
        	cpu.incrementCycles();
        }
        
        // We will wait until a long past even happens.
        long t = (cpu.getNCycles() + 0x0064) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        
        // There should always be an event waiting on the delta list.
        assertEquals(2, cpu.getDeltaList().size());
        assertEquals(0, tflg1.get() & (1 << 3));
        
        // Test POC5 event
        for (int i = 0;i < 0x62;i++) {
        	// 0x62 = 98 increments leave the flag clear. The flag must set on the 99th, done
        	// below.
        	cpu.incrementCycles();
        }

        // We should have the interrupt flag ours bit now set.
        assertEquals(0, tflg1.get() & (1 << 3));
        cpu.incrementCycles();
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        
        // Clear the bit
        tflg1.write(1 << 3);
        assertEquals(tflg1.get() & (1 << 3), 0);
        
        // Lets test pc5 stuff.
        // First clear the port.
        porta.write(0);
        assertEquals(0, porta.get());
        
        // Now set pc5 to be set on a match
        Tctl1 tctl1 = Tctl1.getInstance();
        // Tctl1 is changed with set, before the next compare value is written.
        tctl1.set(0x3);
        
        // We will wait until a long past even happens.
        t = (cpu.getNCycles() + 0x7D0) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        
        // There should always be an event waiting on the delta list.
        assertEquals(2, cpu.getDeltaList().size());
        assertEquals(0, tflg1.get() & (1 << 3));
        
        // Test POC5 event
        for (int i = 0;i < 0x7D0;i++) {
        	cpu.incrementCycles();
        }

        // We should have the interrupt flag ours bit now set and the pc5
        // set.
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        // Port A was cleared to 0, so after the match the whole port must equal 0x08.
        assertEquals(1 << 3, porta.get());

        // Clear the TOC5 interrupt flag bit
        tflg1.write(1 << 3);
        assertEquals(tflg1.get() & (1 << 3), 0);
        
        // Now set the output to toggle on an match event.
        t = (cpu.getNCycles() + 0x0064) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        // Here the mode is changed after the compare registers are written.
        tctl1.set(0x1);
        
        // There should always be an event waiting on the delta list.
        assertEquals(2, cpu.getDeltaList().size());
        assertEquals(0, tflg1.get() & (1 << 3));
        
        // Test POC5 event
        for (int i = 0;i < 0x64;i++) {
        	cpu.incrementCycles();
        }

        // We should have the interrupt flag ours bit now set and the pc5
        // cleared.
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        // Toggle mode flips bit 3 from the 1 left by the previous match back to 0.
        assertEquals(0, porta.get() & (1 << 3));

        // Clear the TOC5 interrupt flag bit
        tflg1.write(1 << 3);
        assertEquals(tflg1.get() & (1 << 3), 0);
        
        // Schedule one more even to timeout the delta list.
        t = (cpu.getNCycles() + 0x0064) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        
        // There should always be an event waiting on the delta list.
        assertEquals(2, cpu.getDeltaList().size());
        assertEquals(0, tflg1.get() & (1 << 3));
        
        // Test POC5 event
        for (int i = 0;i < 0x64;i++) {
        	cpu.incrementCycles();
        }

        // We should have the interrupt flag ours bit now set and the pc5
        // toggled back to set.
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        // A second toggle brings bit 3 back to 1.
        assertEquals(1 << 3, porta.get() & (1 << 3));
        // Done - clear the TOC5 interrupt flag bit
        tflg1.write(1 << 3);
        assertEquals(tflg1.get() & (1 << 3), 0);

        // TCNT matches again a full count later, with no new write.
        for (int i = 0;i < 0x10000;i++) {
        	cpu.incrementCycles();
        }
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        tflg1.write(1 << 3);

        // A compare value written before the earlier one is matched takes its place.
        t = (cpu.getNCycles() + 0x0064) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        t = (cpu.getNCycles() + 0x00C8) & 0x0000FFFF;
        toc5Hi.write((int)(t >> 8) & 0x000000FF);
        toc5Lo.write((int)(t & 0x000000FF));
        assertEquals(2, cpu.getDeltaList().size());
        for (int i = 0;i < 0x64;i++) {
        	cpu.incrementCycles();
        }
        assertEquals(0, tflg1.get() & (1 << 3));
        for (int i = 0;i < 0x64;i++) {
        	cpu.incrementCycles();
        }
        assertEquals(1 << 3, tflg1.get() & (1 << 3));
        tflg1.write(1 << 3);

        // OC1M keeps bits 7 to 3 of a write.
        Oc1m.getInstance().write(0xFF);
        assertEquals(0xF8, Oc1m.getInstance().get());
    
}
    public void testPortE() {
    	// One entry per PORTE bit, 0 to 7.
    	int[] voltages = {0x00,0xC9,0x02,0x03,0x04,0x05,0x06,0xFF};
    	
    	// Our PORTE
    	PortE portE = PortE.getInstance();
    	
    	// Our warning count
    	int nWarns = Warn.getNumWarnings();
    	
    	// Try to write to port E.
    	portE.write(0x00);
    	
    	// We should have a warning because we are not allowed to write.
    	assertEquals(nWarns + 1, Warn.getNumWarnings());
    	
    	// Set the voltages
    	portE.setVoltages(voltages);
    	
    	// Get our view of the voltages - should be 0x0082
    	int v = portE.read();
    	// 0x82 has bits 1 and 7 set, the positions of 0xC9 and 0xFF. The smaller entries read as
    	// 0.
    	assertEquals(0x0082, v);
    	
    	// Changing the caller's array after setVoltages must not reach PortE, so getVoltages still
    	// reports 0 at index 0.
    	voltages[0] = 0x7B;
    	voltages = portE.getVoltages();
    	
    	// Make sure we get our own array of voltages (copy) so we don't modify
    	// original voltages after setting them.
    	assertEquals(0, voltages[0]);
    }

    public void testPctla() {
        Pctla pctla = Pctla.getInstance();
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
