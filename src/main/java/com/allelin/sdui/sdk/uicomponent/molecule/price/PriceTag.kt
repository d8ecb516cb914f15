/*
 * Draws a price from a PriceTagUiState: PriceTag picks one of three private row builders by style,
 * then may add a description line underneath. Each row puts an optional left descriptor, the main
 * price and an optional right descriptor in that order. The sale row then adds a struck-through
 * secondary price, and the multi row adds a deal price with its own right descriptor. The
 * isPrimary flag is passed down to priceTextStyle, wasPriceTextStyle and alignByPosition, which
 * choose larger or smaller typography and baseline or centered alignment. Accessibility text is
 * set at three levels: the outer column merges its children, the sale row carries a formatted
 * description, and the multi deal price carries its own label.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * A composable that displays a price tag with different styles.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param uiState The state of the price tag.
 * @param isPrimary Whether the price tag is primary or not.
 */
@Composable
fun PriceTag(
    modifier: Modifier = Modifier,
    uiState: PriceTagUiState,
    isPrimary: Boolean = true,
) {
    // The empty semantics block with mergeDescendants = true makes accessibility services treat
    // the whole column, rows and description alike, as a single node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val color = LdThemeV2.color
        // The style is kept in a local because it is used twice: once to choose the row and again
        // to choose the description color.
        val style = uiState.style
        // Default uses the default text color and MOP/Limit use the sale color, both through
        // PricingElement. If the style has values beyond the ones listed, the else branch draws no
        // price row, but a description can still appear below.
        when (style) {
            PriceTagUiState.Style.Default -> {
                PricingElement(
                    uiState = uiState,
                    isPrimary = isPrimary,
                )
            }

            PriceTagUiState.Style.Sale -> {
                SalePricingElement(
                    uiState = uiState,
                    isPrimary = isPrimary,
                )
            }

            // MOP and Limit share one layout; isDefault = false only switches its text color to
            // textSale.
            PriceTagUiState.Style.MOP, PriceTagUiState.Style.Limit -> {
                PricingElement(
                    uiState = uiState,
                    isPrimary = isPrimary,
                    isDefault = false,
                )
            }

            PriceTagUiState.Style.Multi -> {
                MultiPricingElement(
                    uiState = uiState,
                    isPrimary = isPrimary,
                )
            }

            else -> {}
        }

        // The description line is added only when the text has non-blank content, so an empty or
        // whitespace-only description leaves no gap under the price.
        if (uiState.description.isNotNullOrBlank()) {
            val descriptionColor: Color
            // Only Default gets textDefault. Every other style, including Sale and Multi, colors
            // the description with textSale; for example, the MOP preview's "Limit 6, after limit
            // $7.99" is drawn in the sale color.
            if (style == PriceTagUiState.Style.Default) {
                descriptionColor = color.textDefault
            } else {
                descriptionColor = color.textSale
            }

            // The small spacer appears only when a description follows, so a tag without a
            // description has no extra space at the bottom.
            Spacer(modifier = Modifier.height(LdThemeV2.spacing.elementSmall))
            Text(
                text = uiState.description,
                color = descriptionColor,
                style = LdThemeV2.typography.priceDescriptor
            )
        }
    }
}

/**
 * A composable that displays a pricing element.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param uiState The state of the price tag.
 * @param isPrimary Whether the price tag is primary or not.
 * @param isDefault Whether the price tag is default or not.
 */
@Composable
private fun PricingElement(
    modifier: Modifier = Modifier,
    uiState: PriceTagUiState,
    isPrimary: Boolean = true,
    isDefault: Boolean = true,
) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    // A single color is chosen here and used by all three texts in the row, so the descriptors
    // always match the price.
    val textColor = if (isDefault) color.textDefault else color.textSale

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each spacer is emitted inside its descriptor's let, so a missing descriptor leaves no
        // leading or trailing gap around the price.
        uiState.price.let {
            it.leftDescriptor?.let {
                // Inside these let lambdas `this` is still the Row's RowScope, because let passes
                // its value as `it` rather than as a receiver; alignByPosition depends on that
                // scope.
                Text(
                    modifier = Modifier.alignByPosition(this, isPrimary),
                    text = it,
                    color = textColor,
                    style = typography.priceDescriptor,
                )
                Spacer(modifier = Modifier.width(spacing.elementSmall))
            }
            Text(
                modifier = Modifier.alignByPosition(this, isPrimary),
                text = it.displayPrice,
                color = textColor,
                style = priceTextStyle(isPrimary)
            )
            it.rightDescriptor?.let {
                Spacer(modifier = Modifier.width(spacing.elementSmall))
                Text(
                    modifier = Modifier.alignByPosition(this, isPrimary),
                    text = it,
                    color = textColor,
                    style = typography.priceDescriptor,
                )
            }
        }
    }
}

/**
 * A composable that displays a sale pricing element.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param uiState The state of the price tag.
 * @param isPrimary Whether the price tag is primary or not.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SalePricingElement(
    modifier: Modifier = Modifier,
    uiState: PriceTagUiState,
    isPrimary: Boolean = true,
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    // The price parts are read into locals because they are used twice: once in the accessibility
    // string and again in the visible texts.
    val uiStatePrice = uiState.price
    val leftDescriptor = uiStatePrice.leftDescriptor
    val displayPrice = uiStatePrice.displayPrice
    val rightDescriptor = uiStatePrice.rightDescriptor
    val secondaryPrice = uiState.secondaryPrice

    // The resource takes two arguments: the current price with its descriptors joined by single
    // spaces, and the secondary price. For example, leftDescriptor "About", displayPrice "$9.99",
    // no right descriptor and secondary "$11.99" give "About $9.99" and "$11.99". A null secondary
    // price becomes an empty second argument.
    val contentDescription = stringResource(
        com.allelin.sdui.sdk.uicomponent.R.string.product_tile_accessibility_sale,
        "${leftDescriptor?.let { "$it " }.orEmpty()}$displayPrice${rightDescriptor?.let { " $it" }.orEmpty()}",
        secondaryPrice?.displayPrice.orEmpty()
    )

    Row(
        modifier = modifier.semantics(mergeDescendants = false) {
            // The formatted sale description is attached to the row itself, which gives the
            // current and was prices one combined announcement inside the merged parent.
            this.contentDescription = contentDescription
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        leftDescriptor?.let {
            Text(
                modifier = Modifier.alignByPosition(this, isPrimary),
                text = it,
                color = color.textSale,
                style = typography.priceDescriptor,
            )
            Spacer(modifier = Modifier.width(spacing.elementSmall))
        }
        // Every text in the sale row uses textSale; only the secondary price below switches to the
        // deemphasized color.
        Text(
            modifier = Modifier.alignByPosition(this, isPrimary),
            text = displayPrice,
            color = color.textSale,
            style = priceTextStyle(isPrimary),
        )

        rightDescriptor?.let {
            Spacer(modifier = Modifier.width(spacing.elementSmall))
            Text(
                modifier = Modifier.alignByPosition(this, isPrimary),
                text = it,
                color = color.textSale,
                style = typography.priceDescriptor,
            )
        }

        // The was price is drawn only when a secondary price exists. It always aligns by baseline,
        // whatever isPrimary is, and uses the was-price typography instead of priceTextStyle.
        secondaryPrice?.let {
            Spacer(modifier = Modifier.width(spacing.elementSmall))
            // The was price is already part of the row's content description
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .semantics(mergeDescendants = false) {
                        // invisibleToUser is an experimental Compose UI API, which is why this
                        // function opts in to ExperimentalComposeUiApi.
                        invisibleToUser()
                    },
                text = it.displayPrice,
                color = color.textDeemphasized,
                textDecoration = TextDecoration.LineThrough,
                style = wasPriceTextStyle(isPrimary),
            )
        }
    }
}

/**
 * A composable that displays a multi pricing element.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param uiState The state of the price tag.
 * @param isPrimary Whether the price tag is primary or not.
 */
@Composable
private fun MultiPricingElement(
    modifier: Modifier = Modifier,
    uiState: PriceTagUiState,
    isPrimary: Boolean = true,
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val uiStatePrice = uiState.price
    val leftDescriptor = uiStatePrice.leftDescriptor
    val rightDescriptor = uiStatePrice.rightDescriptor
    val secondaryPrice = uiState.secondaryPrice

    // The deal label is formatted only when the secondary price exists. Otherwise the description
    // falls back to an empty string, so the semantics block below always gets a non-null value.
    val contentDescription = secondaryPrice?.displayPrice?.let { price ->
        stringResource(
            com.allelin.sdui.sdk.uicomponent.R.string.price_multi_a11y_label,
            price
        )
    }.orEmpty()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // The regular price group in the multi row uses textDefault, which sets it apart from the
        // deal group that follows in textDeal.
        leftDescriptor?.let {
            Text(
                modifier = Modifier.alignByPosition(this, isPrimary),
                text = it,
                color = color.textDefault,
                style = typography.priceDescriptor,
            )
            Spacer(modifier = Modifier.width(spacing.elementSmall))
        }

        Text(
            modifier = Modifier.alignByPosition(this, isPrimary),
            text = uiStatePrice.displayPrice,
            color = color.textDefault,
            style = priceTextStyle(isPrimary),
        )

        rightDescriptor?.let {
            Spacer(modifier = Modifier.width(spacing.elementSmall))
            Text(
                modifier = Modifier.alignByPosition(this, isPrimary),
                text = it,
                color = color.textDefault,
                style = typography.priceDescriptor,
            )
        }

        // The medium spacer, wider than the small spacers between descriptors, visually separates
        // the regular price from the deal price.
        Spacer(modifier = Modifier.width(spacing.elementMedium))

        // This text and the spacer after it are composed even when secondaryPrice is null; in that
        // case they show empty text. The custom description replaces the raw deal price text for
        // accessibility.
        Text(
            modifier = Modifier
                .alignByPosition(this, isPrimary)
                .semantics(mergeDescendants = false) {
                    this.contentDescription = contentDescription
                },
            text = secondaryPrice?.displayPrice.orEmpty(),
            color = color.textDeal,
            style = priceTextStyle(isPrimary),
        )

        Spacer(modifier = Modifier.width(spacing.elementSmall))

        // The deal's right descriptor, such as "min 2" in the previews, comes from secondaryPrice
        // rather than from the main price.
        Text(
            modifier = Modifier.alignByPosition(this, isPrimary),
            text = secondaryPrice?.rightDescriptor.orEmpty(),
            color = color.textDeal,
            style = typography.priceDescriptor,
        )
    }
}

/**
 * A composable that returns the style of the price text.
 *
 * @param isPrimary Whether the price tag is primary or not.
 */
@Composable
private fun priceTextStyle(isPrimary: Boolean): TextStyle {
    // Every main price and deal price goes through this choice, so isPrimary alone decides the
    // typography between primary and secondary rows.
    val typography = LdThemeV2.typography
    return if (isPrimary) typography.priceTextPrimary else typography.priceTextSecondary
}

/**
 * A composable that returns the style of the was price text.
 *
 * @param isPrimary Whether the price tag is primary or not.
 */
@Composable
private fun wasPriceTextStyle(isPrimary: Boolean): TextStyle {
    // This is the same primary/secondary choice as priceTextStyle, but for the struck-through was
    // price, which has its own text styles.
    val typography = LdThemeV2.typography
    return if (isPrimary) typography.priceWasTextPrimary else typography.priceWasTextSecondary
}

/**
 * Aligns an element of the row by its baseline for primary prices,
 * otherwise centers it vertically.
 *
 * @param rowScope The scope of the row holding the element.
 * @param isPrimary Whether the price tag is primary or not.
 */
private fun Modifier.alignByPosition(
    rowScope: RowScope,
    isPrimary: Boolean
): Modifier {
    // alignByBaseline and align are RowScope members, so with(rowScope) brings them into scope.
    // this@alignByPosition keeps the chain starting from the modifier the extension was called on.
    // Baseline alignment lines up the text bottoms of the large price and the smaller descriptors;
    // for secondary rows each text is centered vertically instead.
    return if (isPrimary) {
        with(rowScope) { this@alignByPosition.alignByBaseline() }
    } else {
        with(rowScope) { this@alignByPosition.align(Alignment.CenterVertically) }
    }
}

/**
 * Shows the Default (with and without a left descriptor), MOP with description, Sale and Multi
 * states using the default isPrimary = true.
 */
@Preview
@Composable
/**
 * A composable that displays a price tag preview.
 */
private fun PricingDetailPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // price
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Default,
                price = PriceTagUiState.Price(displayPrice = "$9.99")
            )
        )
        // price
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Default,
                price = PriceTagUiState.Price(displayPrice = "$9.99", leftDescriptor = "About")
            )
        )
        // MOP
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.MOP,
                price = PriceTagUiState.Price(
                    displayPrice = "$6.99",
                    rightDescriptor = "Member Price"
                ),
                description = "Limit 6, after limit $7.99"
            )
        )
        // Sale
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Sale,
                price = PriceTagUiState.Price(displayPrice = "$9.99"),
                secondaryPrice = PriceTagUiState.Price(displayPrice = "$11.99")
            )
        )
        // multi
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Multi,
                price = PriceTagUiState.Price(displayPrice = "$9.99"),
                secondaryPrice = PriceTagUiState.Price(
                    displayPrice = "$7.99",
                    rightDescriptor = "min 2"
                )
            )
        )
    }
}

/**
 * Renders the same five states as the primary preview with isPrimary = false, so the secondary
 * typography and centered alignment can be compared side by side.
 */
@Preview
@Composable
/**
 * A composable that displays a price tag preview with secondary price.
 */
private fun PricingDetailSecondaryPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // price
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Default,
                price = PriceTagUiState.Price(displayPrice = "$9.99")
            ),
            isPrimary = false
        )
        // price
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Default,
                price = PriceTagUiState.Price(displayPrice = "$9.99", leftDescriptor = "About")
            ),
            isPrimary = false
        )
        // MOP
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.MOP,
                price = PriceTagUiState.Price(
                    displayPrice = "$6.99",
                    rightDescriptor = "Member Price"
                ),
                description = "Limit 6, after limit $7.99"
            ),
            isPrimary = false
        )
        // Sale
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Sale,
                price = PriceTagUiState.Price(displayPrice = "$9.99"),
                secondaryPrice = PriceTagUiState.Price(displayPrice = "$11.99")
            ),
            isPrimary = false
        )
        // multi
        PriceTag(
            uiState = PriceTagUiState(
                style = PriceTagUiState.Style.Multi,
                price = PriceTagUiState.Price(displayPrice = "$9.99"),
                secondaryPrice = PriceTagUiState.Price(
                    displayPrice = "$7.99",
                    rightDescriptor = "min 2"
                )
            ),
            isPrimary = false
        )
    }
}
