package app.bridge

/**
 * The settings that a [TrackingBridge] is initialized with: where the tracker hands the data that
 * it holds for a visitor, with the visitor's code.
 */
fun interface TrackingConfig {
    fun onVisitorData(data: Map<*, *>, visitorCode: String)
}
