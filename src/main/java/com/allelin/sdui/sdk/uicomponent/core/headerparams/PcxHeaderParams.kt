/*
 * Holds two fixed key-and-value string pairs as compile-time constants, each name beside its
 * value.
 */
package com.allelin.sdui.sdk.uicomponent.core.headerparams

object PcxHeaderParams {
    const val PCX_BFF_KEY_NAME = "BFF"
    const val PCX_BFF_KEY_VALUE = "Browse"

    const val ORIGIN_SESSION_HEADER = "Origin_Session_Header"
    const val ORIGIN_SESSION_HEADER_VALUE = "B"
}
