/*
 * Picks the vertical slide for a quantity change from a State<Boolean> read on each transition.
 * When the value is increasing, the new value rises from below and the old one leaves through the
 * top. Otherwise the new value drops from above and the old one leaves downward.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

class CartQuantityTransition(
    private val isIncreasing: State<Boolean>,
) : (AnimatedContentTransitionScope<TextFieldValue>) -> ContentTransform {
    override fun invoke(p1: AnimatedContentTransitionScope<TextFieldValue>): ContentTransform {
        // The State is read when each transition is built, and the scope argument is ignored.
        return if (isIncreasing.value) {
            // With a full height of 40, new content starts at +40 and old content ends at -40.
            slideInVertically(
                initialOffsetY = CartQuantityEnterIncreasing,
            ).togetherWith(
                slideOutVertically(
                    targetOffsetY = CartQuantityExitIncreasing,
                ),
            )
        } else {
            slideInVertically(
                initialOffsetY = CartQuantityEnterDecreasing,
            ).togetherWith(
                slideOutVertically(
                    targetOffsetY = CartQuantityExitDecreasing,
                ),
            )
        }
    }
}
