package com.allelin.shoppersdrugmart.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.k_2
import config.ApiKeys

data class DrugImageRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>
) : Parcelable {

    /**
     * Write order is url, header count, then each key and value. createFromParcel reads in exactly
     * this order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(headers.size)
        headers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object Factory {
        fun create(
            authToken: String,
            securityToken: String,
            userAgent: String,
            din: String?
        ): DrugImageRequest {
            // String.format writes a null din into the query as the text "null".
            val url = String.format(
                "%spharmacy/v1/drug-image?din=%s&dimension=96&resolution=23",
                "https://api.storefront.example/",
                din
            )
            val headers = mapOf(
                "Authorization" to authToken,
                "X-Security-Authorization" to securityToken,
                "x-lcl-apikey" to k_2.l(ApiKeys.apiKey, true),
                "X-DRx-Client" to "MOBILEAPP",
                "User-Agent" to userAgent
            )
            return DrugImageRequest(url, headers)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugImageRequest> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DrugImageRequest {
                val url = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps the pairs in parcel order, and the count sizes it up front.
                // A key that appears twice keeps its last value, so the map can end up smaller
                // than size.
                val headers = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    headers[parcel.readString()] = parcel.readString()
                }
                return DrugImageRequest(url, headers as Map<String, String>)
            }

            override fun newArray(size: Int): Array<DrugImageRequest?> = arrayOfNulls(size)
        }
    }
}
