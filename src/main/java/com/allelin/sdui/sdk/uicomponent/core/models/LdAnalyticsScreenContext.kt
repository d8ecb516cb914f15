/*
 * Carries screen, section and module names plus an optional Int-and-Size pair.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import android.util.Size

data class LdAnalyticsScreenContext(
    val screenName: String,
    val section: String,
    val module: String,
    val analyticsArea: Pair<Int, Size>? = null
)
