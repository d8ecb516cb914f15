/*
 * Holds one Optimum promotion's title, description, type and end date and moves it through a
 * Parcel. The enum travels as its constant name, and all four values are read back in the order
 * they are written.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType

@Keep
data class OptimumPromotions(
    val title: String?,
    val description: String?,
    val promotionType: PromotionType,
    val endDate: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            // Storing the name ties the parcel to the enum's constant names; valueOf throws
            // IllegalArgumentException if the name matches no constant.
            writeString(promotionType.name)
            writeString(endDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<OptimumPromotions> {
        override fun createFromParcel(parcel: Parcel): OptimumPromotions {
            // Argument order must match the write order above; the type string is forced non-null
            // before valueOf.
            return OptimumPromotions(
                parcel.readString(),
                parcel.readString(),
                PromotionType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptimumPromotions?> {
            return arrayOfNulls(size)
        }
    }
}
