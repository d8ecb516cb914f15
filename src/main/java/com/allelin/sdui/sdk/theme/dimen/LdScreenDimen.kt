/*
 * Holds the fixed size values for a Compose screen theme, grouped into five nested data classes
 * that one LdScreenDimen instance carries together. Each group defines a numbered scale, then
 * role-named entries whose defaults refer to earlier scale entries. Because Kotlin default
 * arguments can read earlier parameters, overriding a scale entry at construction also moves every
 * role left unset that points at it.
 */
package com.allelin.sdui.sdk.theme.dimen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A plain class rather than a data class, so it gets no generated equals or copy; each group
 * defaults to a new instance built from its own defaults.
 */
class LdScreenDimen(
    val spacing: Spacing = Spacing(),
    val border: Border = Border(),
    val radius: Radius = Radius(),
    val icon: Icon = Icon(),
    val elevation: Elevation = Elevation()
) {
    /**
     * The scale runs from 0 to 120dp; for example, badge padding resolves to 4dp vertical
     * (spacing02) and 12dp horizontal (spacing04).
     */
    data class Spacing(
        val spacing00: Dp = 0.dp,
        val spacing01: Dp = 2.dp,
        val spacing02: Dp = 4.dp,
        val spacing03: Dp = 8.dp,
        val spacing04: Dp = 12.dp,
        val spacing05: Dp = 16.dp,
        val spacing06: Dp = 20.dp,
        val spacing07: Dp = 24.dp,
        val spacing08: Dp = 32.dp,
        val spacing09: Dp = 40.dp,
        val spacing10: Dp = 60.dp,
        val spacing11: Dp = 80.dp,
        val spacing12: Dp = 120.dp,
        val spacingDefault: Dp = spacing03,
        val badgePaddingVertical: Dp = spacing02,
        val badgePaddingHorizontal: Dp = spacing04,
        val badgeStockPadding: Dp = spacing01,
        val badgeBorderRadius: Dp = spacing03,
        val productTilePadding: Dp = spacing03,
        val bannerHeroContentPadding: Dp = spacing05,
        val bannerHeroInner: Dp = spacing03,
        val bannerTileContentPadding: Dp = spacing05,
        val heroBannerBottomPadding: Dp = spacing09,
        val bannerTileInner: Dp = spacing03,
        val elementSmall: Dp = spacing02,
        val elementMedium: Dp = spacing03,
        val elementLarge: Dp = spacing05,
    )

    /**
     * Unless set, borderDefault takes whatever borderSmall is, 1dp by default.
     */
    data class Border(
        val borderNone: Dp = 0.dp,
        val borderSmall: Dp = 1.dp,
        val borderMedium: Dp = 2.dp,
        val borderThick: Dp = 4.dp,
        val borderDefault: Dp = borderSmall,
    )

    /**
     * RoundedCornerShape(50) takes an integer percent, giving pill-shaped ends at any size.
     * atcBorderRadius builds its own 4dp shape, so overriding radius02 does not change it.
     */
    data class Radius(
        val radius00: RoundedCornerShape = RoundedCornerShape(0.dp),
        val radius01: RoundedCornerShape = RoundedCornerShape(2.dp),
        val radius02: RoundedCornerShape = RoundedCornerShape(4.dp),
        val radius03: RoundedCornerShape = RoundedCornerShape(8.dp),
        val radius04: RoundedCornerShape = RoundedCornerShape(16.dp),
        val radius05: RoundedCornerShape = RoundedCornerShape(20.dp),
        val radiusDefault: RoundedCornerShape = radius01,
        val productBadgeRadius: RoundedCornerShape = RoundedCornerShape(50),
        val productTileRadius: RoundedCornerShape = radius02,
        val miniProductTileRadius: RoundedCornerShape = radius03,
        val horizontalCardRadius: RoundedCornerShape = radius03,
        val atcBorderRadius: RoundedCornerShape = RoundedCornerShape(4.dp),
        val round: RoundedCornerShape = RoundedCornerShape(50),
    )

    /**
     * Sizes go down from 36dp to 12dp; iconDefault follows iconXLarge, 24dp.
     */
    data class Icon(
        val icon2xLarge: Dp = 36.dp,
        val iconXLarge: Dp = 24.dp,
        val iconLarge: Dp = 20.dp,
        val iconMedium: Dp = 16.dp,
        val iconSmall: Dp = 14.dp,
        val iconXSmall: Dp = 12.dp,
        val iconDefault: Dp = iconXLarge
    )

    /**
     * Default, pressed and disabled resolve to 2, 1 and 0dp. atcElevation is a literal 3dp outside
     * the scale, so overriding scale entries never affects it.
     */
    data class Elevation(
        val elevation00: Dp = 0.dp,
        val elevation01: Dp = 1.dp,
        val elevation02: Dp = 2.dp,
        val elevation03: Dp = 4.dp,
        val elevation04: Dp = 6.dp,
        val elevation05: Dp = 8.dp,
        val defaultElevation: Dp = elevation02,
        val pressedElevation: Dp = elevation01,
        val disabledElevation: Dp = elevation00,
        val badgeElevation: Dp = elevation02,
        val productTileElevation: Dp = elevation01,
        val atcElevation: Dp = 3.dp,
    )
}
