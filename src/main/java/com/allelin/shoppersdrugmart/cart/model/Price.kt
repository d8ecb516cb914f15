/*
 * Price record whose currencyIso, priceType and endDate may be null, with endDate defaulting to
 * null when omitted. It moves through a Parcel in a fixed field order. The value travels as a
 * Serializable, and on read only formattedValue is asserted non-null, matching the constructor's
 * nullability.
 */
package com.allelin.shoppersdrugmart.cart.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class Price(
	val currencyIso: String?,
	val formattedValue: String,
	val priceType: String?,
	val value: BigDecimal,
	val endDate: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(currencyIso)
		out.writeString(formattedValue)
		out.writeString(priceType)
		out.writeSerializable(value)
		out.writeString(endDate)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Price> = PriceCreator()
	}
	
	class PriceCreator : Parcelable.Creator<Price> {
		override fun createFromParcel(parcel: Parcel): Price =
			Price(
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readSerializable() as BigDecimal,
				parcel.readString()
			)
		
		override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
		
	}
}
