package com.yss.framework.api.service;

/** Stand-in for the framework class of this name, which no registry serves: only what this project uses. */
public class ServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
