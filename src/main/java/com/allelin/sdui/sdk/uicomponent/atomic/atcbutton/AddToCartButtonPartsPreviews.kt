package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.addToCartButtonMockData
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.getAddToCartButtonMockData
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState

@Preview
@Composable
fun AddToCartButtonEmptyPreview() {
    // This preview renders the unmodified mock state.
    AddToCartButtonUi(
        state = getAddToCartButtonMockData().mapToButtonUiState(),
        onIntent = {}
    )
}

@Preview
@Composable
fun ActiveAddToCartButtonActivePreview() {
    // pricingUnits is reset to its defaults first, so only quantity = 3 below differs from a
    // default value.
    val state = getAddToCartButtonMockData().mapToButtonUiState()
        .copy(pricingUnits = PricingUnitsUiState())
    AddToCartButtonUi(
        state = state.copy(
            pricingUnits = state.pricingUnits.copy(quantity = 3),
            buttonState = ButtonState.ADDED
        ),
        onIntent = {}
    )
}

@Preview
@Composable
fun CartQuantityInActiveAddToCartButtonActivePreview() {
    // Starts from default pricing units, then sets quantity 3 with the ADDED state, so the preview
    // shows the quantity view rather than the add button.
    val state = mapToButtonUiState(addToCartButtonMockData)
        .copy(
            pricingUnits = PricingUnitsUiState()
        )

    AddToCartButtonUi(
        uiState = state.copy(
            buttonState = ButtonState.ADDED,
            pricingUnits = state.pricingUnits.copy(quantity = 3)
        ),
        onIntent = {},
    )
}

@Composable
fun AddQuantityInActiveAddToCartButtonActivePreview() {
    // The pricing units are reset to their defaults before the quantity is set to 3.
    val mockData = getAddToCartButtonMockData()

    // Map mock data to the actual UI state
    val uiState = mapToButtonUiState(mockData).copy(pricingUnits = PricingUnitsUiState())

    // Define an active quantity state
    val addQuantityUIState = uiState.copy(
        buttonState = ButtonState.ADDED,
        pricingUnits = uiState.pricingUnits.copy(quantity = 3)
    )
    // The preview renders the full AddToCartButtonUi rather than calling this composable directly.
    AddToCartButtonUi(
        state = addQuantityUIState,
        onClick = {}
    )
}

@Composable
@Preview
internal fun SubtractQuantityInActiveAddToCartButtonActivePreview() {
    // Pricing units are reset to defaults first, so the preview shows quantity 3 with no leftovers
    // from the mock.
    val originalUiState =
        mapToButtonUiState(getAddToCartButtonMockData()).copy(pricingUnits = PricingUnitsUiState())

    AddToCartButtonUi(
        uiState =
            originalUiState.copy(
                buttonState = ButtonState.ADDED,
                pricingUnits = originalUiState.pricingUnits.copy(quantity = 3),
            ),
        onIntent = { /* No-op for preview */ },
    )
}
