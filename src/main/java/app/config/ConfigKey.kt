package app.config

/** Keys of the saved values that the order calls send along. */
object ConfigKey {
    /** The device-profiling session id, sent with an order as its fingerprint. */
    const val SESSION_ID = "tmxSessionId"
}
