package com.allelin.shoppersdrugmart.app.offers.model

import app.offers.models.OfferViewState
import com.allelin.shoppersdrugmart.R

/** The deals screen's headings: the flyer, the points offers, the sales, clearance and bonus products. */
class OffersDefaultState : OfferViewState(
    offersTitleText = R.string.offers_deals_title,
    offersImage = R.drawable.ic_deal,
    firstOfferText = R.string.offers_deals_flyer,
    firstOfferIcon = R.drawable.ic_flyer_icon,
    secondOfferText = R.string.offers_deals_pc_optimum_offers,
    secondOfferIcon = R.drawable.ic_deal_limit,
    thirdOfferText = R.string.offers_deals_sales,
    thirdOfferIcon = R.drawable.ic_deal_sale,
    fourthOfferText = R.string.offers_deals_gift_with_purchase,
    fourthOfferIcon = R.drawable.ic_offers_gift_with_purchase,
    clearanceText = R.string.offers_deals_clearance,
    clearanceIcon = R.drawable.ic_deal_multi,
    isClearanceVisible = true,
    lastOfferText = R.string.offers_deals_pc_optimum_products
)
