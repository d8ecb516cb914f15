/*
 * UI state for the whole navigator; the data mapper sets only the item list and leaves search mode
 * false.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class PageNavigatorUiState(
  val navigationItems: List<NavItemUiState> = emptyList(),
  val isRenderedInSearchMode: Boolean = false
): UiState
