/*
 * Lists template states; Gson's SerializedName maps each snake_case JSON string to its constant,
 * so "cash_out_available" reads as CASH_OUT_AVAILABLE.
 */
package com.cynovio.core.model.fst

import com.google.gson.annotations.SerializedName

enum class FstTemplateValue {

    @SerializedName("inactive")
    INACTIVE,

    @SerializedName("deactivated")
    DEACTIVATED,

    @SerializedName("active_ineligible")
    ACTIVE_INELIGIBLE,

    @SerializedName("advance_outstanding")
    ADVANCE_OUTSTANDING,

    @SerializedName("cash_out_available")
    CASH_OUT_AVAILABLE,

    @SerializedName("cash_out_zero_available_amount")
    CASH_OUT_ZERO_AVAILABLE_AMOUNT,

    @SerializedName("registration_in_progress")
    REGISTRATION_IN_PROGRESS,

    /**
     * A string matching none of these names deserializes to null under Gson's enum handling.
     */
    @SerializedName("sign_up")
    SIGN_UP

}
