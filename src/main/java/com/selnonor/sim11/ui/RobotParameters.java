package com.selnonor.sim11.ui;

/**
 *  Constants for the EEBOT robot.
 */
public class RobotParameters {

    /**
     * Holds constants only and cannot be instantiated.
     */
    private RobotParameters() {
    }

    // 1 tick = 0.0001 m
    /**  after this number of ticks I will recalculate the robot's position. */
    public final static int RECALCULATE_POSITION = 50;

    /**  after a difference in wheel ticks indicating a change in robot
     heading reaching this threshold, I will recalculate the
     robot's heading. */
    public final static int RECALCULATE_ORIENTATION = 10;

    /**  simulator cycles per wheel tick */
    public final static int CYCLES_PER_TICK = 1000;

    /** meters per second */
    public final static double SPEED = 0.1;

    /** meters */
    public final static double DIAMETER = 0.08;

    /**
     * Matches the 0.0001 m per tick noted above.
     */
    public final static double TICKS_PER_METER = 10000;
}
