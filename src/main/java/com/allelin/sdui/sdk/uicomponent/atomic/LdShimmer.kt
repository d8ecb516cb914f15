/*
 * Builds an animated brush for placeholder shimmer. The brush is a three-stop horizontal gradient:
 * translucent interactiveDisabled at both ends and a fainter backgroundMid in the middle. Its end
 * point sweeps from -500 to 1500 px every 1200 ms and then restarts. getShimmerBrush must be
 * called from composition, and because it reads the animated value, callers recompose and get a
 * new brush each frame.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.allelin.sdui.sdk.theme.LdThemeV2

object LdShimmer {
    private const val SHIMMER_ANIMATION_DURATION = 1200
    /**
     * startX stays at 0 while endX runs linearly across 2000 px. At 600 ms, endX is -500 + 0.5 ×
     * 2000 = 500, so the middle stop sits at 250 px.
     */
    private const val SHIMMER_ANIMATION_MIN_VALUE = -500f
    private const val SHIMMER_ANIMATION_MAX_VALUE = 1500f
    /**
     * Edge stops at alpha 0.9 against a middle stop at alpha 0.3 make the center read as a fainter
     * band.
     */
    private const val BACKGROUND_OPACITY = 0.9f
    private const val SHIMMER_OPACITY = 0.3f

    @Composable
    fun getShimmerBrush(): Brush {
        val color = LdThemeV2.color
        val shimmerColors = listOf(
            color.interactiveDisabled.copy(alpha = BACKGROUND_OPACITY),
            color.backgroundMid.copy(alpha = SHIMMER_OPACITY),
            color.interactiveDisabled.copy(alpha = BACKGROUND_OPACITY)
        )

        val transition = rememberInfiniteTransition()
        val translateAnimation =
            transition.animateFloat(
                initialValue = SHIMMER_ANIMATION_MIN_VALUE,
                targetValue = SHIMMER_ANIMATION_MAX_VALUE,
                animationSpec =
                    infiniteRepeatable(
                        tween(
                            durationMillis =
                            LdShimmer.SHIMMER_ANIMATION_DURATION,
                            easing = LinearEasing
                        ),
                        RepeatMode.Restart
                    )
            )

        // The gradient spans only 0 to endX. Outside that range, the default clamp mode fills with
        // the edge colors.
        return Brush.horizontalGradient(
            colors = shimmerColors,
            startX = 0f,
            endX = translateAnimation.value
        )
    }
}
