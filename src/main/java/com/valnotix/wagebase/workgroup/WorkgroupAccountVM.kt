/*
 * Holds a workgroup account as an immutable, parcelable value so it can be passed between Android
 * components. It is built from either a WorkgroupAccountDataModel or an Account, and toAccount
 * turns it back into an Account. writeToParcel and CREATOR.createFromParcel use one fixed field
 * order, so any change to one must be mirrored in the other. The optional plans list is written as
 * a presence flag followed by its elements, which keeps a null list distinct from an empty one.
 */
package com.valnotix.wagebase.workgroup

import android.os.Parcel
import android.os.Parcelable
import com.valnotix.wagebase.account.AccountImpl
import com.cynovio.core.model.Account
import com.cynovio.core.model.PlanDM
import com.cynovio.core.model.account.WorkgroupAccountDataModel
import org.joda.time.DateTime

data class WorkgroupAccountVM(
        val id: Long,
        val masterId: Long,
        val countryId: Int,
        val type: Int,
        val logo: String,
        val company: String,
        val subdomain: String,
        val enabled: Boolean,
        val planId: Long,
        val planType: Int,
        val features: List<String>,
        val timezoneId: Long,
        val createdAt: DateTime,
        val updatedAt: DateTime?,
        val plans: List<PlanDM>?
) : Parcelable {
    /**
     * Copies every field from the data model, including updatedAt and plans; features pass through
     * toSingleList before being stored.
     */
    constructor(dataModel: WorkgroupAccountDataModel) : this(
            id = dataModel.id,
            masterId = dataModel.masterId,
            countryId = dataModel.countryId,
            type = dataModel.type,
            logo = dataModel.logo,
            company = dataModel.company,
            subdomain = dataModel.subdomain,
            enabled = dataModel.enabled,
            planId = dataModel.planId,
            planType = dataModel.planType,
            features = dataModel.features.toSingleList(),
            timezoneId = dataModel.timezoneId,
            createdAt = dataModel.createdAt,
            updatedAt = dataModel.updatedAt,
            plans = dataModel.plans
    )

    /**
     * Each `!!` throws NullPointerException if the Account has null logo, company, subdomain or
     * createdAt. updatedAt and plans are always null here because they are not taken from the
     * Account.
     */
    constructor(account: Account) : this(
            id = account.id,
            masterId = account.masterId,
            countryId = account.countryId,
            type = account.type,
            logo = account.logo!!,
            company = account.company!!,
            subdomain = account.subdomain!!,
            enabled = account.enabled,
            planId = account.planId,
            planType = account.planType,
            features = account.features,
            timezoneId = account.timeZoneId,
            createdAt = account.createdAt!!,
            updatedAt = null,
            plans = null
    )

    /**
     * updatedAt and plans are dropped, so a value rebuilt from this Account has null for both.
     */
    fun toAccount(): Account {
        return AccountImpl.WorkgroupAccount(
                id = id,
                masterId = masterId,
                countryId = countryId,
                logo = logo,
                company = company,
                subdomain = subdomain,
                enabled = enabled,
                planId = planId,
                planType = planType,
                type = type,
                features = features,
                timeZoneId = timezoneId,
                createdAt = createdAt
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the same order createFromParcel reads them; the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(masterId)
        parcel.writeInt(countryId)
        parcel.writeInt(type)
        parcel.writeString(logo)
        parcel.writeString(company)
        parcel.writeString(subdomain)
        // Stores the Boolean as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeLong(planId)
        parcel.writeInt(planType)
        parcel.writeStringList(features)
        parcel.writeLong(timezoneId)
        // DateTime values go through Java serialization; a null updatedAt is written as null and
        // read back as null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // Layout is a flag, then the size and the elements: null plans gives 0, an empty list
        // gives 1, 0, and two plans give 1, 2, plan, plan.
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkgroupAccountVM> {
            override fun createFromParcel(parcel: Parcel): WorkgroupAccountVM {
                val id = parcel.readLong()
                val masterId = parcel.readLong()
                val countryId = parcel.readInt()
                val type = parcel.readInt()
                // A null string in the parcel makes `!!` throw rather than produce an empty field.
                val logo = parcel.readString()!!
                val company = parcel.readString()!!
                val subdomain = parcel.readString()!!
                val enabled = parcel.readInt() != 0
                val planId = parcel.readLong()
                val planType = parcel.readInt()
                val features = parcel.createStringArrayList()!!
                val timezoneId = parcel.readLong()
                val createdAt = parcel.readSerializable() as DateTime
                val updatedAt = parcel.readSerializable() as DateTime?
                val plans: List<PlanDM>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<PlanDM>(size)
                    for (@Suppress("UNUSED_VARIABLE") i in 0 until size) {
                        // Uses this class's loader so PlanDM can be found when unparcelling.
                        val planDM = parcel.readParcelable<PlanDM>(WorkgroupAccountVM::class.java.classLoader)
                        list.add(planDM!!)
                    }
                    list
                }
                return WorkgroupAccountVM(id, masterId, countryId, type, logo, company, subdomain,
                        enabled, planId, planType, features, timezoneId, createdAt, updatedAt, plans)
            }

            override fun newArray(size: Int): Array<WorkgroupAccountVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
