/*
 * Holds the immutable data InfoCard renders; only headline and subHeadline are required, and each
 * null optional field hides its block or falls back to theme defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

data class InfoCardUiState(
    val contentId: String? = null,
    val headline: String,
    val subHeadline: String,
    val headlineTextColor: Color? = null,
    val callToAction: CallToAction? = null,
    val image: ImageData? = null,
    val disclaimer: String? = null
): UiState
