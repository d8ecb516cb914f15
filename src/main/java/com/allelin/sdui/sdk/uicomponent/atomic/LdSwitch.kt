package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * A switch in the theme's interactive colours. A null onCheckedChange makes it display-only, so
 * an enclosing toggleable row takes the taps; [colors] replaces the theme's.
 */
@Composable
fun LdSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = LdThemeV2.color.let { color ->
        SwitchDefaults.colors(
            checkedThumbColor = color.interactiveOnSelected,
            checkedTrackColor = color.interactiveSelected,
            uncheckedThumbColor = color.borderDefault,
            uncheckedTrackColor = color.backgroundDefault,
        )
    },
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}
