/*
 * Closed set of event kinds; each namespaced name becomes MercuryPayload.name when
 * MercuryLoggerImpl builds a payload.
 */
package com.valnotix.wiw.mercury

sealed class EventType(val name: String) {
    object Gesture : EventType("mobile::onGesture")
    object ScreenView : EventType("mobile::screenView")
    object GrowthShare : EventType("growth::shareReferralDialog")
    object AttendancePunchData : EventType("attendance::rawPunchDetails")
    object PunchInteraction : EventType("engineering::punchInteraction")
}
