/*
 * Describes one variant option of an order history entry and moves it through a Parcel.
 * areItemsTheSame matches on code alone, while areContentsTheSame compares every field through
 * data-class equality. So an option with the same code but a changed price counts as the same item
 * with new contents.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Price

/**
 * A product variant option of an order history entry
 */
@Keep
data class OrderHistoryVariantOption(
    val code: String,
    val specialPrice: Price?,
    val variantApprovalStatus: String,
    val priceData: Price?
) : Parcelable {

    fun areItemsTheSame(other: OrderHistoryVariantOption) = this.code == other.code

    fun areContentsTheSame(other: OrderHistoryVariantOption) = this == other

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(this.code)
        // Each nullable price is written after a 0/1 presence marker. createFromParcel reads in
        // exactly this order: code, special price marker and price, approval status, then price
        // data marker and price.
        if (this.specialPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            specialPrice.writeToParcel(out, flags)
        }
        out.writeString(this.variantApprovalStatus)
        if(priceData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryVariantOption> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryVariantOption {
            return OrderHistoryVariantOption(
                parcel.readString()!!,
               if(parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if(parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryVariantOption?> {
           return Array(size) { null }
        }
    }
}
