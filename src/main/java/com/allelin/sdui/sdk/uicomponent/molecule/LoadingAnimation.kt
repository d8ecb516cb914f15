/*
 * Draws a loading indicator of three same-sized dots in a row that pulse in scale one after
 * another. LoadingAnimation reads color, spacing and radius from LdThemeV2, then builds one
 * infinite transition and asks animateScale for three scale states that differ only in their start
 * offset. Each state drives the scale of one dot on every frame, so the dots grow to TARGET_SCALE
 * and shrink back in turn. All three share the same cycle length, so the stagger between them
 * stays fixed from one cycle to the next.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Multiplies the animation speed to give the length of one cycle, so the default of 300 ms gives a
 * 1500 ms cycle.
 */
private const val REPEAT_DELAY = 5
/**
 * A dot is back at INITIAL_SCALE this many speed units after its start, so each pulse lasts 600 ms
 * by default.
 */
private const val SHRINK_DELAY = 2
/**
 * The fixed offset between consecutive dots. It does not change with animationSpeed.
 */
private const val ANIMATION_DELAY = 300
private const val ANIMATION_SPEED = 300
private const val TARGET_SCALE = 1.3F
private const val INITIAL_SCALE = 1.0F

/**
 * A loading indicator that consists of three dots that animate in and out.
 *
 * @param animationSpeed The speed of the animation in milliseconds.
 * @param tintColor The color of the dots. If not provided, defaults to the theme's onPrimary color.
 */

@Composable
fun LoadingAnimation(
    animationSpeed: Int = ANIMATION_SPEED,
    tintColor: Color? = null
) {
    val background = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius

    val loadingColor = tintColor ?: background.iconOnPrimary

    val scale: State<Float>
    val scale3: State<Float>
    val scale2: State<Float>

    val loadingSize = dimensionResource(id = R.dimen.loading_animation_dot_size)
    // A single shared transition gives all three dots one clock, which keeps their offsets in
    // step.
    val infiniteTransition = rememberInfiniteTransition()
    scale =
        animateScale(
            startDelay = 0,
            animationSpeed = animationSpeed,
            infiniteTransition = infiniteTransition
        )
    scale2 =
        animateScale(
            startDelay = ANIMATION_DELAY,
            animationSpeed = animationSpeed,
            infiniteTransition = infiniteTransition
        )
    // The third dot starts at 600 ms, so with the defaults it pulses from 600 to 1200 ms in each
    // 1500 ms cycle.
    scale3 =
        animateScale(
            startDelay = ANIMATION_DELAY * 2,
            animationSpeed = animationSpeed,
            infiniteTransition = infiniteTransition
        )

    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.spacingSp04)
    ) {
        // Scale is applied after size, so a dot draws larger while its layout size, and so the row
        // spacing, stays fixed.
        Box(
            Modifier
                .size(loadingSize)
                .scale(scale.value)
                .clip(radius.dotRadius)
                .background(loadingColor)

        )
        Box(
            Modifier
                .size(loadingSize)
                .scale(scale2.value)
                .clip(radius.dotRadius)
                .background(loadingColor)

        )
        Box(
            Modifier
                .size(loadingSize)
                .scale(scale3.value)
                .clip(radius.dotRadius)
                .background(loadingColor)
        )
    }
}

/**
 * Initial and target values are equal, so the pulse comes only from the keyframes below.
 */
@Composable
fun animateScale(
    startDelay: Int = 0,
    animationSpeed: Int = ANIMATION_SPEED,
    infiniteTransition: InfiniteTransition
): State<Float> = infiniteTransition.animateFloat(
    initialValue = INITIAL_SCALE,
    targetValue = INITIAL_SCALE,
    animationSpec = infiniteRepeatable(
        animationSpec = keyframes {
            durationMillis = animationSpeed * REPEAT_DELAY
            // Example with startDelay 300 and speed 300: the value is 1.0 at 300 ms, 1.3 at 600 ms
            // and 1.0 at 900 ms. It holds at 1.0 for the rest of the cycle.
            INITIAL_SCALE at startDelay with FastOutSlowInEasing
            TARGET_SCALE at startDelay + animationSpeed with FastOutSlowInEasing
            INITIAL_SCALE at startDelay + animationSpeed * SHRINK_DELAY
        }
    )
)

@Preview
@Composable
fun LoadingAnimationPreview() {
    ThemeV2 {
        LoadingAnimation()
    }
}
