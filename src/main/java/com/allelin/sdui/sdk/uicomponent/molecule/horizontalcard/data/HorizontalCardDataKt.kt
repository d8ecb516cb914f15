@file:JvmName("HorizontalCardDataKt")

package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.HorizontalCardUiState

/**
 * label joins title and subtitle with ", ". A null title gives ", Deals" and an empty subtitle
 * gives "Deals, ".
 */
internal fun HorizontalCardData.mapToHorizontalCardUiState(
    isFullWidth: Boolean = false
): HorizontalCardUiState {
    return HorizontalCardUiState(
        imageUrl = image?.url,
        isFullWidth = isFullWidth,
        title = title,
        subtitle = subtitle,
        label = "${title ?: ""}, $subtitle",
        backgroundColor = backgroundColor,
        onClickUrl = callToAction?.ctaUrl,
        contentId = contentId,
        contentType = contentType,
        contentName = contentName
    )
}
