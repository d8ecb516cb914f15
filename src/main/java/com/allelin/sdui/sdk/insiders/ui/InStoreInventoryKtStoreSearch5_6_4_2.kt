/*
 * Draws the filled Clear icon tinted with the theme's iconDeemphasized color. The clear_label
 * string resource serves as its content description for accessibility services.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.insiders.R
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_4_2 constructor(
  private val color: LdColorThemeV2,
) : Lambda<Unit>(2), @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(
          Icons.Filled.Clear, stringResource(R.string.clear_label), tint = color.iconDeemphasized
        )
  }
}
