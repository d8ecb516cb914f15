/*
 * Maps HeadlineData to a ParagraphUiState that carries only the disclaimer text, leaving
 * headlineText out.
 */
@file:JvmName("HeadlineDataKt")

package com.allelin.sdui.sdk.uicomponent.component.headline.data

import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUiState

fun HeadlineData.mapToParagraphUiState() = ParagraphUiState(
    paragraphText = this.disclaimerText
)
