/*
 * Lays out a full-width row of fixed height holding a text label and, beside it, a nested row of
 * logo images that scrolls horizontally on its own. All sizes, gaps and the text style come from
 * LdThemeV2, so the outer row and each logo share one height value. Entries with a null logo are
 * skipped, so an empty list or all-null logos leave only the label.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.BannerExclusiveUiState
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

@Preview(name = "Exclusivity Badges - LdThemePCO", showBackground = true)
@Preview(name = "Exclusivity Badges - LdThemeRCSS", showBackground = true)
@Composable
fun ExclusivityBadgesPreview() {
  ThemeV2(LdThemeV2.ThemeType.PCO) {
    Column(modifier = Modifier.padding(16.dp)) {
      ExclusivityBadges(
        Modifier,
        listOf(
          BannerExclusiveUiState(
            "NDOH and CDOH Exclusive store selection :",
            null,
            "https://cdn.example/images/ndoh.png?width=108"
          ),
          BannerExclusiveUiState(
            "Limitation to online delivery",
            null,
            "https://cdn.example/images/cdoh.png?width=108"
          ),
        ),
        "100 SAMPLE ST\nANYTOWN, PROVINCE A1A 1A1",
      )
    }
  }
}

/**
 * Shows the "available at" text followed by a horizontally scrollable row of banner logos.
 *
 * @param modifier Modifier
 * @param uiStateList List<BannerExclusiveUiState>
 * @param availableAt String
 **/
@Composable
fun ExclusivityBadges(
  modifier: Modifier = Modifier,
  uiStateList: List<BannerExclusiveUiState>,
  availableAt: String
) {
  // These three theme values supply every size, gap and text style used below.
  val themeV2Sizing = LdThemeV2.sizing
  val themeV2Spacing = LdThemeV2.spacing
  val themeV2Typography = LdThemeV2.typography

  // The fixed height bounds the label too, so a multi-line availableAt, like the preview's
  // two-line address, has to fit within logoScrollerLogoHeight.
  Row(
    modifier
      .height(themeV2Sizing.logoScrollerLogoHeight)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(themeV2Spacing.elementMedium),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      availableAt,
      style = themeV2Typography.body2RegularRegular
    )

    // Only this inner row scrolls, so the label stays put while the logos move beside it. The
    // scroll position is kept across recompositions.
    Row(
      modifier = Modifier.horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(themeV2Spacing.elementLarge)
    ) {
      for (uiState in uiStateList) {
        val logo = uiState.logo
        // Skipping null logos emits nothing for that entry, so no empty slot or extra spacedBy gap
        // appears.
        if (logo != null) {
          val logoUrl = remember(logo) { logo }
          // Width is capped at logoScrollerLogoWidth and height matches the outer row, so each
          // logo fills the row vertically.
          LoadAndRenderImage(
            logoUrl,
            Modifier
              .widthIn(max = themeV2Sizing.logoScrollerLogoWidth)
              .height(themeV2Sizing.logoScrollerLogoHeight)
              .align(Alignment.CenterVertically),
            errorDrawable = R.drawable.ic_error_no_image
          )
        }
      }
    }
  }
}
