/*
 * Builds the complete set of Compose text styles for one screen-driven theme by implementing
 * LdTypography. Each base style comes from getTextStyle with the shared default font family, a
 * weight, a normal font style, a decoration and a size key read from the PcxFontDimen table. Most
 * underline, strike and italic variants are then made by copying that base and replacing a single
 * field. Kotlin runs property initializers top to bottom, so the dimension table must exist before
 * any style, and each base must be declared before the styles copied from it. All styles are vals
 * computed once at construction, so assigning screenSize later does not rebuild them.
 */
package com.allelin.sdui.sdk.theme.typography.lob

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.typography.LdFont
import com.allelin.sdui.sdk.theme.typography.LdFontDimen
import com.allelin.sdui.sdk.theme.typography.LdTypography
import com.allelin.sdui.sdk.theme.typography.LdTypographyDimen
import com.allelin.sdui.sdk.theme.typography.getTextStyle
import com.allelin.sdui.sdk.theme.typography.dimens.lob.PcxFontDimen
import com.allelin.sdui.sdk.theme.util.ScreenSize

/**
 * Holds no behaviour beyond construction; every style is fixed once the instance exists, and a
 * caller that needs styles for different dimensions must build a new instance.
 */
class SdmTypography : LdTypography {
    /**
     * Supplies the size table for this theme; every ldFontSize below is read from it through
     * displayDimens.
     */
    override val dimens: LdTypographyDimen = PcxFontDimen()
    /**
     * Starts at the default size and may be reassigned, but none of the stored styles below is
     * recomputed when it changes.
     */
    override var screenSize: ScreenSize = ScreenSize.SCREEN_SIZE_DEFAULT

    /**
     * Passed as the first argument of every getTextStyle call here, so switching the family here
     * changes all styles at once, copies included.
     */
    override val defaultFontFamily: FontFamily = LdFont.roboto

    /**
     * Must stay below dimens: initializers run in declaration order, and moved above it this line
     * would read dimens before it is assigned and fail while the object is being built.
     */
    private val displayDimens: LdFontDimen = dimens.dimens

    /**
     * The h1 to h5 and headline bases are all bold with no decoration; they differ only in the
     * size key, from displaySmall down through titleLarge.
     */
    override val h1: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.displaySmall
        )
    /**
     * copy keeps family, weight, size and style from h1 and replaces only the decoration, so a
     * change to h1 reaches all three variants.
     */
    override val h1Underline = h1.copy(textDecoration = TextDecoration.Underline)
    override val h1Strike = h1.copy(textDecoration = TextDecoration.LineThrough)
    /**
     * The italic variant keeps h1's decoration, which is None, so italic and underline are never
     * combined by these variants.
     */
    override val h1Italic = h1.copy(fontStyle = FontStyle.Italic)

    override val h2: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineLarge
        )
    override val h2Underline = h2.copy(textDecoration = TextDecoration.Underline)
    override val h2Strike = h2.copy(textDecoration = TextDecoration.LineThrough)
    override val h2Italic = h2.copy(fontStyle = FontStyle.Italic)

    override val h3: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineMedium
        )
    override val h3Underline = h3.copy(textDecoration = TextDecoration.Underline)
    override val h3Strike = h3.copy(textDecoration = TextDecoration.LineThrough)
    override val h3Italic = h3.copy(fontStyle = FontStyle.Italic)

    override val h4: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineSmall
        )
    override val h4Underline = h4.copy(textDecoration = TextDecoration.Underline)
    override val h4Strike = h4.copy(textDecoration = TextDecoration.LineThrough)
    override val h4Italic = h4.copy(fontStyle = FontStyle.Italic)

    override val h5: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.titleLarge
        )
    override val h5Underline = h5.copy(textDecoration = TextDecoration.Underline)
    override val h5Strike = h5.copy(textDecoration = TextDecoration.LineThrough)
    override val h5Italic = h5.copy(fontStyle = FontStyle.Italic)

    override val headline: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headline
        )
    override val headlineUnderline = headline.copy(textDecoration = TextDecoration.Underline)
    override val headlineStrike = headline.copy(textDecoration = TextDecoration.LineThrough)
    override val headlineItalic = headline.copy(fontStyle = FontStyle.Italic)

    /**
     * Uses the same size key as h2 (headlineLarge) but Medium weight, so it is a lighter style at
     * the same size as h2.
     */
    override val t1Regular: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Medium,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineLarge
        )
    override val t1Underline = t1Regular.copy(textDecoration = TextDecoration.Underline)
    override val t1Strike = t1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t1Italic = t1Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * Bold at titleRegular, the same arguments that bannerHeroTitle passes further down.
     */
    override val t2Regular: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.titleRegular
        )
    override val t2Underline = t2Regular.copy(textDecoration = TextDecoration.Underline)
    override val t2Strike = t2Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t2Italic = t2Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * Medium weight at title3; brandSpotlightTitle reuses that size key but in bold.
     */
    override val t3Regular: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Medium,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.title3
        )
    override val t3Underline = t3Regular.copy(textDecoration = TextDecoration.Underline)
    override val t3Strike = t3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val t3Italic = t3Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * Normal weight at bodyLarge, the regular member of the b1 pair whose bold member follows.
     */
    override val b1: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyLarge
        )
    override val b1Underline = b1.copy(textDecoration = TextDecoration.Underline)
    override val b1Strike = b1.copy(textDecoration = TextDecoration.LineThrough)
    override val b1Italic = b1.copy(fontStyle = FontStyle.Italic)

    /**
     * Same size key as b1 with Bold weight; its variants copy this bold base, so they stay bold.
     */
    override val b1Bold: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyLarge
        )
    override val b1BoldUnderline = b1Bold.copy(textDecoration = TextDecoration.Underline)
    override val b1BoldStrike = b1Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b1BoldItalic = b1Bold.copy(fontStyle = FontStyle.Italic)

    override val b2: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyMedium
        )
    override val b2Underline = b2.copy(textDecoration = TextDecoration.Underline)
    override val b2Strike = b2.copy(textDecoration = TextDecoration.LineThrough)
    override val b2Italic = b2.copy(fontStyle = FontStyle.Italic)

    /**
     * Has no declared type, so its type is inferred from what getTextStyle returns and must match
     * the type the interface declares for this property.
     */
    override val b2Bold =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyMedium
        )
    override val b2BoldUnderline = b2Bold.copy(textDecoration = TextDecoration.Underline)
    override val b2BoldStrike = b2Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b2BoldItalic = b2Bold.copy(fontStyle = FontStyle.Italic)

    /**
     * Normal weight at bodySmall; b3Bold below uses the same size key, while b3Regular reads
     * body3Regular instead.
     */
    override val b3: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodySmall
        )
    override val b3Underline = b3.copy(textDecoration = TextDecoration.Underline)
    override val b3Strike = b3.copy(textDecoration = TextDecoration.LineThrough)
    override val b3Italic = b3.copy(fontStyle = FontStyle.Italic)

    /**
     * Regular weight, as b3Regular.
     */
    override val b1Regular: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.body1Regular
        )
    /**
     * The three variants copy b1Regular, so they use the body1Regular size rather than b1's
     * bodyLarge.
     */
    override val b1RegularUnderline = b1Regular.copy(textDecoration = TextDecoration.Underline)
    override val b1RegularStrike = b1Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b1RegularItalic = b1Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * Differs from b3 only in size key, body3Regular instead of bodySmall; link3 and
     * bannerTileBody take their size from this key too.
     */
    override val b3Regular: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.body3Regular
        )
    override val b3RegularUnderline = b3Regular.copy(textDecoration = TextDecoration.Underline)
    override val b3RegularStrike = b3Regular.copy(textDecoration = TextDecoration.LineThrough)
    override val b3RegularItalic = b3Regular.copy(fontStyle = FontStyle.Italic)

    /**
     * Bold counterpart of b3 at bodySmall; declared as a single expression but built exactly like
     * the other bases.
     */
    override val b3Bold = getTextStyle(
        defaultFontFamily,
        FontWeight.Bold,
        FontStyle.Normal,
        textDecoration = TextDecoration.None,
        ldFontSize = displayDimens.bodySmall
    )
    override val b3BoldUnderline = b3Bold.copy(textDecoration = TextDecoration.Underline)
    override val b3BoldStrike = b3Bold.copy(textDecoration = TextDecoration.LineThrough)
    override val b3BoldItalic = b3Bold.copy(fontStyle = FontStyle.Italic)

    /**
     * Normal weight at labelSmall, the same arguments buttonSmall passes; productTilePackageSize
     * is copied from this style.
     */
    override val b4: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelSmall
        )
    override val b4Underline = b4.copy(textDecoration = TextDecoration.Underline)
    override val b4Strike = b4.copy(textDecoration = TextDecoration.LineThrough)
    override val b4Italic = b4.copy(fontStyle = FontStyle.Italic)

    /**
     * Normal weight at bodyXSmall; productTileTitle is derived from this style with the weight
     * raised to bold.
     */
    override val b5: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyXSmall
        )
    override val b5Underline = b5.copy(textDecoration = TextDecoration.Underline)
    override val b5Strike = b5.copy(textDecoration = TextDecoration.LineThrough)
    override val b5Italic = b5.copy(fontStyle = FontStyle.Italic)

    /**
     * Normal weight at body2XSmall; badge, dealBadge and productTileBrand are copied from this
     * style, so they follow any change made here.
     */
    override val b6: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.body2XSmall
        )
    override val b6Underline = b6.copy(textDecoration = TextDecoration.Underline)
    override val b6Strike = b6.copy(textDecoration = TextDecoration.LineThrough)
    override val b6Italic = b6.copy(fontStyle = FontStyle.Italic)

    /**
     * The button styles get no decoration or italic variants; buttonRegular passes the same
     * arguments as b2 (Normal weight, bodyMedium).
     */
    override val buttonRegular =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyMedium
        )
    /**
     * Smallest button style, read from labelXSmall; this is the only place in the class that uses
     * that key.
     */
    override val buttonXSmall =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelXSmall
        )
    override val buttonSmall =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelSmall
        )
    /**
     * Medium and large buttons switch to bold; buttonMedium passes the same arguments as
     * productTilePrice.
     */
    override val buttonMedium =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelMedium
        )
    override val buttonLarge =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelLarge
        )

    /**
     * Links set the underline directly in getTextStyle instead of copying a base; link1's
     * arguments equal those behind b2Underline.
     */
    override val link1: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.Underline,
            ldFontSize = displayDimens.bodyMedium
        )
    /**
     * Uses body2Regular, which no other style in this class reads.
     */
    override val link2: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.Underline,
            ldFontSize = displayDimens.body2Regular
        )
    /**
     * Same size key as b3Regular, so it matches b3RegularUnderline in weight, size and decoration.
     */
    override val link3: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.Underline,
            ldFontSize = displayDimens.body3Regular
        )

    /**
     * copy with no arguments returns a separate TextStyle equal to b6; it reflects b6 as built
     * during construction, so b6 must be declared above.
     */
    override val badge: TextStyle = b6.copy()
    override val dealBadge: TextStyle = b6.copy()

    /**
     * Brand, title and package size are derived from b6, b5 and b4, so product tiles shrink or
     * grow with those body styles.
     */
    override val productTileBrand: TextStyle = b6.copy()
    override val productTileTitle: TextStyle = b5.copy(fontWeight = FontWeight.Bold)
    override val productTilePackageSize: TextStyle = b4.copy()
    /**
     * Built directly rather than copied, bold at labelMedium; productTilePriceWas depends on it
     * and must follow it.
     */
    override val productTilePrice: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelMedium
        )

    /**
     * Keeps the family and size of productTilePrice but drops to Normal weight and adds a line
     * through, so a previous price reads lighter and crossed out beside the bold price.
     */
    override val productTilePriceWas: TextStyle =
        productTilePrice.copy(
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.LineThrough
        )

    /**
     * Banner tiles reuse headline and b3Regular through plain copies, so they track those two
     * styles.
     */
    override val bannerTileTitle: TextStyle = headline.copy()
    override val bannerTileBody: TextStyle = b3Regular.copy()

    /**
     * Hero banners build their own styles: bold titleRegular for the title and normal bodyRegular
     * for the body.
     */
    override val bannerHeroTitle: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.titleRegular
        )
    override val bannerHeroBody: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyRegular
        )

    /**
     * Medium weight at labelMedium, between the normal and bold labelMedium styles used by the
     * horizontal card subtitle and the product price.
     */
    override val atcQuantityText: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Medium,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelMedium
        )

    /**
     * Bold at title3, the same size as t3Regular but heavier.
     */
    override val brandSpotlightTitle: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.title3
        )
    /**
     * Same arguments as bannerHeroBody, Normal weight at bodyRegular.
     */
    override val brandSpotlightSubtitle: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.bodyRegular
        )
    /**
     * Bold at headlineRegular, the same arguments componentHeadline passes below.
     */
    override val brandSpotlightHeader: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineRegular
        )

    /**
     * Built by its own call instead of copying brandSpotlightHeader, so the two can be changed
     * separately although their arguments match now.
     */
    override val componentHeadline: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headlineRegular
        )

    /**
     * Bold at the headline size key, the same arguments as headline itself; the subtitle pairs it
     * with normal labelMedium.
     */
    override val horizontalCardTitle: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.headline
        )
    override val horizontalCardSubtitle: TextStyle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Normal,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.labelMedium
        )

    /**
     * Bold at tabsRegular, the only style here that reads that key; the chips style below is
     * derived from it.
     */
    override val l2NavigationTabsTitle =
        getTextStyle(
            defaultFontFamily,
            FontWeight.Bold,
            FontStyle.Normal,
            textDecoration = TextDecoration.None,
            ldFontSize = displayDimens.tabsRegular
        )

    /**
     * Keeps the tabsRegular size and family of l2NavigationTabsTitle and only lowers the weight to
     * Normal, so it must be declared after that style.
     */
    override val l3NavigationChipsTitle =
        l2NavigationTabsTitle.copy(
            fontWeight = FontWeight.Normal
        )
}
