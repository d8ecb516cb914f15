/*
 * Holds the qualification and product text of an offer, decoded from JSON and exposed through the
 * OfferText interface, with a missing threshold reported as 0. It writes itself into an Android
 * Parcel, and TextCreator rebuilds it by reading the fields back in the same order. The int
 * threshold and the enum units each carry a 0/1 presence flag. The three strings are written
 * directly, because Parcel.writeString and readString carry null themselves.
 */
package com.allelin.shoppersdrugmart.app.network.models

import app.offers.models.OfferText
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PcoOfferText(
        @Json(name = "qualificationThreshold")
        val _qualificationThreshold: Int?,
        @Json(name = "qualificationTextPart1")
        val _qualificationTextPart1: String?,
        @Json(name = "qualificationTextPart2")
        val _qualificationTextPart2: String?,
        @Json(name = "qualificationThresholdUnits")
        val _qualificationThresholdUnits: OfferText.Units?,
        @Json(name = "productText")
        val _productText: String?
) : OfferText, Parcelable {
    /**
     * A null threshold reads as 0, so an absent threshold looks the same as a zero one.
     */
    override fun getQualificationThreshold() = _qualificationThreshold ?: 0
    override fun getQualificationTextPart1() = _qualificationTextPart1
    override fun getQualificationTextPart2() = _qualificationTextPart2
    override fun getQualificationThresholdUnits() = _qualificationThresholdUnits
    override fun getProductText() = _productText

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A threshold of 25 is written as 1 then 25, while null is written as a single 0.
        if (_qualificationThreshold == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_qualificationThreshold)
        }
        // Both text parts are written back to back, and their order must match the two readString
        // calls in createFromParcel.
        out.writeString(_qualificationTextPart1)
        out.writeString(_qualificationTextPart2)
        if (_qualificationThresholdUnits == null) out.writeInt(0) else {
            out.writeInt(1)
            // The units are stored by constant name, and valueOf on read throws if that name is
            // not a constant of OfferText.Units.
            out.writeString(_qualificationThresholdUnits.name)
        }
        out.writeString(_productText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcoOfferText> = TextCreator()
    }

    class TextCreator : Parcelable.Creator<PcoOfferText> {
        /**
         * Arguments are evaluated top to bottom, consuming the parcel in the same order
         * writeToParcel filled it. Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = PcoOfferText(
                _qualificationThreshold = if (parcel.readInt() == 0) null else parcel.readInt(),
                _qualificationTextPart1 = parcel.readString(),
                _qualificationTextPart2 = parcel.readString(),
                _qualificationThresholdUnits = if (parcel.readInt() == 0) null else OfferText.Units.valueOf(parcel.readString()!!),
                _productText = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PcoOfferText>(size)
    }

    /**
     * Lists each constructor field by its property name in declaration order, with null fields
     * printed as "null".
     */
    override fun toString(): String {
        return "PcoOfferText(_qualificationThreshold=${_qualificationThreshold}, _qualificationTextPart1=${_qualificationTextPart1}, _qualificationTextPart2=${_qualificationTextPart2}, _qualificationThresholdUnits=${_qualificationThresholdUnits}, _productText=${_productText})"
    }
}
