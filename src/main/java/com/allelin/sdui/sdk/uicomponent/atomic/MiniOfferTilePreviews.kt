package com.allelin.sdui.sdk.uicomponent.atomic

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.model.payload.Utils2
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.ShoppingListStatusUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Each preview renders default, Canadian English at double font scale, and the same in night mode.
 */
@Preview(showSystemUi = true)
@Preview(showSystemUi = true, group = "Custom", locale = "en-rCA", fontScale = 2f)
@Preview(showSystemUi = true, group = "Custom", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en-rCA", fontScale = 2f)
@Composable
fun MiniOfferTilePreview1() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        MiniOfferTile(
            uiState = Utils2().provideOfferTileUiState(),
            onIntent = {}
        )
    }
}


@Preview(showSystemUi = true)
@Preview(showSystemUi = true, group = "Custom", locale = "en-rCA", fontScale = 2f)
@Preview(showSystemUi = true, group = "Custom", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en-rCA", fontScale = 2f)
@Composable
fun MiniOfferTilePreview2() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        MiniOfferTileDetailsView(
            uiState = Utils2().provideOfferTileUiState(),
            onIntent = {}
        )
    }
}


@Preview(showSystemUi = true)
@Preview(showSystemUi = true, group = "Custom", locale = "en-rCA", fontScale = 2f)
@Preview(showSystemUi = true, group = "Custom", uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "en-rCA", fontScale = 2f)
@Composable
fun MiniOfferTilePreview3() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        // A shopping list status is set so the add-to-list control and the badge spacing path
        // appear.
        RenderTile(
            uiState = Utils2().provideOfferTileUiState(
                shoppingListStatusUiState = ShoppingListStatusUiState(
                    shoppingListId = "10101010",
                )
            ),
            onIntent = {}
        )
    }
}
