/*
 * Hands the picked location to the activity's loginController, mapping the all-locations id to the
 * shared view model; any thrown error is only logged, so callers never see a failure.
 */
package com.valnotix.wagebase.login

import com.valnotix.wagebase.locations.ALL_LOCATIONS_ID
import com.valnotix.wagebase.locations.LocationVM
import com.cynovio.core.model.Location
import timber.log.Timber

internal suspend fun LoginActivity.persistLocationSelection(location: Location) {
    runCatching {
        loginController.onLocationSelected(
            if (location.id == ALL_LOCATIONS_ID) {
                LocationVM.allLocationsVM
            } else {
                location.toVM()
            }
        )
    }.onFailure {
        Timber.d(it, "failed to persist selected terminal location")
    }
}
