package com.selnonor.sim11;

/**
 * Decode table for one opcode byte. Each of the 256 slots is indexed directly by that byte, so an
 * entry's position is its opcode. Row r of eight entries covers codes 8r to 8r+7, and the column
 * comments above each row give the exact code. For example, LdyIndY sits at 0xEE, which is 238:
 * row 29, column 6. Inserting, deleting or swapping one entry silently moves every later opcode,
 * and Java does not check the initializer length. Any edit must therefore keep exactly 32 rows of
 * 8 entries. The annotation only silences the IDE spell checker on the mnemonic class names. It
 * has no effect on compilation or at run time.
 */
@SuppressWarnings("SpellCheckingInspection")
public class OpCodes18 {

	/**
	 * Every slot holds a live object, never null. Codes with no instruction get an
	 * IllegalInstruction, so a lookup always yields something to execute, and unknown codes are
	 * handled by that class rather than by a null check. The array is built once, when the class
	 * is first initialised, and each opcode is served by that one shared instance on every
	 * execution. final fixes only the array reference; any class in this package can still
	 * reassign elements. The index must lie in 0..255. A Java byte holding 0xEE reads as -18, so
	 * it has to be masked (0xEE & 0xff = 238) or the lookup throws ArrayIndexOutOfBoundsException.
	 * Y-indexed forms fill 0xA0-0xAF and 0xE0-0xEF completely. The range 0x60-0x6F, the inherent Y
	 * operations between 0x08 and 0x8F, the bit operations at 0x1C-0x1F, and the CPY, LDY and STY
	 * forms in the 0x8C-0xFF range are sparse, with illegal entries between them. Each
	 * IllegalInstruction is a separate object, so test for it with instanceof rather than by
	 * identity.
	 */
	static final Instruction Opcodes18[] = {
		// 0x00        0x01              0x02              0x03              0x04              0x05              0x06              0x07
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x08        0x09              0x0a              0x0b              0x0c              0x0d              0x0e              0x0f
		new InyInh(),    new DeyInh(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x10        0x11              0x12              0x13              0x14              0x15              0x16              0x17
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x18        0x19              0x1a              0x1b              0x1c              0x1d              0x1e              0x1f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new BsetIndY(),    new BclrIndY(),    new BrsetIndY(),    new BrclrIndY(),
		// 0x20        0x21              0x22              0x23              0x24              0x25              0x26              0x27
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x28        0x29              0x2a              0x2b              0x2c              0x2d              0x2e              0x2f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x30        0x31              0x32              0x33              0x34              0x35              0x36              0x37
		new TsyInh(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new TysInh(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x38        0x39              0x3a              0x3b              0x3c              0x3d              0x3e              0x3f
		new PulyInh(),    new IllegalInstruction(),    new AbyInh(),    new IllegalInstruction(),    new PshyInh(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x40        0x41              0x42              0x43              0x44              0x45              0x46              0x47
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x48        0x49              0x4a              0x4b              0x4c              0x4d              0x4e              0x4f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x50        0x51              0x52              0x53              0x54              0x55              0x56              0x57
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x58        0x59              0x5a              0x5b              0x5c              0x5d              0x5e              0x5f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x60        0x61              0x62              0x63              0x64              0x65              0x66              0x67
		new NegIndY(),    new IllegalInstruction(),    new IllegalInstruction(),    new ComIndY(),    new LsrIndY(),    new IllegalInstruction(),    new RorIndY(),    new AsrIndY(),
		// 0x68        0x69              0x6a              0x6b              0x6c              0x6d              0x6e              0x6f
		new LslIndY(),    new RolIndY(),    new DecIndY(),    new IllegalInstruction(),    new IncIndY(),    new TstIndY(),    new JmpIndY(),    new ClrIndY(),
		// 0x70        0x71              0x72              0x73              0x74              0x75              0x76              0x77
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x78        0x79              0x7a              0x7b              0x7c              0x7d              0x7e              0x7f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x80        0x81              0x82              0x83              0x84              0x85              0x86              0x87
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x88        0x89              0x8a              0x8b              0x8c              0x8d              0x8e              0x8f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new CpyImm(),    new IllegalInstruction(),    new IllegalInstruction(),    new XgdyInh(),
		// 0x90        0x91              0x92              0x93              0x94              0x95              0x96              0x97
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0x98        0x99              0x9a              0x9b              0x9c              0x9d              0x9e              0x9f
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new CpyDir(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xa0        0xa1              0xa2              0xa3              0xa4              0xa5              0xa6              0xa7
		new SubaIndY(),    new CmpaIndY(),    new SbcaIndY(),    new SubdIndY(),    new AndaIndY(),    new BitaIndY(),    new LdaaIndY(),    new StaaIndY(),
		// 0xa8        0xa9              0xaa              0xab              0xac              0xad              0xae              0xaf
		new EoraIndY(),    new AdcaIndY(),    new OraaIndY(),    new AddaIndY(),    new CpyIndY(),    new JsrIndY(),    new LdsIndY(),    new StsIndY(),
		// 0xb0        0xb1              0xb2              0xb3              0xb4              0xb5              0xb6              0xb7
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xb8        0xb9              0xba              0xbb              0xbc              0xbd              0xbe              0xbf
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new CpyExt(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xc0        0xc1              0xc2              0xc3              0xc4              0xc5              0xc6              0xc7
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xc8        0xc9              0xca              0xcb              0xcc              0xcd              0xce              0xcf
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new LdyImm(),    new IllegalInstruction(),
		// 0xd0        0xd1              0xd2              0xd3              0xd4              0xd5              0xd6              0xd7
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xd8        0xd9              0xda              0xdb              0xdc              0xdd              0xde              0xdf
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new LdyDir(),    new StyDir(),
		// 0xe0        0xe1              0xe2              0xe3              0xe4              0xe5              0xe6              0xe7
		new SubbIndY(),    new CmpbIndY(),    new SbcbIndY(),    new AdddIndY(),    new AndbIndY(),    new BitbIndY(),    new LdabIndY(),    new StabIndY(),
		// 0xe8        0xe9              0xea              0xeb              0xec              0xed              0xee              0xef
		new EorbIndY(),    new AdcbIndY(),    new OrabIndY(),    new AddbIndY(),    new LddIndY(),    new StdIndY(),    new LdyIndY(),    new StyIndY(),
		// 0xf0        0xf1              0xf2              0xf3              0xf4              0xf5              0xf6              0xf7
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),
		// 0xf8        0xf9              0xfa              0xfb              0xfc              0xfd              0xfe              0xff
		new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new IllegalInstruction(),    new LdyExt(),    new StyExt(),
	};
}
