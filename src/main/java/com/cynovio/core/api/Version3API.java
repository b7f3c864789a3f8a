/*
 * Declares an empty, deprecated interface that carries no methods.
 */
package com.cynovio.core.api;

@Deprecated
public interface Version3API
{
}
