/*
 * Carries one product record that Moshi maps from JSON and that Android can pass between
 * components as a Parcelable. Parcel serialization is written by hand: writeToParcel emits the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Any added, removed or reordered field must therefore change both methods together.
 */
package com.allelin.shoppersdrugmart.cart.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Product(
    val bonusOptimumPoints: Int,
    val brandName: String,
    val code: String,
    val baseProduct: String,
    val images: List<Image>,
    val isFavourite: Boolean,
    val name: String,
    val price: Price?,
    val size: String?,
    val specialPrice: Price?,
    val editorialColor: String?,
    val maxOrderQuantity: Int?,
    val pwpThresholdPrice: Price?,
    val productType: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<Image>(count).apply {
                            repeat(count) {
                                add(Image.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings go straight through writeString, since it accepts null. Nullable Price and
     * Int values get an explicit 1/0 presence flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bonusOptimumPoints)
        parcel.writeString(brandName)
        parcel.writeString(code)
        parcel.writeString(baseProduct)
        // The count comes first so the reader knows how many Image records to consume.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(name)
        price?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(size)
        specialPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(editorialColor)
        maxOrderQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pwpThresholdPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(productType)
    }
}
