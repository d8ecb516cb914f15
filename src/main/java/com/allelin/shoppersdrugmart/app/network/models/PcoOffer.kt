/*
 * Models an offer as the JSON API returns it and exposes it to the app through the Offer
 * interface, while letting it pass between Android components as a Parcelable. Moshi fills the
 * underscore-prefixed raw fields, and the overriding getters adapt them, for example turning date
 * strings into Date and a missing limit into 0. writeToParcel and PcoOfferCreator.createFromParcel
 * form a matched pair: the reader must consume fields in exactly the order and form the writer
 * emitted them, so any field added, removed or reordered must change both together.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import app.offers.models.Offer
import app.offers.models.OfferDetails
import app.offers.models.OfferProgress
import app.offers.models.OfferText
import app.offers.models.Reward
import app.offers.models.Subcopy
import pco.offers.utils.stringReplacement.TextFormatter

/**
 * Moshi builds the JSON adapter at compile time; fields with defaults may be absent from the JSON,
 * while _id, _reward, _belongsTo and _limit have no default, so a null or missing value for _limit
 * must still appear as an explicit key.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PcoOffer(
    @Json(name = "id")
    val _id: String,
    @Json(name = "reward")
    val _reward: PcoOfferReward,
    @Json(name = "belongsTo")
    val _belongsTo: List<String>,
    @Json(name = "offerText")
    val _offerText: PcoOfferText? = null,
    @Json(name = "badge")
    val _badge: Offer.Badge? = null,
    @Json(name = "bannerExclusiveTag")
    val _bannerExclusiveTag: Offer.Banner? = null,
    @Json(name = "startDate")
    val _startDate: String? = null,
    @Json(name = "endDate")
    val _endDate: String? = null,
    @Json(name = "progress")
    val _progress: PcoOfferProgress? = null,
    @Json(name = "limit")
    val _limit: Int?,
    @Json(name = "status")
    val _status: Offer.OfferStatus? = null,
    @Json(name = "templateNumber")
    val _templateNumber: String? = null,
    @Json(name = "details")
    val _details: PcoOfferDetail? = null,
    @Json(name = "myList")
    val _myList: Boolean = false,
    @Json(name = "offerSubcopy")
    val _offerSubcopy: PcoOfferSubcopy? = null,
    @Json(name = "isHero")
    val _isHero: Boolean = false,
    @Json(name = "imageUrl")
    val _imageUrl: String? = null,
    @Json(name = "type")
    val _type: Offer.OfferType? = null,
    @Json(name = "offerFeedSection")
    val _offerFeedSection: Offer.OfferFeedSection? = null
) : Offer, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcoOffer> = PcoOfferCreator()
    }

    class PcoOfferCreator : Parcelable.Creator<PcoOffer> {
        /**
         * Reads fields back in the order writeToParcel wrote them; any read that drifts out of
         * step misaligns every later field.
         */
        override fun createFromParcel(source: Parcel): PcoOffer {
            val id = source.readString()
            // The reward is written with no presence flag because it is never null, so it is read
            // directly.
            val reward = PcoOfferReward.CREATOR.createFromParcel(source)
            val belongsTo = source.createStringArrayList()
            val offerText = if (source.readInt() == 0) null else PcoOfferText.CREATOR.createFromParcel(source)
            // Enums travel as their constant name; valueOf throws IllegalArgumentException if the
            // name no longer matches any constant.
            val badge = if (source.readInt() == 0) null else Offer.Badge.valueOf(source.readString()!!)
            val banner = if (source.readInt() == 0) null else Offer.Banner.valueOf(source.readString()!!)
            // Nullable strings carry no separate flag because writeString/readString already
            // round-trip null.
            val startDate = source.readString()
            val endDate = source.readString()
            val progress = if (source.readInt() == 0) null else PcoOfferProgress.CREATOR.createFromParcel(source)
            // Two ints are consumed when present: the flag, then the value itself.
            val limit = if (source.readInt() == 0) null else source.readInt()
            val status = if (source.readInt() == 0) null else Offer.OfferStatus.valueOf(source.readString()!!)
            val templateNumber = source.readString()
            // The details object is read with the Parcelize-generated creator, so its format is
            // whatever PcoOfferDetail's own writeToParcel produces.
            val details = if (source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PcoOfferDetail>().createFromParcel(source)
            // Booleans are stored as 0 or 1 without a flag; any non-zero int reads as true.
            val myList = source.readInt() != 0
            val offerSubcopy = if (source.readInt() == 0) null else PcoOfferSubcopy.CREATOR.createFromParcel(source)
            val isHero = source.readInt() != 0
            val imageUrl = source.readString()
            val type = if (source.readInt() == 0) null else Offer.OfferType.valueOf(source.readString()!!)
            val offerFeedSection = if (source.readInt() == 0) null else Offer.OfferFeedSection.valueOf(source.readString()!!)
            // The non-null assertions hold for parcels made by writeToParcel, since _id and
            // _belongsTo are non-nullable when written.
            return PcoOffer(id!!, reward, belongsTo!!, offerText, badge, banner, startDate, endDate, progress, limit, status, templateNumber, details, myList, offerSubcopy, isHero, imageUrl, type, offerFeedSection)
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<out PcoOffer?> {
            return arrayOfNulls(size)
        }
    }

    override val id: String
        get() = _id
    override val reward: Reward
        get() = _reward
    override val offerText: OfferText?
        get() = _offerText
    /**
     * A null start date becomes an empty string before parsing, so the result for a missing date
     * depends entirely on parseApiDate; the string is reparsed on every access.
     */
    override val startDate: Date
        get() = TextFormatter.parseApiDate(_startDate.orEmpty())
    override val endDate: Date
        get() = TextFormatter.parseApiDate(_endDate.orEmpty())
    override val badge: Offer.Badge?
        get() = _badge
    override val banner: Offer.Banner?
        get() = _bannerExclusiveTag
    override val progress: OfferProgress?
        get() = _progress
    override val status: Offer.OfferStatus?
        get() = _status
    override val templateNumber: String?
        get() = _templateNumber
    override val details: OfferDetails?
        get() = _details
    /**
     * A missing limit is reported as 0, so callers cannot tell an absent limit from an explicit 0.
     */
    override val limit: Int
        get() = _limit ?: 0

    override val isHero: Boolean
        get() = _isHero
    override val type: Offer.OfferType?
        get() = _type
    override val offerFeedSection: Offer.OfferFeedSection?
        get() = _offerFeedSection
    override val offerSubcopy: Subcopy?
        get() = _offerSubcopy
    override val imageUrl: String?
        get() = _imageUrl

    override val isInMyList: Boolean
        get() = _myList

    /**
     * No file descriptors are written, so no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the parcel format that createFromParcel relies on.
        parcel.writeString(this._id)
        this._reward.writeToParcel(parcel, flags)
        // Paired with createStringArrayList on the read side.
        parcel.writeStringList(this._belongsTo)
        if (this._offerText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this._offerText.writeToParcel(parcel, flags)
        }
        if (this._badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this._badge.name)
        }
        if (this._bannerExclusiveTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this._bannerExclusiveTag.name)
        }
        parcel.writeString(this._startDate)
        parcel.writeString(this._endDate)
        if (this._progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this._progress.writeToParcel(parcel, flags)
        }
        // Written as two ints when present (flag 1, then the value), one int when absent.
        if (this._limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this._limit)
        }
        if (this._status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this._status.name)
        }
        parcel.writeString(this._templateNumber)
        if (this._details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this._details.writeToParcel(parcel, flags)
        }
        // Written unconditionally as 1 or 0, with no presence flag.
        parcel.writeInt(if (this._myList) 1 else 0)
        if (this._offerSubcopy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this._offerSubcopy.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this._isHero) 1 else 0)
        parcel.writeString(this._imageUrl)
        // Enum values go out by name rather than ordinal, so reordering enum constants keeps old
        // parcels readable, but renaming one breaks valueOf.
        if (this._type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this._type.name)
        }
        if (this._offerFeedSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this._offerFeedSection.name)
        }
    }
}
