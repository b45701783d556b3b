/*
 * An IOException that reports only a file name, returned as its message.
 */
package com.selnonor.sim11.ui;

import java.io.IOException;

public class NoLSTFileException extends IOException {
	private String fileName;

	NoLSTFileException(String fileName) {
		this.fileName = fileName;
	}

	public String getMessage() {
		return fileName;
	}

}
