/*
 * Turns the parsed payload into UI state, copying each navigation item field for field with url
 * becoming ctaUrl; isRenderedInSearchMode keeps its false default.
 */
@file:JvmName("PageNavigatorDataKt")

package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui.NavItemUiState
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui.PageNavigatorUiState

fun PageNavigatorData.mapToNavItemUiState(): PageNavigatorUiState {
  val navigationItems = navigationItems
  val navItems: List<NavItemUiState> = navigationItems.map {
    NavItemUiState(
      displayText = it.displayText,
      ctaUrl = it.url,
      icon = it.icon,
      pageId = it.pageId,
      isActive = it.isActive
    )
  }

  return PageNavigatorUiState(
    navigationItems = navItems
  )
}
