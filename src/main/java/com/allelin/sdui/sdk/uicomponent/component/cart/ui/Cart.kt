/*
 * Lays out the cart screen as one full-width column on the theme's default background, with its
 * sections in a fixed order: order preferences, global item preferences, product tiles, then order
 * summary, each separated by the theme's large element spacing. Each section takes its own slice
 * of CartUiState, and all but order preferences share onIntent, so user actions leave through one
 * callback. The preview renders the default state.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.ProductTileList

@Composable
fun Cart(
    modifier: Modifier = Modifier,
    uiState: CartUiState,
    onIntent: (UiIntent) -> Unit
) {

    val ldSpacing = LdThemeV2.spacing
    val ldColor = LdThemeV2.color

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ldColor.backgroundDefault),
        verticalArrangement = Arrangement.spacedBy(
            space = ldSpacing.elementLarge
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Gets no onIntent, so this section raises no intents through Cart.
        OrderPreferences(
            orderPreferencesUiState = uiState.orderPreferencesUiState
        )
        GlobalItemPreferences(
            globalPreferencesUiState = uiState.globalPreferencesUiState,
            onIntent = onIntent,
        )
        ProductTileList(
            uiState = uiState.productTileListUiState,
            onIntent = onIntent
        )
        OrderSummary(
            orderSummaryUiState = uiState.orderSummaryUiState,
            onIntent = onIntent
        )
    }
}

// region preview
@Suppress("UnusedPrivateMember", "FunctionNaming")
@Composable
@Preview(apiLevel = 35, showBackground = false)
fun CartPreview() {
    ThemeV2 {
        // The trailing lambda is onIntent and drops every intent.
        Cart(
            uiState = CartUiState()
        ) { }
    }
}
// endregion
