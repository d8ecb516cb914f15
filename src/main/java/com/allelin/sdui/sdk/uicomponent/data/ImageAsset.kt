/*
 * Holds an image's base URL, its alt text and URL variants for different sizes, and picks one URL
 * for a given screen width.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.theme.util.ScreenSize

@JsonClass(generateAdapter = true)
data class ImageAsset(
    val url: String? = null,
    val altText: String? = null,
    val smallUrl: String? = null,
    val mediumUrl: String? = null,
    val largeUrl: String? = null,
    val smallRetinaUrl: String? = null,
    val mediumRetinaUrl: String? = null,
    val largeRetinaUrl: String? = null
) {

    /**
     * A width at or above the SCREEN_SIZE_720 threshold picks largeRetinaUrl, one at or above the
     * SCREEN_SIZE_600 threshold picks mediumRetinaUrl, and any smaller width picks smallRetinaUrl.
     * A null or empty choice falls back to url, which may itself be null.
     */
    fun getUrlBasedOnScreenSize(screenWidthDp: Int): String? {
        return when {
            screenWidthDp >= ScreenSize.SCREEN_SIZE_720.size -> {
                if (largeRetinaUrl.isNullOrEmpty()) {
                    url
                } else
                    largeRetinaUrl
            }
            screenWidthDp >= ScreenSize.SCREEN_SIZE_600.size -> {
                if (mediumRetinaUrl.isNullOrEmpty()) {
                    url
                } else
                    mediumRetinaUrl
            }
            else -> {
                if (smallRetinaUrl.isNullOrEmpty()) {
                    url
                } else
                    smallRetinaUrl
            }
        }
    }
}
