/*
 * Lists the category values that Moshi maps from JSON strings, each constant bound to the
 * lowercase name in its @Json annotation.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import com.squareup.moshi.Json;

public enum SelverelCategory {
    @Json(name = "lipcolor")
    LIPCOLOR,
    @Json(name = "lipliner")
    LIPLINER,
    @Json(name = "eyeliner")
    EYELINER,
    @Json(name = "eyeshadow")
    EYESHADOW,
    @Json(name = "blush")
    BLUSH,
    @Json(name = "brow")
    BROW,
    @Json(name = "foundation")
    FOUNDATION,
    @Json(name = "mascara")
    MASCARA,
    @Json(name = "highlight")
    HIGHLIGHT,
    @Json(name = "contour")
    CONTOUR,
    @Json(name = "concealer")
    CONCEALER,
    UNKNOWN
}
