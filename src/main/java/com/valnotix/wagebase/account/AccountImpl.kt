/*
 * Defines three concrete account types as a sealed hierarchy of Parcelable data classes under
 * Account: AccountVM, InvalidAccountVM and WorkgroupAccount. AccountVM can be built from an
 * AccountDataModel by copying each field. It can also be built from an AccountSearchResult, where
 * the fields the result lacks get -1, empty values, the current time and one stub subscription.
 * Each variant writes its fields into a Parcel in one fixed order, and its CREATOR rebuilds it by
 * reading that same order back, so the write and read sides of a class have to change together.
 * The base class passes the raw date strings to Account's string-typed properties.
 */
package com.valnotix.wagebase.account

import android.os.Parcel
import android.os.Parcelable
import com.cynovio.core.model.Account
import com.cynovio.core.model.AccountSearchResult
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.account.AccountDataModel
import com.cynovio.core.model.settings.AccountSettings
import org.joda.time.DateTime

/**
 * The nested data classes implement this by declaring every property as a constructor parameter,
 * so the generated equals, hashCode, copy and toString cover every field.
 */
sealed class AccountImpl : Account() {
    // Each variant keeps the raw strings under these names; Account reads them as the *String values.
    abstract val attendanceExpires: String?
    abstract val payrollDate: String
    abstract val convertedAt: String?
    override val attendanceExpiresString: String? get() = attendanceExpires
    override val payrollDateString: String get() = payrollDate
    override val convertedAtString: String? get() = convertedAt

    /**
     * The variant for a real account: no parameter has a default, and settings, place, planExpires
     * and country may be null, which the parcel code passes through as null.
     */
    data class AccountVM(
        override val id: Long,
        override val masterId: Long,
        override val masterPlanId: Long,
        override val countryId: Int,
        override val logo: String,
        override val company: String,
        override val subdomain: String,
        override val enabled: Boolean,
        override val planId: Long,
        override val planExpires: DateTime?,
        override val planType: Int,
        override val type: Int,
        override val features: List<String>,
        override val attendanceExpires: String?,
        override val timeZoneId: Long,
        override val billingType: Int,
        override val refEmployees: Int,
        override val settings: AccountSettings?,
        override val attendanceAlertManager: Int,
        override val attendanceAlertEmployee: Int,
        override val industryId: Long,
        override val payrollDate: String,
        override val isDemo: Boolean,
        override val trialLength: Int,
        override val createdAt: DateTime,
        override val convertedAt: String?,
        override val isDeactivated: Boolean,
        override val isDeleted: Boolean,
        override val timeZoneName: String?,
        override val toggles: List<String>,
        override val employeeCount: Int,
        override val userCount: Int,
        override val subscriptions: List<SubscriptionsDM>,
        override val place: Place?,
        override val locationCount: Int,
        override val country: Country?
    ) : AccountImpl(), Parcelable {

        // Copies each field of the data model one to one, except isDeactivated, which the model
        // holds as a number; any non-zero value becomes true, so 0 gives false while 1 or 2 give
        // true.
        constructor(dataModel: AccountDataModel) : this(
            id = dataModel.id,
            masterId = dataModel.masterId,
            masterPlanId = dataModel.masterPlanId,
            countryId = dataModel.countryId,
            logo = dataModel.logo,
            company = dataModel.company,
            subdomain = dataModel.subdomain,
            enabled = dataModel.enabled,
            planId = dataModel.planId,
            planExpires = dataModel.planExpires,
            planType = dataModel.planType,
            type = dataModel.type,
            features = dataModel.features,
            attendanceExpires = dataModel.attendanceExpires,
            timeZoneId = dataModel.timeZoneId,
            billingType = dataModel.billingType,
            refEmployees = dataModel.refEmployees,
            settings = dataModel.settings,
            attendanceAlertManager = dataModel.attendanceAlertManager,
            attendanceAlertEmployee = dataModel.attendanceAlertEmployee,
            industryId = dataModel.industryId,
            payrollDate = dataModel.payrollDate,
            isDemo = dataModel.isDemo,
            trialLength = dataModel.trialLength,
            createdAt = dataModel.createdAt,
            convertedAt = dataModel.convertedAt,
            isDeactivated = dataModel.isDeactivated != 0,
            isDeleted = dataModel.isDeleted,
            timeZoneName = dataModel.timeZoneName,
            toggles = dataModel.toggles,
            employeeCount = dataModel.employeeCount,
            userCount = dataModel.userCount,
            subscriptions = dataModel.subscriptions,
            place = dataModel.place,
            locationCount = dataModel.locationCount,
            country = dataModel.country
        )

        // Builds an account from a search result; fields the result lacks get placeholder values
        constructor(dataModel: AccountSearchResult) : this(
            id = dataModel.id,
            masterId = -1,
            masterPlanId = -1,
            countryId = -1,
            logo = dataModel.logo,
            company = dataModel.company,
            subdomain = dataModel.subdomain,
            enabled = true,
            planId = -1,
            planExpires = DateTime(),
            planType = -1,
            type = -1,
            features = listOf(),
            attendanceExpires = null,
            timeZoneId = -1,
            billingType = -1,
            refEmployees = -1,
            settings = null,
            attendanceAlertManager = -1,
            attendanceAlertEmployee = -1,
            industryId = -1,
            payrollDate = "",
            isDemo = false,
            trialLength = -1,
            createdAt = DateTime(),
            convertedAt = "",
            isDeactivated = false,
            isDeleted = false,
            timeZoneName = "",
            toggles = listOf(),
            employeeCount = -1,
            userCount = -1,
            subscriptions = listOf(
                SubscriptionsDM(
                    id = dataModel.id.toInt(),
                    created_at = DateTime(),
                    updated_at = DateTime(),
                    is_active = -1,
                    updated_by = "",
                    plan = null
                )
            ),
            place = dataModel.place,
            locationCount = -1,
            country = Country()
        )

        // True only when settings is present, it has scheduleSettings, and that reports a 24-hour
        // clock. A null at either step makes the safe-call chain yield null, and null == true is
        // false, so an account built from a search result, whose settings are null, always reads
        // false.
        val is24HourFormat: Boolean
            get() = settings?.scheduleSettings?.uses24HourClock() == true


        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Fields are written by position, with no names or tags. CREATOR.createFromParcel must
        // read them back in exactly this order and with matching types, because adding, removing
        // or reordering one write without the matching read shifts every later value.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(id)
                writeLong(masterId)
                writeLong(masterPlanId)
                writeInt(countryId)
                writeString(logo)
                writeString(company)
                writeString(subdomain)
                // Each Boolean is stored as an Int, 1 for true and 0 for false, and CREATOR turns
                // it back into a Boolean with != 0.
                writeInt(if (enabled) 1 else 0)
                writeLong(planId)
                // Joda DateTime is Serializable, so it goes through Java serialization; a null
                // planExpires is written as null and comes back as null through the DateTime?
                // cast.
                writeSerializable(planExpires)
                writeInt(planType)
                writeInt(type)
                // Stored as a length followed by the strings; createStringArrayList reads it back,
                // and the !! there would reject a list written as null, which this non-null List
                // type never writes.
                writeStringList(features)
                writeString(attendanceExpires)
                writeLong(timeZoneId)
                writeInt(billingType)
                writeInt(refEmployees)
                // settings may be null; writeParcelable then writes a null marker, and
                // readParcelable returns that as null.
                writeParcelable(settings, flags)
                writeInt(attendanceAlertManager)
                writeInt(attendanceAlertEmployee)
                writeLong(industryId)
                writeString(payrollDate)
                writeInt(if (isDemo) 1 else 0)
                writeInt(trialLength)
                writeSerializable(createdAt)
                writeString(convertedAt)
                writeInt(if (isDeactivated) 1 else 0)
                writeInt(if (isDeleted) 1 else 0)
                writeString(timeZoneName)
                writeStringList(toggles)
                writeInt(employeeCount)
                writeInt(userCount)
                // The count comes first so the reader knows how many parcelables follow; two
                // subscriptions write 2 and then two parcelables, while an empty list writes only
                // 0.
                writeInt(subscriptions.size)
                subscriptions.forEach { subscription ->
                    writeParcelable(subscription, flags)
                }
                // place may be null in every variant and is restored as null.
                writeParcelable(place, flags)
                writeInt(locationCount)
                // This is the last field in the layout, and country may be null in this variant. A
                // new field appended after it needs its write here and its read at the end of
                // CREATOR.
                writeParcelable(country, flags)
            }
        }

        // Android finds the static CREATOR field by name when unparcelling. @JvmField exposes it
        // as a plain Java static field rather than a companion getter.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AccountVM> =
                object : Parcelable.Creator<AccountVM> {
                    // The suppression covers the cast of the subscription list to
                    // List<SubscriptionsDM>; that list is built with a nullable element type, and
                    // the cast is not checked per element because generic types are erased. The
                    // reads mirror writeToParcel field by field. The !! on logo, company,
                    // subdomain, features, payrollDate and toggles throws NullPointerException if
                    // the parcel holds null there.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): AccountVM = AccountVM(
                        id = parcel.readLong(),
                        masterId = parcel.readLong(),
                        masterPlanId = parcel.readLong(),
                        countryId = parcel.readInt(),
                        logo = parcel.readString()!!,
                        company = parcel.readString()!!,
                        subdomain = parcel.readString()!!,
                        enabled = parcel.readInt() != 0,
                        planId = parcel.readLong(),
                        planExpires = parcel.readSerializable() as DateTime?,
                        planType = parcel.readInt(),
                        type = parcel.readInt(),
                        features = parcel.createStringArrayList()!!,
                        attendanceExpires = parcel.readString(),
                        timeZoneId = parcel.readLong(),
                        billingType = parcel.readInt(),
                        refEmployees = parcel.readInt(),
                        settings = parcel.readParcelable(AccountVM::class.java.classLoader),
                        attendanceAlertManager = parcel.readInt(),
                        attendanceAlertEmployee = parcel.readInt(),
                        industryId = parcel.readLong(),
                        payrollDate = parcel.readString()!!,
                        isDemo = parcel.readInt() != 0,
                        trialLength = parcel.readInt(),
                        createdAt = parcel.readSerializable() as DateTime,
                        convertedAt = parcel.readString(),
                        isDeactivated = parcel.readInt() != 0,
                        isDeleted = parcel.readInt() != 0,
                        timeZoneName = parcel.readString(),
                        toggles = parcel.createStringArrayList()!!,
                        employeeCount = parcel.readInt(),
                        userCount = parcel.readInt(),
                        // size-prefixed list of subscriptions
                        subscriptions = parcel.readInt().let { size ->
                            ArrayList<SubscriptionsDM?>(size).apply {
                                // Reads exactly size items, so size must be the count that
                                // writeToParcel wrote before the subscriptions; with size 0 the
                                // loop is skipped and the list stays empty.
                                for (i in 0 until size) {
                                    // Each item uses this class's loader, so readParcelable can
                                    // load the class named in the parcel for that entry.
                                    add(parcel.readParcelable(AccountVM::class.java.classLoader))
                                }
                            }
                        } as List<SubscriptionsDM>,
                        place = parcel.readParcelable(AccountVM::class.java.classLoader),
                        locationCount = parcel.readInt(),
                        country = parcel.readParcelable(AccountVM::class.java.classLoader)
                    )
                    // Array factory used by the platform; every slot starts as null.
                    override fun newArray(size: Int): Array<AccountVM?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Every parameter has a default, so InvalidAccountVM() yields id -1, empty strings, false
     * flags, empty lists, and planExpires and createdAt set to the moment of construction. Unlike
     * AccountVM, country is non-null and defaults to Country().
     */
    data class InvalidAccountVM(
        override val id: Long = -1L,
        override val masterId: Long = -1L,
        override val masterPlanId: Long = -1L,
        override val countryId: Int = -1,
        override val logo: String = "",
        override val company: String = "",
        override val subdomain: String = "",
        override val enabled: Boolean = false,
        override val planId: Long = -1L,
        override val planExpires: DateTime? = DateTime(),
        override val planType: Int = -1,
        override val type: Int = -1,
        override val features: List<String> = listOf(),
        override val attendanceExpires: String? = null,
        override val timeZoneId: Long = -1L,
        override val billingType: Int = -1,
        override val refEmployees: Int = -1,
        override val settings: AccountSettings? = null,
        override val attendanceAlertManager: Int = -1,
        override val attendanceAlertEmployee: Int = -1,
        override val industryId: Long = -1L,
        override val payrollDate: String = "",
        override val isDemo: Boolean = false,
        override val trialLength: Int = -1,
        override val createdAt: DateTime = DateTime(),
        override val convertedAt: String? = "",
        override val isDeactivated: Boolean = false,
        override val isDeleted: Boolean = false,
        override val timeZoneName: String? = "",
        override val toggles: List<String> = listOf(),
        override val employeeCount: Int = -1,
        override val userCount: Int = -1,
        override val subscriptions: List<SubscriptionsDM> = listOf(),
        override val place: Place? = null,
        override val locationCount: Int = -1,
        override val country: Country = Country()
    ) : AccountImpl(), Parcelable {
        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Same field order and encoding as AccountVM.writeToParcel; this class's CREATOR below
        // must read every value at the position it is written here.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(id)
                writeLong(masterId)
                writeLong(masterPlanId)
                writeInt(countryId)
                writeString(logo)
                writeString(company)
                writeString(subdomain)
                writeInt(if (enabled) 1 else 0)
                writeLong(planId)
                // Defaults to a DateTime of the construction time, but a null passed in explicitly
                // is written and restored as null.
                writeSerializable(planExpires)
                writeInt(planType)
                writeInt(type)
                writeStringList(features)
                writeString(attendanceExpires)
                writeLong(timeZoneId)
                writeInt(billingType)
                writeInt(refEmployees)
                writeParcelable(settings, flags)
                writeInt(attendanceAlertManager)
                writeInt(attendanceAlertEmployee)
                writeLong(industryId)
                writeString(payrollDate)
                writeInt(if (isDemo) 1 else 0)
                writeInt(trialLength)
                writeSerializable(createdAt)
                writeString(convertedAt)
                writeInt(if (isDeactivated) 1 else 0)
                writeInt(if (isDeleted) 1 else 0)
                writeString(timeZoneName)
                writeStringList(toggles)
                writeInt(employeeCount)
                writeInt(userCount)
                // Count first, then the items; a default InvalidAccountVM() writes just 0 for this
                // field.
                writeInt(subscriptions.size)
                subscriptions.forEach { subscription ->
                    writeParcelable(subscription, flags)
                }
                writeParcelable(place, flags)
                writeInt(locationCount)
                // country is non-null in this class, so the !! on its read in CREATOR holds for
                // any parcel this method produced.
                writeParcelable(country, flags)
            }
        }

        // @JvmField exposes CREATOR as the static field that Android looks up by name.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InvalidAccountVM> =
                object : Parcelable.Creator<InvalidAccountVM> {
                    // Reads in the order written above. It differs from AccountVM's reader only in
                    // the class loader it uses and in asserting a non-null country with !!.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel) = InvalidAccountVM(
                        id = parcel.readLong(),
                        masterId = parcel.readLong(),
                        masterPlanId = parcel.readLong(),
                        countryId = parcel.readInt(),
                        logo = parcel.readString()!!,
                        company = parcel.readString()!!,
                        subdomain = parcel.readString()!!,
                        enabled = parcel.readInt() != 0,
                        planId = parcel.readLong(),
                        planExpires = parcel.readSerializable() as DateTime?,
                        planType = parcel.readInt(),
                        type = parcel.readInt(),
                        features = parcel.createStringArrayList()!!,
                        attendanceExpires = parcel.readString(),
                        timeZoneId = parcel.readLong(),
                        billingType = parcel.readInt(),
                        refEmployees = parcel.readInt(),
                        settings = parcel.readParcelable(InvalidAccountVM::class.java.classLoader),
                        attendanceAlertManager = parcel.readInt(),
                        attendanceAlertEmployee = parcel.readInt(),
                        industryId = parcel.readLong(),
                        payrollDate = parcel.readString()!!,
                        isDemo = parcel.readInt() != 0,
                        trialLength = parcel.readInt(),
                        createdAt = parcel.readSerializable() as DateTime,
                        convertedAt = parcel.readString(),
                        isDeactivated = parcel.readInt() != 0,
                        isDeleted = parcel.readInt() != 0,
                        timeZoneName = parcel.readString(),
                        toggles = parcel.createStringArrayList()!!,
                        employeeCount = parcel.readInt(),
                        userCount = parcel.readInt(),
                        // size-prefixed list of subscriptions
                        subscriptions = parcel.readInt().let { size ->
                            ArrayList<SubscriptionsDM?>(size).apply {
                                // Loops over the count written before the subscriptions; a count
                                // of 0 leaves the list empty.
                                for (i in 0 until size) {
                                    add(parcel.readParcelable(InvalidAccountVM::class.java.classLoader))
                                }
                            }
                        } as List<SubscriptionsDM>,
                        place = parcel.readParcelable(InvalidAccountVM::class.java.classLoader),
                        locationCount = parcel.readInt(),
                        country = parcel.readParcelable(InvalidAccountVM::class.java.classLoader)!!
                    )
                    // Array factory used by the platform; every slot starts as null.
                    override fun newArray(size: Int): Array<InvalidAccountVM?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Same fields, defaults and parcel layout as InvalidAccountVM. Because it is a separate data
     * class, the generated equals checks the class, so it never equals an InvalidAccountVM even
     * when every value matches.
     */
    data class WorkgroupAccount(
        override val id: Long = -1L,
        override val masterId: Long = -1L,
        override val masterPlanId: Long = -1L,
        override val countryId: Int = -1,
        override val logo: String = "",
        override val company: String = "",
        override val subdomain: String = "",
        override val enabled: Boolean = false,
        override val planId: Long = -1L,
        override val planExpires: DateTime? = DateTime(),
        override val planType: Int = -1,
        override val type: Int = -1,
        override val features: List<String> = listOf(),
        override val attendanceExpires: String? = null,
        override val timeZoneId: Long = -1L,
        override val billingType: Int = -1,
        override val refEmployees: Int = -1,
        override val settings: AccountSettings? = null,
        override val attendanceAlertManager: Int = -1,
        override val attendanceAlertEmployee: Int = -1,
        override val industryId: Long = -1L,
        override val payrollDate: String = "",
        override val isDemo: Boolean = false,
        override val trialLength: Int = -1,
        override val createdAt: DateTime = DateTime(),
        override val convertedAt: String? = "",
        override val isDeactivated: Boolean = false,
        override val isDeleted: Boolean = false,
        override val timeZoneName: String? = "",
        override val toggles: List<String> = listOf(),
        override val employeeCount: Int = -1,
        override val userCount: Int = -1,
        override val subscriptions: List<SubscriptionsDM> = listOf(),
        override val place: Place? = null,
        override val locationCount: Int = -1,
        override val country: Country = Country()
    ) : AccountImpl(), Parcelable {
        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // The layout is identical to the other two variants; each read in this class's CREATOR
        // must stay at the same position as its write here.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(id)
                writeLong(masterId)
                writeLong(masterPlanId)
                writeInt(countryId)
                writeString(logo)
                writeString(company)
                writeString(subdomain)
                writeInt(if (enabled) 1 else 0)
                writeLong(planId)
                writeSerializable(planExpires)
                writeInt(planType)
                writeInt(type)
                writeStringList(features)
                writeString(attendanceExpires)
                writeLong(timeZoneId)
                writeInt(billingType)
                writeInt(refEmployees)
                writeParcelable(settings, flags)
                writeInt(attendanceAlertManager)
                writeInt(attendanceAlertEmployee)
                writeLong(industryId)
                writeString(payrollDate)
                writeInt(if (isDemo) 1 else 0)
                writeInt(trialLength)
                writeSerializable(createdAt)
                writeString(convertedAt)
                writeInt(if (isDeactivated) 1 else 0)
                writeInt(if (isDeleted) 1 else 0)
                writeString(timeZoneName)
                writeStringList(toggles)
                writeInt(employeeCount)
                writeInt(userCount)
                writeInt(subscriptions.size)
                subscriptions.forEach { subscription ->
                    writeParcelable(subscription, flags)
                }
                writeParcelable(place, flags)
                writeInt(locationCount)
                // Non-null country, matching the !! on its read in CREATOR.
                writeParcelable(country, flags)
            }
        }

        // Static CREATOR field, exposed through @JvmField, that the Parcelable contract requires.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkgroupAccount> =
                object : Parcelable.Creator<WorkgroupAccount> {
                    // Reads in write order and uses this class's loader for nested parcelables;
                    // null in any slot read with !! throws NullPointerException.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel) = WorkgroupAccount(
                        id = parcel.readLong(),
                        masterId = parcel.readLong(),
                        masterPlanId = parcel.readLong(),
                        countryId = parcel.readInt(),
                        logo = parcel.readString()!!,
                        company = parcel.readString()!!,
                        subdomain = parcel.readString()!!,
                        enabled = parcel.readInt() != 0,
                        planId = parcel.readLong(),
                        planExpires = parcel.readSerializable() as DateTime?,
                        planType = parcel.readInt(),
                        type = parcel.readInt(),
                        features = parcel.createStringArrayList()!!,
                        attendanceExpires = parcel.readString(),
                        timeZoneId = parcel.readLong(),
                        billingType = parcel.readInt(),
                        refEmployees = parcel.readInt(),
                        settings = parcel.readParcelable(WorkgroupAccount::class.java.classLoader),
                        attendanceAlertManager = parcel.readInt(),
                        attendanceAlertEmployee = parcel.readInt(),
                        industryId = parcel.readLong(),
                        payrollDate = parcel.readString()!!,
                        isDemo = parcel.readInt() != 0,
                        trialLength = parcel.readInt(),
                        createdAt = parcel.readSerializable() as DateTime,
                        convertedAt = parcel.readString(),
                        isDeactivated = parcel.readInt() != 0,
                        isDeleted = parcel.readInt() != 0,
                        timeZoneName = parcel.readString(),
                        toggles = parcel.createStringArrayList()!!,
                        employeeCount = parcel.readInt(),
                        userCount = parcel.readInt(),
                        // size-prefixed list of subscriptions
                        subscriptions = parcel.readInt().let { size ->
                            ArrayList<SubscriptionsDM?>(size).apply {
                                // Runs once per subscription that writeToParcel wrote, reading one
                                // parcelable each time.
                                for (i in 0 until size) {
                                    add(parcel.readParcelable(WorkgroupAccount::class.java.classLoader))
                                }
                            }
                        } as List<SubscriptionsDM>,
                        place = parcel.readParcelable(WorkgroupAccount::class.java.classLoader),
                        locationCount = parcel.readInt(),
                        country = parcel.readParcelable(WorkgroupAccount::class.java.classLoader)!!
                    )
                    // Array factory used by the platform; every slot starts as null.
                    override fun newArray(size: Int): Array<WorkgroupAccount?> = arrayOfNulls(size)
                }
        }
    }
}
