/*
 * An IOException whose message is just the file name given when it is thrown.
 */
package com.selnonor.sim11.ui;

import java.io.IOException;

public class NoDuplicateFileException extends IOException {
	private String fileName;

	NoDuplicateFileException(String fileName) {
		this.fileName = fileName;
	}

	public String getMessage() {
		return fileName;
	}

}
