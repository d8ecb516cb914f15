/*
 * Models the rows of a product offers list as a sealed hierarchy: one title row carrying an offer
 * count, and offer items. areItemsTheSame treats the description as the row's identity, while
 * areContentsTheSame relies on each subclass's equals. Only the item row is Parcelable.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType

@Keep
sealed class PDPOffers(open val description: String) {
    /**
     * Every OffersTitle shares one description, so any two title rows count as the same item.
     */
    fun areItemsTheSame(other: PDPOffers): Boolean = description == other.description
    /**
     * For two title rows this differs only by offersCount, e.g. "3" versus "4".
     */
    fun areContentsTheSame(other: PDPOffers): Boolean = this == other

    class OffersTitle(val offersCount: String) : PDPOffers("ALL_OFFERS_DESCRIPTION") {
        override val description: String = "ALL_OFFERS_DESCRIPTION"

        /**
         * OffersTitle is not a data class, so equality and hashing are written by hand over
         * description and offersCount.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OffersTitle) return false
            if (description != other.description) return false
            if (offersCount != other.offersCount) return false
            return true
        }

        override fun hashCode(): Int = description.hashCode() * 31 + offersCount.hashCode()

        override fun toString(): String = "OffersTitle(description=$description, offersCount=$offersCount)"
    }

    /**
     * The generated equals covers all five constructor properties, including endDateLocalTime.
     */
    @Keep
    data class PdpOffersItem(
        val title: String, override val description: String, val icon: Int, val offerType: PromotionType,
        val endDateLocalTime: String? = null
    ) : PDPOffers(description), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
                writeInt(icon)
                writeString(offerType.name)
                writeString(endDateLocalTime)
            }
        }

        companion object CREATOR : Parcelable.Creator<PdpOffersItem> {
            /**
             * Reads follow the write order; title, description and type name are forced non-null
             * and throw if absent.
             */
            override fun createFromParcel(parcel: Parcel): PdpOffersItem {
                return PdpOffersItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    PromotionType.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PdpOffersItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
