package com.cynovio.core.model

/**
 * The terminal's public auth token, given by the public login and sent on the terminal's calls.
 */
data class PublicAuthToken(val token: String)
