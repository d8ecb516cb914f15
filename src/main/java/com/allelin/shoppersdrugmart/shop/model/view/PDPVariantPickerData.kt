/*
 * Describes one variant picker entry as a parcelable sealed type, either a color or a size with
 * stock and a mutable isCurrent flag; entries are matched by id and compared by data-class
 * equality.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.cart.model.Price

import kotlinx.parcelize.Parcelize

@Keep
sealed class PDPVariantPickerData(open val id: String) : Parcelable{

    @Keep
    @Parcelize
    data class PDPVariantPickerColorData(
        override val id: String,
        val editorialColor: String,
        val stock: Int,
        val swatchColor: Int,
        var isCurrent: Boolean = false
    ) : PDPVariantPickerData(id)


    @Keep
    @Parcelize
    data class PDPVariantPickerSizeData(
        override val id: String,
        val priceData: Price?,
        val variantSize: String,
        var isCurrent: Boolean = false,
        val unit:String,
        val stock: Int
    ) : PDPVariantPickerData(id)

    fun areItemsTheSame(oldItem: PDPVariantPickerData) = id == oldItem.id

    /**
     * Equality includes isCurrent, so changing only that flag still makes contents differ.
     */
    fun areContentsTheSame(oldItem: PDPVariantPickerData) = oldItem == this
}
