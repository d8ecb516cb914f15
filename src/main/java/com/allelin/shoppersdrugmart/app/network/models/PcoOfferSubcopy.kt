/*
 * Holds a numeric amount paired with a unit, either dollars or percent, decoded from JSON and
 * exposed through the Subcopy interface. It also writes itself to and rebuilds from an Android
 * Parcel, with the nullable value guarded by a 0/1 flag.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.offers.models.Subcopy

@Keep
@JsonClass(generateAdapter = true)
data class PcoOfferSubcopy(
    @Json(
        name = "value"
    )
    val _value: Int?,
    @Json(
        name = "units"
    )
    val _units: Subcopy.Units
) : Subcopy, android.os.Parcelable {
    /**
     * A null or missing value is reported as 0.
     */
    override fun getValue() = _value ?: 0
    override fun getUnit() = _units

    /**
     * This when has no else branch, so it only compiles while Subcopy.Units has exactly these two
     * constants. Adding a constant means adding a branch here.
     */
    val unitString: String
        get() = when (_units) {
            Subcopy.Units.DOLLARS -> "$"
            Subcopy.Units.PERCENT -> "%"
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (_value == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_value)
        }
        // Units is non-null, so its name is written without a presence flag.
        out.writeString(_units.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcoOfferSubcopy> = SubcopyCreator()
    }

    class SubcopyCreator : Parcelable.Creator<PcoOfferSubcopy> {
        override fun createFromParcel(parcel: Parcel) = PcoOfferSubcopy(
            _value = if (parcel.readInt() == 0) null else parcel.readInt(),
            _units = Subcopy.Units.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<PcoOfferSubcopy>(size)
    }
}
