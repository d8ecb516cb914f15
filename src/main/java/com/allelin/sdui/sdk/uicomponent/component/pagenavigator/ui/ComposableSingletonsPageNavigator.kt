/*
 * Preview content that renders PageNavigatorUi from mock data mapped to UI state, with item clicks
 * ignored.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.mapToNavItemUiState

@JvmField
internal val lambda1: @Composable () -> Unit = { PageNavigatorUi(
  data = getPageNavigatorMockData1().mapToNavItemUiState(),
  onItemClick = {}
) }
