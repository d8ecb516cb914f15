/*
 * Copies a page's image URL, title and subtitle into a page UI state, field for field.
 */
@file:JvmName("AppTourCarouselViewModelKt")

package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData

fun AppTourPageData.mapToUiState(): AppTourPageUiState =
    AppTourPageUiState(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle
    )
