package com.fenridex.easy.integration.dbmail;

import java.io.InputStream;

/**
 * An attachment of a stored mail: its content, content type and file name.
 */
public class MailDataDto {
	private InputStream inputStream;
	private String type;
	private String filename;

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}
