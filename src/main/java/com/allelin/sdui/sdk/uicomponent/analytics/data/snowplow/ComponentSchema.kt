package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

/**
 * Component schema for Snowplow tracking.
 */
public data class ComponentSchema public constructor(

    /**
     * Component id
     */
    public val id: String? = null,

    /**
     * Component type
     */
    public val type: String? = null,

    /**
     * Component name
     */
    public val name: String? = null,

    /**
     * Number of children
     */
    public val numberOfChildren: Int? = null,

    /**
     * Component Position
     */
    public val position: Int? = null,

    /**
     * Component placement
     */
    public val placement: String? = null,

    /**
     * Component engine
     */
    public val engine: String? = null,

    /**
     * Component click element
     */
    public val clickElement: String? = null,

    /**
     * Component click action
     */
    public val clickAction: String? = null,

    /**
     * Parent id
     */
    public val parentId: String? = null,

    /**
     * Component hierarchy
     */
    public val hierarchy: List<Any>? = null

) {
    /**
     * Convert to map for Snowplow tracking.
     */
    internal fun toSnowplowMap(): HashMap<String, Any?> {
        // id, type and name are always present, mapped to null when unset, so the tracker always
        // receives these three keys.
        val result = hashMapOf<String, Any?>(
            KeyComponentId to id,
            KeyComponentType to type,
            KeyComponentName to name,
        ).apply {
            // The remaining fields are added only when non-null, so an absent key means unset.
            // Each call builds a new map.
            numberOfChildren?.let { put(KeyComponentChildren, it) }
            position?.let { put(KeyComponentPosition, it) }
            placement?.let { put(KeyComponentPlacement, it) }
            engine?.let { put(KeyComponentEngine, it) }
            clickElement?.let { put(KeyComponentClickElement, it) }
            clickAction?.let { put(KeyComponentClickAction, it) }
            parentId?.let { put(KeyParentId, it) }
            hierarchy?.let { put(KeyHierarchy, it) }
        }

        return result
    }
}
