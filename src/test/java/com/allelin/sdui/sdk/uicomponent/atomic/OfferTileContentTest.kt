package com.allelin.sdui.sdk.uicomponent.atomic

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.data.TitleUiState
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.settleFrames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferTileContentTest {

    /** A title and a reward text of more lines than a standard tile holds still leave the description its line. */
    @Test
    fun aLongTitleAndRewardTextLeaveTheDescriptionShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeV2(LdThemeV2.ThemeType.PCO) {
                OfferTileContent(
                    OfferTileContentUiState(
                        RewardTextUiState("Earn\n500\npoints"),
                        DescriptionUiState("On any purchase"),
                        TitleUiState("Spring\nbeauty\nevent\nthis week", LdColorThemeV2Value.TEXT_DEFAULT),
                    ),
                    null,
                    TileSize.STANDARD,
                )
            }
        }
        settleFrames()
        val tags = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertEquals(listOf("offerTileRewardText", "offerTileTitleText", "offerTileDescriptionText"), tags)
    }
}
