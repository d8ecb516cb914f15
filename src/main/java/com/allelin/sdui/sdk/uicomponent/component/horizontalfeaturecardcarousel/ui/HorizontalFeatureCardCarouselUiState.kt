/*
 * Immutable carousel state implementing UiState: only componentId is required, the header, type
 * and name default to null, and the card list defaults to empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.HorizontalFeatureCardUiState

data class HorizontalFeatureCardCarouselUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val horizontalFeatureCards: List<HorizontalFeatureCardUiState> = listOf(),
    val componentId: String,
    val componentType: String? = null,
    val componentName: String? = null
) : UiState
