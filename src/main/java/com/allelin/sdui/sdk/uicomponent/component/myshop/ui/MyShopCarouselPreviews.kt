package com.allelin.sdui.sdk.uicomponent.component.myshop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.getHeaderGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.MyShopCarouselData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.completelyFullItem
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5

/**
 * The list holds 18 entries with repeated products, which would fill 6 carousel pages. It is built
 * once, and every getItems call returns this same list instance.
 */
private val items: List<ProductTileDetails> = listOf(
    product1,
    completelyFullItem,
    product3,
    product4,
    product5,
    product1,
    product2,
    product3,
    product4,
    product5,
    product1,
    product2,
    product3,
    product4,
    product5,
    product1,
    product2,
    product3
)

/**
 * This preview has no header group, so it exercises the headline, subtitle and call-to-action
 * header path with 9 tiles, which make 3 full pages.
 */
@Composable
@Preview(showBackground = true)
fun CarouselPreview1() {
    ThemeV2 {
        MyShopCarouselUI(
            uiState = ProductTileCollectionUiState(
                productTileList = listOf(
                    getProductTileUiState(product1),
                    getProductTileUiState(product2),
                    getProductTileUiState(product3),
                    getProductTileUiState(product4),
                    getProductTileUiState(product5),
                    getProductTileUiState(product4),
                    getProductTileUiState(product3),
                    getProductTileUiState(product2),
                    getProductTileUiState(product1),
                ),
                additionalUiState = MyShopUiState(
                    headerGroup = null,
                    headline = "My Shop",
                    subTitle = "Quickly shop your regulars",
                    callToAction = CallToAction("Go to My Shop", "url")
                )

            ),
            onIntent = {}
        )
    }
}

/**
 * This preview sets a header group, so it exercises the header group path while the call to action
 * is left unused.
 */
@Composable
@Preview(showBackground = true)
fun CarouselPreview2() {
    ThemeV2 {
        MyShopCarouselUI(
            uiState = ProductTileCollectionUiState(
                productTileList = listOf(
                    getProductTileUiState(product1),
                    getProductTileUiState(product2),
                    getProductTileUiState(product3),
                    getProductTileUiState(product4),
                    getProductTileUiState(product5),
                    getProductTileUiState(product4),
                    getProductTileUiState(product3),
                    getProductTileUiState(product2),
                    getProductTileUiState(product1),
                ),
                additionalUiState = MyShopUiState(
                    headerGroup = getHeaderGroupDefaultMockData(),
                    headline = null,
                    subTitle = null,
                    callToAction = CallToAction("Go to My Shop", "url")
                )
            ),
            onIntent = {}
        )
    }
}

fun getMyShopData1() = MyShopCarouselData(
    headline = "My Shop",
    subTitle = "Quickly shop your regulars",
    callToAction = CallToAction(
        label = "Go to My Shop",
        url = "url"
    ),
    items = getItems()
)

fun getItems() = items

/**
 * This fills in both a header group and headline fields, so it carries data for both header paths
 * at once.
 */
fun getMyShopData2() = MyShopCarouselData(
    headline = "My Shop",
    subTitle = "Quickly shop your regulars",
    headerGroupData = getHeaderGroupDefaultMockData(),
    callToAction = CallToAction(
        label = "Go to My Shop",
        url = "url"
    ),
    items = getItems()
)
