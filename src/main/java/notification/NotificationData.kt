package notification

/** What a push message shows: its texts, an optional image and the message's priority. */
data class NotificationData(
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val priority: Int,
)
