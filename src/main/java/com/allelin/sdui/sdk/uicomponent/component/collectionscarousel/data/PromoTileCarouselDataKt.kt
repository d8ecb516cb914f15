package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.data.Asset

/**
 * Image slots are filled by size: desktop to sm, mobile to md, tablet to lg. Alt text comes from
 * the mobile image only.
 */
fun PromoTileCarouselData.mapToCollectionsCarouselData(): CollectionsCarouselData =
    CollectionsCarouselData(
        contentId = contentId,
        tileBannerRowTitle = headline,
        headerGroup = headerGroup,
        tileBannerList = promoTiles.map {
            // Every card reuses the carousel contentId. Missing texts become empty, ios is always
            // empty, and a missing call to action gives an empty android link.
            CollectionsCarouselCardData(
                contentId = contentId,
                tileImage = TileImageItem(
                    id = "",
                    descriptiveText = null,
                    accessibilityLabel = it.mobileImage.altText,
                    sm = Asset(url = it.desktopImage.url),
                    md = Asset(url = it.mobileImage.url),
                    lg = Asset(url = it.tabletImage.url)),
                tileBgColor = it.backgroundColor,
                tileTitle = it.displayText1 ?: "",
                tileContent = it.displayText2 ?: "",
                deepLink = DeepLinkItem(
                    ios = "",
                    android = it.callToAction?.ctaUrl ?: ""
                )
            )
        })
