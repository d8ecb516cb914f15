/*
 * Renders a full-width column of tappable rows, one for each ActionListUiState that has a
 * headline, each with an optional left icon, the headline text, a trailing chevron and a divider
 * beneath it. A tap looks at the runtime type of the item's content and, through the optional
 * BottomSheetHandler, opens either a markdown LongTextUi sheet or a NutritionFactsUi sheet titled
 * with the headline. One remembered draggable flag is created per ActionListUi call and handed to
 * every nutrition sheet it opens. A preview builds its rows from sample InfoItemData mapped
 * through mapToActionListUiStateList.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUi
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUiState
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.InfoItem
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.InfoItemData
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.mapToActionListUiStateList
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.ui.NutritionFactsUi
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.ui.nutritionFactsMockData
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.getIconPainter

/**
 * Displays a vertical list of interactive action items, each presented as a row with:
 * - An optional left-aligned icon
 * - A headline label
 * - A trailing chevron icon
 *
 * Tapping an item optionally opens a bottom sheet based on its content type:
 * - String -> long text
 * - NutritionFactsData -> Nutrition facts details
 *
 * A divider is drawn below each item with a headline.
 *
 * @param modifier Modifier to apply to the container column.
 * @param uiStateList List of UI data defining each list item.
 * @param bottomSheetHandler Optional handler to display modal bottom sheets.
 * @param onIntent Callback invoked for UI intents raised by the bottom sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionListUi(
    modifier: Modifier = Modifier,
    uiStateList: List<ActionListUiState>,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (UiIntent) -> Unit,
) {
    // An empty list composes nothing at all, not even the Column, so the caller's modifier takes
    // no space.
    if (uiStateList.isEmpty()) return

    // Theme tokens are read once here, in composable scope, so the nested lambdas below, including
    // the click handler, can capture them.
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val border = LdThemeV2.borderWidth
    // The click lambda runs outside composition, where LocalContext.current cannot be read, so the
    // context is captured here and reused by every row's showBottomSheet call.
    val localContext = LocalContext.current
    // The same MutableState instance goes to NutritionFactsUi as isAtTopScrollState and to
    // showBottomSheet as isDraggable, so both sides share one value; it starts true and survives
    // recomposition.
    val isBottomSheetDraggable = remember { mutableStateOf(true) }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items with a null headline are skipped completely: no row, no click target and no
        // divider. For example, four items where one lacks a headline yield three rows and three
        // dividers.
        uiStateList.forEach { data ->
            data.headline?.let { headline ->

                Row(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            // mergeDescendants turns the row into one accessibility node announced
                            // as a heading with the headline as its description; the inner Text
                            // clears its own semantics so the headline is not read twice.
                            this.contentDescription = headline
                            heading()
                        }
                        .background(color.backgroundDefault)
                        .fillMaxWidth()
                        .clickable {
                            // Dispatch is on the runtime type of content: a String is rendered as
                            // markdown with text and link colours both set to textDefault,
                            // NutritionFactsData opens the nutrition sheet, and any other value
                            // makes the tap do nothing. With no bottomSheetHandler, the ?. call
                            // turns every tap into a no-op.
                            when (val content = data.content) {
                                is String -> bottomSheetHandler?.showBottomSheet(
                                    context = localContext,
                                    content = {
                                        LongTextUi(
                                            uiState = LongTextUiState(
                                                markdown = content,
                                                textColour = color.textDefault,
                                                linkColour = color.textDefault
                                            ),
                                            onIntent = onIntent
                                        )
                                    },
                                    title = headline
                                )

                                is NutritionFactsData -> bottomSheetHandler?.showBottomSheet(
                                    context = localContext,
                                    content = {
                                        NutritionFactsUi(
                                            uiState = content,
                                            isAtTopScrollState = isBottomSheetDraggable
                                        )
                                    },
                                    title = headline,
                                    isDraggable = isBottomSheetDraggable
                                )

                                else -> {}
                            }
                        }
                        .padding(horizontal = spacing.elementMedium, vertical = spacing.elementLarge),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the icon and headline all width left over after the
                    // chevron, so a long headline wraps inside this row instead of pushing the
                    // chevron out of the SpaceBetween layout.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Row Icon
                        data.leftIcon?.let { leftIcon ->
                            getIconPainter(leftIcon, data.leftIconLoaded)?.let {
                                // The painter is drawn only while leftIconLoaded holds LOADED; in
                                // any other state nothing is drawn, the end padding is not
                                // applied, and the headline starts at the row's inner edge.
                                if (data.leftIconLoaded.value == ImageLoadingState.LOADED) {
                                    Icon(
                                        painter = it,
                                        tint = color.iconDefault,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = spacing.elementLarge)
                                            .size(sizing.accordionIconSize)
                                    )
                                }
                            }
                        }

                        // Headline
                        Text(
                            text = headline,
                            modifier = Modifier.clearAndSetSemantics { },
                            color = color.textOnInteractive,
                            style = typography.accordionTitleText
                        )
                    }

                    // Right Chevron Icon
                    CompositionLocalProvider(
                        LocalMinimumTouchTargetEnforcement provides false
                    ) {
                        // The chevron has a null contentDescription and no click handler of its
                        // own; taps are handled by the whole row, and the row's merged heading is
                        // its only spoken label. Touch target enforcement is turned off only
                        // inside this provider.
                        Icon(
                            painter = painterResource(R.drawable.ic_helios_chevron_right),
                            tint = color.iconAccent1,
                            contentDescription = null,
                            modifier = Modifier
                                .size(sizing.accordionIconSize)
                        )
                    }
                }
                // Divider
                Divider(
                    thickness = border.borderWidthDefault,
                    color = color.borderDefault
                )
            }
        }
    }
}

/**
 * The preview passes no bottomSheetHandler, so tapping a row in the preview opens nothing.
 */
@Preview
@Composable
fun ActionListUiPreview() {
    // mapToActionListUiStateList turns the sample InfoItemData list into the row states this
    // composable takes.
    ActionListUi(uiStateList = infoItemList.mapToActionListUiStateList(), onIntent = {})
}

/**
 * The sample data holds three markdown entries and one nutrition entry, each with a headline, so
 * the preview shows four rows. The first entry also sets a headline icon address and multi-line
 * markdown with a list and links. LoremIpsum(17) supplies 17 filler words, joined with commas, as
 * body text for the plain entries.
 */
internal val infoItemList = listOf(
    InfoItemData(
        type = InfoItemData.InfoItemType.MARKDOWN.type,
        data = InfoItem(
            headlineIconUrl = "https://www.iconsdb.com/icons/preview/white/home-5-xxl.png",
            headline = "Features & benefits",
            markdownText = """
                Free shipping on orders over $50.
                Free returns in-store. $9 returns online.
                
                - Returns to store or by mail within 30 days of purchase date, with original tags and invoice.
                - Sales are final on all gift cards.
                
                **See [Shipping & Handling Policy](http://test/url) and [Return and Exchange](http://test/url) for full details.**
                """.trimIndent()
        )
    ),
    InfoItemData(
        type = InfoItemData.InfoItemType.MARKDOWN.type,
        data = InfoItem(headline = "How to use", markdownText = LoremIpsum(17).values.joinToString())
    ),
    InfoItemData(
        type = InfoItemData.InfoItemType.NUTRITIONAL_INFO.type,
        data = InfoItem(headline = "Nutrition & Ingredients", nutritionFacts = nutritionFactsMockData)
    ),
    InfoItemData(
        type = InfoItemData.InfoItemType.MARKDOWN.type,
        data = InfoItem(headline = "Title", markdownText = LoremIpsum(17).values.joinToString())
    )
)
