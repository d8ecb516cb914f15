/*
 * Holds a customer profile as read from JSON, with var properties so callers can change it in
 * place.
 */
package app.beauty

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these defaults. A key absent from the JSON therefore keeps its default (false, an empty string
 * or null) rather than putting null into a non-null property. signedUpForNewsletter is the only
 * nullable Boolean, so null there means the value was not supplied.
 */
data class UserProfile(
    @SerializedName("cdpEligible") var cdpEligible: Boolean = false,
    @SerializedName("colleagueDiscountActive") var colleagueDiscountActive: Boolean = false,
    @SerializedName("currency") var currency: CurrencyDetails? = null,
    @SerializedName("customerId") var customerId: String = "",
    @SerializedName("deactivationDate") var deactivationDate: String? = null,
    @SerializedName("defaultAddress") var defaultAddress: DefaultAddress? = null,
    @SerializedName("displayUid") var displayUid: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("language") var language: Language? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("pcInsiderMember") var pcInsiderMember: Boolean = false,
    @SerializedName("pcOptimumMember") var pcOptimumMember: Boolean = false,
    @SerializedName("signedUpForNewsletter") var signedUpForNewsletter: Boolean? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("titleCode") var titleCode: String? = null,
    @SerializedName("uId") var uId: String = ""
)
