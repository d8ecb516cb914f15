package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * A switch in the theme's interactive colours. A null onCheckedChange makes it display-only, so
 * an enclosing toggleable row takes the taps.
 */
@Composable
fun LdSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val color = LdThemeV2.color
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = color.interactiveOnSelected,
            checkedTrackColor = color.interactiveSelected,
            uncheckedThumbColor = color.borderDefault,
            uncheckedTrackColor = color.backgroundDefault,
            uncheckedBorderColor = color.borderDefault,
        ),
    )
}
