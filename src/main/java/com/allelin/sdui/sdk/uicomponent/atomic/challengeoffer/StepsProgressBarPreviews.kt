package com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ContinuityUiState

@Preview(
    showBackground = false,
    widthDp = 350,
)
@Preview(
    showSystemUi = true,
    name = "Auto-resize",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
    widthDp = 350,
)
@Composable
fun StepsProgressBarWithNumbersPreview() {
    ThemeV2 {
        PreviewPolishedOfferChallengeWithNumbers()
    }
}
