/*
 * Holds ready-made composable lambdas, one object per button composable, each rendering that
 * button with state built from product1 by mapToProductTileUiState and with empty callbacks. Each
 * lambda rebuilds the state when it runs, so no state is shared between them. The variants differ
 * only by width, a trailing true argument, or a copied state with stepperState or pricingUnits
 * changed.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.data.StepperState
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1

object `ComposableSingletons$AddAndSubtractStepperKt` {
    /**
     * Fixes the width at 150 dp and passes one empty positional lambda before the empty trailing
     * one.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AddAndSubtractStepper(
            Modifier.width(150.dp),
            mapToProductTileUiState(product1),
            { }
        ) { }
    }
    /**
     * This differs from lambda_1 only in its width and the extra true argument.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AddAndSubtractStepper(
            Modifier.width(120.dp),
            mapToProductTileUiState(product1),
            { },
            true
        ) { }
    }
}

object `ComposableSingletons$AddButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddButton(
            Modifier,
            mapToProductTileUiState(product1)
        ) { }
    }
    /**
     * Same call as lambda_1 with true added before the trailing lambda.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AddButton(
            Modifier,
            mapToProductTileUiState(product1),
            true
        ) { }
    }
}

object `ComposableSingletons$AddToCartButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddToCartButton(
            Modifier,
            mapToProductTileUiState(product1)
        ) { }
    }
    /**
     * copy keeps every other mapped field from product1 and only sets stepperState to EXPANDED.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AddToCartButton(
            Modifier,
            mapToProductTileUiState(product1).copy(
                stepperState = StepperState.EXPANDED
            )
        ) { }
    }
    internal val lambda_3: @Composable () -> Unit = {
        AddToCartButton(
            Modifier,
            mapToProductTileUiState(product1),
            true
        ) { }
    }
    /**
     * Combines EXPANDED with PricingUnitsUiState(1) and the trailing true; the remaining fields
     * still come from product1.
     */
    internal val lambda_4: @Composable () -> Unit = {
        AddToCartButton(
            Modifier,
            mapToProductTileUiState(product1).copy(
                pricingUnits = PricingUnitsUiState(1),
                stepperState = StepperState.EXPANDED
            ),
            true
        ) { }
    }
}

object `ComposableSingletons$VariantButtonKt` {
    /**
     * Uses the same two argument shapes as AddButton: the plain state, then the same state with
     * true.
     */
    internal val lambda_1: @Composable () -> Unit = {
        VariantButton(
            Modifier,
            mapToProductTileUiState(product1)
        ) { }
    }
    internal val lambda_2: @Composable () -> Unit = {
        VariantButton(
            Modifier,
            mapToProductTileUiState(product1),
            true
        ) { }
    }
}
