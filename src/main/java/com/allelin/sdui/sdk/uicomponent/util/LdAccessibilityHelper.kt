package com.allelin.sdui.sdk.uicomponent.util

private const val FRENCH = "fr"

/**
 * FRENCH_ABREV pairs with the FRENCH language code, ENGLISH_ABREV with English.
 */
private const val FRENCH_ABREV = "chac"

private const val ENGLISH_ABREV = "ea"
