/*
 * Builds the close icon for the filter sheet, sized by sizing.iconsizexl and tinted with the
 * theme's backgroundDark colour. Its content description comes from a string resource, so screen
 * readers can announce it.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.uicomponent.R

@Composable
private fun closeIcon(
    sizing: LdSizingThemeV2,
    color: LdColorThemeV2,
): @Composable () -> Unit {
    return {
        Icon(
            modifier = Modifier
                .size(sizing.iconsizexl),
            painter = painterResource(id = R.drawable.ic_helios_close),
            contentDescription = stringResource(R.string.close_content_description),
            tint = color.backgroundDark,
        )
    }
}
