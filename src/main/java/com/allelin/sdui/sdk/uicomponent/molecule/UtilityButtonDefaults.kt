/*
 * Builds the standard utility button colors from the LdThemeV2 color palette; because it is
 * composable, it can only be called during composition.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

object UtilityButtonDefaults {
    @Composable
    fun defaultUtilityColors(): UtilityButtonColors {
        val colors = LdThemeV2.color
        // Fill01 is shared by the default background and every pressed text, icon and border
        // color, while Fill02 serves as both the pressed background and the default border.
        return UtilityButtonColors(
            defaultBackgroundColor = colors.utilityUtility01Fill01,
            pressedBackgroundColor = colors.utilityUtility01Fill02,
            defaultTextColor = colors.utilityUtility01Fill03,
            pressedTextColor = colors.utilityUtility01Fill01,
            defaultIconColor = colors.utilityUtility01Fill04,
            pressedIconColor = colors.utilityUtility01Fill01,
            defaultBorderColor = colors.utilityUtility01Fill02,
            pressedBorderColor = colors.utilityUtility01Fill01,
        )
    }
}
