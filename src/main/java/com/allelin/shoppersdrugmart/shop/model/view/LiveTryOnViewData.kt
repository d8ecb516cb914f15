/*
 * Carries a live try-on product's name, variants, bonus points, promo label, badges and price
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one side must be
 * mirrored in the other. Nullable non-string fields are preceded by a 0/1 presence flag, and lists
 * by their size.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

@Keep
data class LiveTryOnViewData(
    override val productName: String, override val variants: List<BeautyVariantOption>,
    override val bonusOptimumPoints: Int?,
    override val pm3PromoLabel: String?,
    override val badges: List<BeautyBadge>?,
    override val price: Price?
) : TryOnViewData(
    productName,
    variants,
    bonusOptimumPoints,
    pm3PromoLabel,
    badges,
    price
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        // The count tells the reader how many variants follow; e.g. 3 variants write 3, then each
        // variant's own fields.
        parcel.writeInt(variants.size)
        variants.forEach { item ->
            item.writeToParcel(parcel,flags)
        }
        // A plain Int cannot encode null, so 0 marks absence and 1 is followed by the value; e.g.
        // 250 points writes 1 then 250.
        if (bonusOptimumPoints == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bonusOptimumPoints)
        }
        parcel.writeString(pm3PromoLabel)

        // The flag keeps null apart from empty: null writes 0, an empty list writes 1 then 0.
        if (badges == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            badges.forEach {badge->
                badge.writeToParcel(parcel,flags)
            }
        }

        if (price == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            price.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveTryOnViewData> {
        override fun createFromParcel(parcel: Parcel): LiveTryOnViewData {
            // Non-null when written by writeToParcel above, which always writes the non-null
            // productName; the !! below throws otherwise.
            val productName = parcel.readString()
            val variantSize = parcel.readInt()
            val variants = ArrayList<BeautyVariantOption>(variantSize)
            repeat(variantSize) {
                variants.add(BeautyVariantOption.CREATOR.createFromParcel(parcel))
            }

            // The flag is read first and the value only when the flag is non-zero, matching the
            // write side.
            val bonusOptimumPoints: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val pm3PromoLabel: String? = parcel.readString()

            val badgeList = if (parcel.readInt() == 0) null else {
                val badgeListSize = parcel.readInt()
                ArrayList<BeautyBadge>(badgeListSize).apply {
                    repeat(badgeListSize) { this.add(BeautyBadge.CREATOR.createFromParcel(parcel)) }
                }
            }

            val price: Price? = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(
                parcel
            )
            return LiveTryOnViewData(
                productName!!,
                variants,
                bonusOptimumPoints,
                pm3PromoLabel,
                badgeList,
                price
            )
        }

        override fun newArray(size: Int): Array<LiveTryOnViewData?> {
            return arrayOfNulls(size)
        }
    }
}
