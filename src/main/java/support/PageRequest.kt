package support

/** Five values taken together, in order, so that one stream step can hand them on and read them back. */
data class PageRequest<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
