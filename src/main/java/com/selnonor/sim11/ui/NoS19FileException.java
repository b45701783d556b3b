/*
 * An IOException carrying a file name, which getMessage returns unchanged.
 */
package com.selnonor.sim11.ui;

import java.io.IOException;

public class NoS19FileException extends IOException {
	private String fileName;

	NoS19FileException(String fileName) {
		this.fileName = fileName;
	}

	public String getMessage() {
		return fileName;
	}

}
