/*
 * Holds the simulated CPU's registers, condition flags, cycle and access counts, breakpoints and
 * run state in one shared object that instruction classes reach through getInstance or the static
 * fields. Each instruction is fetched from the 64K memory space at PC and looked up in an opcode
 * table, with a prefix byte selecting a second table; it is then executed and followed by an
 * interrupt check. Every cycle counted by incrementCycles advances the pending timed-event list
 * and fires the events that come due. go executes one instruction on the caller's thread and
 * returns a low-priority thread that, once started, runs until a breakpoint, an instruction limit
 * or a stop request. State changes go through synchronized setState so that waitNotRunning can
 * block until the run ends, and reset reloads PC from the reset vector and clears the counters and
 * timed events.
 */
package com.selnonor.sim11;

import java.util.Iterator;

public class CPU6811 {
    /**
     * The one shared CPU; instruction classes fetch it through getInstance when they are built, so
     * all of them act on this object.
     */
    private final static CPU6811 instance = new CPU6811();
    /**
     * Used in place of opcode 0x3f by fetchInstruction while stopOnSWI is set.
     */
    private final static Instruction stopOnSWIInstruction = new StopOnSwiInh();

    private final static boolean DEBUG = false;

    //Statistics
    private int totalWrites = 0;
    private int totalReads = 0;
    private int totalNInstructions = 0;
    private long nCycles = 0;

    /**
     * Timed events ticked once per cycle by incrementCycles; reset and removeALLTimedEvents swap
     * in a new empty list, which drops anything queued before.
     */
    private DeltaList pendingTimedEvents = new DeltaList();

    private boolean stopOnSWI = false;

    //Registers
    static int AccA = 0x12;
    static int AccB = 0x34;
    /**
     * These registers, and A and B above, are static so instruction classes can write them as
     * CPU6811.AccA and so on; the instance accessors below touch the same fields.
     */
    public static int PC = 0x6000;
    public static int IX = 0;
    public static int IY = 0;

    /**
     * Unlike the other registers, SP belongs to the instance and is reached only through
     * accessors; the increment and decrement methods keep it within 16 bits.
     */
    private int SP = 0x41;

    public static boolean CC_Z = false; //bit 2
    public static boolean CC_N = false; //bit 3
    public static boolean CC_C = false; //bit 0
    public static boolean CC_V = false; //bit 1
    public static boolean CC_H = false; //bit 5
    public static boolean CC_I = true; //bit 4
    static boolean CC_X = true; //bit 6

    //All memory lives in this space
    static final MemorySpace mem = MemorySpace64K.getInstance();

    private PendingInterrupts pendingInterrupts = PendingInterrupts.getInstance();

    public final static int RUNNING = 1;
    public final static int IDLE = 2;

    /**
     * Read and written only under this object's monitor, because the run thread and callers of
     * waitNotRunning share it.
     */
    private int state = IDLE;

    /**
     * One flag per 16-bit address; an address outside 0 to 0xFFFF throws
     * ArrayIndexOutOfBoundsException in isBreakpoint, toggleBreakpoint and the run loop.
     */
    private boolean[] brkPoints = new boolean[65536]; //init as all false

    public static final int MAX_INSTRUCTIONS_REACHED = 2;

    /**
     * Joins A as the high byte and B as the low byte, so the initial A=0x12 and B=0x34 give
     * 0x1234.
     */
    public int getAccD() {
        return ((AccA << 8) & 0xFF00) + AccB;
    }

    public static void setAccD(int accA, int accB) {
       AccA = accA;
       AccB = accB;
    }

    /**
     * Splits a 16-bit value: 0x1234 sets A to 0x12 and B to 0x34.
     */
    public void setAccD(int d) {
     AccA = (d >> 8);
     AccB = d & 0x00FF;
    }

    public final int getPC() {
        return PC;
    }

    public final void setPC(int pc) {
        PC = pc;
    }

    public final int getAccA() {
        return AccA;
    }

    public final void setAccA(int value) {
        AccA = value;
    }

    public final int getAccB() {
        return AccB;
    }

    public final void setAccB(int value) {
        AccB = value;
    }

    public final int getIX() {
        return IX;
    }

    public final void setIX(int value) {
        IX = value;
    }

    public final int getIY() {
        return IY;
    }

    public final void setIY(int value) {
        IY = value;
    }

    public final int getSP() {
        return SP;
    }

    public final void setSP(int value) {
        SP = value;
    }



    //auto wrap around at 16 bit width
    public final void incrementSP() {
        int oldSP = SP;
        int newSP = ++SP;

        // Any bit above bit 15 means the step left the 16-bit range: SP=0xFFFF becomes 0x10000, is
        // stored as 0, and the warning gets the old 0xFFFF and the raw 0x10000.
        if ((SP & 0xffff0000) != 0) {
            SP &= 0xffff;
            Warn.StackUnderOverFlow(oldSP, newSP);
        }
        SP &= 0xffff;
    }

    /**
     * Same wrap as incrementSP over two steps: SP=0xFFFE gives 0x10000, stored as 0 with a
     * warning, while SP=0xFFFF gives 1.
     */
    public final void incrementSPby2() {
        int oldSP = SP;
        int newSP = SP + 2;

        SP = newSP;

        if ((SP & 0xffff0000) != 0) {
            SP &= 0xffff;
            Warn.StackUnderOverFlow(oldSP, newSP);
        }
        SP &= 0xffff;
    }

    /**
     * Going below zero sets the high bits of the int: SP=0 gives -1, stored as 0xFFFF, and the
     * warning gets 0 and -1.
     */
    public final void decrementSP() {
        int oldSP = SP;
        int newSP = SP - 1;

        SP = newSP;

        if ((SP & 0xffff0000) != 0) {
            SP &= 0xffff;
            Warn.StackUnderOverFlow(oldSP, newSP);
        }
        SP &= 0xffff;
    }


    /**
     * Two-step form of the same check: SP=1 gives -1, stored as 0xFFFF with a warning.
     */
    public final void decrementSPby2() {
        int oldSP = SP;
        int newSP = SP - 2;

        SP = newSP;
        if ((SP & 0xffff0000) != 0) {
            SP &= 0xffff;
            Warn.StackUnderOverFlow(oldSP, newSP);
        }
        SP &= 0xffff;
    }

    public final void setCC(int ccr) {
        CC_N = (ccr & 0x8) != 0;
        CC_Z = (ccr & 0x4) != 0;
        CC_V = (ccr & 0x2) != 0;
        CC_C = (ccr & 0x1) != 0;
        CC_I = (ccr & 0x10) != 0;
        CC_H = (ccr & 0x20) != 0;
        CC_X = (ccr & 0x40) != 0;
    }

    public final void setCC_I(boolean value) {
        CC_I = value;
    }

    public final boolean getCC_I() {
        return CC_I;
    }

    public final void setCC_X(boolean value) {
        CC_X = value;
    }

    public final boolean getCC_X() {
        return CC_X;
    }

    public final void setCC_N(boolean value) {
        CC_N = value;
    }

    public final boolean getCC_N() {
        return CC_N;
    }

    public final void setCC_Z(boolean value) {
        CC_Z = value;
    }

    public boolean getCC_Z() {
        return CC_Z;
    }

    public final void setCC_V(boolean value) {
        CC_V = value;
    }

    public final boolean getCC_V() {
        return CC_V;
    }

    public final void setCC_C(boolean value) {
        CC_C = value;
    }

    public final boolean getCC_C() {
        return CC_C;
    }

    /**
     * Packs the flags into a byte from C at bit 0 up to X at bit 6, with bit 7 always 0, so Z and
     * C alone give 0x05.
     */
    public static int getCC() {
        int ccr = 0;
        ccr += CC_N ? 8 : 0;
        ccr += CC_Z ? 4 : 0;
        ccr += CC_V ? 2 : 0;
        ccr += CC_C ? 1 : 0;
        ccr += CC_I ? 0x10 : 0;
        ccr += CC_H ? 0x20 : 0;
        ccr += CC_X ? 0x40 : 0;
        return ccr;
    }


    /**
     * Set to MAX_INSTRUCTIONS_REACHED when a run ends by using up its instruction count; read
     * through getStopCode.
     */
    private int simDoneCode = 0;


    /**
     * Number of instructions the run thread may execute; go stores one less than was requested,
     * and -1 means no limit.
     */
    private int maxInst = 20;
    /**
     * Volatile because stopSim writes it on another thread while the run loop reads it before each
     * instruction.
     */
    private volatile boolean stopSim = false;

    private CPU6811() {
    }

    public static CPU6811 getInstance() {
        return instance;
    }

    /**
     * Ticks the timed-event list once per cycle and runs the event that comes due; for as long as
     * isNextNow reports true, further events are removed and run in this same cycle.
     */
    public final void incrementCycles() {
        ++nCycles;

        TimedEvent event = (TimedEvent) pendingTimedEvents.tickAndRemove();

        if (event != null) {
            event.doAction();
            while (pendingTimedEvents.isNextNow()) {
                event = (TimedEvent) pendingTimedEvents.tickAndRemove();
                event.doAction();
            }
        }
    }

    /**
     * Counts a memory read and advances the cycle count.
     */
    public final void incrementReadCycles() {
        ++totalReads;
        incrementCycles();
    }

    /**
     * Counts a memory write and advances the cycle count.
     */
    public final void incrementWriteCycles() {
        ++totalWrites;
        incrementCycles();
    }

    public final long getNCycles() {
        return nCycles;
    }

    public final int getNReads() {
        return totalReads;
    }

    public final int getNWrites() {
        return totalWrites;
    }

    public final int getNInstructions() {
        return totalNInstructions;
    }


    /**
     * Runs one instruction and returns its disassembly, captured before execute, together with
     * execute's return value as memModified; interrupts are checked only after the instruction.
     */
    public final InstructionEffects step() {
        InstructionEffects effects = new InstructionEffects();
        Instruction inst = fetchInstruction();
        effects.disassembled = inst.toDisassembledString();
        effects.memModified =  inst.execute();
        ++totalNInstructions;
        checkInterrupts();
        return effects;
    }

    /**
     * Returns execute's code. doFastSimulation reads Instruction.STOP and
     * Instruction.STOP_ON_SWI.
     */
    public final int fastStep() {
        Instruction inst = fetchInstruction();
        ++totalNInstructions;
        final int rc = inst.execute();
        checkInterrupts();
        return rc;
    }

    /**
     * go(10) runs one instruction here and up to 9 more on the thread, while go(0) stores -1 so
     * the thread runs until it is stopped or hits a breakpoint; the returned thread is not
     * started, so the caller must start it.
     */
    public Runnable go(int maxNInstructions) {
        setState(RUNNING);
        stopSim = false;
        maxInst = maxNInstructions - 1;
        Thread goThread = new Thread(
                new Runnable() {
                    public void run() {
                        doFastSimulation();
                    }
                }
        );
        goThread.setPriority(Thread.MIN_PRIORITY);
        // This first instruction skips the breakpoint check, which lets a run start from an
        // address that has a breakpoint.
        step();
        return goThread;
    }

    /**
     * Used by checkInterrupts to save all registers and to read the 16-bit XIRQ vector when an
     * XIRQ is taken.
     */
    private static Instruction pushAll = new DummyPushAll();
    private static DummyRead16 read16 = new DummyRead16();

    static int XIRQ_VECTOR = 0xFFF4;

    /**
     * If CC_I is clear, handles active pending interrupts and drops inactive ones.
     * If CC_X is clear and bit 3 of port A is low, pushes all registers and
     * loads PC from the XIRQ vector.
     */
    private void checkInterrupts() {
        // Iterator.remove drops inactive requests during the loop. Handling a request sets I, which
        // ends the pass, so one request is handled at a time.
        if (!CC_I && (pendingInterrupts.size() > 0)) {
            Iterator iter = pendingInterrupts.iterator();
            while (iter.hasNext() && !CC_I) {
                InterruptRequest pending = (InterruptRequest) iter.next();
                if (pending.isActive()) {
                    pending.handle();
                } else {
                    iter.remove();
                }
            }
        }
        // XIRQ is taken only while X is clear and bit 3 of the byte at 0x1000 reads low; setting X
        // afterward masks it until X is cleared again, so a line held low is not re-entered at
        // every instruction.
        if (!CC_X) {
            Cell porta = mem.getCell(0x1000);
            System.out.println("X interrupts enabled, porta:"+Utility.int8ToHex(porta.get()));
            if ((porta.get() & 0x8) == 0) { //bit 3 of port A low?
                 pushAll.execute();
                 CC_X= true;
                 read16.setAddress(XIRQ_VECTOR);
                 int newPC = read16.execute();
                 setPC(newPC);
            }
        }
    }

    /**
     * The reason is set before the flag, so the run thread that sees the flag sees the reason.
     */
    public synchronized void stopSim() {
        setStopReason(StopReason.STOPPED_BY_USER);
        stopSim = true;
    }

    /**
     * doFastSimulation later overwrites this reason with STOP or SWI when the last instruction
     * returned those codes, and otherwise with STOPPED_BY_USER unless the reason is
     * STOPPED_BY_WARNING.
     */
    public synchronized void stopSim(StopReason reason) {
        setStopReason(reason);
        stopSim = true;
    }

    /**
     * Blocks until state leaves RUNNING; setState's notifyAll wakes it, and an interrupt is
     * swallowed so the loop simply checks again.
     */
    public synchronized void waitNotRunning() {
        while (getState() == RUNNING) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Body of the run thread; it checks the breakpoint at PC before each instruction, so execution
     * stops before that instruction runs, and on a breakpoint it goes IDLE at once without
     * touching simDoneCode.
     */
    private void doFastSimulation() {

        int stepRet = 0;
        // -1 selects the unbounded loop, which ends only through stopSim or a breakpoint.
        if (maxInst == -1) {
            while (!stopSim) {
                if (brkPoints[PC]) {
                    setStopReason(StopReason.STOPPED_BY_BRK);
                    setState(IDLE);
                    return;
                }

                stepRet = fastStep();

            }
        } else {
            for (int i = 0; i < maxInst && (!stopSim); ++i) {
                if (brkPoints[PC]) {
                    setStopReason(StopReason.STOPPED_BY_BRK);
                    setState(IDLE);
                    return;
                }

               stepRet = fastStep();
            }
        }
        // stepRet holds the last instruction's code, or 0 if none ran, and separates a STOP or SWI
        // stop from a user or warning stop.
        if (stopSim) {
            if (stepRet == Instruction.STOP) {  // stop simulator in response to 'stop instruction'
                setStopReason(StopReason.STOPPED_BY_STOP);
            } else if (stepRet == Instruction.STOP_ON_SWI) {
                setStopReason(StopReason.STOPPED_BY_SWI);
            } else {
                if (stopReason != StopReason.STOPPED_BY_WARNING) {
                  setStopReason(StopReason.STOPPED_BY_USER);
                }
            }
        } else {
            // The loop used up its count with no stop request.
            simDoneCode = MAX_INSTRUCTIONS_REACHED;
            setStopReason(StopReason.STOP_NUM_INSTRUCTIONS);
        }
        // The final IDLE wakes any caller blocked in waitNotRunning.
        setState(IDLE);
    }

    public int getStopCode() {
        return simDoneCode;
    }

    private final int fetchOpCode() {
        // Post-increments PC, so each fetch, including the second fetch after a prefix byte, moves
        // PC on by one byte.
        return mem.getCell(PC++).read();
    }

    /**
     * @return the instruction at PC, following the 0x18, 0x1a and 0xcd prefixes
     */
    private final Instruction fetchInstruction() {
        int opCode = fetchOpCode();
        Instruction inst;
        // After prefix 0x18, 0x1a or 0xcd a second byte indexes that prefix's table, so bytes 0x18
        // 0x08 look up OpCodes18.Opcodes18[0x08] and leave PC two bytes further on; 0x3f yields
        // the stop-on-SWI instruction while stopOnSWI is set.
        switch (opCode) {
            case 0x18:
                opCode = fetchOpCode();
                inst = OpCodes18.Opcodes18[opCode];
                break;
            case 0x1a:
                opCode = fetchOpCode();
                inst = OpCodes1a.Opcodes1a[opCode];
                break;
            case 0x3f:
                if (stopOnSWI) {
                    inst = stopOnSWIInstruction;
                    break;
                }
                inst = OpCodes.Opcodes[opCode];
                break;
            case 0xcd:
                opCode = fetchOpCode();
                inst = OpCodescd.Opcodescd[opCode];
                break;
            default:
                inst = OpCodes.Opcodes[opCode];
        }
        return inst;
    }

    public final int getTotalReads() {
        return totalReads;
    }

    public final int getTotalWrites() {
        return totalWrites;
    }

    public final synchronized int getState() {
        return state;
    }

    /**
     * notifyAll wakes the threads in waitNotRunning so they check the new state.
     */
    public final synchronized void setState(int newState) {
        state = newState;
        notifyAll();
    }

    private StopReason stopReason = null;

    private void setStopReason(StopReason reason) {
        stopReason = reason;
    }

    public final StopReason getStopReason() {
        return stopReason;
    }

    public boolean isBreakpoint(int address) {
        return brkPoints[address];
    }

    /**
     * Flips the flag and returns its new value, so a second call on the same address removes the
     * breakpoint.
     */
    public boolean toggleBreakpoint(int address) {
        brkPoints[address] = !brkPoints[address];
        return brkPoints[address];
    }


    /**
     * A fixed set of instances compared by identity, as in doFastSimulation's !=, which the
     * private constructor keeps closed; toString returns the message text.
     */
    public static class StopReason {
        private String reason;

        public static final StopReason STOP_NUM_INSTRUCTIONS = new StopReason("Number instructions met");
        public static final StopReason STOPPED_BY_USER = new StopReason("Stopped by user");
        public static final StopReason STOPPED_BY_STOP = new StopReason("Stopped by \"STOP\" instruction");
        public static final StopReason STOPPED_BY_BRK = new StopReason("Stopped by breakpoint");
        public static final StopReason STOPPED_BY_SWI = new StopReason("Stopped by SWI instruction");
        public static final StopReason STOPPED_BY_WARNING = new StopReason("Stopped by Warning");

        private StopReason(String reason) {
            this.reason = reason;
        }

        public String toString() {
            return reason;
        }
    }


    public void addTimedEvent(TimedEvent timedEvent) {
        pendingTimedEvents.add(timedEvent);
    }

    /**
     * Removes all pending TimedEvents.
     */
    public void removeALLTimedEvents() {
        pendingTimedEvents = new DeltaList();
    }

    /**
     * Returns the current list object; after reset or removeALLTimedEvents, a reference obtained
     * earlier no longer receives ticks.
     */
    public DeltaList getDeltaList() {
        return pendingTimedEvents;
    }

    /**
     * Loads PC from the reset vector, clears the counters and timed events, then resets special
     * cells, which start their own timed events again (the timer's overflow). Other registers
     * and breakpoints keep their values.
     */
    public void reset() {
       //Reset PC from the proper vector location

        int vHi = mem.getCell(0xFFFE).get();
        int vLo = mem.getCell(0xFFFF).get();

        // High byte from 0xFFFE and low byte from 0xFFFF, so 0xE0 and 0x00 give PC 0xE000.
        int vector = (vHi << 8) + vLo;

        PC = vector;
        // Replaced before the cells are reset, so the timed events those cells start again go into
        // the new list rather than being discarded.
        pendingTimedEvents = new DeltaList();

        //FIXME - need to consult the register locations to do this effectively
        for (int i = 0; i < 0x10000; ++i) {
            Cell cell = mem.getCell(i);
            if (cell instanceof SpecialByteCell) {
                cell.reset();
            }
        }

        totalWrites = 0;
        totalReads = 0;
        totalNInstructions  = 0;
        nCycles = 0;
    }

    /**
     * Takes effect the next time opcode 0x3f is fetched.
     */
    public void setStopOnSWI(boolean b) {
        stopOnSWI = b;
    }

    public boolean isStopOnSWI() {
        return stopOnSWI;
    }


    static final boolean DEBUG_FASTSIM = false;
}
