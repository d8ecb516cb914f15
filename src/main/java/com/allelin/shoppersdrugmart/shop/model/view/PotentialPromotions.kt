/*
 * Carries a promotion's optional title, description and end date with its required type, and
 * parcels them by hand: writeToParcel writes four strings and CREATOR reads them back in that same
 * order.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.shop.model.network.PromotionType

@Keep
data class PotentialPromotions(val title: String?, val description: String?, val promotionType: PromotionType, val endDate: String?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PotentialPromotions> = object : Parcelable.Creator<PotentialPromotions> {
            override fun createFromParcel(parcel: Parcel): PotentialPromotions {
                // Reads must follow the write order exactly; the type is restored from its name
                // with valueOf, which throws if the string is null or names no constant.
                return PotentialPromotions(parcel.readString(), parcel.readString(), PromotionType.valueOf(parcel.readString()!!), parcel.readString())
            }

            override fun newArray(size: Int): Array<PotentialPromotions?> {
                return arrayOfNulls<PotentialPromotions>(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(description)
            writeString(promotionType.name)
            writeString(endDate)
        }
    }
}
