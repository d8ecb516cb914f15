/*
 * Collects log attributes as strings: the constructor stores the event name and ids, and
 * addAttribute adds more.
 */
package com.allelin.sdui.sdk.logger

class HeliosLogEvent(
    eventName: String,
    componentId: String,
    contentId: String,
    componentInstanceId: String,
    variantId: String? = null
) {
    private val logMap = HashMap<String, String>()
    /**
     * Read-only view of logMap that reflects later additions.
     */
    val eventMap: Map<String, String> = logMap

    init {
        logMap[EventName] = eventName
        logMap[ComponentId] = componentId
        logMap[ContentId] = contentId
        logMap[ComponentInstanceId] = componentInstanceId
        variantId?.let {
            logMap[VariantId] = it
        }
    }

    /**
     * Returns this so calls can be chained; an existing key is overwritten.
     */
    fun addAttribute(key: String, value: String): HeliosLogEvent {
        logMap[key] = value
        return this
    }
}
