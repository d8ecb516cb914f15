/*
 * Lists the placement values that Moshi maps from JSON strings. Each constant reads and writes as
 * the lowercase string in its @Json annotation, for example "default_intense" for DEFAULT_INTENSE.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import com.squareup.moshi.Json;

public enum SelverelPlacement {
    @Json(name = "default")
    DEFAULT,
    @Json(name = "natural")
    NATURAL,
    @Json(name = "length")
    LENGTH,
    @Json(name = "volume")
    VOLUME,
    @Json(name = "doll")
    DOLL,
    @Json(name = "lower")
    LOWER,
    @Json(name = "naturalfull")
    NATURALFULL,
    @Json(name = "cateye")
    CATEYE,
    @Json(name = "cateyefull")
    CATEYEFULL,
    @Json(name = "puppy")
    PUPPY,
    @Json(name = "puppyfull")
    PUPPYFULL,
    @Json(name = "smoky")
    SMOKY,
    @Json(name = "smokyfull")
    SMOKYFULL,
    @Json(name = "winged")
    WINGED,
    @Json(name = "wingedfull")
    WINGEDFULL,
    @Json(name = "default_intense")
    DEFAULT_INTENSE,
    UNKNOWN
}
