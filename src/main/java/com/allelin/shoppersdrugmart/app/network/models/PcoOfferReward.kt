/*
 * Holds one offer reward decoded from JSON and exposes it through the Reward interface, reporting
 * a missing value as 0. It also writes itself into an Android Parcel and is rebuilt from one by
 * RewardCreator. The two sides must read and write fields in the same order. Each nullable
 * non-string field is preceded by an int flag: 0 means null, 1 means the value follows.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.offers.models.PcfAccelerator
import app.offers.models.Reward

@Keep
@JsonClass(generateAdapter = true)
data class PcoOfferReward(
    @Json(
        name = "rewardText"
    )
    val _rewardText: String?,
    @Json(
        name = "value"
    )
    val _value: Int?,
    @Json(
        name = "units"
    )
    val _units: Reward.Units?,
    @Json(
        name = "pcfAccelerator"
    )
    val _pcfAccelerator: PcoPcfAccelerator?
) : Reward, android.os.Parcelable {
    override fun getRewardText() = _rewardText
    /**
     * A null or missing value reads as 0, so callers cannot tell an absent value from a real zero.
     */
    override fun getValue() = _value ?: 0
    override fun getUnits() = _units
    override fun getPcfAccelerator(): PcfAccelerator? = _pcfAccelerator

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_rewardText)
        // Value 50 is written as 1 then 50, while null is written as a single 0.
        if (_value == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(_value)
        }
        if (_units == null) out.writeInt(0) else {
            out.writeInt(1)
            // The enum is stored by constant name, and createFromParcel calls valueOf, which
            // throws on a name it does not know.
            out.writeString(_units.name)
        }
        if (_pcfAccelerator == null) out.writeInt(0) else {
            out.writeInt(1)
            // The accelerator's fields are written inline into the same parcel, and
            // PcoPcfAccelerator.CREATOR reads them back at this same position.
            _pcfAccelerator.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcoOfferReward> = RewardCreator()
    }

    class RewardCreator : Parcelable.Creator<PcoOfferReward> {
        /**
         * Named arguments are evaluated in the order written here, which matches the write order
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PcoOfferReward(
            _rewardText = parcel.readString(),
            _value = if (parcel.readInt() == 0) null else parcel.readInt(),
            _units = if (parcel.readInt() == 0) null else Reward.Units.valueOf(parcel.readString()!!),
            _pcfAccelerator = if (parcel.readInt() == 0) null else PcoPcfAccelerator.CREATOR.createFromParcel(
                parcel
            )
        )

        override fun newArray(size: Int) = arrayOfNulls<PcoOfferReward>(size)
    }
}
