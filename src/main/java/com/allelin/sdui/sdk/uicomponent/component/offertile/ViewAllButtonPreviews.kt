package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Preview
@Composable
fun ViewAllButtonPreview() {
    // The preview runs under the PCO theme so that the LdThemeV2 tokens come from that theme.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        // onClick does nothing here, so the url is never used in the preview.
        ViewAllButton(
            state = CtaLinkUiState(
                url = "https://www.google.com",
                text = "View all",
                accessibilityText = "View all",
            ),
            onClick = {},
        )
    }
}
