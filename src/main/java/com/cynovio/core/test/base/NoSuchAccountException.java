/*
 * Checked exception carrying only a message, signalling that a requested account was not found.
 */
package com.cynovio.core.test.base;

public class NoSuchAccountException extends Exception {
	public NoSuchAccountException(String errorMessage) {
		super(errorMessage);
	}
}
