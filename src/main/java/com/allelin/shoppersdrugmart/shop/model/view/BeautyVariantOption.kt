/*
 * BeautyVariantOption holds one selectable variant of a beauty product, with its text, price,
 * stock and swatch data, and can travel through an Android Parcel. writeToParcel writes the fields
 * in constructor order: booleans become ints, and each nullable object gets a 0/1 presence flag
 * before its own fields. The Creator reads them back in that same order, so the two methods must
 * always change together. areItemsTheSame and areContentsTheSame split identity (code only) from
 * full equality.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.SelverelData

@Keep
data class BeautyVariantOption(
    val code: String,
    val brandName: String,
    val canBeGiftWrapped: Boolean,
    val editorialColor: String,
    val featuresBenefit: String,
    val howToApply: String,
    val ingredients: String,
    val languageAvailability: String,
    val maxOrderQuantity: Int,
    val normalizedColor: String,
    val priceData: Price?,
    val variantSize: String,
    val specialPrice: Price?,
    val stock: Int,
    val swatchColor: Int,
    val swatchImage: String,
    val isCurrent: Boolean,
    val unit: String,
    val url: String,
    val variantApprovalStatus: String,
    val variantProductType: String,
    val selverelEnabled: Boolean = false,
    val selverelData: SelverelData? = null
) : Parcelable {

    /**
     * Data class equality compares every constructor property, selverel fields included.
     */
    fun areContentsTheSame(other: BeautyVariantOption): Boolean {
        return this == other
    }

    /**
     * Only code is compared, so two options with the same code but a different price or stock
     * count as the same item, while areContentsTheSame still tells them apart.
     */
    fun areItemsTheSame(other: BeautyVariantOption): Boolean {
        return this.code == other.code
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(brandName)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (canBeGiftWrapped) 1 else 0)
        parcel.writeString(editorialColor)
        parcel.writeString(featuresBenefit)
        parcel.writeString(howToApply)
        parcel.writeString(ingredients)
        parcel.writeString(languageAvailability)
        parcel.writeInt(maxOrderQuantity)
        parcel.writeString(normalizedColor)
        // A 0 marks null. A 1 is followed by the Price's own fields, and the Creator reads this
        // flag to decide whether to call Price.CREATOR.
        if (priceData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceData.writeToParcel(parcel, flags)
        }
        parcel.writeString(variantSize)
        if (specialPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialPrice.writeToParcel(parcel, flags)
        }
        parcel.writeInt(stock)
        parcel.writeInt(swatchColor)
        parcel.writeString(swatchImage)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeString(unit)
        parcel.writeString(url)
        parcel.writeString(variantApprovalStatus)
        parcel.writeString(variantProductType)
        // selverelEnabled is written even when selverelData is null; the data gets its own
        // presence flag below.
        parcel.writeInt(if (selverelEnabled) 1 else 0)
        if (selverelData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selverelData.writeToParcel(parcel, flags)
        }
    }

    class BeautyVariantOptionCreator : Parcelable.Creator<BeautyVariantOption> {
        override fun createFromParcel(parcel: Parcel): BeautyVariantOption {
            // Arguments are read in exactly the order writeToParcel wrote them, and a mismatch
            // would shift every later read. Each string read is asserted non-null with !!, so a
            // null string in the parcel throws NullPointerException.
            return BeautyVariantOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SelverelData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BeautyVariantOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeautyVariantOption> = BeautyVariantOptionCreator()
    }
}
