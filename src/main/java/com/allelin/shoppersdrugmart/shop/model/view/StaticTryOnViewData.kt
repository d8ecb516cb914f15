/*
 * Carries a static try-on product's display data and an image URI string through a Parcel, on top
 * of the fields shared with TryOnViewData. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: name, variants, bonus points, promo label, badges, price, image
 * string. Nullable fields are preceded by a 0/1 presence flag, and lists by their size.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import java.util.ArrayList

@Keep
data class StaticTryOnViewData(
        override val productName: String,
        override val variants: List<BeautyVariantOption>,
        override val bonusOptimumPoints: Int?,
        override val pm3PromoLabel: String?,
        override val badges: List<BeautyBadge>?,
        override val price: Price?,
        val imageUriString: String
) : TryOnViewData(productName, variants, bonusOptimumPoints, pm3PromoLabel, badges, price), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticTryOnViewData> = object : Parcelable.Creator<StaticTryOnViewData> {
            // Reads fields in exactly the order writeToParcel wrote them, so a mismatch shifts
            // every later read. A null product name or image string makes the !! below throw.
            override fun createFromParcel(parcel: Parcel): StaticTryOnViewData {
                val productName: String? = parcel.readString()
                val variants = ArrayList<BeautyVariantOption>().apply {
                    repeat(parcel.readInt()) {
                        add(BeautyVariantOption.CREATOR.createFromParcel(parcel))
                    }
                }

                // Only a nonzero flag leads to a second read, so 1 then 50 gives 50, while a lone
                // 0 gives null.
                val bonusOptimumPoints: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val pm3PromoLabel: String? = parcel.readString()
                // Badges that are present take two ints, a flag and then a count, before the
                // items; variants have only the count.
                val badges = if (parcel.readInt() == 0) null else ArrayList<BeautyBadge>().apply {
                    repeat(parcel.readInt()) {
                        add(BeautyBadge.CREATOR.createFromParcel(parcel))
                    }
                }
                // After a nonzero flag, Price rebuilds itself through its own CREATOR.
                val price = if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null
                val imageUriString: String? = parcel.readString()

                return StaticTryOnViewData(
                        productName!!,
                        variants,
                        bonusOptimumPoints,
                        pm3PromoLabel,
                        badges,
                        price,
                        imageUriString!!
                )
            }

            override fun newArray(size: Int): Array<StaticTryOnViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Mirrors createFromParcel field by field, so adding or reordering a field needs the same
     * change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        with(variants) {
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        }
        with(bonusOptimumPoints) {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        out.writeString(pm3PromoLabel)
        with(badges) {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(size)
                forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        with(price) {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // Inside with(price) the receiver is the Price, so this writes the price's own
                // fields for Price.CREATOR to read back.
                writeToParcel(out, flags)
            }
        }
        out.writeString(imageUriString)
    }
}
