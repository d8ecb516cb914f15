/*
 * Flattens HeroBannerData into HeroBannerUiState. It keeps only the mobile asset's url and the alt
 * text, and both are null when heroImage is absent.
 */
@file:JvmName("HeroBannerDataKt")

package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.herobanner.ui.HeroBannerUiState

fun HeroBannerData.mapToHeroBannerUiState(): HeroBannerUiState {
    return HeroBannerUiState(
        bannerTitle = bannerTitle,
        bannerSubtitle = bannerSubtitle,
        imageUrl = heroImage?.mobileImage?.url,
        altText = heroImage?.altText
    )
}
