/*
 * Holds one province's booking flag; Gson accepts provinceCode or provincialCode for the code, and
 * isFluServiceEnabled or isApplicable for the flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigApptBookingData(
    @SerializedName(value = "provinceCode", alternate = ["provincialCode"])
    val provinceCode: String,
    @SerializedName(value = "isFluServiceEnabled", alternate = ["isApplicable"])
    val isFluServiceEnabled: Boolean
)
