/*
 * Loads a user's punch state from the punch API and caches it through PunchStateProvider, and also
 * forwards clock-in, clock-out, break and break-audit calls to their APIs. A load first returns
 * the provider's stored pojo if it belongs to the same punchee and is under five minutes old.
 * Otherwise it queries with the terminal's saved location and loads each referenced shift, then
 * resolves locations, positions, job sites and the user into a PunchStateVM. Each reference
 * arrives as a UrlOrId. An id goes to the matching repository, while a URL has its userId,
 * latitude, longitude and confidence parameters copied into a fresh PunchStateQueryBuilder for a
 * second API call.
 */
package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.positions.PositionVM
import com.valnotix.wagebase.positions.PositionsRepository
import com.valnotix.wagebase.punchstate.fragment.PunchStatePojo
import com.valnotix.wagebase.punchstate.models.PunchStateVM
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.shifts.ShiftsRepository
import com.valnotix.wagebase.sites.SiteVM
import com.valnotix.wagebase.sites.SitesRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.terminal.TerminalRepository
import com.valnotix.wagebase.users.AuthUserVM
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wagebase.util.SharedPreferencesUtil
import com.cynovio.core.api.PunchApi
import com.cynovio.core.api.PunchJankApi
import com.cynovio.core.api.ShiftBreaksApi
import com.cynovio.core.api.TimesV2Api
import com.cynovio.core.model.User
import com.cynovio.core.model.punchstate.UrlOrId
import com.cynovio.core.model.shiftbreaks.ShiftBreakAudit
import com.cynovio.core.model.shiftbreaks.ShiftBreakDM
import com.cynovio.core.model.times.ClockInRequest
import com.cynovio.core.model.times.ClockInResponseDM
import com.cynovio.core.model.times.ClockOutRequest
import com.cynovio.core.model.times.ClockOutResponseDM
import com.cynovio.core.model.v3.ResponseV3
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.joda.time.DateTime
import org.joda.time.Minutes
import timber.log.Timber

/**
 * Facade for the punchstate api: queries the punch state and then resolves the shifts,
 * locations, positions and job sites it refers to into the punch view model.
 */
open class PunchStateRepository(
        internal val app: WageBaseApplication,
        internal val punchStateProvider: PunchStateProvider,
        internal val terminalProvider: TerminalProvider,
        internal val punchApi: PunchApi,
        internal val punchJankApi: PunchJankApi,
        private val shiftBreaksApi: ShiftBreaksApi,
        private val timesV2Api: TimesV2Api,
        internal val locationsRepository: LocationsRepository,
        internal val positionsRepository: PositionsRepository,
        internal val shiftsRepository: ShiftsRepository,
        internal val sitesRepository: SitesRepository,
        internal val terminalRepository: TerminalRepository,
        internal val usersRepository: UsersRepository
) {

    /**
     * Resolves the punchstate response plus locations, shifts, positions, schedules, and job sites associated with setting
     */
    open suspend fun getPunchStateForPuncheeAsync(puncheeId: Long, forceRefresh: Boolean = false): Deferred<PunchStatePojo> {
        // withContext waits for its child coroutines, so the returned Deferred has already
        // completed when the caller receives it.
        return withContext(Dispatchers.IO) {
            async {
                // The punchee id is looked up as a string auth user, and that user drives the
                // shared internal load.
                val authUser = terminalRepository.getAuthUserAsync(puncheeId.toString()).await()
                getPunchStateInternalAsync(authUser, forceRefresh).await()
            }
        }
    }

    /**
     * Skips the auth-user lookup and loads directly for the given user, with the same cache rules.
     */
    open suspend fun getPunchStateForAuthUserAsync(authUser: AuthUserVM, forceRefresh: Boolean = false): Deferred<PunchStatePojo> {
        return getPunchStateInternalAsync(authUser, forceRefresh)
    }

    open suspend fun clockIn(clockIn: ClockInRequest): ClockInResponseDM {
        return timesV2Api.clockIn(clockIn)
    }

    open suspend fun startBreak(timeId: Long, startTime: DateTime = DateTime.now()): ResponseV3<ShiftBreakDM> {
        // startTime defaults to the time of the call. Only the timeId and start keys are sent to
        // create the break.
        return shiftBreaksApi.createShiftBreak(mapOf("timeId" to timeId, "start" to startTime))
    }

    open suspend fun endBreak(shiftBreakId: Long, endTime: DateTime = DateTime.now()): ResponseV3<ShiftBreakDM> {
        // Only the end key is sent, so the existing break identified by shiftBreakId keeps its
        // other fields.
        return shiftBreaksApi.updateShiftBreak(shiftBreakId, mapOf("end" to endTime))
    }

    open suspend fun clockOut(clockOut: ClockOutRequest): ClockOutResponseDM {
        return timesV2Api.clockOut(clockOut)
    }

    open suspend fun createShiftBreakAudit(authUser: AuthUserVM, audit: ShiftBreakAudit): ResponseV3<ShiftBreakAudit> {
        // blockingGet holds the calling thread until the audit request finishes, even though this
        // function is suspend.
        return shiftBreaksApi.createShiftBreakAudit(
                authUser.token,
                authUser.userId,
                audit
        ).blockingGet()
    }

    /**
     * Resolves the punchstate response plus locations, shifts, positions, schedules, and job sites associated with setting
     */
    private suspend fun getPunchStateInternalAsync(authUser: AuthUserVM, forceRefresh: Boolean = false, builder: PunchStateQueryBuilder = PunchStateQueryBuilder()): Deferred<PunchStatePojo> {
        // Each call gets a new PunchStateQueryBuilder by default, so query values from one load
        // don't leak into the next.
        return withContext(Dispatchers.IO) {
            async {
                Timber.d("PunchStateRepository.getPunchStateInternalAsync: forceRefresh=$forceRefresh; thread=${Thread.currentThread().name}")

                // Reuse the in-memory punch state of the same user while it is less than 5 minutes old
                if (!forceRefresh) {
                    punchStateProvider.getPojo()?.let {
                        // minutesBetween counts whole minutes. A pojo created 4m59s ago gives 4
                        // and is reused, while one created 5m00s ago gives 5 and triggers a fresh
                        // query.
                        val diff = Minutes.minutesBetween(it.created, DateTime.now())

                        // The user check stops one punchee's cached state from being returned for
                        // another.
                        if (it.puncheeId == authUser.userId && diff.minutes < 5) {
                            Timber.d("PunchStateRepository.getPunchStateInternalAsync: returning cached (in memory) punch state; thread=${Thread.currentThread().name}")
                            return@async it
                        }
                    }
                }

                Timber.d("PunchStateRepository.getPunchStateInternalAsync: querying API for punchstate; thread=${Thread.currentThread().name}")
                
                // locationId stays null when no terminal user is present, and it is then sent as
                // 0.
                var locationId: Long? = null

                val terminalUser = terminalProvider.getTerminalUser()

                if (terminalUser != null) {
                    locationId = SharedPreferencesUtil(app).getLocationPrefId(terminalUser)
                }

                val punchState = punchApi.getPunchStateForUserAsync(
                        tokenString = authUser.token,
                        puncheeUserId = authUser.userId,
                        queryMap = builder.userId(authUser.userId).locationId(locationId ?: 0).queryMap()
                )

                // A null availableShifts becomes an empty list. The current shift is inserted at
                // index 0 so it is fetched along with the others.
                val shifts = punchState.availableShifts?.toMutableList() ?: mutableListOf()
                val shiftId = punchState.shift
                if (shiftId != null) {
                    shifts.add(0, shiftId)
                }

                // Every getShiftByIdAsync call is made before the first await. Shifts that resolve
                // to null are dropped.
                val shiftVms: List<ShiftVM> = shifts
                        .map { shiftsRepository.getShiftByIdAsync(it) }
                        .mapNotNull { it.await() }

                // shiftViewModel is null when there is no current shift or its lookup returned
                // null. The filter removes every entry with the current id, including a duplicate
                // listed in availableShifts.
                val shiftViewModel = shiftVms.find { it.id == shiftId }
                val availableShiftViewModels = shiftVms.filter { it.id != shiftId }

                // Each helper's withContext waits for its async block, so these lookups finish in
                // turn here, and the awaits below return at once.
                val locationViewModelsDeferred = getLocationsAsync(punchState.schedules)
                val positionViewModelsDeferred = getPositionsAsync(punchState.positions)
                val jobSiteViewModelsDeferred = getSitesAsync(punchState.jobSites)
                val userDeferred = getUserAsync(authUser.userId)

                // The view model is built from the raw response, and the resolved lists and the
                // user are then attached.
                val punchStateVM = PunchStateVM(punchState).apply {
                    this.shiftViewModel = shiftViewModel
                    this.availableShiftViewModels = availableShiftViewModels
                    this.locationViewModels = locationViewModelsDeferred.await()
                    this.jobSiteViewModels = jobSiteViewModelsDeferred.await()
                    this.positionViewModels = positionViewModelsDeferred.await()
                    this.punchStateUser = userDeferred.await()
                }

                val pojo = PunchStatePojo(vm = punchStateVM, authUserVM = authUser)

                // Storing the pojo is what lets the five-minute check above return it on later
                // calls for the same punchee.
                punchStateProvider.setPojo(pojo)

                return@async pojo
            }
        }
    }

    internal suspend fun getLocationsAsync(locations: UrlOrId?): Deferred<List<LocationVM>> {
        return withContext(Dispatchers.IO) {
            async {
                // The reference is either a single id, a URL to query, or absent. An absent or
                // unmatched reference yields an empty list.
                when (locations) {
                    is UrlOrId.PunchStateItemId -> {
                        // A single id produces at most one location, and a null lookup gives an
                        // empty list.
                        val vm = locationsRepository.getLocationByIdAsync(locations.id).await()
                        return@async if (vm != null) listOf(vm) else emptyList()
                    }
                    is UrlOrId.PunchStateUrl -> {
                        // A URL that cannot be parsed gives an empty list instead of an exception.
                        val queryBuilder = getQueryBuilderForUrlOrNull(locations.url) ?: return@async emptyList<LocationVM>()
                        val locationsResponse = punchJankApi
                                .getPunchStateLocations(queryBuilder.queryMap())

                        // Each entry in the API response is wrapped in a LocationVM.
                        return@async locationsResponse.locations.map { LocationVM(it) }
                    }
                    else -> {
                        return@async emptyList<LocationVM>()
                    }
                }
            }
        }
    }

    internal suspend fun getPositionsAsync(positions: UrlOrId?): Deferred<List<PositionVM>> {
        return withContext(Dispatchers.IO) {
            async {
                // Follows the same id, URL or empty rules as getLocationsAsync, but for positions.
                when (positions) {
                    is UrlOrId.PunchStateItemId -> {
                        val vm = positionsRepository.getPositionByIdAsync(positions.id).await()
                        return@async if (vm != null) listOf(vm) else emptyList()
                    }
                    is UrlOrId.PunchStateUrl -> {
                        val queryBuilder = getQueryBuilderForUrlOrNull(positions.url) ?: return@async emptyList<PositionVM>()
                        val positionsResponse = punchJankApi
                                .getPunchStatePositions(queryBuilder.queryMap())

                        return@async positionsResponse.positions.map { PositionVM(it) }
                    }
                    else -> {
                        return@async emptyList<PositionVM>()
                    }
                }
            }
        }
    }

    internal suspend fun getSitesAsync(sites: UrlOrId?): Deferred<List<SiteVM>> {
        return withContext(Dispatchers.IO) {
            async {
                // Follows the same id, URL or empty rules as getLocationsAsync, but for job sites.
                when (sites) {
                    is UrlOrId.PunchStateItemId -> {
                        val vm = sitesRepository.getSiteByIdAsync(sites.id).await()
                        return@async if (vm != null) listOf(vm) else emptyList()
                    }
                    is UrlOrId.PunchStateUrl -> {
                        val queryBuilder = getQueryBuilderForUrlOrNull(sites.url) ?: return@async emptyList<SiteVM>()
                        val sitesResponse = punchJankApi
                                .getPunchStateSites(queryBuilder.queryMap())

                        return@async sitesResponse.sites.map { SiteVM(it) }
                    }
                    else -> {
                        return@async emptyList<SiteVM>()
                    }
                }
            }
        }
    }

    internal suspend fun getUserAsync(userId: Long): Deferred<User?> {
        return withContext(Dispatchers.IO) {
            async {
                // The Deferred holds null when usersRepository finds no user for this id.
                usersRepository.getUserById(userId)
            }
        }
    }

    internal fun getQueryBuilderForUrlOrNull(url: String): PunchStateQueryBuilder? {
        return try {
            // toHttpUrl throws on a malformed URL. The catch below turns that into a null result.
            val httpUrl = url.toHttpUrl()
            val punchStateQueryBuilder = PunchStateQueryBuilder()
            // A userId that is not numeric, for example "userId=abc", is skipped instead of
            // failing the parse.
            httpUrl.queryParameter("userId")?.toLongOrNull()?.let { punchStateQueryBuilder.userId(it) }

            val latitude = httpUrl.queryParameter("latitude")?.toFloatOrNull()
            val longitude = httpUrl.queryParameter("longitude")?.toFloatOrNull()
            val confidence = httpUrl.queryParameter("confidence")?.toFloatOrNull()

            // Coordinates are applied only as a pair. A URL with latitude but no longitude sets
            // neither.
            if (latitude != null && longitude != null) {
                punchStateQueryBuilder.latitude(latitude)
                punchStateQueryBuilder.longitude(longitude)
            }

            // Confidence is applied on its own, whether or not coordinates were present.
            if (confidence != null) {
                punchStateQueryBuilder.confidence(confidence)
            }

            return punchStateQueryBuilder
        } catch (e: Throwable) {
            // Any failure while parsing is logged at debug level, and callers then receive null.
            Timber.d(e, "caught exception trying to parse punchstate url")
            null
        }
    }
}
