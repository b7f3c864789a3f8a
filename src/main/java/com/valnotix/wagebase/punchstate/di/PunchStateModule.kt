/*
 * Supplies the punch-state feature's repository and presenters to Hilt in the fragment component,
 * so fragments of this feature can have them injected. Each method passes its parameters straight
 * to one constructor, and Hilt resolves those parameters from other bindings, including the
 * PunchStateRepository and PunchStateProvider made here. No method carries a scope annotation, so
 * every injection request runs the method again and gets a fresh instance. As a result, the
 * repository and the presenters do not share one PunchStateProvider or PunchStateRepository
 * through this module. No call order is needed, because Hilt calls each method while building
 * whatever depends on it.
 */
package com.valnotix.wagebase.punchstate.di

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.positions.PositionsRepository
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorPresenter
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftPresenter
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftPresenter
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakPresenter
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftPresenter
import com.valnotix.wagebase.punchstate.fragment.EndBreakPresenter
import com.valnotix.wagebase.punchstate.fragment.PunchStatePresenter
import com.valnotix.wagebase.punchstate.fragment.StartBreakPresenter
import com.valnotix.wagebase.shifts.ShiftsRepository
import com.valnotix.wagebase.sites.SitesRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.terminal.TerminalRepository
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.api.PunchApi
import com.cynovio.core.api.PunchJankApi
import com.cynovio.core.api.ShiftBreaksApi
import com.cynovio.core.api.TimesV2Api
import com.cynovio.core.model.Account
import com.cynovio.core.util.CoroutineContextProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installing in FragmentComponent means every parameter type used below must be bound in this
 * component or one of its parents; a missing binding fails the build, not the running app.
 */
@Module
@InstallIn(FragmentComponent::class)
class PunchStateModule {

    /**
     * Builds the repository from the application, two providers, four API clients and six
     * repositories; seven of the eight presenter methods below request it, and each request runs
     * this method again.
     */
    @Provides
    fun providesRepository(
        app: WageBaseApplication,
        punchStateProvider: PunchStateProvider,
        terminalProvider: TerminalProvider,
        punchApi: PunchApi,
        punchJankApi: PunchJankApi,
        shiftBreaksApi: ShiftBreaksApi,
        timesV2Api: TimesV2Api,
        locationsRepository: LocationsRepository,
        positionsRepository: PositionsRepository,
        shiftsRepository: ShiftsRepository,
        sitesRepository: SitesRepository,
        terminalRepository: TerminalRepository,
        usersRepository: UsersRepository
    ): PunchStateRepository {
        // Named arguments tie each value to its constructor parameter, so reordering the
        // PunchStateRepository constructor needs no change here.
        return PunchStateRepository(
            app = app,
            punchStateProvider = punchStateProvider,
            terminalProvider = terminalProvider,
            punchApi = punchApi,
            punchJankApi = punchJankApi,
            shiftBreaksApi = shiftBreaksApi,
            timesV2Api = timesV2Api,
            locationsRepository = locationsRepository,
            positionsRepository = positionsRepository,
            shiftsRepository = shiftsRepository,
            sitesRepository = sitesRepository,
            terminalRepository = terminalRepository,
            usersRepository = usersRepository
        )
    }

    /**
     * Unlike every other presenter method here, this one takes Account and takes neither
     * PunchStateProvider nor MercuryLogger.
     */
    @Provides
    fun providesPunchStatePresenter(
        terminalProvider: TerminalProvider,
        punchStateRepository: PunchStateRepository,
        usersRepository: UsersRepository,
        account: Account,
        eventBus: EventBus,
        contextProvider: CoroutineContextProvider
    ): PunchStatePresenter {
        return PunchStatePresenter(
            terminalProvider = terminalProvider,
            punchStateRepository = punchStateRepository,
            usersRepository = usersRepository,
            account = account,
            eventBus = eventBus,
            contextProvider = contextProvider
        )
    }

    /**
     * The punchStateRepository parameter of ClockInShiftPresenter receives this PunchStateRepository.
     */
    @Provides
    fun providesClockInShiftPresenter(
        punchStateProvider: PunchStateProvider,
        terminalProvider: TerminalProvider,
        punchStateRepository: PunchStateRepository,
        shiftsRepository: ShiftsRepository,
        usersRepository: UsersRepository,
        eventBus: EventBus,
        featureRouter: FeatureRouter,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): ClockInShiftPresenter {
        // Along with ClockInUnscheduledShiftPresenter, this is one of only two presenters given
        // FeatureRouter.
        return ClockInShiftPresenter(
            punchStateProvider = punchStateProvider,
            terminalProvider = terminalProvider,
            punchStateRepository = punchStateRepository,
            shiftsRepository = shiftsRepository,
            usersRepository = usersRepository,
            eventBus = eventBus,
            featureRouter = featureRouter,
            mercuryLogger = mercuryLogger,
            contextProvider = contextProvider
        )
    }

    @Provides
    fun providesClockOutOrStartBreakPresenter(
        punchStateRepository: PunchStateRepository,
        punchStateProvider: PunchStateProvider,
        eventBus: EventBus,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): ClockOutOrStartBreakPresenter {
        // Arguments go by position, so they must follow the ClockOutOrStartBreakPresenter
        // constructor order; the repository comes before the provider, the reverse of the
        // EndBreakPresenter call, and since the types differ, a mismatch fails to compile.
        return ClockOutOrStartBreakPresenter(
            punchStateRepository,
            punchStateProvider,
            eventBus,
            mercuryLogger,
            contextProvider
        )
    }

    @Provides
    fun providesClockInUnscheduledShiftPresenter(
        punchStateProvider: PunchStateProvider,
        terminalProvider: TerminalProvider,
        punchStateRepository: PunchStateRepository,
        usersRepository: UsersRepository,
        eventBus: EventBus,
        featureRouter: FeatureRouter,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): ClockInUnscheduledShiftPresenter {
        // Also positional; it gets the same dependencies as ClockInShiftPresenter except
        // ShiftsRepository.
        return ClockInUnscheduledShiftPresenter(
            punchStateProvider,
            terminalProvider,
            punchStateRepository,
            usersRepository,
            eventBus,
            featureRouter,
            mercuryLogger,
            contextProvider
        )
    }

    /**
     * The only presenter here that receives TerminalRepository, and it gets no TerminalProvider.
     */
    @Provides
    fun providesClockOutShiftPresenter(
        punchStateProvider: PunchStateProvider,
        terminalRepository: TerminalRepository,
        punchStateRepository: PunchStateRepository,
        eventBus: EventBus,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): ClockOutShiftPresenter {
        return ClockOutShiftPresenter(
            punchStateProvider = punchStateProvider,
            terminalRepository = terminalRepository,
            punchStateRepository = punchStateRepository,
            eventBus = eventBus,
            mercuryLogger = mercuryLogger,
            contextProvider = contextProvider
        )
    }

    /**
     * Takes the same five dependencies as providesEndBreakPresenter but passes them by name, so it
     * does not depend on constructor order.
     */
    @Provides
    fun providesStartBreakPresenter(
        punchStateProvider: PunchStateProvider,
        punchStateRepository: PunchStateRepository,
        eventBus: EventBus,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): StartBreakPresenter {
        return StartBreakPresenter(
            punchStateProvider = punchStateProvider,
            punchStateRepository = punchStateRepository,
            eventBus = eventBus,
            mercuryLogger = mercuryLogger,
            contextProvider = contextProvider
        )
    }

    @Provides
    fun providesEndBreakPresenter(
        punchStateProvider: PunchStateProvider,
        punchStateRepository: PunchStateRepository,
        eventBus: EventBus,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): EndBreakPresenter {
        return EndBreakPresenter(
            punchStateProvider,
            punchStateRepository,
            eventBus,
            mercuryLogger,
            contextProvider
        )
    }

    /**
     * The only presenter here without PunchStateRepository; it gets the positions, shifts and
     * locations repositories directly, in the positional order its constructor expects.
     */
    @Provides
    fun providesClockInErrorPresenter(
        punchStateProvider: PunchStateProvider,
        terminalProvider: TerminalProvider,
        positionsRepository: PositionsRepository,
        shiftsRepository: ShiftsRepository,
        locationsRepository: LocationsRepository,
        eventBus: EventBus,
        mercuryLogger: MercuryLogger,
        contextProvider: CoroutineContextProvider
    ): ClockInErrorPresenter {
        return ClockInErrorPresenter(
            punchStateProvider,
            terminalProvider,
            positionsRepository,
            shiftsRepository,
            locationsRepository,
            eventBus,
            mercuryLogger,
            contextProvider
        )
    }

    /**
     * Because this method has no scope, every PunchStateProvider parameter in this module gets its
     * own new instance, so no state in it is shared between the repository and the presenters.
     */
    @Provides
    fun providesPunchStateProvider(): PunchStateProvider {
        return PunchStateProvider()
    }
}
