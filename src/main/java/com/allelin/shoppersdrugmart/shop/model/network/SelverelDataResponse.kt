/*
 * Decodes a JSON response of color, sparkle and effect values and converts it into one of several
 * app-side models, chosen by its category. Moshi's generated adapter fills the constructor, maps
 * the snake_case color and sparkle keys through @Json names, and leaves any absent key as null.
 * toAppModel switches on category and passes a per-category subset of the fields, in a fixed
 * positional order, to the matching constructor. Every branch returns a value typed as r. A
 * response with no recognised category converts to null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import f.a.a.a.c.a.a0
import f.a.a.a.c.a.b0
import f.a.a.a.c.a.c0
import f.a.a.a.c.a.r
import f.a.a.a.c.a.t
import f.a.a.a.c.a.u
import f.a.a.a.c.a.v
import f.a.a.a.c.a.w
import f.a.a.a.c.a.x
import f.a.a.a.c.a.y
import f.a.a.a.c.a.z
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelverelDataResponse(
    val brand: String?,
    val category: SelverelCategory?,
    @Json(name = "color_a") val colorA: Double?,
    @Json(name = "color_r") val colorR: Int?,
    @Json(name = "color_g") val colorG: Int?,
    @Json(name = "color_b") val colorB: Int?,
    val gamma: Double?,
    val wetness: Double?,
    @Json(name = "sparkle_a") val sparkleA: Double?,
    @Json(name = "sparkle_r") val sparkleR: Int?,
    @Json(name = "sparkle_g") val sparkleG: Int?,
    @Json(name = "sparkle_b") val sparkleB: Int?,
    val lipPlumping: Double?,
    val skinGlow: Double?,
    val skinClearing: Double?,
    val contrastBoost: Double?,
    val placement: SelverelPlacement?,
    val glossDetail: Double?
) {
    /**
     * Returns null instead of throwing when the category is missing, so callers must handle a null
     * result. Null field values are passed through as they are, so the built model may hold nulls.
     */
    fun toAppModel(): r? {
        // A null category falls to the else branch, as does any category value not listed here,
        // and both give null.
        return when (category) {
            // Lip color is the only branch that takes lipPlumping, glossDetail and wetness, after
            // the nine shared color, gamma and sparkle values.
            SelverelCategory.LIPCOLOR -> a0(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB,
                lipPlumping,
                glossDetail,
                wetness
            )
            // Passes just the nine shared values. The eyeshadow, blush, brow, highlight and
            // contour branches pass the same list.
            SelverelCategory.LIPLINER -> b0(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            // Eyeliner and mascara are the only two branches that add placement as a tenth
            // argument.
            SelverelCategory.EYELINER -> w(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB,
                placement
            )
            // Arguments are positional, so their order must match the constructor's parameters.
            SelverelCategory.EYESHADOW -> x(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            // Written fully qualified because s is not among the imports.
            SelverelCategory.BLUSH -> f.a.a.a.c.a.s(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            SelverelCategory.BROW -> t(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            // Foundation adds skinGlow, skinClearing and contrastBoost, in that order, for twelve
            // arguments.
            SelverelCategory.FOUNDATION -> y(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB,
                skinGlow,
                skinClearing,
                contrastBoost
            )
            // Mirrors eyeliner: the nine shared values plus placement.
            SelverelCategory.MASCARA -> c0(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB,
                placement
            )
            // Highlight and contour pass identical values, so only the chosen constructor tells
            // them apart.
            SelverelCategory.HIGHLIGHT -> z(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            SelverelCategory.CONTOUR -> v(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB
            )
            // Concealer shares skinClearing with foundation but takes none of its other skin
            // effects, for ten arguments.
            SelverelCategory.CONCEALER -> u(
                colorA,
                colorR,
                colorG,
                colorB,
                gamma,
                sparkleA,
                sparkleR,
                sparkleG,
                sparkleB,
                skinClearing
            )
            else -> null
        }
    }
}
