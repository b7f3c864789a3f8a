/*
 * Closed set of singleton app areas, each carrying a name string equal to its object name;
 * MercuryLoggerImpl writes that name into a payload's appComponent field.
 */
package com.valnotix.wiw.mercury

/**
 * Being sealed, a when over these objects can be exhaustive without an else branch.
 */
sealed class AppComponent(val name: String) {

    object ErrorHandling : AppComponent("ErrorHandling")
    object Scheduler : AppComponent("Scheduler")
    object Tasks : AppComponent("Tasks")
    object Props : AppComponent("Props")
    object Referral : AppComponent("Referral")
    object MyHours : AppComponent("MyHours")
    object Onboarding : AppComponent("Onboarding")
    object SignUp : AppComponent("SignUp")
    object SwapsDrops : AppComponent("SwapsDrops")
    object ShiftConfirmation : AppComponent("ShiftConfirmation")
    object UpgradeModal : AppComponent("UpgradeModal")
    object TimeSheets : AppComponent("TimeSheets")
    object Attendance : AppComponent("Attendance")
}
