/*
 * Holds an ad-serving id, timestamp and enabled and success flags, all nullable.
 */
package app.beauty

data class RmpData(
    val adServingId: String?,
    val adServingTimestamp: String?,
    val enabled: Boolean?,
    val success: Boolean?
)
