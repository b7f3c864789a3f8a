/*
 * Request body for updating workplace details, built by chaining setters that each return this.
 * Gson sends the fields under their annotated JSON names.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class UpdateWorkplaceBody {
    private String company;
    private String subdomain;
    /**
     * Because this is a primitive int, an unset count is still sent as 0. The Long and String
     * fields stay null when unset and are left out under Gson's default null handling.
     */
    @SerializedName("ref_employees")
    private int employeeCount;
    @SerializedName("industry_id")
    private Long industryId;
    @SerializedName("referral_reason")
    private String referralreason;

    public UpdateWorkplaceBody setSubdomain(String subdomain) {
        this.subdomain = subdomain;
        return this;
    }

    public UpdateWorkplaceBody setCompany(String company) {
        this.company = company;
        return this;
    }

    public UpdateWorkplaceBody setEmployeeCount(int employeeCount) {
        this.employeeCount = employeeCount;
        return this;
    }

    public UpdateWorkplaceBody setIndustryId(Long industryId) {
        this.industryId = industryId;
        return this;
    }

    public UpdateWorkplaceBody setReferralReason(String referralreason) {
        this.referralreason = referralreason;
        return this;
    }
}
