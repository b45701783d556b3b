package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.TimedEvent;
import com.selnonor.sim11.Utility;

/**
 * Control/status register at ADCTL. Each write starts a conversion, and bit 7 reports completion.
 */
public class ADCControl extends SpecialByteCell implements Cell {

    public final static int CONVERSION_CYCLES = 128;

    private MemorySpace mem = MemorySpace64K.getInstance();

    VoltageGetter voltageGetter = null;
    boolean continuousScan = false;
    boolean multiChannel = false;
    int channel = 0;


    int command = 0;

    // the event of the conversion under way
    private TimedEvent pending;

    /**
     * Constructor
     *
     * @param address The address of the control register
     */
    public ADCControl(int address) {
        super(address);
        this.set(0);
    }

    public void write(int contents) {
        nWrites++;
        // The command is kept so the completion action can rebuild the status from its low six
        // bits.
        this.command = contents;
        cpu.incrementWriteCycles();

        // clear the conv flag
        this.set(this.get() & 0x7f);

        // save scan mode, multi-channel, channel bits
        this.continuousScan = (this.command & 0x20) == 0x20;
        this.multiChannel = (this.command & 0x10) == 0x10;
        this.channel = this.command & 0x0f;

        // Every write starts a new conversion, CONVERSION_CYCLES (128) cycles later, in place of
        // one under way.
        cpu.getDeltaList().remove(pending);
        cpu.addTimedEvent(pending = new TimedEvent(CONVERSION_CYCLES, new ADCAction()));
    }

    public final int read() {
        nReads++;
        cpu.incrementReadCycles();
        return this.get();
    }

    /**
     * Set the voltage getter (called once for each conversion).
     *
     * @param voltageGetter The voltage getter
     */
    public final void setVoltageGetter(VoltageGetter voltageGetter) {
        this.voltageGetter = voltageGetter;
    }

    public final VoltageGetter getVoltageGetter() {
        return this.voltageGetter;
    }

    public boolean isCompleted() {
        return (this.get() & 0x80) == 0x80;
    }

    void setCompleting() {
        this.set(this.get() | 0x80);
    }

    public String toString() {
        return "ADCTL at 0x" + Utility.int16ToHex(address);
    }

    public String getName() {
        return "ADCControl/Status";
    }

    /**
     * Timed action: when an A/D conversion completes, we must insert the
     * voltages into the appropriate result registers. There is some wailing
     * and gnashing of teeth involved in making this configurable and
     * extensible, but it boils down to 8 voltage getters and four result
     * registers per A/D device. The specific usage defined in the HC11 gives
     * a control register that can single and quad channels, single and
     * multiple scans.
     */
    public class ADCAction implements TimedAction {

        public void doAction() {

            // The voltage getter must be set before the first conversion completes, or getVoltages
            // is called on null and throws.
            VoltageGetter getter = getVoltageGetter();
            ADC adc = ADC.getInstance();
            // The status is rebuilt as 0x80 plus the command's low six bits, so command 0x25 reads
            // back as 0xA5.
            ADCResult[] resultRegisters = adc.getResultRegisters();

            // indicate that the A/D has completed!
            ADCControl.this.set(0x80 + (ADCControl.this.command & 0x3f));

            // The getter must return eight values. The assert only runs with assertions enabled,
            // and a shorter array fails with an index error when the offset is 4.
            int voltages[] = getter.getVoltages();

            assert voltages.length == 8;

            // if we're at channel 4 or higher, we want voltages[4..7] instead
            // of the first four
            int offset = ADCControl.this.channel > 3 ? 4 : 0;

            // Multi-channel: channel 5 gives offset 4, so voltages[4..7] fill results 0..3, and
            // channel 2 fills them from voltages[0..3]. Single channel: all four hold that
            // channel. Channels 8 to 15 also use offset 4.
            for (int i = 0; i < 4; i++) {
                resultRegisters[i].set(voltages[(ADCControl.this.multiChannel ? i
                        : ADCControl.this.channel & 3) + offset]);
            }

            // add this conversion again, if in continuous scan mode
            if (ADCControl.this.continuousScan) {
                // In continuous scan, each completion queues the next conversion, so results keep
                // refreshing.
                cpu.addTimedEvent(pending = new TimedEvent(CONVERSION_CYCLES,
                        new ADCAction()));
            }
        }
    }

}
