/*
 * Immutable record of a user's session state (ids, session and event counters, storage mechanism
 * and first event details) mapped to JSON keys of the same names; only previousSessionId may be
 * null.
 */
package com.allelin.analytics.api.snowplow.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnowplowLanmetixData(
    @Json(name = "userId") val userId: String,
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "sessionIndex") val sessionIndex: Int,
    @Json(name = "eventIndex") val eventIndex: Int,
    @Json(name = "previousSessionId") val previousSessionId: String?,
    @Json(name = "storageMechanism") val storageMechanism: String,
    @Json(name = "firstEventId") val firstEventId: String,
    @Json(name = "firstEventTimestamp") val firstEventTimestamp: String,
)
