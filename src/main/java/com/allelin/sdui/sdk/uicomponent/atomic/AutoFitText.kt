package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isUnspecified

/**
 * Text that shrinks its font, a tenth at a time, until it fits within maxLines and the given
 * width. It is drawn only once it fits, so no overflowing frame shows; the smallest size it
 * reaches is half the style's, which is then ellipsized.
 */
@Composable
fun AutoFitText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
) {
    var scaledStyle by remember(text, style) { mutableStateOf(style) }
    var readyToDraw by remember(text, style) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        style = scaledStyle,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = if (readyToDraw) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = true,
        onTextLayout = { result ->
            val fontSize = scaledStyle.fontSize
            if (result.hasVisualOverflow && !fontSize.isUnspecified &&
                fontSize > style.fontSize * MIN_SCALE) {
                scaledStyle = scaledStyle.copy(fontSize = fontSize * STEP_SCALE)
            } else {
                readyToDraw = true
            }
        },
    )
}

private const val STEP_SCALE = 0.9f
private const val MIN_SCALE = 0.5f
