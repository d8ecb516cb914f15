/*
 * Builds a fixed set of Compose text styles for one theme. The class creates a PcxFontDimen and
 * takes its dimens set once into displayDimens. Every style is then a stored property, computed at
 * construction by calling getTextStyle on the default font family with a weight, a decoration and
 * one size from that set. Most base styles are followed by Underline, Strike and Italic variants
 * made with TextStyle.copy, so each variant differs from its base in one attribute. The component
 * styles at the end either copy an earlier base style or call getTextStyle directly. Properties
 * initialize top to bottom, so each style must stay below the values it reads.
 */
package com.allelin.sdui.sdk.theme.typography.lob

import com.allelin.sdui.sdk.theme.typography.LdFont
import com.allelin.sdui.sdk.theme.typography.LdFontDimen
import com.allelin.sdui.sdk.theme.typography.LdTypography
import com.allelin.sdui.sdk.theme.typography.LdTypographyDimen
import com.allelin.sdui.sdk.theme.typography.getTextStyle
import com.allelin.sdui.sdk.theme.typography.dimens.lob.PcxFontDimen
import com.allelin.sdui.sdk.theme.util.ScreenSize

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle

import androidx.compose.ui.text.style.TextDecoration

/**
 * Text styles for the PCX theme, sized from [PcxFontDimen] and set in the default font family.
 */
@Suppress("MagicNumber")
class PcxTypography : LdTypography {
    /**
     * Font sizes come from this object. It must stay first because displayDimens, and through it
     * every style, reads it during construction.
     */
    override val dimens: LdTypographyDimen = PcxFontDimen()

    /**
     * Used as the receiver of every getTextStyle call. Copies keep the family of their base, so
     * changing it here changes the family of all styles, variants included.
     */
    override val defaultFontFamily: FontFamily = LdFont.roboto

    /**
     * Mutable, but nothing in this class reads it. The styles below are computed once when the
     * object is built, so assigning a new screen size later leaves every stored TextStyle
     * unchanged.
     */
    override var screenSize: ScreenSize = ScreenSize.SCREEN_SIZE_DEFAULT

    /**
     * The reference is taken once. Every size below is read from it while the object is being
     * constructed, never afterwards.
     */
    private val displayDimens: LdFontDimen = dimens.dimens

    /**
     * Headline 1
     */
    override val h1: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.displaySmall,
    )
    /**
     * Variants replace only textDecoration. Since h1 was built with TextDecoration.None, the
     * result carries Underline alone, with the same Bold weight and displaySmall size.
     */
    override val h1Underline = h1.copy(textDecoration = TextDecoration.Underline)
    override val h1Strike = h1.copy(textDecoration = TextDecoration.LineThrough)
    /**
     * Changes only fontStyle, to FontStyle(1). Weight, size and decoration stay those of h1, so an
     * italic variant is never also underlined or struck.
     */
    override val h1Italic = h1.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Headline 2
     */
    override val h2: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.headlineLarge,
    )
    override val h2Underline = h2.copy(textDecoration = TextDecoration.Underline)
    override val h2Strike = h2.copy(textDecoration = TextDecoration.LineThrough)
    override val h2Italic = h2.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Headline 3
     */
    override val h3: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.headlineMedium,
    )
    override val h3Underline = h3.copy(textDecoration = TextDecoration.Underline)
    override val h3Strike = h3.copy(textDecoration = TextDecoration.LineThrough)
    override val h3Italic = h3.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Headline 4
     */
    override val h4: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.headlineSmall,
    )
    override val h4Underline = h4.copy(textDecoration = TextDecoration.Underline)
    override val h4Strike = h4.copy(textDecoration = TextDecoration.LineThrough)
    override val h4Italic = h4.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Headline 5
     */
    override val h5: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.titleLarge,
    )
    override val h5Underline = h5.copy(textDecoration = TextDecoration.Underline)
    override val h5Strike = h5.copy(textDecoration = TextDecoration.LineThrough)
    override val h5Italic = h5.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Headline
     */
    override val headline: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.headline,
    )
    /**
     * The headline group reads displayDimens.headline, an entry separate from the headlineLarge,
     * headlineMedium and headlineSmall sizes used by h2 to h4.
     */
    override val headlineUnderline = headline.copy(textDecoration = TextDecoration.Underline)
    override val headlineStrike = headline.copy(textDecoration = TextDecoration.LineThrough)
    override val headlineItalic = headline.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Uses the same size entry as h2 (headlineLarge) but Medium weight, so t1Regular and h2 differ
     * only in weight.
     */
    override val t1Regular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Medium,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.headlineLarge,
    )
    override val t1Underline = t1Regular.copy(textDecoration = TextDecoration.Underline)
    override val t1Strike = t1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t1Italic = t1Regular.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Unlike t1Regular and t3Regular, which are Medium, this title is Bold, at the titleRegular
     * size.
     */
    override val t2Regular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.titleRegular,
    )
    override val t2Underline = t2Regular.copy(textDecoration = TextDecoration.Underline)
    override val t2Strike = t2Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t2Italic = t2Regular.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * title3 is also the size of brandSpotlightTitle; that one is Bold, this one Medium.
     */
    override val t3Regular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Medium,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.title3,
    )
    override val t3Underline = t3Regular.copy(textDecoration = TextDecoration.Underline)
    override val t3Strike = t3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t3Italic = t3Regular.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Body styles start here. b1 through b6 are all Normal weight, while b1Bold, b2Bold and b3Bold
     * are Bold twins that share the size of their Normal counterpart.
     */
    override val b1: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyLarge,
    )
    override val b1Underline = b1.copy(textDecoration = TextDecoration.Underline)
    override val b1Strike = b1.copy(textDecoration = TextDecoration.LineThrough)
    override val b1Italic = b1.copy(
        fontStyle = FontStyle(1)
    )
    /**
     * Built with its own getTextStyle call rather than b1.copy. Its Underline, Strike and Italic
     * variants are copied from this Bold base, so they stay Bold.
     */
    override val b1Bold: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyLarge,
    )
    override val b1BoldUnderline = b1Bold.copy(textDecoration = TextDecoration.Underline)
    override val b1BoldStrike = b1Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b1BoldItalic = b1Bold.copy(
        fontStyle = FontStyle(1)
    )

    override val b2: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyMedium,
    )
    override val b2Underline = b2.copy(textDecoration = TextDecoration.Underline)
    override val b2Strike = b2.copy(textDecoration = TextDecoration.LineThrough)
    override val b2Italic = b2.copy(
        fontStyle = FontStyle(1)
    )
    override val b2Bold: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyMedium,
    )
    override val b2BoldUnderline = b2Bold.copy(textDecoration = TextDecoration.Underline)
    override val b2BoldStrike = b2Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b2BoldItalic = b2Bold.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * b3 and b3Bold share bodySmall. b3Regular reads the separate body3Regular entry, which link3
     * also uses.
     */
    override val b3: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodySmall,
    )
    override val b3Underline = b3.copy(textDecoration = TextDecoration.Underline)
    override val b3Strike = b3.copy(textDecoration = TextDecoration.LineThrough)
    override val b3Italic = b3.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Reads body1Regular, not the bodyLarge entry that b1 uses, so b1 and b1Regular can differ in
     * size even though both are Normal weight.
     */
    override val b1Regular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.body1Regular,
    )
    override val b1RegularUnderline = b1Regular.copy(textDecoration = TextDecoration.Underline)
    override val b1RegularStrike = b1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b1RegularItalic = b1Regular.copy(
        fontStyle = FontStyle(1)
    )

    override val b3Regular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.body3Regular,
    )
    override val b3RegularUnderline = b3Regular.copy(textDecoration = TextDecoration.Underline)
    override val b3RegularStrike = b3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b3RegularItalic = b3Regular.copy(
        fontStyle = FontStyle(1)
    )

    override val b3Bold: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodySmall,
    )
    override val b3BoldUnderline = b3Bold.copy(textDecoration = TextDecoration.Underline)
    override val b3BoldStrike = b3Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b3BoldItalic = b3Bold.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Takes labelSmall rather than a body size. buttonSmall is built with the same weight,
     * decoration and size, and productTilePackageSize is a copy of b4.
     */
    override val b4: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.labelSmall,
    )
    override val b4Underline = b4.copy(textDecoration = TextDecoration.Underline)
    override val b4Strike = b4.copy(textDecoration = TextDecoration.LineThrough)
    override val b4Italic = b4.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Uses the bodyXSmall entry. productTileTitle copies b5 and makes it Bold.
     */
    override val b5: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyXSmall,
    )
    override val b5Underline = b5.copy(textDecoration = TextDecoration.Underline)
    override val b5Strike = b5.copy(textDecoration = TextDecoration.LineThrough)
    override val b5Italic = b5.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Reads body2XSmall. badge, dealBadge and productTileBrand are all plain copies of b6.
     */
    override val b6: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.body2XSmall,
    )
    override val b6Underline = b6.copy(textDecoration = TextDecoration.Underline)
    override val b6Strike = b6.copy(textDecoration = TextDecoration.LineThrough)
    override val b6Italic = b6.copy(
        fontStyle = FontStyle(1)
    )

    /**
     * Button and link styles get no Underline, Strike or Italic variants. buttonRegular passes the
     * same weight, decoration and size as b2.
     */
    override val buttonRegular: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.bodyMedium,
    )

    /**
     * Button sizes come from the label entries. XSmall and Small are Normal weight, while Medium
     * and Large are Bold.
     */
    override val buttonXSmall: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.labelXSmall,
    )
    override val buttonSmall: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.labelSmall,
    )
    override val buttonMedium: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.labelMedium,
    )
    override val buttonLarge: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None,
        fontSize = displayDimens.labelLarge,
    )
    /**
     * Links are underlined at creation rather than copied from a body style. link1 has the size of
     * b2, link2 reads body2Regular, and link3 shares body3Regular with b3Regular.
     */
    override val link1: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.Underline,
        fontSize = displayDimens.bodyMedium,
    )
    override val link2: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.Underline,
        fontSize = displayDimens.body2Regular,
    )
    override val link3: TextStyle = defaultFontFamily.getTextStyle(
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.Underline,
        fontSize = displayDimens.body3Regular,
    )
    /**
     * copy() with no arguments yields a style equal to b6. Because these three are built from b6,
     * editing b6's definition also changes them.
     */
    override val badge: TextStyle = b6.copy()
    override val dealBadge: TextStyle = b6.copy()
    override val productTileBrand: TextStyle = b6.copy()
    /**
     * Only fontWeight is overridden; the size stays bodyXSmall from b5.
     */
    override val productTileTitle: TextStyle = b5.copy(fontWeight = FontWeight.Bold)
    override val productTilePackageSize: TextStyle = b4.copy()
    /**
     * The arguments are named, so passing them in a different order from the styles above does not
     * change the result.
     */
    override val productTilePrice: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.labelMedium,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    /**
     * Derived from productTilePrice, so both share the labelMedium size. For example, the price is
     * Bold with no decoration, and the previous price becomes Normal weight with LineThrough.
     */
    override val productTilePriceWas = productTilePrice.copy(fontWeight = FontWeight.Normal, textDecoration = TextDecoration.LineThrough)
    /**
     * Copies of headline and b3Regular, so banner tiles follow those entries rather than having
     * sizes of their own.
     */
    override val bannerTileTitle: TextStyle = headline.copy()
    override val bannerTileBody: TextStyle = b3Regular.copy()
    /**
     * Hero banners read titleRegular and bodyRegular directly. bannerHeroTitle has the same
     * weight, decoration and size as t2Regular.
     */
    override val bannerHeroTitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.titleRegular,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    override val bannerHeroBody: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.bodyRegular,
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None
    )
    /**
     * Medium weight at labelMedium, the size that buttonMedium (Bold) and horizontalCardSubtitle
     * (Normal) also use.
     */
    override val atcQuantityText: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.labelMedium,
        fontWeight = FontWeight.Medium,
        textDecor = TextDecoration.None
    )
    override val brandSpotlightTitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.title3,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    override val brandSpotlightSubtitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.bodyRegular,
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None
    )
    /**
     * brandSpotlightHeader and componentHeadline pass identical arguments (headlineRegular, Bold,
     * no decoration), so they start out equal while being separate properties.
     */
    override val brandSpotlightHeader: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.headlineRegular,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    override val componentHeadline: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.headlineRegular,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    /**
     * Uses the same size entry, weight and decoration as headline, but is built by its own call
     * instead of headline.copy.
     */
    override val horizontalCardTitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.headline,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    override val horizontalCardSubtitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.labelMedium,
        fontWeight = FontWeight.Normal,
        textDecor = TextDecoration.None
    )
    /**
     * Reads the tabsRegular size entry. l3NavigationChipsTitle below is built from it, so this
     * must stay declared first.
     */
    override val l2NavigationTabsTitle: TextStyle = defaultFontFamily.getTextStyle(
        fontSize = displayDimens.tabsRegular,
        fontWeight = FontWeight.Bold,
        textDecor = TextDecoration.None
    )
    /**
     * Keeps the tab size and decoration and only changes the weight to Normal.
     */
    override val l3NavigationChipsTitle: TextStyle = l2NavigationTabsTitle.copy(fontWeight = FontWeight.Normal)
}
