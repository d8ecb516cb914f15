/*
 * Carries the current order history list page, which defaults to 0, and moves it through a Parcel
 * as a single int that writeToParcel writes and CREATOR reads back.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderHistoryListPageInputData(
    val currentPage: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeInt(currentPage)
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryListPageInputData> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryListPageInputData {
            return OrderHistoryListPageInputData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderHistoryListPageInputData?> {
            return Array(size) { null }
        }
    }
}
