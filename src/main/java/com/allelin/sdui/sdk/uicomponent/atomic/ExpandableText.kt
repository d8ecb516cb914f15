package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2

const val EXPANDABLE_TEXT_MAX_LINE = 4
const val READ_MORE_TEXT = "Read more"
const val READ_LESS_TEXT = "Read less"

/**
 * @param modifier optional
 * @param text the text you want to display
 * @param color the text color
 * @param textStyle the text style
 * @param maxLine the max line of text before truncating
 * @param expandTextColor the text color of read more/less
 * @param expandTextStyle the text style of read more/less
 * @param readMoreText text in read more
 * @param readLessText text in read less
 */
@Composable
fun ExpandableText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color = Color.Unspecified,
  textStyle: TextStyle = LocalTextStyle.current,
  maxLine: Int = EXPANDABLE_TEXT_MAX_LINE,
  expandTextColor: Color = Color.Unspecified,
  expandTextStyle: TextStyle = LocalTextStyle.current,
  readMoreText: String = READ_MORE_TEXT,
  readLessText: String = READ_LESS_TEXT
) {
  // Both flags survive recomposition. expanded is keyed on text, so it resets when a different
  // text is passed in.
  var expanded: Boolean by remember(text) {
    mutableStateOf(false)
  }
  // This is set only from onTextLayout, so the first composition never shows the toggle. It
  // appears once layout reports overflow and triggers a recomposition.
  var isOverflow: Boolean by remember {
    mutableStateOf(false)
  }

  Column(
    modifier = modifier.fillMaxWidth()
  ) {
    // Expanding lifts the line limit, which makes hasVisualOverflow false. The expanded term keeps
    // isOverflow true so "Read less" stays visible.
    Text(
      text = text,
      color = color,
      overflow = if (expanded) TextOverflow.Clip else TextOverflow.Ellipsis,
      maxLines = if (expanded) Int.MAX_VALUE else maxLine,
      onTextLayout = {
        isOverflow = expanded || it.hasVisualOverflow
      },
      style = textStyle
    )

    // Text that fits within maxLine never gets a toggle. For example, three lines with the default
    // of 4 show no "Read more".
    if (isOverflow) {
      Text(
        text = if (expanded) readLessText else readMoreText,
        modifier = Modifier
          .clickable {
            // Flipping this changes maxLines and overflow on the next recomposition, which runs
            // onTextLayout again.
            expanded = !expanded
          },
        color = expandTextColor,
        style = expandTextStyle
      )
    }
  }
}

/**
 * Preview for AndroidStudio preview usage
 */
@Preview(name = "Expandable Text - LdThemePCO", showBackground = true)
@Preview(name = "Expandable Text - LdThemeRCSS", showBackground = true)
@Composable
fun ExpandableTextPreview() {
  ThemeV2(LdThemeV2.ThemeType.PCO) {
    Row(modifier = Modifier.padding(16.dp)) {
      ExpandableText(
        text =
        """
        Offers are exclusive to bulk products.
        This product is the best value when you pick up 24 pouches/cases or less (equivalent to one case of bottles). Product may be broken out of pouches/cases to maximize cost savings per 100ml. Product may not be stock piled for more than 24 pouches/cases (1 case of bottle).\\n\\nAdditional $1.78 savings 3L Bounty Towels, 6-count and Cottonelle 12-roll is available at the bulk aisle. Use the bulk departments to determine the best value per 100g. Bulk promotional items cannot be purchased online.
        """.trimIndent(),
      )
    }
  }
}

/**
 * Preview for AndroidStudio preview usage
 */
@Preview(name = "Expandable Text - LdThemePCO", showBackground = true)
@Preview(name = "Expandable Text - LdThemeRCSS", showBackground = true)
@Composable
fun ExpandableTextPreview2() {
  ThemeV2(LdThemeV2.ThemeType.PCO) {
    Row(modifier = Modifier.padding(16.dp)) {
      ExpandableText(
        text = "Offers are exclusive to bulk products. This product is the best value when you pick up 24 pouches/cases or less (equivalent to one case of bottles).",
      )
    }
  }
}
