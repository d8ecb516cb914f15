/*
 * Provides Modifier extensions that draw a single horizontal border line and a click handler whose
 * ripple can be switched off. Each one is built with composed, so it reads composition locals such
 * as density and indication at the call site and can remember objects for each element. The border
 * modifiers convert the stroke width from dp to pixels. They remember a draw lambda keyed on that
 * width and the color, then pass it to drawBehind so the line is painted beneath the element's
 * content.
 */
package com.allelin.sdui.sdk.uicomponent.util

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.bottomBorder(strokeWidth: Dp, color: Color): Modifier = composed {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    // The lambda is rebuilt only when the pixel width or the color changes; for example, 2dp at
    // density 2 gives a 4px stroke.
    val bottomBorderDrawBlock: DrawScope.() -> Unit = remember(strokeWidthPx, color) {
        {
            val width = size.width
            // Inset by half the stroke so the whole line stays inside the bounds
            val height = size.height - strokeWidthPx / 2
            // With a 4px stroke on a 100px-tall element, the line is centred at y = 98, so it
            // covers y = 96 to 100.
            drawLine(
                color = color,
                start = Offset(0f, height),
                end = Offset(width, height),
                strokeWidth = strokeWidthPx,
            )
        }
    }
    drawBehind(bottomBorderDrawBlock)
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    displayRipple: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            properties["enabled"] = enabled
            properties["onClickLabel"] = onClickLabel
            properties["role"] = role
            properties["onClick"] = onClick
        },
        factory = {
            val indication = if (displayRipple) {
                ripple()
            } else {
                // With the ripple turned off, this falls back to whatever indication the
                // composition provides, not to no indication at all.
                LocalIndication.current
            }
            val interactionSource = remember { MutableInteractionSource() }

            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = onClick,
            )
        },
    )

fun Modifier.topBorder(strokeWidth: Dp, color: Color): Modifier = composed {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val topBorderDrawBlock: DrawScope.() -> Unit = remember(color, strokeWidthPx) {
        {
            val width = size.width
            // The line is centred on y = 0, so half the stroke lies above the element's top edge,
            // unlike the inset bottom border.
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(width, 0f),
                strokeWidth = strokeWidthPx,
            )
        }
    }
    drawBehind(topBorderDrawBlock)
}
