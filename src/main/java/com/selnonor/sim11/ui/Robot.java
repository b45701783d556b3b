package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.CellChangeListener;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.TimedEvent;
import com.selnonor.sim11.devices.PortA;
import com.selnonor.sim11.devices.PortE;
import com.selnonor.sim11.devices.VoltageChangeListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.WindowConstants;

/** Robot simulates a 2-wheeled robot.
 The motion model is simplified: the simulator does not capture the motion of
 the robot when it collides with objects, and the robot is assumed to be moving
 only in a plane, i.e., zero roll, pitch and vertical acceleration.

 The robot has the following features
 1. MC68HC11 Controller
 2. Motor on/off for starboard and port motors, read from Port A.
 3. Forward/Reverse motion for both motors, read from Port G.
 4. Sensors: bow and stern bumpers on A/D channels 2 and 3 of Port E.
 */
public class Robot
        extends JFrame
        implements WindowListener {

  private static final boolean DEBUG = false;
  CPU6811 cpu = CPU6811.getInstance();

  /** I will be updating the wheel velocities by detecting toggling of the Motor On
   bit in Port A.  I will be reading the motor direction in Port G. */
  private PortA portA = PortA.getInstance();
  private PortE portE = PortE.getInstance();

  private JToggleButton bowBumperButton;
  private JToggleButton sternBumperButton;

  private MemorySpace mem = MemorySpace64K.getInstance();
  private Cell gpout = mem.getCell(0x1100);  // PortG output register

//  I will be counting motor turn events: there are 10,000 ticks per meter.
//  It is foolish to constantly calculate the position and orientation given that
//  it requires the use of transcendent functions.  I will maintain the tick counts
//  which is simply integer arithmetic.  The transcendent functions will be
//  called only when necessary for the UI.

  final String MOTOR_ON_STRING = "ON";
  final String MOTOR_OFF_STRING = "OFF";
  final String MOTOR_FWD_STRING = "FWD";
  final String MOTOR_REV_STRING = "REV";

  final int BOW_BUMPER_AD_CHANNEL = 2;
  final int STERN_BUMPER_AD_CHANNEL = 3;

  /**
   * A bumper reads as hit whenever its channel is below BUMPER_NOT_HIT_VOLTAGE, so
   * BUMPER_HIT_VOLTAGE must stay under that threshold.
   */
  final int BUMPER_HIT_VOLTAGE = 16;
  final int BUMPER_NOT_HIT_VOLTAGE = 0xc0;

  final String BUMPER_NOT_HIT_STRING = "OK";
  final String BUMPER_HIT_STRING = "Hit";

  // The robot has a priori unknown physical and dynamic characteristics.  This is a first approximate model.
  final int RECALCULATE_POSITION = 50;  // arbitrarily we recalculate position after every 50 ticks
  final int RECALCULATE_ORIENTATION = 10;  // arbitrarily we will recalculate the orientation after a difference in wheel ticks reaches 10

  /**
   * Each wheel tick is one timed event, scheduled CYCLES_PER_TICK CPU cycles after the previous
   * one.
   */
  final int CYCLES_PER_TICK = 1000;
  /** meters per second */
  final double BOT_SPEED = 0.1;
  /** meters */
  final double BOT_DIAMETER = 0.08;
  /** meters */
  final double BOT_RADIUS = BOT_DIAMETER / 2.0;
  /**
   * One tick is 0.1 mm, so the 50-tick position threshold is 5 mm of travel.
   */
  final double TICKS_PER_METER = 10000;


  /** True when the starboard PortA motor bit is set */
  private boolean starMotorON = false;
  /** True when the port PortA motor bit is set */
  private boolean portMotorON = false;
  /** true when we want the next change event to be read as a "turned ON" */
  private boolean prevStarMotorON = false;
  /** true when we want the next change event to be read as a "turned ON" */
  private boolean prevPortMotorON = false;
  /** the action of each motor's current tick chain; an older chain ends after its queued tick */
  private StarMotorOnAction starChain;
  private PortMotorOnAction portChain;

  /** set from bit 1 of Port G: clear means forward */
  private boolean starFWD = true;
  /** set from bit 0 of Port G: clear means forward */
  private boolean portFWD = true;

  /** running count of wheel spins since the last recalculation: forward is greater than backward */
  private int starTicks = 0;
  /** running count of wheel spins since the last recalculation: forward is greater than backward */
  private int portTicks = 0;


//  The robot has three types of UI components: Motors, Bumpers,
//  and Position.  There is one JPanel for each, unified in an overall JPanel.

//  The Motors UI has JLabels, displaying
//  1. The motor state, either ON or OFF
//  2. The motor direction, either FWD or REV
//  3. Starboard or port side

  private JLabel stateStarLabel = new JLabel(MOTOR_OFF_STRING);
  private JLabel dirStarLabel = new JLabel(MOTOR_FWD_STRING);
  private JLabel statePortLabel = new JLabel(MOTOR_OFF_STRING);
  private JLabel dirPortLabel = new JLabel(MOTOR_FWD_STRING);

  /** The robot always starts at the origin */
  private double botOrientation = 0;
  private double botX = 0;
  private double botY = 0;

  private JLabel xPositionLabel = new JLabel();
  private JLabel yPositionLabel = new JLabel();
  private DecimalFormat positionFormat = new DecimalFormat("##0.00");

  private JLabel orientationLabel = new JLabel();
  private DecimalFormat orientationFormat = new DecimalFormat("##0.0");

  /**
   * Builds the three panes before pack() so the frame is sized to them. Building them also
   * registers the Port A, Port G and Port E listeners that drive the simulation.
   */
  Robot() {
    this.setTitle("EEBOT");
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.getContentPane().add(createRobotPanel());
    this.addWindowListener(this);
    this.pack();
    this.setLocation(950, 500);
    this.setVisible(true);
  }

  JComponent createRobotPanel() {

    JPanel panel = new JPanel(new BorderLayout());

    JPanel motors = createMotorsPane();
    panel.add(motors, BorderLayout.NORTH);

    JPanel bumpers = createBumpersPane();
    panel.add(bumpers, BorderLayout.CENTER);

    JPanel position = createPositionPane();
    panel.add(position, BorderLayout.SOUTH);

    return panel;
  }

  JPanel createMotorsPane() {

    JPanel panel = new JPanel(new BorderLayout());
    String title = "Motors";
    panel.setBorder(BorderFactory.createTitledBorder(title));

    JComponent starboard = createStarboardPane();
    panel.add(starboard, BorderLayout.NORTH);

    JComponent port = createPortPane();
    panel.add(port, BorderLayout.SOUTH);

    portA.addCellChangeListener(new CellChangeListener() {

      public void perform(Cell c) {
        // set the motor ON/OFF boolean based upon the Port A bit
        starMotorON = (portA.get() & 0x20) == 0x20;
        if (starMotorON && !prevStarMotorON) {
          cpu.addTimedEvent(new TimedEvent(CYCLES_PER_TICK, starChain = new StarMotorOnAction()));
        }
        prevStarMotorON = starMotorON;
        // Same edge rule for the port motor, on bit 0x10.
        portMotorON = (portA.get() & 0x10) == 0x10;
        if (portMotorON && !prevPortMotorON) {
          cpu.addTimedEvent(new TimedEvent(CYCLES_PER_TICK, portChain = new PortMotorOnAction()));
        }
        prevPortMotorON = portMotorON;

        // update the state UI, whether ON or OFF
        stateStarLabel.setText(starMotorON ? MOTOR_ON_STRING : MOTOR_OFF_STRING);
        statePortLabel.setText(portMotorON ? MOTOR_ON_STRING : MOTOR_OFF_STRING);
      }
    });

    gpout.addCellChangeListener(new CellChangeListener() {

      public void perform(Cell c) {
        // set the wheel forward/reverse boolean based upon bits 0 and 1 of PortG
        starFWD = (gpout.get() & 0x02) != 0x02;
        portFWD = (gpout.get() & 0x01) != 0x01;

        // update the FWD/REV UI
        dirStarLabel.setText(starFWD ? MOTOR_FWD_STRING : MOTOR_REV_STRING);
        dirPortLabel.setText(portFWD ? MOTOR_FWD_STRING : MOTOR_REV_STRING);
      }
    });

    return panel;
  }

  private JComponent createStarboardPane() {

    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("Starboard: ");
    panel.add(label, BorderLayout.WEST);
    panel.add(stateStarLabel, BorderLayout.CENTER);
    panel.add(dirStarLabel, BorderLayout.EAST);

    return panel;
  }

  private JComponent createPortPane() {

    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("Port: ");
    panel.add(label, BorderLayout.WEST);
    panel.add(statePortLabel, BorderLayout.CENTER);
    panel.add(dirPortLabel, BorderLayout.EAST);

    return panel;
  }

  JPanel createBumpersPane() {
    JPanel panel = new JPanel(new BorderLayout());
    String title = "Bumpers";
    panel.setBorder(BorderFactory.createTitledBorder(title));

    // The buttons must exist before the voltage listener is added below, because the initial
    // setVoltages fires that listener and it writes to both buttons.
    JComponent bowBumperPane = createBowBumper();
    panel.add(bowBumperPane, BorderLayout.WEST);

    JComponent sternBumperPane = createSternBumper();
    panel.add(sternBumperPane, BorderLayout.EAST);

    portE.addVoltageChangeListener(new VoltageChangeListener() {

      public void perform(PortE pe) {
        int[] voltages = portE.getVoltages();
        assert voltages.length == 8;
        // Buttons follow the voltage rather than the other way round, so voltages set from
        // elsewhere are shown too. Any reading under the threshold shows as Hit.
        if (voltages[BOW_BUMPER_AD_CHANNEL] < BUMPER_NOT_HIT_VOLTAGE) {
          bowBumperButton.setText(BUMPER_HIT_STRING);
          bowBumperButton.setSelected(true);
        }
        else {
          bowBumperButton.setText(BUMPER_NOT_HIT_STRING);
          bowBumperButton.setSelected(false);
        }
        if (voltages[STERN_BUMPER_AD_CHANNEL] < BUMPER_NOT_HIT_VOLTAGE) {
          sternBumperButton.setText(BUMPER_HIT_STRING);
          sternBumperButton.setSelected(true);
        }
        else {
          sternBumperButton.setText(BUMPER_NOT_HIT_STRING);
          sternBumperButton.setSelected(false);
        }

      }

    });

    // We do a little inital setup to force a change event
    int[] v = portE.getVoltages();
    v[BOW_BUMPER_AD_CHANNEL] = BUMPER_NOT_HIT_VOLTAGE;
    v[STERN_BUMPER_AD_CHANNEL] = BUMPER_NOT_HIT_VOLTAGE;
    portE.setVoltages(v);

    return panel;
  }

  JPanel createBowBumper() {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("Bow: ");
    panel.add(label, BorderLayout.WEST);
    bowBumperButton = new JToggleButton(new AbstractAction() {

      public void actionPerformed(ActionEvent evt) {
        int v;
        String text;
        // Swing has already toggled the selection when the action runs. Writing the voltage fires
        // the voltage listener, which sets the same text again.
        if (bowBumperButton.isSelected()) {
          text = BUMPER_HIT_STRING;
          v = BUMPER_HIT_VOLTAGE;
        }
        else {
          text = BUMPER_NOT_HIT_STRING;
          v = BUMPER_NOT_HIT_VOLTAGE;
        }
        bowBumperButton.setText(text);
        int[] volts = portE.getVoltages();

        // Only the bow channel changes; every other channel is written back as it was read.
        volts[BOW_BUMPER_AD_CHANNEL] = v;
        portE.setVoltages(volts);
      }
    });

    bowBumperButton.setText(BUMPER_NOT_HIT_STRING);
    panel.add(bowBumperButton, BorderLayout.EAST);

    return panel;
  }

  JPanel createSternBumper() {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("Stern: ");
    panel.add(label, BorderLayout.WEST);

    sternBumperButton = new JToggleButton(new AbstractAction() {

      public void actionPerformed(ActionEvent evt) {
        int v;
        String text;
        if (sternBumperButton.isSelected()) {
          text = BUMPER_HIT_STRING;
          v = BUMPER_HIT_VOLTAGE;
        }
        else {
          text = BUMPER_NOT_HIT_STRING;
          v = BUMPER_NOT_HIT_VOLTAGE;
        }
        sternBumperButton.setText(text);
        int[] volts = portE.getVoltages();

        // Only the stern channel changes; every other channel is written back as it was read.
        volts[STERN_BUMPER_AD_CHANNEL] = v;
        portE.setVoltages(volts);
      }
    });
    sternBumperButton.setText(BUMPER_NOT_HIT_STRING);
    panel.add(sternBumperButton, BorderLayout.EAST);

    return panel;
  }

  JPanel createPositionPane() {
    JPanel panel = new JPanel(new BorderLayout());
    String title = "Position";
    panel.setBorder(BorderFactory.createTitledBorder(title));

    JComponent xPositionPane = createXPositionPane();
    panel.add(xPositionPane, BorderLayout.WEST);

    JComponent yPositionPane = createYPositionPane();
    panel.add(yPositionPane, BorderLayout.CENTER);

    JComponent orientationPane = createOrientationPane();
    panel.add(orientationPane, BorderLayout.EAST);

    return panel;
  }

  private JComponent createXPositionPane() {

    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("X: ");
    panel.add(label, BorderLayout.WEST);
    xPositionLabel.setText(positionFormat.format(botX));
    panel.add(xPositionLabel, BorderLayout.EAST);

    return panel;
  }

  private JComponent createYPositionPane() {

    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel(" Y: ");
    panel.add(label, BorderLayout.WEST);
    yPositionLabel.setText(positionFormat.format(botY));
    panel.add(yPositionLabel, BorderLayout.EAST);

    return panel;
  }

  private JComponent createOrientationPane() {

    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("Angle: ");
    panel.add(label, BorderLayout.WEST);
    setOrientationUI();
    panel.add(orientationLabel, BorderLayout.EAST);

    return panel;
  }

  /** Updates the bot position based upon this sequence of tick counts.

   @postcondition
   the bot position (x,y) is updated
   the bot orientation is updated
   starTicks and portTicks keep only the ticks that the halving below left out.
   */
  private void recalculatePosition() {
    // Assume linear motion and neglect inaccuracy caused by cornering.


    assert Math.abs(starTicks) >= RECALCULATE_POSITION
            || Math.abs(portTicks) >= RECALCULATE_POSITION
            || Math.abs(starTicks - portTicks) >= RECALCULATE_ORIENTATION
            : "starTicks: " + starTicks
            +" portTicks: " + portTicks
            + "diff: " + (starTicks - portTicks);


    // Integer division truncates toward zero. Example: star 10, port 1 gives diffTicks 4 and
    // distanceMovedTicks 5.
    int diffTicks = (starTicks - portTicks) / 2;
    int distanceMovedTicks = (starTicks + portTicks) / 2;

    // Translation uses the heading from before this step's turn; the heading is updated only after
    // the move.
    double deltaXTicks = distanceMovedTicks * Math.cos(botOrientation);
    double deltaYTicks = distanceMovedTicks * Math.sin(botOrientation);

    double deltaXMeters = deltaXTicks / TICKS_PER_METER;
    double deltaYMeters = deltaYTicks / TICKS_PER_METER;

    botX += deltaXMeters;
    botY += deltaYMeters;

    // now update the orientation, assuming we can regard the turn as an
    // arc on a circle

    if (diffTicks != 0) {

      double diffMeters = diffTicks / TICKS_PER_METER;
      // Example: diffTicks 5 is 0.0005 m, and atan2(0.0005, 0.04) is about 0.0125 rad (0.72
      // degrees). A starboard wheel ahead of the port wheel gives a positive, counterclockwise
      // turn.
      double deltaOrientation = Math.atan2(diffMeters, BOT_RADIUS);

      botOrientation += deltaOrientation;

      // I always keep the botOrientation between 0 and 2pi, for simplicity.

      while (botOrientation > 2 * Math.PI) {
        botOrientation -= 2 * Math.PI;
      }

      while (botOrientation < -2 * Math.PI) {
        botOrientation += 2 * Math.PI;
      }

      if (botOrientation < 0) {
        botOrientation += 2 * Math.PI;
      }
    }

    // now we update the UI
    xPositionLabel.setText(positionFormat.format(botX));
    yPositionLabel.setText(positionFormat.format(botY));

    setOrientationUI();

    // take the counted ticks off for the next iteration; star - port and star + port each keep
    // what the division by 2 truncated
    starTicks -= distanceMovedTicks + diffTicks;
    portTicks -= distanceMovedTicks - diffTicks;

  }

  private void setOrientationUI() {
    // Shown in degrees to one decimal; the stored value stays in radians.
    double orientationDegrees = Math.toDegrees(botOrientation);
    String formattedOrientationDegrees = orientationFormat.format(orientationDegrees);
    orientationLabel.setText(formattedOrientationDegrees);
  }

  public void windowClosing(WindowEvent e) {
    System.out.println("Closing Robot frame.");
  }

  public void windowOpened(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }

  /** This action is posted repeatedly at time intervals of CYCLES_PER_TICK
   while the starboard motor is on.  Each event counts one tick of the wheel.
   StarTicks and portTicks are the relative counts of these turns.
   Counting one, but not both events causes the turn counts to diverge
   and the heading angle changes.  This is calculated when we call for
   recalculatePosition().
   */
  class StarMotorOnAction implements TimedAction {

    /**
     * Runs once per tick while the starboard motor is on. An event already queued when the motor
     * turns off, or when a later on-edge starts a new chain, still counts its tick, then ends the
     * chain.
     */
    public void doAction() {
      if (starFWD) {
        starTicks++;
      }
      else {
        starTicks--;
      }
      // Checks the starboard count and the difference; the port count is checked in
      // PortMotorOnAction.
      if (Math.abs(starTicks) >= RECALCULATE_POSITION
              || Math.abs(starTicks - portTicks) >= RECALCULATE_ORIENTATION) {
        recalculatePosition();
      }
      if (starMotorON && starChain == this) {
        cpu.addTimedEvent(new TimedEvent(CYCLES_PER_TICK, this));
      }
    }
  }

  /** This action is posted repeatedly at time intervals of CYCLES_PER_TICK
   while the port motor is on.  Each event counts one tick of the wheel.
   StarTicks and portTicks are the relative counts of these turns.
   Counting one, but not both events causes the turn counts to diverge
   and the heading angle changes.  This is calculated when we call for
   recalculatePosition().
   */
  class PortMotorOnAction implements TimedAction {

    /**
     * Mirror of StarMotorOnAction for the port wheel; the difference check catches either wheel
     * pulling ahead.
     */
    public void doAction() {
      if (portFWD) {
        portTicks++;
      }
      else {
        portTicks--;
      }
      if (Math.abs(portTicks) >= RECALCULATE_POSITION
              || Math.abs(starTicks - portTicks) >= RECALCULATE_ORIENTATION) {
        recalculatePosition();
      }
      if (portMotorON && portChain == this) {
        cpu.addTimedEvent(new TimedEvent(CYCLES_PER_TICK, this));
      }
    }
  }

  public static void main(String[] args) {
    // memory cells, Port G's among them, are null until init
    MemorySpace64K.getInstance().init();
    new Robot();
  }
}
