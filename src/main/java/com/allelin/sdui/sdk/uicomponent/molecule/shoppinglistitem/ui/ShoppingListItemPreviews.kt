/*
 * Compose previews of ShoppingListItem, built from fixed ShoppingListItemData samples that cover
 * free text, loyalty offer, flyer deal and expired entries. Each preview turns its data into UI
 * state with mapToShoppingListItemUiState inside the composable and hands that state to
 * ShoppingListItem, so the mapping runs again on every recomposition. The first two previews
 * render outside ThemeV2 and pass the shoppingListItemUiState argument. The three Global previews
 * wrap their content in the PCO ThemeV2 theme and pass uiState. Two of those Global previews also
 * pass an onIntent lambda that ignores every intent.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ProductCta
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemData
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.mapToShoppingListItemUiState

/**
 * Offer-style preview that stacks three items from the getMockShoppingListOfferItemData functions,
 * with no theme wrapper around them.
 */
@Preview(name = "ShoppingListItemPreview1")
@Composable
fun ShoppingListItemPreview1() {
    // Top arrangement and Start alignment are the Column defaults. With no width modifier, the
    // column is only as wide as its widest item.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each sample is mapped to UI state inline and passed by the shoppingListItemUiState name,
        // and no intent handler is supplied.
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData1().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData2().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListOfferItemData3().mapToShoppingListItemUiState())
    }
}

/**
 * Flyer-style counterpart of the first preview. It ends with the expired sample so that it can be
 * compared against the two active ones.
 */
@Preview(name = "ShoppingListItemPreview2")
@Composable
fun ShoppingListItemPreview2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemData1().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemData2().mapToShoppingListItemUiState())
        ShoppingListItem(shoppingListItemUiState = getMockShoppingListFlyerItemDataExpired().mapToShoppingListItemUiState())
    }
}

/**
 * Minimal free-text item that sets only id, type, text, checked state and the remove CTA. Every
 * other ShoppingListItemData field takes its constructor default, which this preview relies on
 * being valid.
 */
val mockShoppingListFreeTextItemData1 =
  ShoppingListItemData(
    productItemId = "1",
    productIdentifierType = "FREE_TEXT",
    productText = "Banana",
    isChecked = false,
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Loyalty offer sample that fills nearly every field, including wasPriceText, limitText, REGULAR
 * pricing and a RED_BOLD offer label, so it shows the most populated item. All image size URLs are
 * identical, so whichever size the item picks, the same picture loads.
 */
val mockShoppingListOfferItemData1 =
  ShoppingListItemData(
    productItemId = "1",
    productIdentifierType = "LOYALTY_OFFER",
    productBrand = "Sample Market",
    productText = "for every $1 spent on Juice",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Expires in 10 days",
    pricingText = "Was asking price for sale price $2.40",
    pricingType = "REGULAR",
    unitText = "est ea",
    wasPriceText = "was $4.50",
    isChecked = false,
    offerDisplayText = "300 points",
    offerDisplayTextStyle = "RED_BOLD",
    limitText = "Limit: 10",
    productBrandId = "No Name",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Second offer sample, typed FLYER_DEAL with DISCOUNT pricing and an Expired subCopy. It leaves
 * out limitText, so it can be compared with the first sample, which sets it.
 */
val mockShoppingListOfferItemData2 =
  ShoppingListItemData(
    productItemId = "2",
    productIdentifierType = "FLYER_DEAL",
    productBrand = "Sample Market",
    productText = "when you spend $60 or more",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Expired",
    pricingText = "$2.40",
    pricingType = "DISCOUNT",
    unitText = "est ea",
    wasPriceText = "was $4.50",
    isChecked = false,
    offerDisplayText = "20x points",
    offerDisplayTextStyle = "RED_BOLD",
    productBrandId = "Natural",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Third offer sample, which pairs EXPIRED pricing with a GREY_STRIKEOUT offer style. Its type
 * string is LIAM as given. Both wasPriceText and productBrandId are omitted and fall back to their
 * defaults.
 */
val mockShoppingListOfferItemData3 =
  ShoppingListItemData(
    productItemId = "3",
    productIdentifierType = "LIAM",
    productBrand = "Sample Market",
    productText = "for every 5 purchase of Juice",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Expired",
    pricingText = "$3",
    pricingType = "EXPIRED",
    unitText = "est ea",
    isChecked = false,
    offerDisplayText = "200 points",
    offerDisplayTextStyle = "GREY_STRIKEOUT",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Flyer sample with no pricingText, pricingType, unitText or wasPriceText. Its offerDisplayText
 * keeps the surrounding double underscores exactly as written, so the preview shows how the
 * mapping and rendering treat them.
 */
val mockShoppingListFlyerItemData1 =
  ShoppingListItemData(
    productItemId = "1",
    productIdentifierType = "FLYER_DEAL",
    productBrand = "Sample Market",
    productText = "Marcelle Skin Care, Annabelle Ko",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Expires in 10 days",
    isChecked = false,
    offerDisplayText = "__Upto 20% off__",
    offerDisplayTextStyle = "RED_BOLD",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Active flyer sample with a points label rather than a percentage. Unlike the first flyer sample,
 * it sets productBrandId.
 */
val mockShoppingListFlyerItemData2 =
  ShoppingListItemData(
    productItemId = "2",
    productIdentifierType = "FLYER_DEAL",
    productBrand = "Sample Market",
    productText = "Selected Quo Beauty Holiday sets",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Expires in 10 days",
    isChecked = false,
    offerDisplayText = "6000 points",
    offerDisplayTextStyle = "RED_BOLD",
    productBrandId = "No Name",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Expired flyer sample with an Offer Expired subCopy. It uses the GREY_STRIKEOUT label style, the
 * same style as the expired offer sample.
 */
val mockShoppingListFlyerItemDataExpired =
  ShoppingListItemData(
    productItemId = "3",
    productIdentifierType = "FLYER_DEAL",
    productBrand = "Sample Market",
    productText = "Expired Flyer Deal",
    productImage =
      listOf(
        ImageAsset(
          largeUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          mediumUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          smallUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          thumbnailUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          zoomUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery4xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery3xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
          gallery2xUrl = "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
        ),
      ),
    subCopy = "Offer Expired",
    isChecked = false,
    offerDisplayText = "Upto 20% off",
    offerDisplayTextStyle = "GREY_STRIKEOUT",
    productBrandId = "No Name",
    removeProductCta = ProductCta(text = "Remove"),
  )

/**
 * Free-text preview under the PCO theme. The call omits onIntent, so it depends on that parameter
 * being optional in ShoppingListItem.
 */
@Preview
@Composable
fun GlobalListFreeTextItemPreview() {
  // Here the mapping runs before entering ThemeV2, while the other Global previews map inside the
  // theme content.
  val uiState = mockShoppingListFreeTextItemData1.mapToShoppingListItemUiState()
  ThemeV2(type = LdThemeV2.ThemeType.PCO) {
    ShoppingListItem(
      uiState = uiState,
    )
  }
}

/**
 * Single loyalty offer item under the PCO theme. Because onIntent = {} discards clicks, check
 * changes and removals, any intent the item raises has no effect outside it.
 */
@Preview
@Composable
fun GlobalListOfferItemListPreview() {
  ThemeV2(type = LdThemeV2.ThemeType.PCO) {
    val uiState = mockShoppingListOfferItemData1.mapToShoppingListItemUiState()
    ShoppingListItem(
      uiState = uiState,
      onIntent = {},
    )
  }
}

/**
 * Flyer list under the PCO theme that feeds all three flyer samples, the expired one last, through
 * the no-op intent handler.
 */
@Preview
@Composable
fun GlobalListFlyerItemListPreview() {
  ThemeV2(type = LdThemeV2.ThemeType.PCO) {
    // fillMaxWidth stretches the column to the preview width instead of wrapping content as the
    // first two previews do, which gives each item the full width to lay out in.
    Column(modifier = Modifier.fillMaxWidth()) {
      // All three states are mapped before any item is drawn. Each product id is distinct within
      // this column, so the items do not share an id.
      val uiState1 = mockShoppingListFlyerItemData1.mapToShoppingListItemUiState()
      val uiState2 = mockShoppingListFlyerItemData2.mapToShoppingListItemUiState()
      val uiState3 = mockShoppingListFlyerItemDataExpired.mapToShoppingListItemUiState()
      ShoppingListItem(uiState = uiState1, onIntent = {})
      ShoppingListItem(uiState = uiState2, onIntent = {})
      ShoppingListItem(uiState = uiState3, onIntent = {})
    }
  }
}
