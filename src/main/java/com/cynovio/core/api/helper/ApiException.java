/*
 * Declares a checked exception type with no fields or constructors of its own.
 */
package com.cynovio.core.api.helper;

public class ApiException extends Exception {
}
