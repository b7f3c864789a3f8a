/*
 * Holds a function value that records one PunchInteraction event through a MercuryLogger, putting
 * each field of the event inside the logger's builder block. Nullable inputs become null fields
 * instead of failing.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.location.Location
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.punchstate.models.PunchStateVM
import com.valnotix.wagebase.sites.SiteVM
import com.valnotix.wiw.mercury.EventType
import com.valnotix.wiw.mercury.MercuryLogger
import com.valnotix.wiw.mercury.mercuryGson
import com.cynovio.core.model.punchstate.PunchStateErrorCode

val punchInteractionLogger: (
    mercuryLogger: MercuryLogger,
    punchInteractionAction: PunchInteractionAction,
    errorCode: PunchStateErrorCode?,
    punchId: Long?,
    punchState: PunchStateVM?,
    punchUserId: Long?,
    userCoordinates: LocationVM?,
    destinationCoordinates: SiteVM?,
    mobileLocation: Location?
) -> Unit =
    { logger, action, errorCode, punchId, punchState, punchUserId, userCoords, destCoords, mobileLocation ->
        logger.logEvent(EventType.PunchInteraction) { it.run {
            // Records the string held by the action, not the action object itself.
            put(PunchInteractionFields.action, action.action)
            put(PunchInteractionFields.destinationCoordinates, null)
            // Device type is the fixed text "terminal" for every event this function logs.
            put(PunchInteractionFields.deviceType, "terminal")
            // A null error code gives a null field, and code 3 is stored as "3".
            put(PunchInteractionFields.errorCode, errorCode?.code?.toString())
            put(PunchInteractionFields.punchId, punchId?.toString())
            // The punch state is converted to its data model and then serialized to JSON with
            // mercuryGson, and it stays null when no state is given.
            put(PunchInteractionFields.punchState, punchState?.let { mercuryGson.toJson(it.toDataModel()) })
            put(PunchInteractionFields.punchUserId, punchUserId?.toString())
            put(PunchInteractionFields.userCoordinates, null)
        } }
    }
