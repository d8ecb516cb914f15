/*
 * Draws the PCO section of the order summary from a PcoSummaryUiState. PcoSummary reads
 * pcoMemberState and passes the same state to PcoMember for a logged-in member or to PcoNonMember
 * for a logged-in non-member. Any other state draws nothing. The member layout shows the logo,
 * every row in items, a divider after the last row and then the total points row. The non-member
 * layout ignores items and shows the logo, the optional total points row, a register prompt and a
 * secondary button. Both layouts take colors, sizes and spacing from LdThemeV2, and each preview
 * wraps its layout in ThemeV2 with sample state.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.PcoData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun PcoMember(
    modifier: Modifier = Modifier,
    uiState: PcoSummaryUiState
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val borderWidth = LdThemeV2.borderWidth

    // The spacedBy arrangement puts elementLarge between every pair of children, so the logo,
    // rows, divider and total need no padding of their own.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        // This logo has a content description, so accessibility services announce it. The
        // non-member logo below is decorative instead.
        Image(
            painter = painterResource(R.drawable.ic_pco_logo),
            contentDescription = stringResource(R.string.pc_optimum),
            modifier = Modifier
                .testTag(TestTag.PCO_SUMMARY_IMAGE)
                .size(sizing.imageSize40),
            contentScale = ContentScale.Fit
        )
        uiState.items.forEachIndexed { index, pcoLineItems ->
            OrderSummaryLineItem(
                modifier = Modifier.testTag(TestTag.PCO_SUMMARY_LINE_ITEM),
                uiState = pcoLineItems
            )
            // The divider is drawn only once, after the last item, to separate the list from the
            // total. With two items, index 1 equals lastIndex 1, so the divider follows the second
            // row. An empty items list draws no divider at all.
            if (index == uiState.items.lastIndex) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = color.borderDefault,
                    thickness = borderWidth.borderWidthDefault
                )
            }
        }
        // If totalPoints is null, the elvis return@Column leaves the column lambda before this row
        // is built, so only the logo, the items and the divider remain.
        OrderSummaryLineItem(
            modifier = Modifier.testTag(TestTag.PCO_SUMMARY_TOTAL_POINTS),
            uiState = uiState.totalPoints ?: return@Column
        )
    }
}

@Composable
@PreviewComponent
fun PcoMemberPreview() {
    ThemeV2 {
        // Two items give a lastIndex of 1, so this preview shows both rows, one divider under the
        // second row and then the total row.
        PcoMember(
            uiState = PcoSummaryUiState(
                pcoMemberState = PcoData.PcoMemberState.LOGGED_IN_MEMBER,
                items = listOf(
                    ItemUiState(
                        name = "test name",
                        value = "test value",
                        type = OrderSummaryLineItemData.LineItemStyle.CUSTOM
                    ),
                    ItemUiState(
                        name = "test service",
                        value = "test cost",
                        type = OrderSummaryLineItemData.LineItemStyle.PRIMARY
                    )
                ),
                totalPoints = ItemUiState(
                    name = "test name",
                    value = "total cost",
                    type = OrderSummaryLineItemData.LineItemStyle.TOTAL_PAYABLE,
                )
            )
        )
    }
}

@Composable
fun PcoNonMember(
    modifier: Modifier = Modifier,
    uiState: PcoSummaryUiState
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // Arrangement.Top adds no gaps between children, so each child after the logo sets its own top
    // padding of elementLarge instead.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null content description marks this logo as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_pco_logo),
            contentDescription = null,
            modifier = Modifier
                .size(sizing.imageSize40)
                .testTag(TestTag.PCO_SUMMARY_IMAGE),
            contentScale = ContentScale.Fit
        )
        // Only totalPoints is read from the state here. Items are never shown for non-members, and
        // a null total simply skips this row.
        uiState.totalPoints?.let { totalPoints ->
            OrderSummaryLineItem(
                modifier = Modifier
                    .testTag(TestTag.PCO_SUMMARY_TOTAL_POINTS)
                    .padding(top = spacing.elementLarge),
                uiState = totalPoints
            )
        }
        Text(
            modifier = Modifier
                .testTag(TestTag.PCO_SUMMARY_REGISTER)
                .padding(top = spacing.elementLarge),
            text = stringResource(R.string.register_pco),
            color = color.textDefault,
            style = typography.orderSummaryDefault,
        )
        // The button is built enabled, with the secondary variant and the get_started string as
        // its title.
        LdButton(
            modifier = Modifier
                .testTag(TestTag.PCO_SUMMARY_BUTTON)
                .fillMaxWidth()
                .padding(top = spacing.elementLarge),
            uiState = LdButtonUiState(
                title = stringResource(R.string.get_started),
                isDisabled = false,
                buttonVariant = LdButtonUiState.ButtonVariant.SECONDARY
            )
        )
    }
}

@Composable
@PreviewComponent
fun PcoNonMemberPreview() {
    ThemeV2 {
        // PcoNonMember does not read items, so this preview shows only the logo, the total row,
        // the register text and the button.
        PcoNonMember(
            uiState = PcoSummaryUiState(
                pcoMemberState = PcoData.PcoMemberState.LOGGED_IN_NON_MEMBER,
                items = listOf(
                    ItemUiState(
                        name = "test name",
                        value = "test value",
                        type = OrderSummaryLineItemData.LineItemStyle.CUSTOM
                    ),
                    ItemUiState(
                        name = "test service",
                        value = "test cost",
                        type = OrderSummaryLineItemData.LineItemStyle.PRIMARY
                    )
                ),
                totalPoints = ItemUiState(
                    name = "test name",
                    value = "total cost",
                    type = OrderSummaryLineItemData.LineItemStyle.TOTAL_PAYABLE,
                )
            )
        )
    }
}

@Composable
fun PcoSummary(
    uiState: PcoSummaryUiState
) {
    // Any state other than the two logged-in ones falls to the empty else branch, so nothing is
    // composed for it.
    when (uiState.pcoMemberState) {
        PcoData.PcoMemberState.LOGGED_IN_MEMBER -> PcoMember(uiState = uiState)
        PcoData.PcoMemberState.LOGGED_IN_NON_MEMBER -> PcoNonMember(uiState = uiState)
        else -> {}
    }
}
