/*
 * Converts between the wire form JsonComponent and the typed UiComponent model for Moshi. fromJson
 * matches the string identifier against a fixed set of UiComponentId values and decodes the
 * untyped data map into that id's data class. toJson flattens the typed data back into a map. Both
 * directions recurse through children. Instances come only from create, which rejects two ids that
 * share one identifier and always adds UiComponentId.NONE, the fallback for identifiers that match
 * nothing.
 */
package com.allelin.sdui.sdk.uicomponent.core.serialization

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.models.Action
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentId
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

internal class UiComponentAdapter private constructor(
    private val idSet: Set<UiComponentId>,
) {

    /**
     * A plain Moshi without this adapter, used only to move data between a Map and a concrete data
     * class.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(json: JsonComponent): UiComponent<UiComponentData> {
        val componentId = parseId(json.id)
        val dataType = componentId.dataClass

        // The raw map is written back to a JSON string so the data class adapter of the resolved
        // id can read it. With no data class, or a null read, the data becomes
        // UiComponentData.NONE.
        val dataMap = moshi.adapter(Map::class.java)
            .toJson(json.data)

        val data = dataType
            ?.let { moshi.adapter(it.java).fromJson(dataMap) }
            ?: UiComponentData.NONE

        return UiComponent(
            id = componentId,
            contentId = json.contentId,
            variantId = json.variantId,
            version = json.version,
            theme = json.theme,
            children = json.children.map(::fromJson),
            data = data,
            actions = json.actions,
            instanceId = json.instanceId,
        )
    }

    @ToJson
    fun toJson(component: UiComponent<UiComponentData>): JsonComponent {
        // Uses the runtime class of the data so that its own fields are written, then parses that
        // JSON into a plain Map for JsonComponent.data.
        val data = moshi.adapter(component.data.javaClass)
            .toJson(component.data)
            ?.let { moshi.adapter(Map::class.java).fromJson(it) }

        return JsonComponent(
            componentId = component.id.identifier,
            contentId = component.contentId,
            variantId = component.variantId,
            version = component.version,
            theme = component.theme,
            children = component.children.map(::toJson),
            data = data,
            actions = component.actions,
            instanceId = component.instanceId,
        )
    }

    private fun parseId(id: String): UiComponentId {
        // Linear search; an identifier with no registered id yields UiComponentId.NONE rather than
        // an error.
        return idSet
            .firstOrNull { it.identifier == id }
            ?: UiComponentId.NONE
    }

    @JsonClass(generateAdapter = true)
    data class JsonComponent(
        val componentId: String? =  null,
        val renderer: String? =  null,
        val contentId: String? = null,
        val variantId: String? = null,
        val version: String? = null,
        val theme: LdThemeV2.UiTheme? = null,
        val children: List<JsonComponent> = emptyList(),
        val data: Map<*, *>? = null,
        val actions: List<Action> = emptyList(),
        @Json(name = "id") val instanceId: String? = null,
    ) {
        /**
         * componentId wins over renderer. When both are null, the template produces the text null,
         * which parseId then looks up like any other identifier.
         */
        val id: String get() = "${componentId ?: renderer}"
    }

    companion object {
        fun create(vararg ids: Array<UiComponentId>): UiComponentAdapter {

            val idMap = hashSetOf<UiComponentId>()

            idMap.add(UiComponentId.NONE)

            val identifiers = hashSetOf<String>()

            for (it in ids.flatMap { it.toList() }) {
                // identifiers holds each name seen so far, so a second id with the same identifier
                // fails require with an IllegalArgumentException that names the class already
                // holding it.
                require(identifiers.add(it.identifier)) {
                    val id = idMap.firstOrNull { id -> id.identifier == it.identifier }!!.javaClass.kotlin.simpleName
                    "Cannot add id class \"${it.javaClass.kotlin.qualifiedName}\" " +
                            "(the \"${it.identifier}\" identifier is already assigned to \"${id}\")"
                }
                idMap.add(it)
            }

            return UiComponentAdapter(idMap)
        }
    }
}
