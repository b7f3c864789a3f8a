package com.valnotix.wagebase.punchstate.fragment

/**
 * String key constants for punch interaction fields. Each value equals its property name, and
 * const val makes them compile-time constants usable in annotations and when branches.
 */
object PunchInteractionFields {
    const val action = "action"
    const val errorCode = "errorCode"
    const val punchId = "punchId"
    const val punchUserId = "punchUserId"
    const val userCoordinates = "userCoordinates"
    const val destinationCoordinates = "destinationCoordinates"
    const val deviceType = "deviceType"
    const val punchState = "punchState"
}
