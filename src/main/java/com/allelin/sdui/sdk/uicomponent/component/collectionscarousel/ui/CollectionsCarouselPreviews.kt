package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CallToActionLink
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CollectionsCarouselCardData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.DeepLinkItem
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.VerticalFeatureCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.VerticalFeatureCardData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.viewmodel.CollectionsCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.headerGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.GenericAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCard
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

val card1: CollectionsCarouselCardData =
    CollectionsCarouselCardData(
        backgroundColour = "#B7EEED",
        tagTitle = "Fancy Appetizers.",
        tagSubtitle = "Don’t miss these products from Maple Lane® to help you be the host with the most.",
        page = DeepLinkItem(deeplinkPath = "/sdui/v1/collections?id=fancy-apptizers",
            appPath = "/sdui/v1/collections?id=fancy-apptizers"),
        tileImage = TileImageItem(
            "Fancy Appetizers image.",
            true,
            "Fancy Appetizers image.",
            null,
            Asset(
                "image/svg+xml",
                "image",
                "https://assets.example/content/dam/creative-assets/grocery/2022/wk45/cs-11059_market_hir/hir-collection-page/tile/web-tile_536x346/wk45_mkt_4up_hir22_party-apps_bil.png"
            )
        )
    )

/**
 * copy keeps card1's page and tileImage, so every card built this way links to the same collection
 * and shows the same image; only colour and text change.
 */
val card2: CollectionsCarouselCardData =
    card1.copy(backgroundColour = "#F6E9E6", tagTitle = "Holiday gift ideas.", tagSubtitle = "There's always something more to discover.")

val card3: CollectionsCarouselCardData =
    card1.copy(backgroundColour = "#E6F6EB", tagTitle = "Hosting essentials", tagSubtitle = "There's always something more to discover with us at Harbor Mart.")

val card4: CollectionsCarouselCardData =
    card1.copy(backgroundColour = "#F6E6EE", tagTitle = "Hosting Gifts Appetizers.", tagSubtitle = "There's always something more to discover with us at Harbor Mart.")

val collectionCard01: CollectionsCarouselCardData =
    card1.copy(backgroundColour = "#FFEFD1", tagTitle = "Live. Laugh. Lunch.", tagSubtitle = "Pack lunch in a matter of minutes with gear that makes munching a breeze.")

/**
 * Unlike the other copies, this one also swaps tileImage, giving a second image asset alongside
 * the shared one.
 */
val collectionCard02: CollectionsCarouselCardData =
    card1.copy(
        tileImage = TileImageItem(
            "Fancy Appetizers image.",
            true,
            "Fancy Appetizers image.",
            null,
            Asset(
                "image/svg+xml",
                "image",
                "https://assets.example/content/dam/creative-assets/grocery/2022/wk45/cs-11059_market_hir/hir-collection-page/tile/app-tile_480x360/wk45-52_app-tile-banner_entertaining_bil.png"
            )
        ),
        backgroundColour = "#E2F4FF",
        tagTitle = "Your school stock up starts here",
        tagSubtitle = "All the supplies you’ll need from the first day of school till the last."
    )

/**
 * Each tile sets only tileBackgroundVariant to a real URL. tileImage and tileBackgroundBrand carry
 * empty URLs, and the deep link sits in CallToAction.text with an empty type.
 */
val collectionsCarouselMockData: PromoTileCarouselData =
    PromoTileCarouselData(headline = "Back to School Essentials",
        data = listOf(PromoTileData(null,
            backgroundColour = "#FFEFD1",
            headerText = "Live. Laugh. Lunch.",
            bodyText = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
            deepLinkAction = CallToAction(
                text = "/sdui/v1/collections?id=fancy-apptizers",
                type = ""
            ),
            tileImage = ImageAsset(
                imageUrl = "",
                altText = "title"
            ),
            tileBackgroundVariant = ImageAsset(
                imageUrl = "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg",
                altText = "title"
            ),
            tileBackgroundBrand = ImageAsset(
                imageUrl = "",
                altText = "title"
            )
        ),
        PromoTileData(null,
            backgroundColour = "#F6E6EE",
            headerText = "Hosting Gifts Appetizers.",
            bodyText = "There's always something more to discover with us at Harbor Mart.",
            deepLinkAction = CallToAction(
                text = "/sdui/v1/collections?id=fancy-apptizers",
                type = ""
            ),
            tileImage = ImageAsset(
                imageUrl = "",
                altText = "title",
            ),
            tileBackgroundVariant = ImageAsset(
                imageUrl = "https://assets.example/content/dam/creative-assets/grocery/2022/wk45/cs-11059_market_hir/hir-collection-page/tile/app-tile_480x360/wk45-52_app-tile-banner_entertaining_bil.png",
                altText = "title"
            ),
            tileBackgroundBrand = ImageAsset(
                imageUrl = "",
                altText = "title"
            )
        )
        )
    )

/**
 * The three cards cover the optional combinations. The first has a badge, a call to action and a
 * full-bleed link. The second has only the link. The third has badge and call to action but no
 * link.
 */
val verticalCarouselMockData1: VerticalFeatureCardCarouselData =
    VerticalFeatureCardCarouselData(
        trayId = "wbfjnodsnfjnowef1221",
        data = listOf(
            VerticalFeatureCardData(
                tileBackgroundVariant = Asset(
                    url = "https://assets.example/content/dam/creative-assets/grocery/2023/wk29/cs-11873-wk29-to-wk32--p8-market---programs/local-best-of-the-season-produce/collection-hero/P8_MKT_collection-hero_local-produce_b1.png?imwidth=856",
                    altText = "title"
                ),
                tileOverlayBackground = "#FFFFFF",
                badge = Badge(
                    id = "badge01",
                    text = "Sponsored",
                    backgroundIcon = Asset(
                        url = "https://www.pngfind.com/pngs/m/60-603133_free-icons-png-leaf-logo-transparent-background-png.png",
                        altText = "altText"
                    )
                ),
                tileHeadline = "Fancy Appetizers",
                tileBody = "Don’t miss these products from Maple Lane® to help you be the host with the most.",
                tileCallToAction = CallToAction(
                    text = "See the recipe",
                    type = "123Url"
                ),
                fullBleedLink = CallToActionLink(
                    callToAction = CallToAction(
                        text = "This is a link",
                        type = "456Url"
                    )
                )
            ),
            VerticalFeatureCardData(
                tileBackgroundVariant = Asset(
                    url = "https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg",
                    altText = "title"
                ),
                tileOverlayBackground = "#E5F4F3",
                badge = null,
                tileHeadline = "Live. Laugh. Lunch.",
                tileBody = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
                tileCallToAction = null,
                fullBleedLink = CallToActionLink(
                    callToAction = CallToAction(
                        text = "This is a link",
                        type = "456Url"
                    )
                )
            ),
            VerticalFeatureCardData(
                tileBackgroundVariant = Asset(
                    url = "https://assets.example/content/dam/creative-assets/grocery/2023/wk29/cs-11873-wk29-to-wk32--p8-market---programs/local-best-of-the-season-produce/collection-hero/P8_MKT_collection-hero_local-produce_b1.png?imwidth=856",
                    altText = "title"
                ),
                tileOverlayBackground = "#E2F4FF",
                badge = Badge(
                    id = "badge01",
                    text = "Sponsored",
                    backgroundIcon = Asset(
                        url = "https://www.pngfind.com/pngs/m/60-603133_free-icons-png-leaf-logo-transparent-background-png.png",
                        altText = "altText"
                    )
                ),
                tileHeadline = "Fancy Appetizers",
                tileBody = "Don’t miss these products from Maple Lane® to help you be the host with the most.",
                tileCallToAction = CallToAction(
                    text = "See the recipe",
                    type = "123Url"
                ),
                fullBleedLink = null
            )
        ),
        analyticsData = AnalyticsData(
            dsModel = DsModel(
                "test-profile",
                "test-version",
                "Helios"
            ),
            data = GenericAnalyticsData(
                data = listOf(
                    DsModelSchema(
                        name = "profileName",
                        value = "pcx-profile"
                    ), DsModelSchema(
                        name = "profileVersion",
                        value = "v1.1.0"
                    ), DsModelSchema(
                        name = "modelName",
                        value = "vertical feature card model"
                    )
                )
            )
        )
    )

/**
 * Identical to verticalCarouselMockData1 except for the header group, so the two previews below
 * differ only in header rendering.
 */
val verticalCarouselMockData2: VerticalFeatureCardCarouselData =
    verticalCarouselMockData1.copy(
        headerGroup = headerGroupDefaultMockData
    )

@Composable
fun CarouselPreview01() {
    ThemeV2 {
        // Keeps the first two tiles. The ?. skips slicing when data is null. subList throws if the
        // list has fewer than 2 items, and this mock has exactly 2.
        val mocked = collectionsCarouselMockData.copy(
            data = collectionsCarouselMockData.data?.subList(
                0, 2
            )
        )
        CollectionsCarouselComponentOld(
            data = mocked,
            pageListener = { clickable, _ ->
            }
        )
    }
}

@Composable
fun CarouselPreview02() {
    ThemeV2 {
        val mocked = collectionsCarouselMockData.copy(
            headline = null,
            data = collectionsCarouselMockData.data?.subList(
                1, 5
            )
        )
        CollectionsCarouselComponentOld(
            data = mocked,
            pageListener = { clickable, _ ->
            }
        )
    }
}

@Composable
fun CarouselPreviewV2() {
    ThemeV2 {
        CollectionsCarouselComponentOld(
            data = collectionsCarouselMockData,
            pageListener = { clickable, _ ->
            }
        )
    }
}

@Composable
fun VerticalCarouselPreview() {
    ThemeV2 {
        // Uses the mock with a header group.
        VerticalFeatureCardCarouseUi(data = verticalCarouselMockData2)
    }
}

@Composable
fun VerticalCarouselPreview2() {
    ThemeV2 {
        // Uses the mock without a header group, so the two vertical previews differ only in header
        // rendering.
        VerticalFeatureCardCarouseUi(data = verticalCarouselMockData1)
    }
}
