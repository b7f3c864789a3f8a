package com.cynovio.core.model.settings

/**
 * Settings for on demand pay and its linked providers.
 */
data class OnDemandPaySettings(val enabled: Boolean, val providers: List<Provider>)
