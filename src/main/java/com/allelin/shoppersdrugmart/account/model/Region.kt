/*
 * Parcelable region record with ISO codes and a name. Only isoCode is required to be non-null.
 */
package com.allelin.shoppersdrugmart.account.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Region(
    val countryIso: String?,
    val isoCodeShort: String?,
    val isoCode: String,
    val name: String?,
) : Parcelable
