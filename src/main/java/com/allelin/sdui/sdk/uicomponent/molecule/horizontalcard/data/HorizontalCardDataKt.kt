@file:JvmName("HorizontalCardDataKt")

package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.HorizontalCardUiState

/**
 * contentDescription joins title and subtitle with ", ". A null title gives ", Deals" and an empty subtitle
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
        contentDescription = "${title ?: ""}, $subtitle",
        backgroundColor = backgroundColor,
        callToActionUrl = callToAction?.ctaUrl,
        contentId = contentId,
        contentType = contentType,
        contentName = contentName
    )
}
