/*
 * Draws the close icon for the zoom viewer, sized to the theme's extra-large icon size and tinted
 * with the theme's default icon colour.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
private fun ImageViewerZoomUiCloseIcon(
  sizing: LdSizingThemeV2,
) {

  // Arguments are positional: painter, localized content description for accessibility, modifier,
  // then tint; the IMAGE_VIEWER_CLOSE test tag lets UI tests locate this icon.
  Icon(
    painterResource(id = R.drawable.ic_helios_close),
    stringResource(R.string.close_content_description),
    Modifier.testTag(TestTag.IMAGE_VIEWER_CLOSE).size(sizing.iconsizexl),
    LdThemeV2.color.iconDefault,
  )
}
