/*
 * Holds an offer's progress as three nullable fields, filled from the JSON names units, current
 * and goal. It exposes them through OfferProgress, with absent counts reported as 0. It also
 * implements Parcelable by hand: writeToParcel and PcoOfferProgressCreator must read and write the
 * same flag-then-value sequence in the same order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.offers.models.OfferProgress

@Keep
@JsonClass(generateAdapter = true)
data class PcoOfferProgress(
    @Json(name = "units") val _units: OfferProgress.ProgressUnit?,
    @Json(name = "current") val _current: Int?,
    @Json(name = "goal") val _goal: Int?
) : OfferProgress, Parcelable {
    /**
     * A null _current reports 0, so callers of OfferProgress cannot tell an absent count from a
     * zero count.
     */
    override val current: Int
        get() = _current ?: 0

    override val goal: Int
        get() = _goal ?: 0

    override val unit: OfferProgress.ProgressUnit?
        get() = _units

    override fun describeContents(): Int = 0

    /**
     * Each field is written as a presence flag, 0 for null and 1 for present, followed by the
     * value only when present. For example, units null, current 3 and goal 5 write 0, 1, 3, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this._units === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels as its constant name, so renaming a ProgressUnit constant breaks
            // reading parcels written before the rename.
            parcel.writeString(_units.name)
        }
        if (this._current === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_current)
        }
        if (this._goal === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_goal)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PcoOfferProgress> = PcoOfferProgressCreator()
    }

    class PcoOfferProgressCreator : android.os.Parcelable.Creator<PcoOfferProgress> {
        override fun createFromParcel(parcel: Parcel): PcoOfferProgress {
            return PcoOfferProgress(
                if (parcel.readInt() == 0) null else OfferProgress.ProgressUnit.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            )
        }

        override fun newArray(size: Int): Array<PcoOfferProgress?> {
            return arrayOfNulls(size)
        }
    }
}
