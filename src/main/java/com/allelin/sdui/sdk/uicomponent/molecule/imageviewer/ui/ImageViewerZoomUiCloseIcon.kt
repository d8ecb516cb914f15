package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.appcompat.widget.k_2
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import m0.t2_2

/**
 * Close icon with the theme's iconsizexl and iconDefault colour. UI tests find it by
 * TestTag.IMAGE_VIEWER_CLOSE, so renaming that tag breaks them.
 */
@Composable
private fun ImageViewerZoomUiCloseIcon(
  sizing: LdSizingThemeV2,
) {

  t2_2.b(
    painterResource(id = R.drawable.ic_helios_close),
    k_2.w(R.string.close_content_description),
    i.l(
      Modifier.testTag(TestTag.IMAGE_VIEWER_CLOSE),
      sizing.iconsizexl,
    ),
    LdThemeV2.color.iconDefault,
  )
}
