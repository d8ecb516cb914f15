/*
 * Wraps caller content in a Column that reports its measured size and window position as intents
 * keyed by id. Size goes out with the delayed tracking callback, and position goes out in a
 * separate intent.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * trackAdViewEventWithDelay is never called here; it is only forwarded inside the placed intent
 * for the receiver to run.
 */
@Composable
fun AdViewColumn(
    modifier: Modifier = Modifier,
    id: String,
    onIntent: (UiIntent) -> Unit,
    trackAdViewEventWithDelay: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The global-positioning callback can fire again after later layout passes, so the receiver
    // may get repeated intents for one id. The named callback argument leaves the intent's other
    // parameters at their defaults.
    Column(
        modifier =
            modifier.onGloballyPositioned { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPlacedIntent(
                        id,
                        coordinates.size.height,
                        coordinates.size.width,
                        trackAdViewEventWithDelay = trackAdViewEventWithDelay,
                    ),
                )
            }.onPlaced { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPositionedIntent(
                        id,
                        coordinates.positionInWindow().x,
                        coordinates.positionInWindow().y,
                    ),
                )
            },
    ) {
        content()
    }
}
