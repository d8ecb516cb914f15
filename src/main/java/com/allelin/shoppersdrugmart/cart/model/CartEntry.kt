/*
 * Holds one cart line (prices, product, quantity and flags) and flattens it into an Android Parcel
 * so it can pass between components. A Parcel carries no field names, so writeToParcel and
 * CartEntryCreator.createFromParcel must visit the fields in exactly the same order. Booleans
 * travel as 1 or 0 ints, and each nullable object or Int is preceded by a 1/0 presence flag.
 * Nested Price, GiftCardDetails and Product values are written and read inline through their own
 * writeToParcel and CREATOR.
 */
package com.allelin.shoppersdrugmart.cart.model

import android.os.Parcel
import android.os.Parcelable

/**
 * bonusOptimumPoints is the only parameter with a default, so callers may omit it; the Parcel
 * creator always passes it explicitly.
 */
data class CartEntry(val basePrice: Price,
                     val entryNumber: Int,
                     val gift: Boolean,
                     val giftCardDetails: GiftCardDetails?,
                     val giveAway: Boolean,
                     val isDigitalGiftCard: Boolean,
                     val product: Product,
                     val quantity: Int,
                     val totalColleagueDiscount: Int,
                     val sample: Boolean,
                     val totalOldBasePrice: Price?,
                     val totalPrice: Price,
                     val pm3Text: String?,
                     val textBadge: String?,
                     val bonusOptimumPoints: Int? = null,
                     val recyclingFee: Price?,
                     val isOnSale: Boolean): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartEntry> = CartEntryCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        basePrice.writeToParcel(parcel, flags)
        parcel.writeInt(entryNumber)
        parcel.writeInt(if (gift) 1 else 0)
        // A 0 flag means null and nothing follows; a 1 flag means the gift-card fields follow
        // immediately, which tells the reader whether to call GiftCardDetails.CREATOR.
        if (giftCardDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftCardDetails.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (giveAway) 1 else 0)
        parcel.writeInt(if (isDigitalGiftCard) 1 else 0)
        product.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        parcel.writeInt(totalColleagueDiscount)
        parcel.writeInt(if (sample) 1 else 0)

        if (totalOldBasePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalOldBasePrice.writeToParcel(parcel, flags)
        }

        totalPrice.writeToParcel(parcel, flags)
        // writeString accepts null, so these nullable strings need no separate flag; readString
        // gives null back for them.
        parcel.writeString(pm3Text)
        parcel.writeString(textBadge)

        // An Int has no null marker of its own, so a flag precedes it: 250 points is written as 1
        // then 250, and null as a lone 0.
        if (bonusOptimumPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusOptimumPoints)
        }

        if (recyclingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recyclingFee.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isOnSale) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CartEntryCreator : Parcelable.Creator<CartEntry> {
        /**
         * Named arguments are evaluated in the order written, so this list is the read order and
         * must mirror writeToParcel step for step; one mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): CartEntry {
            return CartEntry(
                basePrice = Price.CREATOR.createFromParcel(parcel),
                entryNumber = parcel.readInt(),
                gift = parcel.readInt() != 0,
                giftCardDetails = if (parcel.readInt() == 0) null else GiftCardDetails.CREATOR.createFromParcel(parcel),
                giveAway = parcel.readInt() != 0,
                isDigitalGiftCard = parcel.readInt() != 0,
                product = Product.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt(),
                totalColleagueDiscount = parcel.readInt(),
                sample = parcel.readInt() != 0,
                totalOldBasePrice = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                totalPrice = Price.CREATOR.createFromParcel(parcel),
                pm3Text = parcel.readString(),
                textBadge = parcel.readString(),
                bonusOptimumPoints = if (parcel.readInt() == 0) null else parcel.readInt(),
                recyclingFee = if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                isOnSale = parcel.readInt() != 0
            )
        }

        /**
         * Makes a sized array of nulls for the platform to fill when unparcelling CartEntry
         * arrays.
         */
        override fun newArray(size: Int): Array<CartEntry?> {
            return arrayOfNulls(size)
        }
    }

}
