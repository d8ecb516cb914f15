/*
 * Bundles the URL and headers for fetching a drug image by DIN, and is Parcelable so it can be put
 * in an Android Bundle or Intent.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import android.os.Parcelable
import f.a.a.e as BuildConfig
import f.l.a.d.f.q.e1 as decodeKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DrugImageRequest(val url: String, val headers: Map<String, String>) : Parcelable {
    companion object {
        /**
         * Both tokens are passed through unchanged as header values, and a null din is written
         * into the query as the text null.
         */
        fun generateDrugImageRequest(authToken: String, securityToken: String, din: String?) =
            DrugImageRequest(
                url = "${"https://api.pharmacy.example/"}pharmacy/v1/drug-image?din=${din}&dimension=96&resolution=23",
                headers = mapOf(
                    "Authorization" to authToken,
                    "X-Security-Authorization" to securityToken,
                    // API key is stored encoded in the build config
                    "x-lcl-apikey" to decodeKey(BuildConfig.b),
                    "X-DRx-Client" to "MOBILEAPP"
                )
            )
    }
}
