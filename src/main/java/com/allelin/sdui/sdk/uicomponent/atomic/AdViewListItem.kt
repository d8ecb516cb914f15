/*
 * Wraps list-item content in a Box that reports its size and window position, keyed by productId,
 * to the intent handler. Size travels with both tracking callbacks, and position travels with the
 * size as well.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

/**
 * trackOnePixelEvent defaults to null and is passed on as it is, so the receiver of the placed
 * intent must handle it being absent.
 */
@Composable
fun AdViewListItem(
    modifier: Modifier = Modifier,
    productId: String,
    onIntent: (UiIntent) -> Unit,
    trackOnePixelEvent: (() -> Unit)? = null,
    trackAdViewEventWithDelay: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Unlike the column variant, both intents here use positional arguments, so their order must
    // match the intent constructors. The positioned intent also repeats the width and height so
    // the receiver gets them together with x and y.
    Box(
        modifier =
            modifier.onGloballyPositioned { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPlacedIntent(
                        productId,
                        coordinates.size.height,
                        coordinates.size.width,
                        trackOnePixelEvent,
                        trackAdViewEventWithDelay,
                    ),
                )
            }.onPlaced { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPositionedIntent(
                        productId,
                        coordinates.positionInWindow().x,
                        coordinates.positionInWindow().y,
                        coordinates.size.width,
                        coordinates.size.height,
                    ),
                )
            },
    ) {
        content()
    }
}
