/*
 * Supplies the active LdColor palette through composition, falling back to PcxColor.lightColors
 * when no provider sets one.
 */
package com.allelin.sdui.sdk.theme.color

import com.allelin.sdui.sdk.theme.color.lob.PcxColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalLdColor: ProvidableCompositionLocal<LdColor> = staticCompositionLocalOf { PcxColor.lightColors }
