/*
 * Carries the inputs for opening a product list page, including name, optional code, page, search,
 * sort, selected facets, analytics and collection data, and several boolean flags. It is a
 * Parcelable so Android can pass it between components. writeToParcel and the private parcel
 * constructor must keep the same field order, because the parcel stores no field names. CREATOR is
 * the static entry the framework calls to rebuild an instance.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.analytics.model.snowplow.CollectionPlp
import com.allelin.shoppersdrugmart.analytics.model.snowplow.PLPAnalyticsData

@Keep
data class ProductListPageInputData(
    val name: String,
    val code: String? = null,
    val currentPage: Int = 0,
    val isCatalogSwitchVisible: Boolean = true,
    val isMassBeauty: Boolean = false,
    val isFavourites: Boolean = false,
    val search: String? = null,
    val sort: String? = null,
    val filters: List<Facet> = emptyList(),
    val analyticsData: PLPAnalyticsData? = null,
    val isPreviousPurchases: Boolean = false,
    val isFromPLP: Boolean = false,
    val isFromPDPSponsored: Boolean = false,
    val isCategory: Boolean = false,
    val collectionPlp: CollectionPlp? = null,
    val isCollection: Boolean = false
) : Parcelable {
    /**
     * Reads values back in the exact order writeToParcel writes them. The !! on the first string
     * throws if a null name was written. Each boolean arrives as an int, and any nonzero value
     * means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Facet>().apply {
            // The facet count comes first, and a count of 0 gives an empty list. Each facet is
            // decoded by Facet.CREATOR, so it must consume exactly what Facet.writeToParcel wrote,
            // or every later field is read at the wrong offset.
            val size = parcel.readInt()
            repeat(size) {
                add(Facet.CREATOR.createFromParcel(parcel))
            }
        },
        analyticsData = parcel.readParcelable(ProductListPageInputData::class.java.classLoader),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        parcel.readParcelable(CollectionPlp::class.java.classLoader),
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(currentPage)
        // Booleans are stored as 1 or 0 ints and turned back into booleans by the != 0 checks in
        // the parcel constructor.
        parcel.writeInt(if (isCatalogSwitchVisible) 1 else 0)
        parcel.writeInt(if (isMassBeauty) 1 else 0)
        parcel.writeInt(if (isFavourites) 1 else 0)
        parcel.writeString(search)
        parcel.writeString(sort)
        parcel.writeInt(filters.size)
        // Facets are written inline, without their class name
        filters.forEach { it.writeToParcel(parcel, flags) }
        // writeParcelable records the class name and accepts null, so the constructor reads it
        // back with readParcelable and an explicit class loader.
        parcel.writeParcelable(analyticsData, flags)
        parcel.writeInt(if (isPreviousPurchases) 1 else 0)
        parcel.writeInt(if (isFromPLP) 1 else 0)
        parcel.writeInt(if (isFromPDPSponsored) 1 else 0)
        parcel.writeInt(if (isCategory) 1 else 0)
        parcel.writeParcelable(collectionPlp, flags)
        parcel.writeInt(if (isCollection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListPageInputData> =
            object : Parcelable.Creator<ProductListPageInputData> {
                override fun createFromParcel(parcel: Parcel): ProductListPageInputData =
                    ProductListPageInputData(parcel)

                override fun newArray(size: Int): Array<ProductListPageInputData?> = arrayOfNulls(size)
            }
    }
}
