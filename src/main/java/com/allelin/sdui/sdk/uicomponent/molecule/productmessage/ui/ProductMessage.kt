/*
 * Renders product message badges, each an icon with a text label, either alone or as a group that
 * wraps across lines. ProductMessageBadgeGroup places every message in a FlowRow and hands each
 * one to ProductMessageBadge. ProductMessageBadge picks a drawable from the message's icon type,
 * tints it with the theme's default icon color and merges the row into one accessibility node.
 * Sizes, spacing, colors and typography come from LdThemeV2. The two previews wrap their content
 * in ThemeV2 with the PCX theme and draw from the mock list.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.productmessage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData

/**
 * Sample data for the previews: three messages repeated twice, giving six entries, and each
 * duplicate is drawn as its own badge.
 */
internal val mockProductMessageBadgeGroup = listOf(
    ProductDetailData.ProductMessage(
        iconType = "BLOCK",
        text = "Gluten Free"
    ),
    ProductDetailData.ProductMessage(
        iconType = "VERIFIED",
        text = "Whole Grain"
    ),
    ProductDetailData.ProductMessage(
        iconType = "GRASS",
        text = "Vegan"
    ),
    ProductDetailData.ProductMessage(
        iconType = "BLOCK",
        text = "Gluten Free"
    ),
    ProductDetailData.ProductMessage(
        iconType = "VERIFIED",
        text = "Whole Grain"
    ),
    ProductDetailData.ProductMessage(
        iconType = "GRASS",
        text = "Vegan"
    )
)

@Composable
internal fun ProductMessageBadge(
    modifier: Modifier = Modifier,
    data: ProductDetailData.ProductMessage
) {
    // This when is used as an expression and has no else branch, so every icon type must have a
    // branch here or the code will not compile.
    val iconId = when (data.iconTypeId) {
        ProductDetailData.ProductMessageIconType.VERIFIED -> R.drawable.ic_verified
        ProductDetailData.ProductMessageIconType.BLOCK -> R.drawable.ic_block
        ProductDetailData.ProductMessageIconType.GRASS -> R.drawable.ic_grass
    }

    // clearAndSetSemantics drops the child nodes' semantics, so a screen reader announces the
    // badge once, as the message text, rather than reading the icon and the Text separately.
    Row(
        modifier = modifier.wrapContentSize().clearAndSetSemantics {
            contentDescription = data.text
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is left without a content description because the row's merged semantics
        // already carry the label.
        Image(
            modifier = Modifier.size(LdThemeV2.sizing.productMessageIconSize),
            painter = painterResource(id = iconId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = LdThemeV2.color.iconDefault,
                blendMode = BlendMode.SrcIn
            )
        )
        Text(
            text = data.text,
            style = LdThemeV2.typography.badgeText,
            color = LdThemeV2.color.textDefault,
            modifier = Modifier.padding(start = LdThemeV2.spacing.elementSmall)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ProductMessageBadgeGroup(
    modifier: Modifier = Modifier,
    data: List<ProductDetailData.ProductMessage>
) {
    // FlowRow moves badges to a new line when the width runs out, and applies the same medium
    // spacing between items and between lines.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LdThemeV2.spacing.elementLarge),
        horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium),
        verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium)
    ) {
        // Items are drawn in list order; an empty list leaves only an empty padded full-width row.
        data.forEach { item ->
            ProductMessageBadge(
                data = item
            )
        }
    }
}

@Preview
@Composable
fun ProductMessageBadgePreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        // first() cannot throw here because the mock list is non-empty.
        ProductMessageBadge(
            data = mockProductMessageBadgeGroup.first()
        )
    }
}

@Preview
@Composable
fun ProductMessageGroupPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductMessageBadgeGroup(
            data = mockProductMessageBadgeGroup
        )
    }
}
