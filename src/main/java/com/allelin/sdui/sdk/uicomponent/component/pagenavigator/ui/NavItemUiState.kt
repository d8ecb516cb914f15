/*
 * UI state for one navigation entry; ctaUrl carries the item's url, and every field has a default,
 * so the state can be built empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui

import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.NavigationIcon
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class NavItemUiState(
  val displayText: String? = null,
  val ctaUrl: String? = null,
  val icon: NavigationIcon? = null,
  val pageId: String? = null,
  val isActive: Boolean = false
): UiState
