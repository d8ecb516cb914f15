/*
 * Holds English coach mark text, its call-to-action label and image path, mapped from snake_case
 * keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CoachMarkEn(
    val title: String?,
    val message: String?,
    @SerializedName("cta_label")
    val ctaLabel: String?,
    @SerializedName("img_path")
    val imagePath: String?
)
