/*
 * Sealed base for the PLP analytics variants, each exposing string key-value data.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcelable

sealed class PLPAnalyticsData(open val data: Map<String, String>) : Parcelable
