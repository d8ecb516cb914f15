/*
 * Immutable UiState for a horizontal card carousel, holding optional header text and call to
 * action, the state of each card, and identifiers for the component.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.HorizontalCardUiState

/**
 * Every property has a default, so an instance can be built with no arguments and copy() can
 * change single fields.
 */
data class HorizontalCardCarouselUiState(
    val headline: String? = null,
    val subTitle: String? = null,
    val callToAction: CallToAction? = null,
    val horizontalCardList: List<HorizontalCardUiState> = emptyList(),

    val componentId: String = "",
    val componentType: String? = null,
    val componentName: String? = null,
) : UiState
