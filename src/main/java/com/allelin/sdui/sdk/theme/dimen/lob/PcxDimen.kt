/*
 * Supplies the PCX dimension set, and LocalLdDimen in LdDimen.kt falls back to this class's
 * dimensDefault whenever no dimensions are provided. dimensDefault fills the spacing, border,
 * radius, icon and elevation steps. dimens600dp and dimens720dp are built with no arguments, so
 * they hold only LdScreenDimen's own defaults.
 */
package com.allelin.sdui.sdk.theme.dimen.lob

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.dimen.LdDimens
import com.allelin.sdui.sdk.theme.dimen.LdScreenDimen

/**
 * Radius and elevation steps not named in dimensDefault, such as radiusDefault, productBadgeRadius
 * or badgeElevation, take LdScreenDimen's constructor defaults, while PcoDimen and SdmDimen set
 * them.
 */
class PcxDimen : LdDimens {
    /**
     * The PCX scale, set on LdScreenDimen's steps. The product tile (grid card) lies flat, at
     * 0.dp elevation.
     */
    override val dimensDefault = LdScreenDimen(
        spacing = LdScreenDimen.Spacing(
            spacing00 = 0.dp, spacing01 = 2.dp, spacing02 = 4.dp, spacing03 = 8.dp,
            spacing04 = 12.dp, spacing05 = 16.dp, spacing06 = 20.dp, spacing07 = 24.dp,
            spacing08 = 32.dp, spacing09 = 40.dp, spacing10 = 60.dp, spacing11 = 80.dp,
            spacing12 = 120.dp
        ),
        border = LdScreenDimen.Border(
            borderNone = 0.dp, borderSmall = 1.dp, borderMedium = 2.dp, borderThick = 4.dp,
            borderDefault = 1.dp
        ),
        radius = LdScreenDimen.Radius(
            radius00 = RoundedCornerShape(0.dp), radius01 = RoundedCornerShape(2.dp),
            radius02 = RoundedCornerShape(4.dp), radius03 = RoundedCornerShape(8.dp),
            radius04 = RoundedCornerShape(16.dp), radius05 = RoundedCornerShape(20.dp),
            round = RoundedCornerShape(50)
        ),
        icon = LdScreenDimen.Icon(
            icon2xLarge = 36.dp, iconXLarge = 24.dp, iconLarge = 20.dp, iconMedium = 16.dp,
            iconSmall = 14.dp, iconXSmall = 12.dp, iconDefault = 24.dp
        ),
        elevation = LdScreenDimen.Elevation(
            elevation00 = 0.dp, elevation01 = 1.dp, elevation02 = 2.dp, elevation03 = 4.dp,
            elevation04 = 6.dp, elevation05 = 8.dp, productTileElevation = 0.dp,
            atcElevation = 3.dp
        )
    )

    /**
     * Holds no PCX values; every field is an LdScreenDimen default.
     */
    override val dimens600dp = LdScreenDimen()

    /**
     * Same as dimens600dp: a no-argument LdScreenDimen.
     */
    override val dimens720dp = LdScreenDimen()
}
