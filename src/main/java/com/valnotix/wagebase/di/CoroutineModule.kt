/*
 * Binds CoroutineContextProviderImpl as the CoroutineContextProvider, so injecting the interface
 * supplies the app's implementation.
 */
package com.valnotix.wagebase.di

import com.valnotix.wagebase.util.coroutines.CoroutineContextProviderImpl
import com.cynovio.core.util.CoroutineContextProvider
import dagger.Binds
import dagger.Module

@Module
abstract class CoroutineModule {
    @Binds
    abstract fun bindsCoroutineContextProvider(contextProviderImpl: CoroutineContextProviderImpl): CoroutineContextProvider
}
