/*
 * Holds what one mini info card shows, as an immutable UiState. By default the card is full width
 * with no border, its text sits at the top and its image on the left.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class MiniInfoCardUiState(
  val contentId: String? = null,
  val headline: String? = null,
  val displayText: String? = null,
  val displayTextAlignment: Alignment.Vertical = Alignment.Top,
  val isFullWidth: Boolean = true,
  val image: ImageData? = null,
  val imageAlignment: MiniInfoCardImageAlignment = MiniInfoCardImageAlignment.LEFT,
  val backgroundColor: Color? = null,
  val showBorder: Boolean = false,
  val cardHeight: Dp = 0.dp,
) : UiState
