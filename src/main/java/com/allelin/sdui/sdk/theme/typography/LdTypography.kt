/*
 * Declares the contract a typography theme fulfils: one TextStyle per named role, plus a default
 * font family, a container of size tables and a mutable screen size. The roles come in families
 * (t, h, headline, button, b and link levels) with italic, strike and underline variants, followed
 * by styles tied to particular components such as product tiles, banners and navigation.
 * Implementations supply every style. The member extension at the end picks one size table from
 * the current screenSize, so it follows whatever screenSize was last set to.
 */
package com.allelin.sdui.sdk.theme.typography

import com.allelin.sdui.sdk.theme.util.ScreenSize

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

interface LdTypography {

    /**
     * Mutable, and read on every access of the dimens extension at the end, so assigning it
     * changes which size table later reads return.
     */
    var screenSize: ScreenSize

    @get:Stable
    val defaultFontFamily: FontFamily

    /**
     * Container of per-screen size tables; the member extension at the end selects among its
     * dimens720dp, dimens600dp and dimensDefault entries.
     */
    @get:Stable
    val dimens: LdTypographyDimen

    /**
     * Each of t1 to t3 has Regular, Italic, Strike and Underline variants.
     */
    @get:Stable
    val t1Regular: TextStyle

    @get:Stable
    val t1Italic: TextStyle

    @get:Stable
    val t1Strike: TextStyle

    @get:Stable
    val t1Underline: TextStyle

    @get:Stable
    val t2Regular: TextStyle

    @get:Stable
    val t2Italic: TextStyle

    @get:Stable
    val t2Strike: TextStyle

    @get:Stable
    val t2Underline: TextStyle

    @get:Stable
    val t3Regular: TextStyle

    @get:Stable
    val t3Italic: TextStyle

    @get:Stable
    val t3Strike: TextStyle

    @get:Stable
    val t3Underline: TextStyle

    /**
     * Heading levels h1 to h5 use the bare name for the base style, followed by Italic, Strike and
     * Underline variants.
     */
    @get:Stable
    val h1: TextStyle

    @get:Stable
    val h1Italic: TextStyle

    @get:Stable
    val h1Strike: TextStyle

    @get:Stable
    val h1Underline: TextStyle

    @get:Stable
    val h2: TextStyle

    @get:Stable
    val h2Italic: TextStyle

    @get:Stable
    val h2Strike: TextStyle

    @get:Stable
    val h2Underline: TextStyle

    @get:Stable
    val h3: TextStyle

    @get:Stable
    val h3Italic: TextStyle

    @get:Stable
    val h3Strike: TextStyle

    @get:Stable
    val h3Underline: TextStyle

    @get:Stable
    val h4: TextStyle

    @get:Stable
    val h4Italic: TextStyle

    @get:Stable
    val h4Strike: TextStyle

    @get:Stable
    val h4Underline: TextStyle

    @get:Stable
    val h5: TextStyle

    @get:Stable
    val h5Italic: TextStyle

    @get:Stable
    val h5Strike: TextStyle

    @get:Stable
    val h5Underline: TextStyle

    @get:Stable
    val headline: TextStyle

    @get:Stable
    val headlineItalic: TextStyle

    @get:Stable
    val headlineStrike: TextStyle

    @get:Stable
    val headlineUnderline: TextStyle

    /**
     * Stands alone, with no italic, strike or underline variants.
     */
    @get:Stable
    val componentHeadline: TextStyle

    /**
     * Five button sizes, from Large down to XSmall, with no decoration variants.
     */
    @get:Stable
    val buttonLarge: TextStyle

    @get:Stable
    val buttonMedium: TextStyle

    @get:Stable
    val buttonRegular: TextStyle

    @get:Stable
    val buttonSmall: TextStyle

    @get:Stable
    val buttonXSmall: TextStyle

    /**
     * b1 and b3 each declare twelve styles: a bare base with three variants, a Regular set and a
     * Bold set; b2 has no Regular set, giving eight.
     */
    @get:Stable
    val b1: TextStyle

    @get:Stable
    val b1Regular: TextStyle

    @get:Stable
    val b1Italic: TextStyle

    @get:Stable
    val b1Strike: TextStyle

    @get:Stable
    val b1Underline: TextStyle

    @get:Stable
    val b1RegularItalic: TextStyle

    @get:Stable
    val b1RegularStrike: TextStyle

    @get:Stable
    val b1RegularUnderline: TextStyle

    @get:Stable
    val b1Bold: TextStyle

    @get:Stable
    val b1BoldItalic: TextStyle

    @get:Stable
    val b1BoldStrike: TextStyle

    @get:Stable
    val b1BoldUnderline: TextStyle

    @get:Stable
    val b2: TextStyle

    @get:Stable
    val b2Italic: TextStyle

    @get:Stable
    val b2Strike: TextStyle

    @get:Stable
    val b2Underline: TextStyle

    @get:Stable
    val b2Bold: TextStyle

    @get:Stable
    val b2BoldItalic: TextStyle

    @get:Stable
    val b2BoldStrike: TextStyle

    @get:Stable
    val b2BoldUnderline: TextStyle

    @get:Stable
    val b3: TextStyle

    @get:Stable
    val b3Regular: TextStyle

    @get:Stable
    val b3Italic: TextStyle

    @get:Stable
    val b3Strike: TextStyle

    @get:Stable
    val b3Underline: TextStyle

    @get:Stable
    val b3RegularItalic: TextStyle

    @get:Stable
    val b3RegularStrike: TextStyle

    @get:Stable
    val b3RegularUnderline: TextStyle

    @get:Stable
    val b3Bold: TextStyle

    @get:Stable
    val b3BoldItalic: TextStyle

    @get:Stable
    val b3BoldStrike: TextStyle

    @get:Stable
    val b3BoldUnderline: TextStyle

    /**
     * b4 to b6 each have only the base and its Italic, Strike and Underline variants.
     */
    @get:Stable
    val b4: TextStyle

    @get:Stable
    val b4Italic: TextStyle

    @get:Stable
    val b4Strike: TextStyle

    @get:Stable
    val b4Underline: TextStyle

    @get:Stable
    val b5: TextStyle

    @get:Stable
    val b5Italic: TextStyle

    @get:Stable
    val b5Strike: TextStyle

    @get:Stable
    val b5Underline: TextStyle

    @get:Stable
    val b6: TextStyle

    @get:Stable
    val b6Italic: TextStyle

    @get:Stable
    val b6Strike: TextStyle

    @get:Stable
    val b6Underline: TextStyle

    @get:Stable
    val link1: TextStyle

    @get:Stable
    val link2: TextStyle

    @get:Stable
    val link3: TextStyle

    /**
     * From here on, styles are named after specific components rather than text levels.
     */
    @get:Stable
    val productTilePriceWas: TextStyle

    @get:Stable
    val productTileTitle: TextStyle

    @get:Stable
    val productTileBrand: TextStyle

    @get:Stable
    val productTilePackageSize: TextStyle

    @get:Stable
    val productTilePrice: TextStyle

    @get:Stable
    val l3NavigationChipsTitle: TextStyle

    @get:Stable
    val dealBadge: TextStyle

    @get:Stable
    val horizontalCardTitle: TextStyle

    @get:Stable
    val horizontalCardSubtitle: TextStyle

    @get:Stable
    val brandSpotlightTitle: TextStyle

    @get:Stable
    val brandSpotlightSubtitle: TextStyle

    @get:Stable
    val brandSpotlightHeader: TextStyle

    @get:Stable
    val l2NavigationTabsTitle: TextStyle

    @get:Stable
    val badge: TextStyle

    @get:Stable
    val atcQuantityText: TextStyle

    @get:Stable
    val bannerHeroTitle: TextStyle

    @get:Stable
    val bannerHeroBody: TextStyle

    @get:Stable
    val bannerTileTitle: TextStyle

    @get:Stable
    val bannerTileBody: TextStyle

    /**
     * Shares its name with the dimens property above, so inside an LdTypography scope
     * dimens.dimens first reads the container and then selects the LdFontDimen for the current
     * screen; as a member extension it resolves only where an LdTypography is in scope.
     */
    val LdTypographyDimen.dimens: LdFontDimen
        @Stable
        get() {
            // The qualified this is needed because the plain receiver here is the
            // LdTypographyDimen, while screenSize belongs to the enclosing theme.
            return when (this@LdTypography.screenSize) {
                // For example, with screenSize set to SCREEN_SIZE_600 this returns dimens600dp;
                // any value other than the two listed falls through to dimensDefault.
                ScreenSize.SCREEN_SIZE_720 -> dimens720dp
                ScreenSize.SCREEN_SIZE_600 -> dimens600dp
                else -> dimensDefault
            }
        }
}
