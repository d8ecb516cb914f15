package com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.util.LdStringProvider
import com.allelin.sdui.sdk.theme.util.addEmptyLines
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewColumn
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.viewmodel.MenuTilesCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.GenericAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.GridSizeValues
import com.allelin.sdui.sdk.uicomponent.data.ImageAlt
import com.allelin.sdui.sdk.uicomponent.data.MenuTile
import com.allelin.sdui.sdk.uicomponent.data.MenuTilesCarouselData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader


/**
 * Preview data shared by every preview below. The ids are unique, but labels and images repeat on
 * purpose to fill two rows.
 */
val menuTileCarouselMockData1: MenuTilesCarouselData =
    MenuTilesCarouselData(
        headline = "Shop Categories",
        callToAction = CallToAction(text = "View All", action = "159"),
        menuTiles =
            listOf(
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR1",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Household%20Supplies.png"),
                    callToAction = CallToAction(text = "Household & Cleaning Products", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefRu",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Fruits%20and%20Vegetables.png"),
                    callToAction = CallToAction(text = "Fruits & Vegetables", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AqY132",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Meat.png"),
                    callToAction = CallToAction(text = "Meat", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefRu12PLe",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Dairy%20and%20Eggs.png"),
                    callToAction = CallToAction(text = "Dairy & Eggs", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefRuPray",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Household%20Supplies.png"),
                    callToAction = CallToAction(text = "Air Purification Items", action = "1234")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR1P33",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Dairy%20and%20Eggs.png"),
                    callToAction = CallToAction(text = "Milk & Foods", action = "1235")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR1909",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Meat.png"),
                    callToAction = CallToAction(text = "Meat", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR111556",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Dairy%20and%20Eggs.png"),
                    callToAction = CallToAction(text = "Dairy & Eggs", action = "123")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR1Gig43",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Household%20Supplies.png"),
                    callToAction = CallToAction(text = "Air Purification Items", action = "1234")
                ),
                MenuTile(
                    id = "4ljA1prABBk90Tb1AtefR1Preyed",
                    image = ImageAlt(url = "https://assets.example/browse-tile-images/Dairy%20and%20Eggs.png"),
                    callToAction = CallToAction(text = "Milk & Foods", action = "1235")
                )
            ),
        analyticsData =
            AnalyticsData(
                dsModel = DsModel("test-profile", "test-version", "Helios"),
                contextSchema =
                    GenericAnalyticsData(
                        contextData =
                            listOf(
                                DsModelSchema("profileName", "pcx-profile"),
                                DsModelSchema("profileVersion", "v1.1.0"),
                                DsModelSchema("modelName", "sdm-model"),
                            ),
                    ),
            ),
    )

/**
 * Same tiles as menuTileCarouselMockData1, but this variant id switches the layout to the two-row
 * grid.
 */
val menuTileCarouselMockDataTwoRows: MenuTilesCarouselData =
    menuTileCarouselMockData1.copy(variantId = "TWO_ROWS_DEFAULT")

/**
 * Sets a header group, so HeaderGroupUi replaces the plain headline and call to action.
 */
val menuTileCarouselMockData2: MenuTilesCarouselData =
    menuTileCarouselMockData1.copy(
        headerGroup = HeaderGroupData(
            body = Paragraph(content = "Prices are subject to change based on offers available at pickup time. Your total and receipt will reflect any changes."),
            callToAction = CallToAction(text = "Click here", action = "url"),
            headline = Headline(content = "This is a test Headline on 2 lines", callToAction = CallToAction(text = "Click here", action = "url")),
            image = ImageData(url = "https://images.example/logo.png", null)
        )
    )

/**
 * Two-row variant that also gets the wide image, the image border and the two-line label limit.
 */
val menuTileCarouselMockDataTwoRowsStrokeWide: MenuTilesCarouselData =
    menuTileCarouselMockData1.copy(variantId = "TWO_ROWS_STROKE_WIDE_IMAGE")


/**
 * Single-row preview using the default variant.
 */
@Preview
@Composable
private fun ShopCategoriesPreview1() {
    ThemeV2 {
        MenuTilesCarousel(
            viewModel =
                MenuTilesCarouselViewModel(
                    LdStringProvider(LocalContext.current),
                    menuTileCarouselMockData1,
                )
        )
    }
}

/**
 * Preview of the header group in place of the plain headline.
 */
@Preview
@Composable
private fun ShopCategoriesPreview2() {
    ThemeV2 {
        MenuTilesCarousel(
            viewModel =
                MenuTilesCarouselViewModel(LdStringProvider(LocalContext.current), menuTileCarouselMockData2)
        )
    }
}

@Preview
@Composable
private fun ShopCategoriesTwoRow() {
    ThemeV2 {
        MenuTilesCarousel(
            viewModel =
                MenuTilesCarouselViewModel(LdStringProvider(LocalContext.current), menuTileCarouselMockDataTwoRows)
        )
    }
}

@Preview
@Composable
private fun ShopCategoriesTwoRowStrokeWide() {
    ThemeV2 {
        MenuTilesCarousel(
            viewModel =
                MenuTilesCarouselViewModel(
                    LdStringProvider(LocalContext.current),
                    menuTileCarouselMockDataTwoRowsStrokeWide,
                )
        )
    }
}

