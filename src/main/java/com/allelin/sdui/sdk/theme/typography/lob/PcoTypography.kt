/*
 * Builds a fixed set of Compose text styles for one typography theme, all in the family held by
 * LdFont.roboto, with sizes read from a PcxFontDimen instance. Every style is an eager val
 * computed while the object is constructed. Base styles come from getTextStyle with a weight and
 * one size field of displayDimens. The Underline, Strike and Italic variants are copies of their
 * base with one attribute changed. Component styles for tiles, banners, buttons, links and
 * navigation either call getTextStyle directly or copy a body or headline style. Because Kotlin
 * runs property initializers top to bottom, each copy must stay below the base it reads.
 */
package com.allelin.sdui.sdk.theme.typography.lob

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.typography.LdFont
import com.allelin.sdui.sdk.theme.typography.LdTypography
import com.allelin.sdui.sdk.theme.typography.LdTypographyDimen
import com.allelin.sdui.sdk.theme.typography.dimens.lob.PcxFontDimen
import com.allelin.sdui.sdk.theme.typography.getTextStyle
import com.allelin.sdui.sdk.theme.util.ScreenSize

/**
 * screenSize is the only mutable member, and no style here reads it, so assigning it after
 * construction leaves every style exactly as it was built.
 */
class PcoTypography : LdTypography {
    override var screenSize: ScreenSize = ScreenSize.SCREEN_SIZE_DEFAULT

    /**
     * Must stay above displayDimens, since that initializer reads it and class properties
     * initialize in declaration order.
     */
    override val dimens: LdTypographyDimen = PcxFontDimen()

    // Resolved once, using the screen size set at construction time
    private val displayDimens = dimens.dimens

    /**
     * Passed to every getTextStyle call, and every copy inherits it, so changing this one value
     * changes the family of every style in the class.
     */
    override val defaultFontFamily: FontFamily = LdFont.roboto

    /**
     * h1 to h5 are all Bold and step down through displaySmall, headlineLarge, headlineMedium,
     * headlineSmall and titleLarge; only the size field differs among them.
     */
    override val h1: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.displaySmall,
    )
    /**
     * Variant pattern used throughout: copy keeps the base's family, weight and size and overrides
     * one field. For example, h1Underline equals h1 with TextDecoration.Underline set, so editing
     * h1 also moves all three of its variants.
     */
    override val h1Underline: TextStyle = h1.copy(textDecoration = TextDecoration.Underline)
    override val h1Strike: TextStyle = h1.copy(textDecoration = TextDecoration.LineThrough)
    override val h1Italic: TextStyle = h1.copy(fontStyle = FontStyle.Italic)

    override val h2: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.headlineLarge,
    )
    override val h2Underline: TextStyle = h2.copy(textDecoration = TextDecoration.Underline)
    override val h2Strike: TextStyle = h2.copy(textDecoration = TextDecoration.LineThrough)
    override val h2Italic: TextStyle = h2.copy(fontStyle = FontStyle.Italic)

    override val h3: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.headlineMedium,
    )
    override val h3Underline: TextStyle = h3.copy(textDecoration = TextDecoration.Underline)
    override val h3Strike: TextStyle = h3.copy(textDecoration = TextDecoration.LineThrough)
    override val h3Italic: TextStyle = h3.copy(fontStyle = FontStyle.Italic)

    override val h4: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.headlineSmall,
    )
    override val h4Underline: TextStyle = h4.copy(textDecoration = TextDecoration.Underline)
    override val h4Strike: TextStyle = h4.copy(textDecoration = TextDecoration.LineThrough)
    override val h4Italic: TextStyle = h4.copy(fontStyle = FontStyle.Italic)

    override val h5: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.titleLarge,
    )
    override val h5Underline: TextStyle = h5.copy(textDecoration = TextDecoration.Underline)
    override val h5Strike: TextStyle = h5.copy(textDecoration = TextDecoration.LineThrough)
    override val h5Italic: TextStyle = h5.copy(fontStyle = FontStyle.Italic)
    /**
     * headline reads displayDimens.headline, a field separate from the headline sizes used by h2
     * to h4; horizontalCardTitle below passes the same field and weight.
     */
    override val headline: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.headline,
    )
    override val headlineUnderline: TextStyle =
        headline.copy(textDecoration = TextDecoration.Underline)
    override val headlineStrike: TextStyle =
        headline.copy(textDecoration = TextDecoration.LineThrough)
    override val headlineItalic: TextStyle = headline.copy(fontStyle = FontStyle.Italic)

    /**
     * t1Regular shares headlineLarge with h2 but uses Medium weight, so the two differ only in
     * weight.
     */
    override val t1Regular: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Medium,
        ldFontSize = displayDimens.headlineLarge,
    )
    override val t1Underline: TextStyle = t1Regular.copy(textDecoration = TextDecoration.Underline)
    override val t1Strike: TextStyle = t1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t1Italic: TextStyle = t1Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * t2Regular passes Bold with titleRegular, the same arguments bannerHeroTitle passes below,
     * but the two are separate instances.
     */
    override val t2Regular: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.titleRegular,
    )
    override val t2Underline: TextStyle =
        t2Regular.copy(textDecoration = TextDecoration.Underline)
    override val t2Strike: TextStyle =
        t2Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t2Italic: TextStyle = t2Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * t3Regular pairs Medium with title3; brandSpotlightTitle uses the same size with Bold.
     */
    override val t3Regular: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Medium,
        ldFontSize = displayDimens.title3,
    )
    override val t3Underline: TextStyle =
        t3Regular.copy(textDecoration = TextDecoration.Underline)
    override val t3Strike: TextStyle =
        t3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t3Italic: TextStyle = t3Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * b1 and b1Bold share bodyLarge and differ only in weight; the same Normal and Bold pairing
     * repeats for b2 and b2Bold on bodyMedium, and for b3 and b3Bold on bodySmall.
     */
    override val b1: TextStyle = getTextStyle(
        defaultFontFamily,
        FontWeight.Normal,
        ldFontSize = displayDimens.bodyLarge,
    )
    override val b1Underline: TextStyle = b1.copy(textDecoration = TextDecoration.Underline)
    override val b1Strike: TextStyle = b1.copy(textDecoration = TextDecoration.LineThrough)
    override val b1Italic: TextStyle = b1.copy(fontStyle = FontStyle.Italic)

    override val b1Bold: TextStyle = getTextStyle(
        defaultFontFamily,
        FontWeight.Bold,
        ldFontSize = displayDimens.bodyLarge,
    )
    override val b1BoldUnderline: TextStyle =
        b1Bold.copy(textDecoration = TextDecoration.Underline)
    override val b1BoldStrike: TextStyle =
        b1Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b1BoldItalic: TextStyle = b1Bold.copy(fontStyle = FontStyle.Italic)

    override val b2: TextStyle = getTextStyle(
        defaultFontFamily,
        FontWeight.Normal,
        ldFontSize = displayDimens.bodyMedium,
    )
    override val b2Underline: TextStyle = b2.copy(textDecoration = TextDecoration.Underline)
    override val b2Strike: TextStyle = b2.copy(textDecoration = TextDecoration.LineThrough)
    override val b2Italic: TextStyle = b2.copy(fontStyle = FontStyle.Italic)

    override val b2Bold: TextStyle = getTextStyle(
        defaultFontFamily,
        FontWeight.Bold,
        ldFontSize = displayDimens.bodyMedium,
    )
    override val b2BoldUnderline: TextStyle =
        b2Bold.copy(textDecoration = TextDecoration.Underline)
    override val b2BoldStrike: TextStyle =
        b2Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b2BoldItalic: TextStyle = b2Bold.copy(fontStyle = FontStyle.Italic)

    override val b3: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Normal,
        ldFontSize = displayDimens.bodySmall,
    )
    override val b3Underline: TextStyle = b3.copy(textDecoration = TextDecoration.Underline)
    override val b3Strike: TextStyle = b3.copy(textDecoration = TextDecoration.LineThrough)
    override val b3Italic: TextStyle = b3.copy(fontStyle = FontStyle.Italic)

    /**
     * FontWeight.W400 is the same weight as FontWeight.Normal, so b1Regular differs from b1 only
     * by reading body1Regular instead of bodyLarge.
     */
    override val b1Regular: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.W400,
        ldFontSize = displayDimens.body1Regular
    )
    override val b1RegularUnderline: TextStyle =
        b1Regular.copy(textDecoration = TextDecoration.Underline)
    override val b1RegularStrike: TextStyle =
        b1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b1RegularItalic: TextStyle = b1Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * b3Regular reads body3Regular rather than the bodySmall that b3 uses; link3 uses the same
     * size with an underline, and bannerTileBody copies this style.
     */
    override val b3Regular: TextStyle = getTextStyle(
        defaultFontFamily,
        FontWeight.Normal,
        ldFontSize = displayDimens.body3Regular,
    )
    override val b3RegularUnderline: TextStyle =
        b3Regular.copy(textDecoration = TextDecoration.Underline)
    override val b3RegularStrike: TextStyle =
        b3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b3RegularItalic: TextStyle = b3Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * b3Bold is declared apart from b3 but reads the same bodySmall field, keeping the pair the
     * same size.
     */
    override val b3Bold: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Bold,
        ldFontSize = displayDimens.bodySmall,
    )
    override val b3BoldUnderline: TextStyle =
        b3Bold.copy(textDecoration = TextDecoration.Underline)
    override val b3BoldStrike: TextStyle =
        b3Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b3BoldItalic: TextStyle = b3Bold.copy(fontStyle = FontStyle.Italic)

    /**
     * b4 through b6 are Normal weight on labelSmall, bodyXSmall and body2XSmall. b4 shares its
     * arguments with buttonSmall, and b6 is the base for badge, dealBadge and productTileBrand.
     */
    override val b4: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Normal,
        ldFontSize = displayDimens.labelSmall,
    )
    override val b4Underline: TextStyle = b4.copy(textDecoration = TextDecoration.Underline)
    override val b4Strike: TextStyle = b4.copy(textDecoration = TextDecoration.LineThrough)
    override val b4Italic: TextStyle = b4.copy(fontStyle = FontStyle.Italic)

    override val b5: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Normal,
        ldFontSize = displayDimens.bodyXSmall,
    )
    override val b5Underline: TextStyle = b5.copy(textDecoration = TextDecoration.Underline)
    override val b5Strike: TextStyle = b5.copy(textDecoration = TextDecoration.LineThrough)
    override val b5Italic: TextStyle = b5.copy(fontStyle = FontStyle.Italic)

    override val b6: TextStyle = getTextStyle(
        defaultFontFamily, FontWeight.Normal,
        ldFontSize = displayDimens.body2XSmall,
    )
    override val b6Underline: TextStyle = b6.copy(textDecoration = TextDecoration.Underline)
    override val b6Strike: TextStyle = b6.copy(textDecoration = TextDecoration.LineThrough)
    override val b6Italic: TextStyle = b6.copy(fontStyle = FontStyle.Italic)

    /**
     * buttonRegular passes the same weight and size as b2 but builds its own instance, so it has
     * no Underline, Strike or Italic variants and does not follow later edits to b2.
     */
    override val buttonRegular: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.bodyMedium,
    )

    /**
     * Button sizes run from buttonXSmall to buttonLarge over labelXSmall, labelSmall, labelMedium
     * and labelLarge; the two smaller ones are Normal and the two larger ones Bold.
     */
    override val buttonXSmall: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.labelXSmall,
    )

    override val buttonSmall: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.labelSmall,
    )

    override val buttonMedium: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.labelMedium,
    )

    override val buttonLarge: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.labelLarge,
    )

    /**
     * Links get their underline at creation rather than by copying a body style. link1 to link3
     * use bodyMedium, body2Regular and body3Regular, all at Normal weight.
     */
    override val link1: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        ldFontSize = displayDimens.bodyMedium,
    )

    override val link2: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        ldFontSize = displayDimens.body2Regular,
    )

    override val link3: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        ldFontSize = displayDimens.body3Regular,
    )

    /**
     * A copy() with no arguments yields a style equal to b6, so badge and dealBadge render like
     * b6; to change one of them, pass the changed field to its copy call.
     */
    override val badge: TextStyle = b6.copy()
    override val dealBadge: TextStyle = b6.copy()

    override val productTileBrand: TextStyle = b6.copy()

    /**
     * productTileTitle keeps b5's size and family and raises the weight to Bold.
     */
    override val productTileTitle: TextStyle = b5.copy(
        fontWeight = FontWeight.Bold,
    )
    override val productTilePackageSize: TextStyle = b4.copy()

    /**
     * productTilePrice is Bold on labelMedium; the style below copies it, so the former price
     * always takes the current price's size and family.
     */
    override val productTilePrice: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.labelMedium,
    )

    /**
     * Only the weight and decoration are overridden here, Normal and LineThrough, so a size change
     * to productTilePrice carries over.
     */
    override val productTilePriceWas: TextStyle = productTilePrice.copy(
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.LineThrough,
    )

    /**
     * bannerTileTitle and bannerTileBody equal headline and b3Regular; the hero banner styles
     * below instead call getTextStyle with titleRegular and bodyRegular.
     */
    override val bannerTileTitle: TextStyle = headline.copy()
    override val bannerTileBody: TextStyle = b3Regular.copy()
    override val bannerHeroTitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.titleRegular,
    )

    override val bannerHeroBody: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.bodyRegular,
    )

    /**
     * atcQuantityText is Medium on labelMedium, sharing the size of buttonMedium and
     * productTilePrice but not their Bold weight.
     */
    override val atcQuantityText: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Medium,
        ldFontSize = displayDimens.labelMedium,
    )

    /**
     * Brand spotlight styles step from a headlineRegular header to a title3 title to a bodyRegular
     * subtitle; the subtitle passes the same arguments as bannerHeroBody.
     */
    override val brandSpotlightTitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.title3,
    )

    override val brandSpotlightSubtitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.bodyRegular,
    )

    override val brandSpotlightHeader: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.headlineRegular,
    )

    /**
     * componentHeadline passes the same Bold weight and headlineRegular size as
     * brandSpotlightHeader, as a separate instance.
     */
    override val componentHeadline: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.headlineRegular,
    )

    /**
     * horizontalCardTitle matches headline's arguments, while horizontalCardSubtitle below pairs
     * Normal with labelMedium.
     */
    override val horizontalCardTitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.headline,
    )

    override val horizontalCardSubtitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Normal,
        ldFontSize = displayDimens.labelMedium,
    )

    /**
     * l2NavigationTabsTitle is Bold on tabsRegular, the only style in this class that reads that
     * field.
     */
    override val l2NavigationTabsTitle: TextStyle = getTextStyle(
        defaultFontFamily,
        fontWeight = FontWeight.Bold,
        ldFontSize = displayDimens.tabsRegular,
    )

    /**
     * The chip title copies the tab title and drops the weight to Normal, so chips and tabs always
     * share size and family.
     */
    override val l3NavigationChipsTitle: TextStyle = l2NavigationTabsTitle.copy(
        fontWeight = FontWeight.Normal,
    )
}
