/*
 * Holds an optional image URL and alt text as display state.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class ImageAltUiState(val url: String?, val altText: String?)
