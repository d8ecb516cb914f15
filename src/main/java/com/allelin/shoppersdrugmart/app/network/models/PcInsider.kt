/*
 * Holds one required flag, active, read from a nested JSON object.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PcInsider(
        val active: Boolean
)
