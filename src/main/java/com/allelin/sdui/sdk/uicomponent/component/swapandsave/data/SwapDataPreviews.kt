package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.GenericAnalytics
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

/**
 * Sample current product for previews and tests. Every image size shares one URL, so any size that
 * is read shows the same picture.
 */
val mockCurrentProductData = CurrentProduct(
    productItemId = "123",
    productIdentifier = "identifier",
    productText = "Skyflakes M.Y Sans Crackers, 800g",
    productBrand = "Skyflakes",
    productImage = listOf(
        ImageAsset(
            ld = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            url = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            md = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            lg = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            sm = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            xl = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            xs = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            xxl = "https://assets.grocer.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png"
        )
    ),
    pricingText = "$7.99",
    unitText = "ea",
    headline = "In your list"
)

/**
 * savingsAmountCents matches the price gap with the current product: 799 − 599 = 200 cents, shown
 * as "$2.00". productImage is null, so the mapped state gets no image.
 */
val mockAvailableProductSwapData = AvailableProductSwap(
    productIdentifier = "identifier",
    savingsImage = null,
    savingsText = "Save $2.00 with this alternative",
    savingsAmountCents = 200,
    productImage = null,
    productText = "No Name Salted Tops Soda Crackers, 907g",
    productBrand = "Lay's",
    pricingText = "$5.99",
    unitText = "ea",
    swapText = "Swap this item",
    swapState = true
)

val mockSwapAccessibilityData = SwapAccessibility(
    swap = "Suggested swap 1",
    currentProduct = "current product",
    availableProductSwap = "Available product",
    checkbox = "Available product will replace Current product"
)

/**
 * Four swaps reuse the same products. The last one has no accessibility data, which exercises the
 * null accessibility path in the mapper.
 */
val mockSwapSaveData = SwapSaveData(
    buttonGroup = SwapAndSaveButtonGroupData(
        callToActions = null,
        buttons = listOf(
            ButtonData(
                displayText = "Load More",
                variantId = "SECONDARY",
                callToAction = null
            )
        )
    ),
    swapData = SwapsData(
        listId = "1234567890",
        nextOffset = 0,
        currentOffset = 0,
        swapData = listOf(
            SwapData(
                currentProduct = mockCurrentProductData,
                availableProductSwap = mockAvailableProductSwapData,
                accessibility = mockSwapAccessibilityData
            ),
            SwapData(
                currentProduct = mockCurrentProductData,
                availableProductSwap = mockAvailableProductSwapData,
                accessibility = mockSwapAccessibilityData
            ),
            SwapData(
                currentProduct = mockCurrentProductData,
                availableProductSwap = mockAvailableProductSwapData,
                accessibility = mockSwapAccessibilityData
            ),
            SwapData(
                currentProduct = mockCurrentProductData,
                availableProductSwap = mockAvailableProductSwapData,
                accessibility = null
            ),
        )
    ),
    analytics = AnalyticsData(
        analytics = GenericAnalytics("model version")
    )
)
