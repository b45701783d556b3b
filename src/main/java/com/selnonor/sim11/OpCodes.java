/*
 * Holds one fixed table of Instruction objects, built once when the class loads. An instruction's
 * position in the array is its lookup index, so the order must not change: inserting or removing
 * an entry shifts every later one to a different index. Each slot holds one shared object. Any
 * state an instruction keeps in its fields therefore carries over from one execution to the next,
 * such as the address that LslExt stores between getOperandAddress and getOperand.
 */
package com.selnonor.sim11;

/**
 * Class containing list of opcode to instruction implementing class mapping.
 */
public class OpCodes {

    /**
     * The array has 256 entries, indices 0 to 255. Most rows list eight entries but some list five
     * or seven, so count entries rather than rows when locating a slot; for example, LsrdInh is at
     * index 4, LsldInh at 5, NegIndX at 96 and NegExt at 112. Indices 24, 26 and 205 hold null, so
     * a lookup there returns null and the caller must check before calling execute. Other unused
     * positions hold an IllegalInstruction object instead. None of the IY-mode classes such as
     * LslIndY, LsrIndY or NegIndY appear in this table. Only the array reference is final, so code
     * in the package can still reassign individual slots.
     */
    static final Instruction[] Opcodes = {
        new TestInh(), new NopInh(), new IdivInh(), new FdivInh(), new LsrdInh(), new LsldInh(), new TapInh(), new TpaInh(),
        new InxInh(), new DexInh(), new ClvInh(), new SevInh(), new ClcInh(), new SecInh(), new CliInh(), new SeiInh(),
        new SbaInh(), new CbaInh(), new BrsetDir(), new BrclrDir(), new BsetDir(), new BclrDir(), new TabInh(), new TbaInh(),
        null, new DaaInh(), null, new AbaInh(), new BsetIndX(), new BclrIndX(), new BrsetIndX(), new BrclrIndX(),
        new Bra(), new Brn(), new Bhi(), new Bls(), new Bhs(), new Blo(), new Bne(), new Beq(),
        new Bvc(), new Bvs(), new Bpl(), new Bmi(), new Bge(), new Blt(), new Bgt(), new Ble(),
        new TsxInh(), new InsInh(), new PulaInh(), new PulbInh(), new DesInh(), new TxsInh(), new PshaInh(), new PshbInh(),
        new PulxInh(), new RtsInh(), new AbxInh(), new RtiInh(), new PshxInh(), new MulInh(), new WaiInh(), new SwiInh(),
        new NegaInh(), new IllegalInstruction(), new IllegalInstruction(), new ComaInh(), new LsraInh(),
        new IllegalInstruction(), new RoraInh(), new AsraInh(), new LslaInh(), new RolaInh(), new DecaInh(), new IllegalInstruction(),
        new IncaInh(), new TstaInh(), new IllegalInstruction(), new ClraInh(), new NegbInh(), new IllegalInstruction(), new IllegalInstruction(), new CombInh(),
        new LsrbInh(), new IllegalInstruction(), new RorbInh(), new AsrbInh(), new LslbInh(), new RolbInh(), new DecbInh(), new IllegalInstruction(),
        new IncbInh(), new TstbInh(), new IllegalInstruction(), new ClrbInh(), new NegIndX(), new IllegalInstruction(), new IllegalInstruction(),
        new ComIndX(), new LsrIndX(), new IllegalInstruction(), new RorIndX(), new AsrIndX(), new LslIndX(), new RolIndX(), new DecIndX(),
        new IllegalInstruction(), new IncIndX(), new TstIndX(), new JmpIndX(), new ClrIndX(), new NegExt(), new IllegalInstruction(), new IllegalInstruction(),
        new ComExt(), new LsrExt(), new IllegalInstruction(), new RorExt(), new AsrExt(), new LslExt(), new RolExt(), new DecExt(),
        new IllegalInstruction(), new IncExt(), new TstExt(), new JmpExt(), new ClrExt(), new SubaImm(), new CmpaImm(), new SbcaImm(),
        new SubdImm(), new AndaImm(), new BitaImm(), new LdaaImm(), new IllegalInstruction(), new EoraImm(), new AdcaImm(), new OraaImm(),
        new AddaImm(), new CpxImm(), new Bsr(), new LdsImm(), new XgdxInh(), new SubaDir(), new CmpaDir(), new SbcaDir(),
        new SubdDir(), new AndaDir(), new BitaDir(), new LdaaDir(), new StaaDir(), new EoraDir(), new AdcaDir(), new OraaDir(),
        new AddaDir(), new CpxDir(), new JsrDir(), new LdsDir(), new StsDir(), new SubaIndX(), new CmpaIndX(), new SbcaIndX(),
        new SubdIndX(), new AndaIndX(), new BitaIndX(), new LdaaIndX(), new StaaIndX(), new EoraIndX(), new AdcaIndX(), new OraaIndX(),
        new AddaIndX(), new CpxIndX(), new JsrIndX(), new LdsIndX(), new StsIndX(), new SubaExt(), new CmpaExt(), new SbcaExt(),
        new SubdExt(), new AndaExt(), new BitaExt(), new LdaaExt(), new StaaExt(), new EoraExt(), new AdcaExt(), new OraaExt(),
        new AddaExt(), new CpxExt(), new JsrExt(), new LdsExt(), new StsExt(), new SubbImm(), new CmpbImm(), new SbcbImm(),
        new AdddImm(), new AndbImm(), new BitbImm(), new LdabImm(), new IllegalInstruction(), new EorbImm(), new AdcbImm(), new OrabImm(),
        new AddbImm(), new LddImm(), null, new LdxImm(), new StopInh(), new SubbDir(), new CmpbDir(), new SbcbDir(),
        new AdddDir(), new AndbDir(), new BitbDir(), new LdabDir(), new StabDir(), new EorbDir(), new AdcbDir(), new OrabDir(),
        new AddbDir(), new LddDir(), new StdDir(), new LdxDir(), new StxDir(), new SubbIndX(), new CmpbIndX(), new SbcbIndX(),
        new AdddIndX(), new AndbIndX(), new BitbIndX(), new LdabIndX(), new StabIndX(), new EorbIndX(), new AdcbIndX(), new OrabIndX(),
        new AddbIndX(), new LddIndX(), new StdIndX(), new LdxIndX(), new StxIndX(), new SubbExt(), new CmpbExt(), new SbcbExt(),
        new AdddExt(), new AndbExt(), new BitbExt(), new LdabExt(), new StabExt(), new EorbExt(), new AdcbExt(), new OrabExt(),
        new AddbExt(), new LddExt(), new StdExt(), new LdxExt(), new StxExt()
    };
}
