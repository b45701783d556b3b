/*
 * Builds the A/D converter singleton when the class loads. It places a control cell at
 * ADCTL_ADDRESS and four result cells after it in the shared memory space, and conversions started
 * through the control cell later fill the result array handed out by getResultRegisters.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;

/**
 * Divide the A/D stuff into independent control and result registers: this
 * class represents a sort of unified view of those two components.
 */
public class ADC {

    private MemorySpace mem = MemorySpace64K.getInstance();
    private CPU6811 cpu = CPU6811.getInstance();
    private ADCControl adcControl = new ADCControl(DevRegisters.ADCTL_ADDRESS);
    static ADC INSTANCE = new ADC();
    private ADCResult[] resultRegisters = new ADCResult[4];

    public static ADC getInstance() {
        return INSTANCE;
    }

    private ADC() {
        adcControl = new ADCControl(DevRegisters.ADCTL_ADDRESS);
        mem.setCell(DevRegisters.ADCTL_ADDRESS, adcControl);
        // i runs from 1 to 4, so ADCTL_ADDRESS+1 (0x1031) lands in index 0 and 0x1034 lands in
        // index 3.
        for (int i = 1; i <= 4; i++) {
            ADCResult result = new ADCResult(DevRegisters.ADCTL_ADDRESS + i);
            resultRegisters[i - 1] = result;
            mem.setCell(DevRegisters.ADCTL_ADDRESS + i, result);
        }
    }

    public ADCControl getAdcControl() {
        return adcControl;
    }

    ADCResult[] getResultRegisters() {
        return resultRegisters;
    }

}
