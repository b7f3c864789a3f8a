package com.valnotix.wagebase.util

/**
 * Annotate a class with [OpenForTesting] if you want it to be extendable in tests.
 */
@Target(AnnotationTarget.CLASS)
@Retention(value = AnnotationRetention.RUNTIME)
annotation class OpenForTesting
