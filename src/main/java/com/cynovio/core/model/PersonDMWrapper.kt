/*
 * Wraps one PersonDM under a person field, with @Keep preventing removal.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

@Keep
data class PersonDMWrapper(
    val person: PersonDM
)
