package app.offers.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What the deals screen shows: the string and drawable resources of its headings and image. */
open class OfferViewState(
    @StringRes val offersTitleText: Int,
    @DrawableRes val offersImage: Int,
    @StringRes val firstOfferText: Int,
    @DrawableRes val firstOfferIcon: Int,
    @StringRes val secondOfferText: Int,
    @DrawableRes val secondOfferIcon: Int,
    @StringRes val thirdOfferText: Int,
    @DrawableRes val thirdOfferIcon: Int,
    @StringRes val fourthOfferText: Int,
    @DrawableRes val fourthOfferIcon: Int,
    @StringRes val clearanceText: Int,
    @DrawableRes val clearanceIcon: Int,
    val isClearanceVisible: Boolean,
    @StringRes val lastOfferText: Int
)
