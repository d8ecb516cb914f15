package com.allelin.sdui.sdk.uicomponent.component.actionlist.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState

/**
 * The precalculated data model for an action list item.
 * @property leftIcon leftIcon image
 * @property headline main text
 * @property content description content
 * @property cta call to action of the item
 * @property leftIconLoaded indicates the loading status of the [leftIcon] image
 */
data class ActionItemUiState(
  val leftIcon: Any? = null,
  val headline: String? = null,
  val content: Any? = null,
  val cta: CallToAction? = null,
) : UiState {
  /**
   * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy; a
   * copy starts again at LOADING.
   */
  val leftIconLoaded : MutableState<ImageLoadingState> = mutableStateOf(ImageLoadingState.LOADING)
}
