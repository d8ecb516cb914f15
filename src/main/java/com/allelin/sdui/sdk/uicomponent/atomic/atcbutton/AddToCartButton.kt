package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import android.app.Activity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.data.StepperState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.addQuantityTo
import com.allelin.sdui.sdk.uicomponent.data.toFormattedQtyAbrv
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import java.lang.ref.WeakReference

/**
 * The maximum character limit for button text.
 */
const val MaxCharLimit = 2

/**
 * Composable function to display the "Add To Cart" button in various states (Default, Expanded, Has Variants).
 *
 * The button behavior is managed using a [StepperState] state. Depending on the state, the button shows different UI components.
 * The button can be in three states:
 * 1. **IDLE**: Displays an "Add" button.
 * 2. **EXPANDED**: Displays a stepper with "Remove" and "Add" options.
 * 3. **HAS_VARIANTS**: Displays a "Variant" button that triggers navigation to PDP page.
 *
 * @param modifier The modifier for customizing layout or styling.
 * @param uiState The current UI state of the product tile, which holds data such as stock, quantity and sponsorship.
 * @param isForCart Indicates if the button is part of a cart, used to adjust button behavior.
 * @param onIntent A function that handles user actions or interactions (such as adding to cart).
 */
@Composable
fun AddToCartButton(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    isForCart: Boolean = false,
    onIntent: (intent: ProductTileCollectionViewModel.Intent) -> Unit,
) {
    // Theme values from LdTheme
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth

    // Determine button size based on its state (default, larger or expanded)
    val atcButtonSize = sizing.atcButtonSize
    val largerWidth = dimensionResource(R.dimen.atc_button_larger_width)
    // Cart buttons take their expanded width from the theme, and other buttons take it from a
    // dimension resource.
    val expandedWidth = if (isForCart) {
        sizing.atcCartButtonWidth
    } else {
        dimensionResource(R.dimen.atc_button_expanded_width)
    }

    // Manage pricing and stepper state with derived values
    val pricingUnits by remember(uiState.pricingUnits) { derivedStateOf { uiState.pricingUnits } }
    val stepperState by remember(uiState.isStepperExtended) { derivedStateOf { uiState.isStepperExtended } }

    // Initialize the width of the button based on the stepper state
    val width = remember {
        // Remembered without keys, so this initial width is computed only on first composition;
        // later uiState changes do not reset it. Only the Add click and the stepper back press
        // update it afterwards.
        mutableStateOf(
            if (stepperState) {
                expandedWidth
            } else if (pricingUnits.toFormattedQtyAbrv().length > MaxCharLimit) {
                largerWidth
            } else {
                atcButtonSize
            }
        )
    }

    // Animate background and border colors based on stepper state
    val backgroundColor = animateColorAsState(
        targetValue = if (stepperState) {
            color.atcBackgroundPressed
        } else {
            color.atcBackgroundDefault
        },
        animationSpec = tween(300, easing = LinearEasing),
        label = "bgColor",
    )

    val borderColor = animateColorAsState(
        targetValue = if (stepperState) {
            color.atcBorderPressed
        } else {
            color.atcBorderDefault
        },
        animationSpec = tween(300, easing = LinearEasing),
        label = "borderColor",
    )

    // Animate button width based on stepper state
    val animatedWidth = animateDpAsState(
        targetValue = width.value,
        animationSpec = tween(300, easing = LinearEasing),
        label = "animatedWidth",
        finishedListener = {
            if (stepperState) {
                // Runs each time the width animation settles. While the stepper flag is set, it
                // asks for the stepper to be contracted with false.
                onIntent(ProductTileCollectionViewModel.Intent.ContractStepperIntent(false))
            }
        }
    )

    // Handle activity context for navigation
    val context = LocalContext.current
    // Stays null when the context is not an Activity itself, and GotoPdpIntent then receives null.
    // The weak reference keeps the intent from holding the Activity strongly.
    var activity: WeakReference<Activity>? = null
    if (context is Activity) {
        activity = WeakReference(context)
    }

    // Define button border and elevation based on the stock status
    val addToCartButtonBorder = if (pricingUnits.hasStock) {
        BorderStroke(
            borderWidth.borderWidthDefault,
            if (isForCart) color.borderDefault else borderColor.value,
        )
    } else {
        BorderStroke(borderWidth.borderWidthNone, color.atcDisabled)
    }

    val addToCartButtonElevation = if (isForCart) {
        elevation.elevation00dp
    } else {
        elevation.atcElevationDefault
    }

    // The cart variant uses a fixed background, while the non-cart variant follows the animated
    // color. The disabled color overrides both when there is no stock.
    val addToCartButtonBackground = if (pricingUnits.hasStock) {
        if (isForCart) color.backgroundDefault else backgroundColor.value
    } else {
        color.atcDisabled
    }

    // Main container for the ATC button
    Surface(
        modifier = modifier
            .padding(horizontal = spacing.atcPaddingHorizontal, vertical = spacing.atcPaddingVertical)
            .width(animatedWidth.value)
            .height(sizing.atcButtonSize),
        shape = radius.atcBorderRadius,
        color = addToCartButtonBackground,
        border = addToCartButtonBorder,
        elevation = addToCartButtonElevation
    ) {
        // The content branches on uiState.stepperState, while colors and the initial width follow
        // isStepperExtended. The two fields are read independently here.
        when (uiState.stepperState) {
            // Show "Add" button when in IDLE state
            StepperState.IDLE ->
                AddButton(
                    modifier = Modifier.testTag(TestTag.ADD_TO_CART_ADD_BUTTON),
                    uiState = uiState,
                    isForCart = isForCart
                ) {
                    // A quantity is added, and the ATC click tracked, only when the tile starts at
                    // zero. With a non-zero quantity the tap only expands the stepper.
                    if (pricingUnits.quantity == 0) {
                        onIntent(
                            ProductTileCollectionViewModel.Intent.ProductQuantityChangedIntent(
                                uiState.addToCartId,
                                pricingUnits.addQuantityTo(pricingUnits.quantity),
                            )
                        )
                        onIntent(
                            ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                                ProductTileAnalytics.ATC_BUTTON_CLICK,
                                uiState.toProductTileAnalyticsData()
                            )
                        )
                    }
                    // The width target is set before the expand intent, so the width animation
                    // starts toward the expanded size in the same frame.
                    width.value = expandedWidth
                    onIntent(
                        ProductTileCollectionViewModel.Intent.SetButtonExtendedIntent(
                            uiState.productId,
                            StepperState.EXPANDED,
                        )
                    )
                }
            // Show stepper when in EXPANDED state
            StepperState.EXPANDED ->
                AddAndSubtractStepper(
                    modifier = Modifier.testTag(TestTag.ADD_AND_SUBTRACT_STEPPER),
                    uiState = uiState,
                    onButtonContract = { formattedQty ->
                        if (!isForCart) {
                            // Uses the same two-character threshold as MaxCharLimit. A
                            // three-character quantity collapses to largerWidth, and one of up to
                            // two characters collapses to atcButtonSize. In cart mode a back press
                            // leaves width and state unchanged.
                            width.value = if (formattedQty.length > 2) largerWidth else atcButtonSize
                            onIntent(
                                ProductTileCollectionViewModel.Intent.SetButtonExtendedIntent(
                                    uiState.productId,
                                    StepperState.IDLE,
                                )
                            )
                        }
                    },
                    isForCart = isForCart,
                    onIntent = onIntent,
                )
            // Show variant button when in HAS_VARIANTS state
            StepperState.HAS_VARIANTS ->
                VariantButton(
                    modifier = Modifier.testTag(TestTag.VARIANT_BUTTON),
                    uiState = uiState,
                    isForCart = isForCart,
                    onClick = {
                        onIntent(
                            ProductTileCollectionViewModel.Intent.GotoPdpIntent(activity, uiState.productId, uiState.sourcePage)
                        )
                        if (isProductSponsored(uiState)) {
                            // The ad click is tracked only for sponsored products, after the PDP
                            // navigation intent and before the stepper is contracted with true.
                            onIntent(
                                ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                                    ProductTileAnalytics.AD_CLICK,
                                    uiState.toProductTileAnalyticsData()
                                )
                            )
                        }
                        onIntent(ProductTileCollectionViewModel.Intent.ContractStepperIntent(true))
                    }
                )
        }
    }
}

/**
 * A product counts as sponsored if any of the three sponsorship signals is present. A non-null
 * sponsoredCreative is enough on its own.
 */
private fun isProductSponsored(uiState: ProductTileUiState) =
    uiState.isComplementarySponsored || uiState.isSpotlightSponsored || uiState.sponsoredCreative != null
