package com.allelin.sdui.sdk.theme.dimen.lob

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.dimen.LdDimens
import com.allelin.sdui.sdk.theme.dimen.LdScreenDimen

/**
 * Spacing, border, icon and elevation values match SdmDimen; only radiusDefault differs.
 */
class PcoDimen: LdDimens {
    /**
     * An Int argument to RoundedCornerShape is a percentage, so radiusDefault, productBadgeRadius and
     * round get 50 percent corners. On a 40dp-tall box that is 20dp, a full pill. Here
     * radiusDefault is a pill, where SdmDimen uses a fixed 5.dp.
     */
    override val dimensDefault = LdScreenDimen(
        spacing = LdScreenDimen.Spacing(
            spacing00 = 0.dp, spacing01 = 2.dp, spacing02 = 4.dp, spacing03 = 8.dp, spacing04 = 12.dp, spacing05 = 16.dp, spacing06 = 20.dp,
            spacing07 = 24.dp, spacing08 = 32.dp, spacing09 = 40.dp, spacing10 = 60.dp, spacing11 = 80.dp, spacing12 = 120.dp
        ),
        border = LdScreenDimen.Border(
            borderNone = 0.dp, borderSmall = 1.dp, borderMedium = 2.dp,
            borderThick = 4.dp, borderDefault = 1.dp,
        ),
        radius = LdScreenDimen.Radius(
            radius00 = RoundedCornerShape(0.dp), radius01 = RoundedCornerShape(2.dp), radius02 = RoundedCornerShape(4.dp), radius03 = RoundedCornerShape(8.dp),
            radius04 = RoundedCornerShape(16.dp), radius05 = RoundedCornerShape(20.dp), radiusDefault = RoundedCornerShape(50),
            productBadgeRadius = RoundedCornerShape(50), productTileRadius = RoundedCornerShape(4.dp),
            miniProductTileRadius = RoundedCornerShape(8.dp), atcBorderRadius = RoundedCornerShape(4.dp), round = RoundedCornerShape(50)
        ),
        icon = LdScreenDimen.Icon(
            icon2xLarge = 36.dp, iconXLarge = 24.dp, iconLarge = 20.dp, iconMedium = 16.dp,
            iconSmall = 14.dp, iconXSmall = 12.dp, iconDefault = 24.dp
        ),
        elevation = LdScreenDimen.Elevation(
            elevation00 = 0.dp, elevation01 = 1.dp, elevation02 = 2.dp,
            elevation03 = 4.dp, elevation04 = 6.dp,
            elevation05 = 8.dp, defaultElevation = 2.dp,
            pressedElevation = 1.dp, disabledElevation = 0.dp,
            badgeElevation = 2.dp, productTileElevation = 1.dp,
            atcElevation = 3.dp
        )
    )

    /**
     * Built from LdScreenDimen's own defaults, so none of the values above carry over to
     * 600dp-wide screens.
     */
    override val dimens600dp = LdScreenDimen()

    /**
     * Same as dimens600dp: constructor defaults only, with no brand values.
     */
    override val dimens720dp = LdScreenDimen()
}
