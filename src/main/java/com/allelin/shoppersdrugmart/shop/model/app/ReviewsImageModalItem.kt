/*
 * Holds one review image, with its image id, review id, URI string and index, as a Parcelable. It
 * can travel on its own or inline inside a ReviewsImageModalParams list.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReviewsImageModalItem(
    val imageId: String,
    val reviewId: String,
    val uri: String,
    val index: Int
) : Parcelable {
    /**
     * Reads the three strings and then the int, in the same order writeToParcel writes them. Each
     * !! throws if a null string was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(reviewId)
        parcel.writeString(uri)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsImageModalItem> =
            object : Parcelable.Creator<ReviewsImageModalItem> {
                override fun createFromParcel(parcel: Parcel): ReviewsImageModalItem =
                    ReviewsImageModalItem(parcel)

                override fun newArray(size: Int): Array<ReviewsImageModalItem?> = arrayOfNulls(size)
            }
    }
}
