/*
 * Holds three prebuilt composable lambdas that render item-options UI from fixed mock data, with
 * every callback left empty. The first shows three option sets side by side, the second shows a
 * menu-item list alone, and the third shows the full options content with its own type state and
 * scroll state. Each lambda is built once as a field of a singleton object, so callers share the
 * same instance.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToCartItemUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToItemOptionsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.getCartItemMock1

/**
 * The opt-in is needed because composableLambdaInstance belongs to the Compose compiler API, and
 * the UNCHECKED_CAST suppression covers the casts to Function2 below.
 */
@OptIn(ComposeCompilerApi::class)
@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming", "UNCHECKED_CAST")
object `ComposableSingletons$ItemOptionsKt` {
    /**
     * Each lambda gets a fixed key that identifies its group to the composer; it is untracked, as
     * the block captures no outside values.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 909621547,
        tracked = false,
        block = @Composable {
            // The three option sets sit side by side, 16 dp apart and aligned to the top, so their
            // differing heights can be compared.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // All three calls share the same cart-item mock and vary only the options mock.
                ItemOptions(
                    itemOptionsUiState = getItemOptionsMockData1().mapToItemOptionsUiState(),
                    cartItemUiState = getCartItemMock1().mapToCartItemUiState(),
                    onSelectOption = {}
                )
                ItemOptions(
                    itemOptionsUiState = getItemOptionsMockData2().mapToItemOptionsUiState(),
                    cartItemUiState = getCartItemMock1().mapToCartItemUiState(),
                    onSelectOption = {}
                )
                ItemOptions(
                    itemOptionsUiState = getItemOptionsMockData3().mapToItemOptionsUiState(),
                    cartItemUiState = getCartItemMock1().mapToCartItemUiState(),
                    onSelectOption = {}
                )
            }
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -133181767,
        tracked = false,
        block = @Composable {
            Column {
                // The menu items from mock set 3 are copied into a List with toList, and the item
                // callback does nothing.
                ItemOptionsMenuItem(
                    menuItems = getItemOptionsMockData3().mapToItemOptionsUiState().menuItems.toList()
                ) {}
            }
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -683402420,
        tracked = false,
        block = @Composable {
            Column {
                // Both mock states are mapped again on every composition, since they are not
                // remembered.
                val itemOptionsState = getItemOptionsMockData3().mapToItemOptionsUiState()
                val cartItemState = getCartItemMock1().mapToCartItemUiState()
                // remember keeps this state across recompositions, so a type chosen inside
                // ItemOptionsContent survives; it starts at DEFAULT.
                val optionsType = remember { mutableStateOf(ItemOptionsItemData.ItemOptionsType.DEFAULT) }
                ItemOptionsContent(
                    itemOptionsUiState = itemOptionsState,
                    cartItemUiState = cartItemState,
                    optionsType = optionsType,
                    scrollState = rememberScrollState()
                ) {}
            }
        }
    ) as Function2<Composer, Int, Unit>
}
