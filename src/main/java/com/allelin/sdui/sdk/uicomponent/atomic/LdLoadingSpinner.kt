/*
 * Shows a drawable icon that turns once every 1500 ms at constant speed. An infinite transition
 * animates an angle from 0 to 360 degrees. The Icon reads that angle inside graphicsLayer, so each
 * frame changes only the layer's rotation and not the composition. The default icon, tint and size
 * come from a resource and from LdThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R

private const val ROTATION_INITIAL_VALUE = 0f
private const val ROTATION_TARGET_VALUE = 360f
/**
 * Milliseconds for one full turn from ROTATION_INITIAL_VALUE to ROTATION_TARGET_VALUE.
 */
private const val ANIMATION_DURATION_LOADING = 1500
private const val INFINITE_TRANSITION_LABEL = "infiniteTransition"
private const val ROTATION_LOADING_LABEL = "loading"

@Composable
fun LdLoadingSpinner(
    modifier: Modifier = Modifier,
    @DrawableRes
    loadingImageIcon: Int = R.drawable.atl_loadinglisticon,
    tint: Color = LdThemeV2.color.interactiveDefault,
    size: Dp = LdThemeV2.sizing.buttonIconSize,
) {
    // The label only names the transition in animation tooling and has no effect on the motion.
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
    // infiniteRepeatable restarts by default, jumping from 360 back to 0, which is the same angle,
    // so the spin looks seamless. LinearEasing keeps the speed steady, so the icon does not slow
    // down near the jump.
    val rotation by infiniteTransition.animateFloat(
        initialValue = ROTATION_INITIAL_VALUE,
        targetValue = ROTATION_TARGET_VALUE,
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(ANIMATION_DURATION_LOADING, easing = LinearEasing),
            ),
        label = ROTATION_LOADING_LABEL,
    )

    Icon(
        painter = painterResource(loadingImageIcon),
        contentDescription = null,
        tint = tint,
        modifier =
            modifier
                .size(size = size)
                .graphicsLayer {
                    // The angle is read here rather than in the composable body, so each frame
                    // updates only this layer's rotation.
                    rotationZ = rotation
                },
    )
}

@Preview
@Composable
fun LdLoadingSpinnerPrev() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        LdLoadingSpinner()
    }
}
