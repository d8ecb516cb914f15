/*
 * Draws a single Text showing the enter_address string resource in the theme's textDefault color
 * and body4RegularRegular style. Both theme objects are captured at construction, so the label
 * uses whichever instances the caller passed.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.insiders.R
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import kotlin.jvm.internal.Lambda

internal class InStoreInventoryKtStoreSearch5_6_3 constructor(
  private val typography: LdTypographyThemeV2,
  private val color: LdColorThemeV2,
) : Lambda<Unit>(2), @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(
          stringResource(R.string.enter_address), color = color.textDefault, style =
          typography.body4RegularRegular
        )
  }
}
