/*
 * Id that marks the all-locations picker entry.
 */
@file:JvmName("LocationVMKt")

package com.valnotix.wagebase.locations

const val ALL_LOCATIONS_ID: Long = 0L
