package app.bridge

/**
 * The settings that a [TrackingBridge] is initialized with; each SDK's bridge reads its own kind.
 */
interface TrackingConfig
