package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import androidx.compose.animation.core.LinearEasing

/**
 * Loading animation component that displays a series of animated dots.
 *
 * The animation includes three dots that scale up and down in sequence,
 * creating a ripple-like effect to indicate a loading state.
 *
 * @param animationSpeed The speed of the animation in milliseconds (default: [ANIMATION_SPEED]).
 * @param tintColor Optional tint color for the dots. If null, uses the theme's icon color.
 *
 * @see ThemeV2
 * @see LdThemeV2.spacing
 * @see LdThemeV2.radius
 */
@Composable
fun LoadingAnimation(
    animationSpeed: Int = ANIMATION_SPEED,
    tintColor: Color? = null
) {
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val radius: LdBorderRadiusThemeV2 = LdThemeV2.radius
    val colors: LdColorThemeV2 = LdThemeV2.color
    val dotColor: Color = tintColor ?: colors.iconOnPrimary
    val size: Dp = dimensionResource(R.dimen.loading_animation_dot_size)

    // One transition drives all three dots, so their loops share a clock and keep the same offset
    // from each other on every cycle.
    val infiniteTransition = rememberInfiniteTransition()
    val scale1 = animateScale(animationSpeed = animationSpeed, infiniteTransition = infiniteTransition)
    // The stagger comes from ANIMATION_DELAY, not from animationSpeed, so a custom speed changes
    // each pulse's length but not the gap between dots.
    val scale2 = animateScale(startDelay = ANIMATION_DELAY, animationSpeed = animationSpeed, infiniteTransition = infiniteTransition)
    // With defaults the dots peak at 300, 600 and 900 ms of each cycle.
    val scale3 = animateScale(startDelay = ANIMATION_DELAY * 2, animationSpeed = animationSpeed, infiniteTransition = infiniteTransition)

    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp04),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Scaling after size changes only how the dot is drawn, so the Row's layout and spacing
        // stay fixed while dots pulse.
        Spacer(
            modifier = Modifier.size(size)
                .scale(scale1.value)
                .clip(radius.dotRadius)
                .background(dotColor)
        )
        Spacer(
            modifier = Modifier.size(size)
                .scale(scale2.value)
                .clip(radius.dotRadius)
                .background(dotColor)
        )
        Spacer(
            modifier = Modifier.size(size)
                .scale(scale3.value)
                .clip(radius.dotRadius)
                .background(dotColor)
        )
    }
}

/**
 * Preview composable for the LoadingAnimation component.
 * Displays the loading animation with the default theme.
 */
@Preview
@Composable
fun LoadingAnimationPreview() {
    ThemeV2 {
        LoadingAnimation()
    }
}

/**
 * Creates an infinite animated float value for scaling effects.
 *
 * @param startDelay The initial delay before starting the animation cycle.
 * @param animationSpeed The speed of the animation cycle.
 * @param infiniteTransition The infinite transition instance to use for the animation.
 * @return An [State] containing the current animated scale value.
 */
@Composable
fun animateScale(
    startDelay: Int = 0,
    animationSpeed: Int = ANIMATION_SPEED,
    infiniteTransition: InfiniteTransition
): State<Float> {
    // Start and target values are both 1.0 because the keyframes alone shape the pulse, and each
    // loop begins at rest size.
    return infiniteTransition.animateFloat(
        initialValue = INITIAL_SCALE,
        targetValue = INITIAL_SCALE,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // The cycle length scales with animationSpeed; with defaults it is 300 * 5 = 1500
                // ms.
                durationMillis = animationSpeed * REPEAT_DELAY
                // Before startDelay the value holds at the initial 1.0, so later dots stay still
                // until their turn.
                INITIAL_SCALE at startDelay using LinearEasing // grow
                TARGET_SCALE at startDelay + animationSpeed using LinearEasing // shrink
                INITIAL_SCALE at animationSpeed * SHRINK_DELAY + startDelay
            }
        )
    )
}

private const val INITIAL_SCALE = 1.0f
/**
 * Dots grow at most 30% beyond their resting size.
 */
private const val TARGET_SCALE = 1.3f
private const val ANIMATION_DELAY = 300
private const val ANIMATION_SPEED = 300
private const val SHRINK_DELAY = 2
private const val REPEAT_DELAY = 5
