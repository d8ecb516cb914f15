/*
 * Describes a filter facet with a code, a multi-select flag, a name and its values, and carries it
 * across Android components as a Parcelable. The flag travels as an int, 1 or 0, and the value
 * list travels as a count followed by each FacetValue written in turn.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Facet(
    val code: String,
    val isMultiSelect: Boolean,
    val name: String,
    val facetValues: List<FacetValue>
) : Parcelable {

    companion object {
        @Keep
        @JvmField
        @Suppress(names = ["unused"])
        val CREATOR = object : Parcelable.Creator<Facet> {
            override fun createFromParcel(source: Parcel): Facet =
                Facet(
                    code = source.readString()!!,
                    isMultiSelect = source.readInt() != 0,
                    name = source.readString()!!,
                    facetValues = mutableListOf<FacetValue>().apply {
                        // A count of 0 adds nothing; a count of 3 reads three FacetValues in
                        // order.
                        repeat(source.readInt()) { add(FacetValue.CREATOR.createFromParcel(source)) }
                    }
                )

            override fun newArray(size: Int): Array<Facet?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(if (isMultiSelect) 1 else 0)
        dest.writeString(name)
        dest.writeInt(facetValues.size)
        facetValues.forEach { it.writeToParcel(dest, flags) }
    }
}
