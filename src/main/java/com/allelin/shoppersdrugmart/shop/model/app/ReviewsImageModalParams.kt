/*
 * Bundles a product name, a starting image id and a list of review images for an image modal, all
 * defaulting to empty, as a Parcelable. The list is written as a count followed by each item's own
 * fields, and the parcel constructor reads it back in the same order.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReviewsImageModalParams(
    val productName: String = "",
    val startImageId: String = "",
    val reviewImages: List<ReviewsImageModalItem> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ReviewsImageModalItem>().apply {
            // A count of 0 gives an empty list. A count of 3 calls ReviewsImageModalItem.CREATOR
            // three times, and each call consumes three strings and one int.
            val size = parcel.readInt()
            repeat(size) {
                add(ReviewsImageModalItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(startImageId)
        parcel.writeInt(reviewImages.size)
        // Items are written inline, without their class name
        reviewImages.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsImageModalParams> =
            object : Parcelable.Creator<ReviewsImageModalParams> {
                override fun createFromParcel(parcel: Parcel): ReviewsImageModalParams =
                    ReviewsImageModalParams(parcel)

                override fun newArray(size: Int): Array<ReviewsImageModalParams?> = arrayOfNulls(size)
            }
    }
}
