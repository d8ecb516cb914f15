package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The base faces and sizes that PcxTypographyV2 builds every style from, read from the brand's
 * token data (the bundled defaults, or the tokens downloaded by ThemeTokenService). A face takes a
 * size and gives the style; each size is the font size of the token entry named beside it. The
 * companion holds the bundled set, so `BaseTokensV2` alone names the defaults.
 */
open class BaseTokensV2(data: PcxTypographyV2Data = PcxTypographyV2Data()) {
    private val regular = data.body1RegularRegular
    private val bold = data.body1BoldRegular

    fun fontRegularRegular(size: TextUnit): TextStyle = face(regular, size)
    fun fontRegularBold(size: TextUnit): TextStyle = face(bold, size)
    fun fontRegularUnderline(size: TextUnit): TextStyle =
        face(regular, size).copy(textDecoration = TextDecoration.Underline)
    fun fontRegularStrikethrough(size: TextUnit): TextStyle =
        face(regular, size).copy(textDecoration = TextDecoration.LineThrough)
    fun fontRegularItalic(size: TextUnit): TextStyle = face(regular, size).copy(fontStyle = FontStyle.Italic)

    val fontRegularSize: TextUnit = data.body1RegularRegular.fontSize.sp
    val fontSmallSize: TextUnit = data.body2RegularRegular.fontSize.sp
    val fontXSmallSize: TextUnit = data.body3RegularRegular.fontSize.sp
    val fontXXSmallSize: TextUnit = data.body5RegularRegular.fontSize.sp
    val fontXXXSmallSize: TextUnit = data.body6RegularRegular.fontSize.sp
    val fontLargeTitleSize: TextUnit = data.largeTitleRegular.fontSize.sp
    val fontTitle1Size: TextUnit = data.title1Regular.fontSize.sp
    val fontTitle2Size: TextUnit = data.title2Regular.fontSize.sp
    val fontTitle3Size: TextUnit = data.title3Regular.fontSize.sp
    val fontHeadlineSize: TextUnit = data.headlineRegular.fontSize.sp
    val fontTitlePageSize: TextUnit = data.markdownHeading1.fontSize.sp
    val fontPageTitleSize: TextUnit = data.appBarPageTitle.fontSize.sp
    val fontSearchPlaceholderSize: TextUnit = data.appBarSearchPlaceholder.fontSize.sp
    val fontBannerTitleSize: TextUnit = data.bannerTitleLarge.fontSize.sp
    val fontLinkSmallSize: TextUnit = data.linkLink01.fontSize.sp
    val fontLinkBaseSize: TextUnit = data.linkLink02.fontSize.sp
    val fontLinkLargeSize: TextUnit = data.linkLink03.fontSize.sp
    val fontProductNameSize: TextUnit = data.productTileTitleText.fontSize.sp
    val fontProductPriceSize: TextUnit = data.productTilePriceText.fontSize.sp
    val fontPriceXSmallSize: TextUnit = data.priceTextXSmall.fontSize.sp

    companion object : BaseTokensV2()
}

private fun face(token: PcxTextStyleData, size: TextUnit): TextStyle = TextStyle(
    fontFamily = getFontFamily(token.fontFamily),
    fontWeight = getFontWeight(token.fontWeight),
    fontStyle = getFontStyle(token.fontWeight),
    fontSize = size,
    textDecoration = getTextDecoration(token.textDecoration)
)
