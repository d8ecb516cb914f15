/*
 * Maps each navigation source to a fixed string key exposed through value, for example OTHER to
 * "other".
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

enum class NavigationSource(private val key: String) {
    DIRECT_SPONSORED_TILE("sptd"),
    COMPLIMENTARY_SPONSORED_TILE("sptc"),
    OTHER("other");

    val value: String
        get() = key
}
