package com.allelin.sdui.sdk.uicomponent.component.cart

import com.allelin.sdui.sdk.uicomponent.component.cart.data.AddOnsData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartPriceData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderPreferencesData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.OrderSummaryData
import com.allelin.sdui.sdk.uicomponent.component.cart.viewmodel.CartViewModel
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart's state as its items' add-ons are edited. */
class CartViewModelTest {

    private fun item(productId: String) = CartItemData(
        productTile = ProductTileDetails(productId = productId, title = "Shampoo $productId", pricing = ProductTileDetails.Pricing(),
            pricingUnits = ProductTileDetails.PricingUnits(), offerType = "OG", link = ""),
        cartPrice = CartPriceData(),
        addOns = AddOnsData(subscriptionList = AddOnsData.SubscribeType.values().toList()),
    )

    /** A subscription chosen for an item is kept for that item alone. */
    @Test
    fun aChosenSubscriptionIsKeptForItsItem() {
        val viewModel = CartViewModel()
        viewModel.onCreateState(CartData(OrderPreferencesData(), OrderSummaryData(null, emptyList(), null, null), listOf(item("P1"), item("P2"))))
        viewModel.onIntent(CartViewModel.Intent.SaveSubscriptionIntent("P2", AddOnsData.SubscribeType.WEEKS_4))
        assertEquals(listOf(AddOnsData.SubscribeType.NO_SELECTION, AddOnsData.SubscribeType.WEEKS_4),
            viewModel.uiStateFlow.value.productTileListUiState.cartItemList.map { it.addOns?.subscription })
    }
}
