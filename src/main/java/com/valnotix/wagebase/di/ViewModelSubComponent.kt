package com.valnotix.wagebase.di

import dagger.Subcomponent

/**
 * Subcomponent that AppModule declares for view models. It provides nothing of its own yet, so
 * only its builder, which Dagger requires of a module's subcomponent, is declared.
 */
@Subcomponent
interface ViewModelSubComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewModelSubComponent
    }
}
