/*
 * Payload for the page navigator, holding its navigation items; the list is empty when the key is
 * absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class PageNavigatorData(
  val navigationItems: List<NavigationItem> = emptyList()
): UiComponentData
