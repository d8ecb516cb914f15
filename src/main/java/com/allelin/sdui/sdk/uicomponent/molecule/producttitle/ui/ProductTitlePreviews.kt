/*
 * Compose previews of ProductTitle in several states. A list of preview lambdas maps
 * product-detail mock data through mapToProductTitleUiState and then overrides single fields. Four
 * @Preview functions start from previewProductTitleState inside the PCX ThemeV2 theme and swap in
 * product data with or without badges and brand. Every variant passes a no-op onIntent, so
 * interactions do nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToProductTitleUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.getProductDetailMockData

internal object ProductTitlePreviews {
    val previews: List<@Composable () -> Unit> = listOf(
        @Composable {
            ProductTitle(
                uiState = mapToProductTitleUiState(getProductDetailMockData()),
                onIntent = {}
            )
        },
        @Composable {
            // A non-null brandInfo is set three levels deep; each level needs its own copy because
            // the nested data objects are rebuilt rather than changed.
            val productTitleUiStateWithBadge = mapToProductTitleUiState(
                getProductDetailMockData().copy(
                    productDetail = getProductDetailMockData().productDetail.copy(
                        product = getProductDetailMockData().productDetail.product.copy(
                            brandInfo = ProductDetailData.BrandInfo("Maybelline", "url")
                        )
                    )
                )
            )
            ProductTitle(
                uiState = productTitleUiStateWithBadge,
                onIntent = {}
            )
        },
        @Composable {
            // This variant uses the mapped state with ratings cleared to null, so the title
            // renders without a rating.
            ProductTitle(
                uiState = mapToProductTitleUiState(getProductDetailMockData()).copy(
                    ratings = null
                ),
                onIntent = {},
            )
        },
        @Composable {
            // The copy takes positional arguments: a product with badges set to null, then null
            // for the next parameter.
            ProductTitle(
                uiState = mapToProductTitleUiState(getProductDetailMockData()).copy(
                    mapToProductTitleUiState(getProductDetailMockData()).product.copy(
                        badges = null
                    ),
                    null,
                ),
                onIntent = {},
            )
        }
    )
}

@Composable
@Preview
fun ProductTitleActivePreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductTitle(uiState = previewProductTitleState, onIntent = {})
    }
}

@Composable
@Preview
fun ProductTitleInactivePreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        // This variant keeps previewProductTitleState and replaces only its product.
        ProductTitle(uiState = previewProductTitleState.copy(product = previewActiveProductData), onIntent = {})
    }
}

@Composable
@Preview
fun ProductTitlePreviewWithoutBadges() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductTitle(
            uiState = previewProductTitleState
                .copy(product = previewActiveProductDataWithoutBadges, badge = null),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun ProductTitlePreviewWithoutBadgesAndBrand() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        // The let reads the product from the already badge-free state, so clearing brand and
        // brandInfo keeps previewActiveProductDataWithoutBadges as the base.
        ProductTitle(
            uiState = previewProductTitleState
                .copy(product = previewActiveProductDataWithoutBadges, badge = null)
                .let { state ->
                    state.copy(
                        product = state.product.copy(
                            brand = null,
                            brandInfo = null,
                        ),
                    )
                },
            onIntent = {},
        )
    }
}
