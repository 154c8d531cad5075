package com.yss.framework.api.exception;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public class YssException extends Exception {
	private static final long serialVersionUID = 1L;

	public YssException(String message, Throwable cause) {
		super(message, cause);
	}
}
