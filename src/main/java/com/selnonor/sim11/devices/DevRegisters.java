/*
 * Lists register offsets within the block that starts at REG_BAS, 0x1000. Each offset is paired
 * with its absolute address, REG_BAS plus the offset; for example, ADCTL 0x30 gives 0x1030. Device
 * classes use the _ADDRESS values to place their cells in the memory space.
 */
package com.selnonor.sim11.devices;

/**
 * Define locations of various registers in terms of their four-digit address and offset
 * within the bank of registers.
 */
public class DevRegisters {

    //todo - put this definition in Utility?
    public static final int REG_BAS = 0x1000;

    public static final int TCNT = 0x0e;
    public static final int TCNT_HI_ADDRESS = REG_BAS + TCNT;
    /**
     * The counter spans two bytes: the high byte is at 0x100E and the low byte at the next
     * address, 0x100F.
     */
    public static final int TCNT_LO_ADDRESS = REG_BAS + TCNT+1;

    public static final int TFLG2 = 0x25;
    public static final int TFLG2_ADDRESS = REG_BAS + TFLG2;

    public static final int TMSK2 = 0x24;
    public static final int TMSK2_ADDRESS = REG_BAS + TMSK2;

    public static final int ADCTL = 0x30;
    /**
     * Only the control address is defined here; ADC places its four result cells at 0x1031 to
     * 0x1034 by adding 1 to 4.
     */
    public static final int ADCTL_ADDRESS = REG_BAS + ADCTL;

    public static final int OC1M = 0x0c;
    public static final int OC1M_ADDRESS = REG_BAS + OC1M;

    public static final int OPTION = 0x39;
    public static final int OPTION_ADDRESS = REG_BAS + OPTION;

    public static final int PORTA = 0x00;
    public static final int PORTA_ADDRESS = REG_BAS + PORTA;

    public static final int BPROT = 0x35;
    public static final int BPROT_ADDRESS = REG_BAS + BPROT;
    
    public static final int TCTL1 = 0x20;
    public static final int TCTL1_ADDRESS = REG_BAS + TCTL1;

    public static final int BAUD = 0x2b;
    public static final int BAUD_ADDRESS = REG_BAS + BAUD;

    /**
     * SCCR1, SCCR2, SCSR and SCDR follow BAUD at the consecutive addresses 0x102C to 0x102F.
     */
    public static final int SCCR1 = 0x2c;
    public static final int SCCR1_ADDRESS = REG_BAS + SCCR1;

    public static final int SCCR2 = 0x2d;
    public static final int SCCR2_ADDRESS = REG_BAS + SCCR2;

    public static final int SCSR = 0x2e;
    public static final int SCSR_ADDRESS = REG_BAS + SCSR;

    public static final int SCDR = 0x2f;
    public static final int SCDR_ADDRESS = REG_BAS + SCDR;

    public static final int COPRST = 0x3a;
    /**
     * COPRST at 0x103A directly follows OPTION at 0x1039.
     */
    public static final int COPRST_ADDRESS = REG_BAS + COPRST;

    public static final int TOC1 = 0x16;
    /**
     * TOC1 to TOC5 sit two bytes apart, from 0x1016 to 0x101E, and only the first byte of each has
     * an address constant.
     */
    public static final int TOC1_ADDRESS = REG_BAS + TOC1;

    public static final int TOC2 = 0x18;
    public static final int TOC2_ADDRESS = REG_BAS + TOC2;

    public static final int TOC3 = 0x1a;
    public static final int TOC3_ADDRESS = REG_BAS + TOC3;

    public static final int TOC4 = 0x1c;
    public static final int TOC4_ADDRESS = REG_BAS + TOC4;

    public static final int TOC5 = 0x1e;
    public static final int TOC5_ADDRESS = REG_BAS + TOC5;

    public static final int TFLG1 = 0x23;
    public static final int TFLG1_ADDRESS = REG_BAS + TFLG1;

    public static final int CFORC = 0x0b;
    /**
     * CFORC, at 0x100B, lies between PORTE at 0x100A and OC1M at 0x100C.
     */
    public static final int CFORC_ADDRESS = REG_BAS + CFORC;

    public static final int PORTE = 0x0a;
    public static final int PORTE_ADDRESS = REG_BAS + PORTE;

    public static final int PCTLA = 0x26;
    public static final int PCTLA_ADDRESS = REG_BAS + PCTLA;


    /**
     * Private constructor to prevent instantiation
     */
    private DevRegisters() {
    }
}
