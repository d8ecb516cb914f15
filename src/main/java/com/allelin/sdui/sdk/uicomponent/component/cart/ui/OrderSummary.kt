/*
 * Sample order-summary data and the composable that draws it. Private ItemData values are wrapped
 * in GroupData sections, and summary01 lists those sections in display order along with a loyalty
 * block and legal text. cartData bundles that summary with delivery and item mocks. OrderSummary
 * reads uiState from top to bottom: the optional header, each group's items, optional separators,
 * the promo-code entry, a fixed divider, the loyalty summary and then the legal text. The
 * promo-code text and its open flag live in remembered state inside the composable, so they
 * survive recomposition but reset when it leaves composition.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.GroupData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderSummaryData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.PcoData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ToolTipData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUi
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.cartItemListMock
import com.allelin.sdui.sdk.uicomponent.molecule.promocode.AddPromoCode

/**
 * Amounts are preformatted display strings. Nothing here parses or adds them, so any total has to
 * be kept in step with its parts by hand.
 */
private val subtotalItem = ItemData(
    label = "Subtotal",
    amount = "$5.00"
)

/**
 * OrderSummary branches only on the ORDER_SAVINGS id. Every other id, such as SUB_TOTAL, takes the
 * default line-item path there.
 */
private val subtotal = GroupData(
    id = "SUB_TOTAL",
    items = listOf(subtotalItem)
)

/**
 * A deduction carries its minus sign inside the string, so the sign shows exactly as written.
 */
private val voucher = ItemData(
    label = "VOUCHER-123",
    amount = "-$5.00"
)

private val promoCode = GroupData(
    id = "PROMO_CODE",
    items = listOf(voucher)
)

private val cartPromotions = ItemData(
    label = "Basket level deal",
    amount = "-$5.00",
    description = "Spent more than $50"
)

private val deals = GroupData(
    id = "DEALS",
    items = listOf(cartPromotions)
)

private val giftWrap = ItemData(
    label = "Gift Wrap",
    amount = "$5.00"
)

private val activationFee = ItemData(
    label = "Activation fees",
    amount = "$5.00",
    description = "Visa/Mastercard gift cards require activation and are subject to taxes."
)

/**
 * Of the items in this file, this one sets the most fields: an original and a current amount, a
 * tooltip and a description.
 */
private val shippingFee = ItemData(
    label = "Shipping fee",
    originalAmount = "$5.00",
    amount = "$0.00",
    tooltip = ToolTipData(
        title = "Shipping fee tooltip"
    ),
    description = "This is the description"
)

private val fulfillmentFee = ItemData(
    label = "Fulfilment fee",
    amount = "$5.00",
    tooltip = ToolTipData(
        title = "Fulfilment fee tooltip Fulfilment fee tooltip Fulfilment fee tooltip"
    )
)

/**
 * The four fees share one group, so any separator comes only after the last of them, not between
 * them.
 */
private val fees = GroupData(
    id = "FEE",
    items = listOf(
        giftWrap,
        activationFee,
        shippingFee,
        fulfillmentFee
    )
)

private val taxHst = ItemData(
    label = "Tax - HST (13%)",
    amount = "$5.00"
)

private val tax = ItemData(
    label = "Tax Line 2",
    amount = "$5.00"
)

private val taxes = GroupData(
    id = "TAXES",
    items = listOf(taxHst, tax)
)

private val employeeDiscount = ItemData(
    label = "Employee discount",
    amount = "-$5.00"
)

private val discount = GroupData(
    id = "DISCOUNT",
    items = listOf(employeeDiscount)
)

private val orderTotal = GroupData(
    id = "ORDER_TOTAL",
    items = listOf(cartTotal)
)

/**
 * Items in this group are drawn with SavingsHighlight instead of the standard line-item row.
 */
private val orderSavings = GroupData(
    id = "ORDER_SAVINGS",
    items = listOf(savingsHighlight)
)

/**
 * In Kotlin, "$5.00" stays literal because a digit cannot start a string template, while "\$1"
 * escapes the sign explicitly. Both print a dollar sign.
 */
private val basePoints = ItemData(
    label = "Base points",
    amount = "500",
    description = "Earn 15 pts for every \$1 spent on eligible products",
    type = "VALUE_BOLD"
)

private val bonusPoints = ItemData(
    label = "Bonus points",
    amount = "5000",
    type = "VALUE_BOLD"
)

/**
 * 5500 matches 500 + 5000 from the two items above, but it is written in, not computed.
 */
private val totalPoints = ItemData(
    label = "Total earned points",
    amount = "5500",
    type = "BOLD"
)

val loyalty = PcoData(
    status = "LOGGED_IN_MEMBER",
    items = listOf(basePoints, bonusPoints),
    userPoints = totalPoints
)

val legal =
    "Prices, PC Optimum points, taxes and fees could be subject to change based on substitutions, pickup or delivery dates and time selected. Members only pricing, promotions and PC Optimum offers will be applied upon order completion at time of pickup or delivery."

/**
 * The list order is the render order. With these eight groups, OrderSummary draws 12 items: 11 as
 * line items and the single ORDER_SAVINGS item as a savings highlight.
 */
val summary01 = OrderSummaryData(
    headerGroup = HeaderGroupData(
        headline = Headline(text = "Order Summary")
    ),
    groups = listOf(
        subtotal,
        promoCode,
        deals,
        fees,
        taxes,
        discount,
        orderTotal,
        orderSavings
    ),
    pco = loyalty,
    legal = legal
)

val cartData =
    CartData(deliveryScenario, summary01, cartItemListMock)

@Composable
fun OrderSummary(
    modifier: Modifier = Modifier,
    uiState: OrderSummaryUiState,
    onIntent: (UiIntent) -> Unit) {
    // Theme tokens are read once per composition and shared by both columns and every divider
    // below.
    val spacing = LdThemeV2.spacing
    val colors = LdThemeV2.color
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography
    // remember keeps the typed promo code across recompositions, and AddPromoCode receives the
    // state object itself so it can read and write it.
    val promoCode = remember {
        mutableStateOf("")
    }
    val isPromoOpen = remember {
        mutableStateOf(false)
    }

    // Only top padding is set here. The header therefore sits outside the horizontal inset that
    // the inner column adds.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacing.elementLarge)
            .background(color = colors.backgroundDefault, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // When headerGroup is null, no header is drawn and the inner column becomes the first
        // child.
        uiState.headerGroup?.let { headerGroup ->
            HeaderGroupUi(
                uiState = headerGroup,
                onIntent = onIntent
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.elementLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
            horizontalAlignment = Alignment.Start
        ) {
            // LINE ITEMS
            uiState.groups.forEach { group ->
                group.items.forEach { item ->
                    if (group.id == "ORDER_SAVINGS") {
                        // Each item in ORDER_SAVINGS becomes a highlight. Items in every other
                        // group become line-item rows.
                        SavingsHighlight(uiState = item)
                    } else {
                        OrderSummaryLineItem(uiState = item)
                    }
                }
                // The divider closes a whole group, after all of its items, and only when that
                // group asks for one.
                if (group.hasItemSeparator) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = borderWidth.borderWidthDefault,
                        color = colors.borderDefault
                    )
                }
            }
            // The promo entry is drawn no matter which groups are present, even when groups is
            // empty.
            AddPromoCode(
                promoCode = promoCode,
                isPromoOpen = isPromoOpen,
                addPromo = {},
                dismissPromo = {},
            )
            // This divider is unconditional, so it appears even when neither loyalty data nor
            // legal text follows.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = borderWidth.borderWidthDefault,
                color = colors.borderDefault
            )
            // PCO
            uiState.pco?.let { pcoData ->
                PcoSummary(pcoData)
            }
            // Legal text starts collapsed and is capped at five lines in the small long-text
            // variant. The bottom padding applies only when this text is shown.
            uiState.legal?.let { legalData ->
                LongTextUi(
                    modifier = Modifier
                        .padding(bottom = spacing.elementLarge),
                    uiState = LongTextUiState(
                        layout = LongTextData.LongTextVariant.SMALL,
                        style = typography.orderSummarySmall,
                        maxLinesCount = 5,
                        colour = colors.textDefault,
                        text = legalData,
                        isExpanded = false
                    ),
                    onIntent = onIntent
                )
            }
        }
    }
}


/**
 * PreviewLightDark produces one preview rendered in light mode and one in dark mode.
 */
@PreviewLightDark
@Composable
fun OrderSummaryUiPreview() {
    ThemeV2 {
    }
}
