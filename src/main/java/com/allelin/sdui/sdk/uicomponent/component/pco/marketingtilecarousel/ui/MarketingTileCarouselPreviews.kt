package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CollectionsCarouselCardData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.DeepLinkItem
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.getHeaderGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.getHeaderGroupMockData
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.VerticalMarketingCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data.VerticalMarketingCardData
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.GenericAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

/**
 * Preview data. The copies below derive from this card, so a change here alters every card built
 * from it.
 */
val card1 = CollectionsCarouselCardData(
    tileImageItem = TileImageItem(
        altText = "Fancy Appetizers image.",
        decorativeImage = true,
        altContentDescription = "Fancy Appetizers image.",
        image = Asset(
            "image/svg+xml",
            "image",
            "https://assets.example/content/tile/web-tile_536x346/party-apps.png"
        ),
    ),
    tileBackgroundColor = "#B7EEED",
    tileTitle = "Fancy Appetizers.",
    tileDescription = "Don’t miss these products from Northwind® to help you be the host with the most.",
    deepLinkItem = DeepLinkItem(
        "/sdui/v1/collections?id=fancy-apptizers",
        "/sdui/v1/collections?id=fancy-apptizers"
    )
)

/**
 * copy keeps card1's image, alt text and deep link, so cards 2 to 4 differ only in colour, title
 * and description.
 */
val card2 = card1.copy(
    tileBackgroundColor = "#F6E9E6",
    tileTitle = "Holiday gift ideas.",
    tileDescription = "There's always something more to discover."
)

val card3 = card1.copy(
    tileBackgroundColor = "#E6F6EB",
    tileTitle = "Hosting essentials",
    tileDescription = "There's always something more to discover with us at Maplemart."
)

val card4 = card1.copy(
    tileBackgroundColor = "#F6E6EE",
    tileTitle = "Hosting Gifts Appetizers.",
    tileDescription = "There's always something more to discover with us at Maplemart."
)

val collectionCard01 = card1.copy(
    tileBackgroundColor = "#FFEFD1",
    tileTitle = "Live. Laugh. Lunch.",
    tileDescription = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
)

/**
 * The image URL is replaced, but the alt text and deep link are still card1's.
 */
val collectionCard02 = card1.copy(
    tileImageItem = TileImageItem(
        altText = "Fancy Appetizers image.",
        decorativeImage = true,
        altContentDescription = "Fancy Appetizers image.",
        image = Asset(
            "image/svg+xml",
            "image",
            "https://assets.example/content/tile/app-tile_480x360/entertaining.png"
        ),
    ),
    tileBackgroundColor = "#E2F4FF",
    tileTitle = "Your school stock up starts here",
    tileDescription = "All the supplies you’ll need from the first day of school till the last."
)


/**
 * Each tile sets textColor and leaves backgroundColor null; only the tablet image asset has a URL.
 */
val MarketingCarouselMockData = PromoTileCarouselData(
    backgroundColor = "",
    title = "Back to School Essentials",
    cards = listOf(
        PromoTileData(
            backgroundColor = null,
            textColor = "#FFEFD1",
            title = "Live. Laugh. Lunch.",
            description = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
            callToAction = CallToAction(
                "/sdui/v1/collections?id=fancy-apptizers",
                "",
            ),

            imageAsset = ImageAsset("", "title"),
            imageAssetTablet = ImageAsset(
                "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg",
                "title"
            ),
            imageAssetDesktop = ImageAsset("", "title")
        ),
        PromoTileData(
            backgroundColor = null,
            textColor = "#F6E6EE",
            title = "Hosting Gifts Appetizers.",
            description = "There's always something more to discover with us at Maplemart.",
            callToAction = CallToAction(
                "/sdui/v1/collections?id=fancy-apptizers",
                "",
            ),

            imageAsset = ImageAsset("", "title"),
            imageAssetTablet = ImageAsset(
                "https://assets.example/content/tile/app-tile_480x360/entertaining.png",
                "title"
            ),
            imageAssetDesktop = ImageAsset("", "title")
        )
    )
)

/**
 * The three cards cover badge present and absent, plusButton null, and linkCarousel null. Only the
 * first card carries analytics data.
 */
val verticalMarketingCarouselMockData1 = VerticalMarketingCardCarouselData(
    headerGroup = getHeaderGroupMockData(),
    cardList = listOf(
        VerticalMarketingCardData(
            heroImage = Asset(
                altText = "title",
                url = "https://assets.example/content/collection-hero/local-produce.png?imwidth=856"
            ),
            badge = Badge(
                id = "badge01",
                text = "Sponsored",
                leadingIcon = Asset(altText = "altText", url = "https://www.pngfind.com/pngs/m/60-603133_free-icons-png-leaf-logo-transparent-background-png.png")
            ),
            backgroundColor = "#FFFFFF",
            title = "Fancy Appetizers",
            description = "Don’t miss these products from Northwind® to help you be the host with the most.",
            plusButton = CallToAction("See the recipe", "123Url"),
            linkCarousel = CallToAction("This is a link", "456Url"),
            analyticsData = AnalyticsData(
                dsModel = DsModel("test-profile", "test-version", "Helios"),
                genericAnalyticsData = GenericAnalyticsData(
                    genericGroup = listOf(
                        DsModelSchema("profileName", "pcx-profile"),
                        DsModelSchema("profileVersion", "v1.1.0"),
                        DsModelSchema("modelName", "vertical-marketing-carousel-model")
                    )
                )
            )
        ),
        VerticalMarketingCardData(
            heroImage = Asset(
                altText = "title",
                url = "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg"
            ),
            badge = null,
            backgroundColor = "#E5F4F3",
            title = "Live. Laugh. Lunch.",
            description = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
            plusButton = null,
            linkCarousel = CallToAction("This is a link", "456Url")
        ),
        VerticalMarketingCardData(
            heroImage = Asset(
                altText = "title",
                url = "https://assets.example/content/collection-hero/local-produce.png?imwidth=856"
            ),
            badge = Badge(
                id = "badge01",
                text = "Sponsored",
                leadingIcon = Asset(altText = "altText", url = "https://www.pngfind.com/pngs/m/60-603133_free-icons-png-leaf-logo-transparent-background-png.png")
            ),
            backgroundColor = "#E2F4FF",
            title = "Fancy Appetizers",
            description = "Don’t miss these products from Northwind® to help you be the host with the most.",
            plusButton = CallToAction("See the recipe", "123Url"),
            linkCarousel = null
        )
    )
)

/**
 * Differs from verticalMarketingCarouselMockData1 only in using the default header group mock.
 */
val verticalMarketingCarouselMockData2 = verticalMarketingCarouselMockData1.copy(
    headerGroup = getHeaderGroupDefaultMockData(),
)

/**
 * headerGroup is set, so HeaderGroupUi is drawn and the row title and subtitle passed here are not
 * shown.
 */
@CustomPreviews
@Composable
fun CarouselPreview01() {
    ThemeV2 {
        MarketingTileCarouselUi(
            uiState = MarketingCarouselUiState(
                tileBannerList = listOf(card1, card2, card3, card4),
                tileBannerRowTitle = "Back to School Essentials",
                tileBannerRowSubtitle = "Don’t miss these products from Northwind® to help you be the host with the most.",
                headerGroup = getHeaderGroupDefaultMockData()
            ),
            onIntent = { }
        )
    }
}

/**
 * headerGroup is null here, so this preview exercises the ComponentHeader fallback with a title
 * and no subtitle.
 */
@CustomPreviews
@Composable
fun CarouselPreview02() {
    ThemeV2 {
        MarketingTileCarouselUi(
            uiState = MarketingCarouselUiState(
                keyColor = null,
                tileBannerList = listOf(collectionCard01, collectionCard02),
                tileBannerRowTitle = "Back to School Essentials",
                analytics = null,
                headerGroup = null
            ),
            onIntent = { }
        )
    }
}

/**
 * headerGroup is null and tileBannerList is empty, so this renders the ComponentHeader fallback
 * over a row with no tiles; the tile row is built only from tileBannerList.
 */
@CustomPreviews
@Composable
fun VerticalCarouselPreview() {
    ThemeV2 {
        MarketingTileCarouselUi(
            uiState = MarketingCarouselUiState(
                tileBannerList = listOf(),
                tileBannerRowTitle = "",
                headerGroup = null,
                verticalMarketingCardCarouselData = verticalMarketingCarouselMockData1
            ),
            onIntent = { }
        )
    }
}

/**
 * Same as VerticalCarouselPreview except for the vertical data, whose header group comes from the
 * default header mock.
 */
@CustomPreviews
@Composable
fun VerticalCarouselPreview2() {
    ThemeV2 {
        MarketingTileCarouselUi(
            uiState = MarketingCarouselUiState(
                tileBannerList = listOf(),
                tileBannerRowTitle = "",
                headerGroup = null,
                verticalMarketingCardCarouselData = verticalMarketingCarouselMockData2
            ),
            onIntent = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
public fun SummaryCardPreview() {
    // ThemeV2 supplies the LdThemeV2 tokens the card reads.
    ThemeV2 {
        MarketingCarouselCard(
            uiState = MarketingTileCarouselViewModel.Companion.getDefaultState(),
            onIntent = {}
        )
    }
}
