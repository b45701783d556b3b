/*
 * Writes the same colour escape sequence followed by a short word through several output paths in
 * turn: a device file, raw System.out bytes, a PrintWriter, a PrintStream and a DataOutputStream.
 */
package com.selnonor.sim11;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

public class Blu {

	/* String for bright blue */
	String BLU = "\033[0m\033[01;34m";

    public void displayInitialInfo() {
	    byte[] byteArray = BLU.getBytes();
	    String hi = "hi\n";
	    byte[] byteHi = hi.getBytes();

	    // The device is closed after its writes, and on a failure too.
	    try (FileOutputStream fileout = new FileOutputStream("/dev/conout")) {
		    fileout.write(byteArray);
		    fileout.write(byteHi);
		    fileout.flush();
	    } catch (Exception e) {
		    System.out.println("Got exception: " + e);
	    }

	    System.out.write(byteArray, 0, byteArray.length);
	    System.out.println("BLUE");
	    PrintWriter pw = new PrintWriter(System.out);
	    pw.write(BLU);
	    pw.write("Blue\n");
	    pw.flush();

	    PrintStream ps = new PrintStream(System.out);
	    ps.write(byteArray, 0, byteArray.length);
	    ps.print("Blue\n");
	    ps.flush();

	    // writeBytes emits only the low byte of each char, unlike the default-charset getBytes
	    // used above.
	    DataOutputStream ds = new DataOutputStream(System.out);
	    try {
		    ds.writeBytes(BLU);
		    ds.writeBytes("Bluefoo\n");
		    ds.flush();
	    } catch (IOException e) {
		    System.out.println("Got exception: " + e);
	    }
    }

    public static void main(String[] args) {
		Blu blue = new Blu();
		blue.displayInitialInfo();
		// Exits with status zero once every write is done.
		System.exit(0);
	}

}
