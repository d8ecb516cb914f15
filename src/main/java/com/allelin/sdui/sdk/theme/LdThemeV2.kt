/*
 * Holds one set of theme token objects for each ThemeType in file-level variables and exposes the
 * tokens to Compose through static composition locals that default to Pcx instances. getThemeType
 * turns an API name or enum name into a ThemeType, getTheme returns that type's current ThemeData,
 * and updateTheme rebuilds all four sets from a DesignTokenDataParent payload. The LdThemeV2
 * properties only read the locals, so tokens returned by getTheme reach components only once a
 * caller provides them into those locals. Call updateTheme before getTheme for the payload values
 * to show, because getTheme returns whatever was last assigned.
 */
package com.allelin.sdui.sdk.theme

import androidx.compose.runtime.Composable
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.theme.generated.pcx.PcxBorderRadiusV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxBorderWidthV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxColorV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxElevationV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxLogoV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxOpacityV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxSizingV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxSpacingV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxTypographyV2
import com.allelin.sdui.sdk.theme.generated.pcx.BaseTokensV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdElevationThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdLogoThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdOpacityThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import java.util.Locale
import androidx.compose.runtime.staticCompositionLocalOf
import com.allelin.sdui.sdk.theme.generated.DesignTokenDataParent
import com.allelin.sdui.sdk.theme.generated.jf.JfBorderRadiusV2
import com.allelin.sdui.sdk.theme.generated.jf.JfBorderWidthV2
import com.allelin.sdui.sdk.theme.generated.jf.JfColorV2
import com.allelin.sdui.sdk.theme.generated.jf.JfElevationV2
import com.allelin.sdui.sdk.theme.generated.jf.JfLogoV2
import com.allelin.sdui.sdk.theme.generated.jf.JfOpacityV2
import com.allelin.sdui.sdk.theme.generated.jf.JfSizingV2
import com.allelin.sdui.sdk.theme.generated.jf.JfSpacingV2
import com.allelin.sdui.sdk.theme.generated.jf.JfTypographyV2
import com.allelin.sdui.sdk.theme.generated.jf.TypographyTokens
import com.allelin.sdui.sdk.theme.generated.pco.PcoBorderRadiusV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoBorderWidthV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoColorV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoElevationV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoLogoV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoOpacityV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoSizingV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoSpacingV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoTypographyV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmBorderRadiusV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmBorderWidthV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmColorV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmElevationV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmLogoV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmOpacityV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmSizingV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmSpacingV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmTypographyV2

/**
 * Theme provider
 *
 * This class manages instances of theme data provided by the different
 * theming packages.
 *
 */
object LdThemeV2 {

 //------------------------------------------------------------------------------------------------
 // Types
 //------------------------------------------------------------------------------------------------
 /**
  * Enum of current theme types
  */
 enum class ThemeType(
  /**
   * The name of the theme type as it is defined in the API
   */
  val themeName: String
 ) {
  /**
   * PCX
   */
  PCX("pcx-android"),

  /**
   * PCO
   */
  PCO("pco-android"),

  /**
   * SDM
   */
  SDM("sdm-android"),

  /**
   * JF
   */
  JF("jf-android");

  /**
   * Lookups between API strings, enum values and UiTheme descriptors, reachable as
   * ThemeType.getThemeType without an instance.
   */
  companion object {

   /**
    * Returns the ThemeType based on the themeName or the enum name,
    * falling back to PCX
    *
    * @return The ThemeType
    */
   fun getThemeType(value: String?): ThemeType {
    // Matching is exact and case-sensitive against both the enum name and themeName: "PCO" and
    // "pco-android" both give PCO, while "pco", "" or null fall through to PCX.
    return when (value) {
     PCX.name,
     PCX.themeName
     -> PCX

     PCO.name,
     PCO.themeName
     -> PCO

     SDM.name,
     SDM.themeName
     -> SDM

     JF.name,
     JF.themeName
     -> JF

     else
     -> PCX
    }
   }

   /**
    * Returns the UiTheme based on the ThemeType
    *
    * @return The UiTheme
    */
   fun getThemeVersion(
    themeType: ThemeType,
    environment: String = "LOWER".lowercase(Locale.ROOT),
    version: String = "latest"
   ): UiTheme {
    // With defaults, lowercase(Locale.ROOT) turns "LOWER" into "lower" the same way whatever the
    // device locale is, so getThemeVersion(SDM) yields UiTheme("sdm-android", "lower", "latest").
    return UiTheme(themeType.themeName, environment, version)
   }
  }
 }

 /**
  * Moshi serializes this class through LdThemeV2_UiThemeJsonAdapter, which requires all three
  * properties to be present and non-null.
  */
 @JsonClass(generateAdapter = true)
 data class UiTheme(
  val name: String,
  val env: String,
  val version: String
 ) {

  //----------------------------------------------------------------------------------
  // Compute
  //----------------------------------------------------------------------------------
  /**
   * Returns the ThemeType based on the name
   *
   * @return The ThemeType
   */
  fun getType(): ThemeType {
   // Unknown names map to PCX, so a UiTheme named "custom" reports PCX rather than failing.
   return ThemeType.getThemeType(name)
  }
 }

 //------------------------------------------------------------------------------------------------
 // Local Properties
 //------------------------------------------------------------------------------------------------
 val color: LdColorThemeV2
  @Composable
  get() {
   return LocalLdColorV2.current
  }

 val spacing: LdSpacingThemeV2
  @Composable
  get() {
   return LocalLdSpacingV2.current
  }

 val sizing: LdSizingThemeV2
  @Composable
  get() {
   return LocalLdSizingV2.current
  }

 val elevation: LdElevationThemeV2
  @Composable
  get() {
   return LocalLdElevationV2.current
  }

 val borderWidth: LdBorderWidthThemeV2
  @Composable
  get() {
   return LocalLdBorderWidthV2.current
  }

 /**
  * The property is called radius but reads LocalLdBorderRadiusV2, which pairs with
  * ThemeData.borderRadius.
  */
 val radius: LdBorderRadiusThemeV2
  @Composable
  get() {
   return LocalLdBorderRadiusV2.current
  }

 val typography: LdTypographyThemeV2
  @Composable
  get() {
   return LocalLdTypographyV2.current
  }

 val opacity: LdOpacityThemeV2
  @Composable
  get() {
   return LocalLdOpacityV2.current
  }

 /**
  * Logo tokens come from values referenced without a constructor call, so they are not rebuilt
  * from any payload.
  */
 val logo: LdLogoThemeV2
  @Composable
  get() {
   return LocalLdLogoV2.current
  }

 /**
  * Theme data
  *
  * This class is data structure that represents a package
  * of theme values.
  *
  * @param color          LdColorThemeV2 instance
  * @param spacing        LdSpacingThemeV2 instance
  * @param sizing         LdSizingThemeV2 instance
  * @param elevation      LdElevationThemeV2 instance
  * @param borderWidth    LdBorderWidthThemeV2 instance
  * @param borderRadius   LdBorderRadiusThemeV2 instance
  * @param typography     LdTypographyThemeV2 instance
  * @param opacity        LdOpacityThemeV2 instance
  * @param logo           LdLogoThemeV2 instance
 */
 data class ThemeData(
  val color: LdColorThemeV2 = PcxColorV2(),
  val spacing: LdSpacingThemeV2 = PcxSpacingV2(),
  val sizing: LdSizingThemeV2 = PcxSizingV2(),
  val elevation: LdElevationThemeV2 = PcxElevationV2(),
  val borderWidth: LdBorderWidthThemeV2 = PcxBorderWidthV2(),
  val borderRadius: LdBorderRadiusThemeV2 = PcxBorderRadiusV2(),
  val typography: LdTypographyThemeV2 = PcxTypographyV2(),
  val opacity: LdOpacityThemeV2 = PcxOpacityV2(),
  val logo: LdLogoThemeV2 = PcxLogoV2
 )
}

/**
 * These variables are replaced, not mutated, by updateTheme, so a ThemeData obtained earlier keeps
 * its old tokens.
 */
private var themePcx = LdThemeV2.ThemeData()
/**
 * Built from default-constructed Pco token objects until updateTheme replaces it.
 */
private var themePco = LdThemeV2.ThemeData(
    color = PcoColorV2(),
    spacing = PcoSpacingV2(),
    sizing = PcoSizingV2(),
    elevation = PcoElevationV2(),
    borderWidth = PcoBorderWidthV2(),
    borderRadius = PcoBorderRadiusV2(),
    typography = PcoTypographyV2(),
    opacity = PcoOpacityV2(),
    logo = PcoLogoV2
)
/**
 * Built from default-constructed Sdm token objects until updateTheme replaces it.
 */
private var themeSdm = LdThemeV2.ThemeData(
    color = SdmColorV2(),
    spacing = SdmSpacingV2(),
    sizing = SdmSizingV2(),
    elevation = SdmElevationV2(),
    borderWidth = SdmBorderWidthV2(),
    borderRadius = SdmBorderRadiusV2(),
    typography = SdmTypographyV2(),
    opacity = SdmOpacityV2(),
    logo = SdmLogoV2
)
/**
 * Built from default-constructed Jf token objects until updateTheme replaces it.
 */
private var themeJf = LdThemeV2.ThemeData(
    color = JfColorV2(),
    spacing = JfSpacingV2(),
    sizing = JfSizingV2(),
    elevation = JfElevationV2(),
    borderWidth = JfBorderWidthV2(),
    borderRadius = JfBorderRadiusV2(),
    typography = JfTypographyV2(),
    opacity = JfOpacityV2(),
    logo = JfLogoV2
)

// Theme selection local
val LocalLdThemeType = staticCompositionLocalOf<LdThemeV2.ThemeType?> { null }

// Theme Tokens Local
val LocalLdColorV2 = staticCompositionLocalOf<LdColorThemeV2> { PcxColorV2() }
/**
 * Like the color local above, each token local builds a fresh Pcx instance whenever it is read
 * with no provider above. Static locals do not track readers, so providing a new value recomposes
 * the whole provided content.
 */
val LocalLdSpacingV2 = staticCompositionLocalOf<LdSpacingThemeV2> { PcxSpacingV2() }
val LocalLdSizingV2 = staticCompositionLocalOf<LdSizingThemeV2> { PcxSizingV2() }
val LocalLdElevationV2 = staticCompositionLocalOf<LdElevationThemeV2> { PcxElevationV2() }
val LocalLdBorderWidthV2 = staticCompositionLocalOf<LdBorderWidthThemeV2> { PcxBorderWidthV2() }
val LocalLdBorderRadiusV2 = staticCompositionLocalOf<LdBorderRadiusThemeV2> { PcxBorderRadiusV2() }
val LocalLdTypographyV2 = staticCompositionLocalOf<LdTypographyThemeV2> { PcxTypographyV2() }
val LocalLdOpacityV2 = staticCompositionLocalOf<LdOpacityThemeV2> { PcxOpacityV2() }
val LocalLdLogoV2 = staticCompositionLocalOf<LdLogoThemeV2> { PcxLogoV2 }


/**
 * The when lists every enum entry, so it needs no else branch, and adding a ThemeType forces a new
 * branch here.
 */
fun getTheme(theme: LdThemeV2.ThemeType): LdThemeV2.ThemeData {
    return when (theme) {
        LdThemeV2.ThemeType.PCX -> themePcx
        LdThemeV2.ThemeType.PCO -> themePco
        LdThemeV2.ThemeType.SDM -> themeSdm
        LdThemeV2.ThemeType.JF -> themeJf
    }
}

/**
 * Rebuilds all four ThemeData sets at once, each from its own section of the payload. The Pcx
 * typography data is wrapped in BaseTokensV2 and the Jf data in TypographyTokens, while Pco and
 * Sdm pass theirs directly. Logos are fixed values and stay unchanged.
 */
fun updateTheme(designTokenDataParent: DesignTokenDataParent) {
    themePcx = LdThemeV2.ThemeData(
        color = PcxColorV2(designTokenDataParent.pcxDesignTokenV2.pcxColorV2Data),
        spacing = PcxSpacingV2(designTokenDataParent.pcxDesignTokenV2.pcxSpacingV2Data),
        sizing = PcxSizingV2(designTokenDataParent.pcxDesignTokenV2.pcxSizingV2Data),
        elevation = PcxElevationV2(designTokenDataParent.pcxDesignTokenV2.pcxElevationV2Data),
        borderWidth = PcxBorderWidthV2(designTokenDataParent.pcxDesignTokenV2.pcxBorderWidthV2Data),
        borderRadius = PcxBorderRadiusV2(designTokenDataParent.pcxDesignTokenV2.pcxBorderRadiusV2Data),
        typography = PcxTypographyV2(BaseTokensV2(designTokenDataParent.pcxDesignTokenV2.pcxTypographyV2Data)),
        opacity = PcxOpacityV2(designTokenDataParent.pcxDesignTokenV2.pcxOpacityV2Data),
        logo = PcxLogoV2
    )
    // Same pattern for PCO, taking every token group from pcoDesignTokenV2.
    themePco = LdThemeV2.ThemeData(
        color = PcoColorV2(designTokenDataParent.pcoDesignTokenV2.pcoColorV2Data),
        spacing = PcoSpacingV2(designTokenDataParent.pcoDesignTokenV2.pcoSpacingV2Data),
        sizing = PcoSizingV2(designTokenDataParent.pcoDesignTokenV2.pcoSizingV2Data),
        elevation = PcoElevationV2(designTokenDataParent.pcoDesignTokenV2.pcoElevationV2Data),
        borderWidth = PcoBorderWidthV2(designTokenDataParent.pcoDesignTokenV2.pcoBorderWidthV2Data),
        borderRadius = PcoBorderRadiusV2(designTokenDataParent.pcoDesignTokenV2.pcoBorderRadiusV2Data),
        typography = PcoTypographyV2(designTokenDataParent.pcoDesignTokenV2.pcoTypographyV2Data),
        opacity = PcoOpacityV2(designTokenDataParent.pcoDesignTokenV2.pcoOpacityV2Data),
        logo = PcoLogoV2
    )
    // Same pattern for SDM, taking every token group from sdmDesignTokenV2.
    themeSdm = LdThemeV2.ThemeData(
        color = SdmColorV2(designTokenDataParent.sdmDesignTokenV2.sdmColorV2Data),
        spacing = SdmSpacingV2(designTokenDataParent.sdmDesignTokenV2.sdmSpacingV2Data),
        sizing = SdmSizingV2(designTokenDataParent.sdmDesignTokenV2.sdmSizingV2Data),
        elevation = SdmElevationV2(designTokenDataParent.sdmDesignTokenV2.sdmElevationV2Data),
        borderWidth = SdmBorderWidthV2(designTokenDataParent.sdmDesignTokenV2.sdmBorderWidthV2Data),
        borderRadius = SdmBorderRadiusV2(designTokenDataParent.sdmDesignTokenV2.sdmBorderRadiusV2Data),
        typography = SdmTypographyV2(designTokenDataParent.sdmDesignTokenV2.sdmTypographyV2Data),
        opacity = SdmOpacityV2(designTokenDataParent.sdmDesignTokenV2.sdmOpacityV2Data),
        logo = SdmLogoV2
    )
    // Same pattern for JF, taking every token group from jfDesignTokenV2.
    themeJf = LdThemeV2.ThemeData(
        color = JfColorV2(designTokenDataParent.jfDesignTokenV2.jfColorV2Data),
        spacing = JfSpacingV2(designTokenDataParent.jfDesignTokenV2.jfSpacingV2Data),
        sizing = JfSizingV2(designTokenDataParent.jfDesignTokenV2.jfSizingV2Data),
        elevation = JfElevationV2(designTokenDataParent.jfDesignTokenV2.jfElevationV2Data),
        borderWidth = JfBorderWidthV2(designTokenDataParent.jfDesignTokenV2.jfBorderWidthV2Data),
        borderRadius = JfBorderRadiusV2(designTokenDataParent.jfDesignTokenV2.jfBorderRadiusV2Data),
        typography = JfTypographyV2(TypographyTokens(designTokenDataParent.jfDesignTokenV2.jfTypographyV2Data)),
        opacity = JfOpacityV2(designTokenDataParent.jfDesignTokenV2.jfOpacityV2Data),
        logo = JfLogoV2
    )
}
