/*
 * Immutable image record with format, type and url strings, readable from JSON through Moshi and
 * passable between Android components through a Parcel. writeToParcel and ImageCreator must keep
 * the same field order, because a Parcel is read back purely by position.
 */
package com.allelin.shoppersdrugmart.cart.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Image(
	val format: String,
	val imageType: String,
	val url: String
) : Parcelable {
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(format)
		out.writeString(imageType)
		out.writeString(url)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Image> = ImageCreator()
	}
	
	class ImageCreator : Parcelable.Creator<Image> {
		override fun createFromParcel(parcel: Parcel): Image =
			Image(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		
		override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
		
	}
}
