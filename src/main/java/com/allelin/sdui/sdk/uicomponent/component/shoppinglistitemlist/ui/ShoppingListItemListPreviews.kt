package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.ShoppingListItemListData
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.ShoppingListProductsData
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.StoreProductsData
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.mapToShoppingListItemListUiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ProductCta
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemAccessibility
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemData

// The shopping list's IDE previews and their mock data, moved out of ShoppingListItemList.kt: they build another
// version's data (ShoppingListItemData's id, brandName, offerDescription; the list's header, shoppingListProducts,
// storeLogoImage) and call the private CheckedItemHeader.

/**
 * Active offer fixture: not disabled, with prices, a limit and red bold points text.
 */
@Suppress("detekt:MAGIC_NUMBER")
val productItemOffer1 =
    ShoppingListItemData(
        id = "productItemOffer1",
        type = "LOYALTY_OFFER",
        brandName = "Sample Grocer",
        offerDescription = "for every $1 spent on Juice",
        imageAssets =
            listOf(
                ImageAsset(
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "Sample Grocer",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                ),
            ),
        validity = "Expires in 10 days",
        discountPrice = "$2.00",
        minPrice = "REGULAR",
        priceText = "est ea",
        previousPrice = "was $4.50",
        isDisabled = false,
        pointsText = "300 points",
        pointsLabelTextStyle = "RED_BOLD",
        description2 = "Limit: 10",
        onClickCta =
            ProductCta(
                label = "Remove",
            ),
        accessibility =
            ShoppingListItemAccessibility(
                pointsAccessibilityText = "300 points",
                pointsAccessibilityCompleteText = "Complete : 300 points",
                pointsAccessibilityIncompleteText = "Incomplete : 300 points",
                priceAccessibilityText = "Remove 300 points",
            ),
    )

/**
 * Expired offer fixture: disabled, with no prices and struck-out grey points text.
 */
@Suppress("detekt:MAGIC_NUMBER")
val productItemOffer2 =
    ShoppingListItemData(
        id = "productItemOffer2",
        type = "LOYALTY_OFFER",
        brandName = "Sample Grocer",
        offerDescription = "when you spend $60 or more",
        imageAssets =
            listOf(
                ImageAsset(
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "Sample Grocer",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                ),
            ),
        validity = "Expired",
        isDisabled = true,
        pointsText = "20x points",
        pointsLabelTextStyle = "GREY_STRIKEOUT",
        onClickCta =
            ProductCta(
                label = "Remove",
            ),
        accessibility =
            ShoppingListItemAccessibility(
                pointsAccessibilityText = "300 points",
                pointsAccessibilityCompleteText = "Complete : 300 points",
                pointsAccessibilityIncompleteText = "Incomplete : 300 points",
                priceAccessibilityText = "Remove 300 points",
            ),
    )

/**
 * Preview with populated items and the call to action.
 */
@Composable
fun ShoppingListItemListUiPreview() {
    val uiState = getMockShoppingListItemList().mapToShoppingListItemListUiState()
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            ShoppingListItemListUi(
                uiState = uiState,
            )
        }
    }
}

/**
 * Preview of the empty state.
 */
@Composable
fun ShoppingListItemListEmptyUiPreview() {
    val uiState = getMockEmptyShoppingList().mapToShoppingListItemListUiState()
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            ShoppingListItemListUi(
                uiState = uiState,
            )
        }
    }
}

/**
 * Preview of the congratulatory message alone.
 */
@Composable
fun CongratulatoryMessageUiPreview() {
    val uiState = getMockEmptyShoppingList().mapToShoppingListItemListUiState()
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The !! relies on the mapped mock keeping the congratulatory message supplied by
            // getMockEmptyShoppingList.
            CongratulatoryMessageUi(uiState = uiState.congratulatoryMessage!!, onIntent = {})
        }
    }
}

@Composable
internal fun CheckedItemHeaderPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        CheckedItemHeader(
            onIntent = {},
        )
    }
}

/**
 * Preview fixture with header set, so it is the empty-state case. It also carries store products
 * and a congratulatory message for the other previews.
 */
fun getMockEmptyShoppingList() =
    ShoppingListItemListData(
        congratulatoryMessage = getCongratulatoryMessage(),
        callToAction = null,
        shoppingListProducts = getMockShoppingProductsList(),
        header =
            HeaderGroupData(
                headline =
                    Headline(
                        headlineText = "Plan your next Shopping trip",
                        alignment = "CENTER",
                        fontStyle = "LARGE_02",
                    ),
                paragraph =
                    Paragraph(
                        paragraphText = "Add value to Shopping List",
                        false,
                        alignment = "CENTER",
                        fontStyle = "LARGE_02",
                    ),
            ),
    )

/**
 * Preview fixture with items and a call to action, and with header and congratulatoryMessage both
 * null.
 */
fun getMockShoppingListItemList() =
    ShoppingListItemListData(
        shoppingListProducts = getMockShoppingProductsList(),
        callToAction = CallToAction("Swap and Save", "/swap_and_save"),
        header = null,
        congratulatoryMessage = null,
    )

/**
 * altText is null here, so the image gets an empty contentDescription.
 */
private fun getCongratulatoryMessage() =
    HeaderGroupData(
        headline =
            Headline(
                headlineText = "Way to go",
                alignment = "CENTER",
                fontStyle = "LARGE_01",
            ),
        paragraph =
            Paragraph(
                paragraphText = "You’ve checked everything in your list! Add more items to continue planning",
                false,
                alignment = "CENTER",
                fontStyle = "REGULAR_01",
            ),
        mobileImage =
            ImageData(
                url = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                altText = null,
            ),
    )

fun getMockStoreProduct1() =
    StoreProductsData(
        storeLogoImage =
            ImageAsset(
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "Sample Grocer",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            ),
        storeBannerName = "Sample Grocer",
        shoppingItems =
            listOf(
                productItemOffer1,
                productItemOffer2,
            ),
    )

/**
 * Copies get ids 3 to 6, so they do not clash with each other or with the two base offers.
 */
fun getMockStoreProduct2() =
    StoreProductsData(
        storeLogoImage =
            ImageAsset(
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "Sample Grocer",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            ),
        storeBannerName = "Sample Grocer",
        shoppingItems =
            listOf(
                productItemOffer1.copy(id = "3"),
                productItemOffer2.copy(id = "4"),
                productItemOffer1.copy(id = "5"),
                productItemOffer2.copy(id = "6"),
            ),
    )

/**
 * Ids 7 to 10 continue the sequence. Item 7 overrides discountPrice to $199.99; the others keep
 * the base offer's values.
 */
fun getMockStoreProduct3() =
    StoreProductsData(
        storeLogoImage =
            ImageAsset(
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "Sample Grocer",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
            ),
        storeBannerName = "Sample Grocer",
        shoppingItems =
            listOf(
                productItemOffer1.copy(id = "7", discountPrice = "$199.99"),
                productItemOffer2.copy(id = "8"),
                productItemOffer1.copy(id = "9"),
                productItemOffer2.copy(id = "10"),
            ),
    )

/**
 * Two store groups: the first has 2 items and the second has 4, giving 6 items in total.
 */
fun getMockStoreProductsList() = listOf(getMockStoreProduct1(), getMockStoreProduct3())

fun getMockShoppingProductsList() =
    ShoppingListProductsData(
        shoppingListId = "id",
        storeProducts = getMockStoreProductsList(),
    )
