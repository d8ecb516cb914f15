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

  companion object {

   /**
    * Returns the ThemeType based on the themeName or the enum name,
    * falling back to PCX
    *
    * @return The ThemeType
    */
   fun getThemeType(value: String?): ThemeType {
    // Matching is exact and case-sensitive: "PCO" and "pco-android" both give PCO, but "pco" or
    // "PCO-ANDROID" do not. Null, empty and unknown values all fall back to PCX.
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
    // The theme's API name is stored, not the enum name. For example, SDM with the defaults gives
    // UiTheme("sdm-android", "lower", "latest").
    return UiTheme(themeType.themeName, environment, version)
   }
  }
 }

 /**
  * Moshi finds the JSON adapter for this class by the name LdThemeV2_UiThemeJsonAdapter. Renaming
  * this class or its fields means that adapter must be changed to match.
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
   // This never fails: an unknown name gives PCX, so an unknown name and a real PCX theme look the
   // same here.
   return ThemeType.getThemeType(name)
  }
 }

 //------------------------------------------------------------------------------------------------
 // Local Properties
 //------------------------------------------------------------------------------------------------
 val color: LdColorThemeV2
  @Composable
  get() {
   // This reads a CompositionLocal, so it only works during composition. It returns the value from
   // the nearest provider above the caller.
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
