package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.IconAsset.IconPlacement
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.generateEllipsizedText
import com.allelin.sdui.sdk.uicomponent.util.replaceLast

@Composable
fun LdProductBadgePreview() {
    Row {
        Box(modifier = Modifier.fillMaxWidth()) {
            PCXBadgesPreview()
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            PCOBadgesPreview()
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            SDMBadgesPreview()
        }
    }
}

@Composable
fun PCXBadgesPreview() {
    // Wrapping the badges in ThemeV2 makes LdThemeV2 resolve this theme's colour, spacing and
    // radius tokens.
    ThemeV2(themeType = LdThemeV2.ThemeType.PCX) {
        Preview(title = "Product Badge-PCX") {
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DIET))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FEATURE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.TRY_MORE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.YOU_SAVED))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.BEST_SELLER))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.LTO))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DOUBLE_POINTS))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.SALE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.WORLD_CUISINE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.NEW))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DEAL_OF_DAY))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.CHEAPEST))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FIVE_STAR))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FRENCH_DRESSING))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.PICKUP_ONLY))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FOR_BABY))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.Pickup_Free))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.Pickup_Fee))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.Pickup_Free_one))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.Pickup_Fee_one))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.LOCATION_SPOTLIGHT))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DELIVERY_PRICE_MATCH))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.LOCATION_SPOTLIGHT_OFFER))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.SPONSORED))
        }
    }
}

@Composable
fun PCOBadgesPreview() {
    // This is the same badge preview under the PCO theme, limited to the badges listed here.
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        Preview(title = "Product Badge-PCO") {
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DIET))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FEATURE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.TRY_MORE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.GO_BACK))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.CHEAPEST))
        }
    }
}

@Composable
fun SDMBadgesPreview() {
    // This is the same badge preview under the SDM theme, limited to the badges listed here.
    ThemeV2(themeType = LdThemeV2.ThemeType.SDM) {
        Preview(title = "Product Badge-SDM") {
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DIET))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.FEATURE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.DOUBLE_POINTS))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.SALE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.TRY_MORE))
            LdProductBadge(badge = uiModelHelper.getBadge(id = BadgeAssetId.WORLD_CUISINE))
        }
    }
}
