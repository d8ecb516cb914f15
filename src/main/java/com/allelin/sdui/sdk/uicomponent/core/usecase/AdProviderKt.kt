/*
 * Declares file-private constants: a debounce length and an ad type string.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

private const val LAZY_LOAD_DEBOUNCE: Long = 300

private const val FLEXI_AD_TYPE = "IAB_FLEXI"
