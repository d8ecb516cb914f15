/*
 * Converts a promo tile carousel into the generic collections carousel data, using the headline as
 * the row title and turning each promo tile into one card.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.data.Asset

/**
 * Each image goes to its own slot. Alt text comes from the mobile image only.
 */
fun PromoTileCarouselData.mapToCollectionsCarouselData(): CollectionsCarouselData =
    CollectionsCarouselData(
        contentId = contentId,
        tileBannerRowTitle = headline,
        headerGroup = headerGroup,
        tileBannerList = promoTiles.map {
            // Cards get an empty image title and an empty ios link, and a missing displayText1,
            // displayText2, callToAction or ctaUrl becomes an empty string rather than null.
            CollectionsCarouselCardData(
                contentId = contentId,
                tileImage = TileImageItem(
                    title = "",
                    altText = it.mobileImage.altText,
                    desktopImage = Asset(url = it.desktopImage.url),
                    mobileImage = Asset(url = it.mobileImage.url),
                    tabletImage = Asset(url = it.tabletImage.url)),
                tileBgColor = it.backgroundColor,
                tileTitle = it.displayText1 ?: "",
                tileContent = it.displayText2 ?: "",
                deepLink = DeepLinkItem(
                    ios = "",
                    android = it.callToAction?.ctaUrl ?: ""
                )
            )
        })
