/*
 * Renders a cart card that shows how an order will be fulfilled, built from an
 * OrderPreferencesUiState whose type chooses the delivery or pickup wording and icons.
 * OrderPreferences reads theme tokens once. It then lays out a headline row with a switch link,
 * optional address and timeslot lines, and a full-width edit button. The previews call it inside
 * ThemeV2 with fixed sample states. Four OrderPreferencesData values hold the same samples, with
 * the type given as a string code.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Store
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.FulfillmentLocation
import com.allelin.sdui.sdk.uicomponent.component.cart.data.FulfillmentTimeslot
import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderPreferencesData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderPreferencesData.FulfillmentType

/**
 * Each of the three `when` expressions on uiState.type lists both FulfillmentType cases and has no
 * else branch. A new FulfillmentType value therefore has to be handled in all three before this
 * function compiles.
 */
@Composable
fun OrderPreferences(
    modifier: Modifier = Modifier,
    uiState: OrderPreferencesUiState,
) {
    // The tokens are read once here so that every child below takes its sizes, colours and text
    // styles from the same theme. The previews supply that theme by wrapping the call in ThemeV2.
    val borderWidth = LdThemeV2.borderWidth
    val color = LdThemeV2.color
    val radius = LdThemeV2.radius
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // The headline is used again in the edit button's label. For DELIVERY, the delivery string is
    // both the title and the text put into edit_s_details.
    val headline = when (uiState.type) {
        FulfillmentType.DELIVERY -> stringResource(R.string.delivery)
        FulfillmentType.PICKUP -> stringResource(R.string.pickup)
    }

    // The padding comes after fillMaxWidth. The card takes the full width, and its visible surface
    // is then inset by elementLarge on each side.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.elementLarge),
        shape = radius.cardBorderRadius,
        backgroundColor = color.backgroundDefault,
        border = BorderStroke(
            width = borderWidth.borderWidthDefault,
            color = color.borderDefault,
        ),
    ) {
        Column(
            modifier = Modifier.padding(spacing.boxPaddingLg)
        ) {
            // SpaceEvenly puts equal gaps before, between and after the headline and the link,
            // rather than pinning them to the edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Text(
                    text = headline,
                    color = color.textDefault,
                    style = typography.fulfillmentHeadlineText
                )
                // The link offers the other fulfillment type
                val switchTo = when (uiState.type) {
                    // For example, type DELIVERY gives the pickup label, and switch_to_s formats
                    // that label into the link text.
                    FulfillmentType.DELIVERY -> stringResource(R.string.pickup)
                    FulfillmentType.PICKUP -> stringResource(R.string.delivery)
                }
                LdText(
                    uiState = LdTextUiState(
                        text = stringResource(R.string.switch_to_s, switchTo),
                        style = typography.linkLink03,
                        color = color.actionPrimaryDefault,
                        icon = Icons.Outlined.SwapHoriz,
                        iconColor = color.actionPrimaryDefault,
                        iconSize = sizing.linkIconSize,
                    )
                )
            }

            // The whole block renders only when an address is present. A null address leaves out
            // both the spacer and the text line, so no empty gap appears.
            uiState.locationAddress?.let {
                // The icon follows the type: a shipping icon for delivery and a store icon for
                // pickup.
                val locationIcon = when (uiState.type) {
                    FulfillmentType.DELIVERY -> Icons.Outlined.LocalShipping
                    FulfillmentType.PICKUP -> Icons.Outlined.Store
                }
                Spacer(modifier = Modifier.height(spacing.elementLarge))
                LdText(
                    uiState = LdTextUiState(
                        text = it,
                        style = typography.priceInfoDetails,
                        color = color.textDeemphasized,
                        icon = locationIcon,
                        iconColor = color.textDeemphasized,
                        iconSize = sizing.iconsizem,
                    )
                )
            }

            // This spacer is elementSmall, which keeps the timeslot close under the address. With
            // no address, the timeslot sits only that small gap below the headline row.
            uiState.timeslot?.let {
                Spacer(modifier = Modifier.height(spacing.elementSmall))
                LdText(
                    uiState = LdTextUiState(
                        text = it,
                        style = typography.priceInfoDetails,
                        color = color.textDeemphasized,
                        icon = Icons.Outlined.Schedule,
                        iconColor = color.textDeemphasized,
                        iconSize = sizing.iconsizem,
                    )
                )
            }

            // This gap is always added, so the button keeps the same spacing whether or not the
            // optional lines render.
            Spacer(modifier = Modifier.height(spacing.elementLarge))
            // capitalize(Locale.current) upper-cases only the first character of the whole
            // formatted label, using the current locale's rules. Letters inside it, including the
            // headline, stay as the string resources give them.
            LdButton(
                modifier = Modifier.fillMaxWidth(),
                state = LdButtonUiState(
                    text = stringResource(R.string.edit_s_details, headline)
                            .capitalize(Locale.current),
                    variant = LdButtonUiState.ButtonVariant.SECONDARY,
                ),
            )
        }
    }
}

/**
 * Each preview covers one fulfillment type. In the French variants only the timeslot text is
 * French; the headline, link and button come from string resources, so they follow whatever locale
 * the preview resolves.
 */
@Preview(showBackground = true)
@Composable
private fun OrderPreferencesPreviewDelivery() {
    ThemeV2 {
        OrderPreferences(
            uiState = OrderPreferencesUiState(
                type = FulfillmentType.DELIVERY,
                locationAddress = "M5V 1A5",
                timeslot = "Today, Feb 30, 6:30-7:30 pm",
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderPreferencesPreviewDeliveryFr() {
    ThemeV2 {
        OrderPreferences(
            uiState = OrderPreferencesUiState(
                type = FulfillmentType.DELIVERY,
                locationAddress = "M5V 1A5",
                timeslot = "Aujourd'hui, 30 février, de 18h30 à 19h30.",
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderPreferencesPreviewPickup() {
    ThemeV2 {
        OrderPreferences(
            uiState = OrderPreferencesUiState(
                type = FulfillmentType.PICKUP,
                locationAddress = "Sample Grocer Main Street",
                timeslot = "No timeslot selected",
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderPreferencesPreviewPickupFr() {
    ThemeV2 {
        OrderPreferences(
            uiState = OrderPreferencesUiState(
                type = FulfillmentType.PICKUP,
                locationAddress = "Sample Grocer Main Street",
                timeslot = "Aucun créneau horaire sélectionné.",
            )
        )
    }
}

/**
 * OrderPreferencesData takes its type as a raw string ("DELIVERY" or "PICKUP"), unlike the UI
 * state's FulfillmentType. This value holds the same address and timeslot text as the delivery
 * preview, and it is the only public sample.
 */
val deliveryScenario = OrderPreferencesData(
    type = "DELIVERY",
    location = FulfillmentLocation(
        address = "M5V 1A5",
    ),
    timeslotDetails = FulfillmentTimeslot(
        displayText = "Today, Feb 30, 6:30-7:30 pm",
    )
)

/**
 * Differs from deliveryScenario only in the French timeslot displayText.
 */
private val deliveryScenarioFr = OrderPreferencesData(
    type = "DELIVERY",
    location = FulfillmentLocation(
        address = "M5V 1A5",
    ),
    timeslotDetails = FulfillmentTimeslot(
        displayText = "Aujourd'hui, 30 février, de 18h30 à 19h30.",
    )
)

/**
 * For pickup the address field holds a store name. The timeslot's displayText still carries a
 * message when no slot is chosen, so the timeslot line renders rather than being dropped.
 */
private val pickupScenario = OrderPreferencesData(
    type = "PICKUP",
    location = FulfillmentLocation(
        address = "Sample Grocer Main Street",
    ),
    timeslotDetails = FulfillmentTimeslot(
        displayText = "No timeslot selected",
    )
)

/**
 * Matches pickupScenario except for the French displayText.
 */
private val pickupScenarioFr = OrderPreferencesData(
    type = "PICKUP",
    location = FulfillmentLocation(
        address = "Sample Grocer Main Street",
    ),
    timeslotDetails = FulfillmentTimeslot(
        displayText = "Aucun créneau horaire sélectionné.",
    )
)
