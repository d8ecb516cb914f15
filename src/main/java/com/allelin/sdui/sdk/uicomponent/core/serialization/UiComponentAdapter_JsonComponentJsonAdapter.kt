/*
 * Reads and writes UiComponentAdapter.JsonComponent with Moshi's streaming JsonReader and
 * JsonWriter. The constructor resolves one adapter per property type from the supplied Moshi.
 * fromJson matches each key against the options table and hands its value to those adapters. A bit
 * mask records which keys appeared, so absent properties keep the defaults declared on
 * JsonComponent, through a reflected constructor that is looked up on first need and then cached.
 * toJson writes all ten properties in a fixed order, with instanceId under the key id.
 */
package com.allelin.sdui.sdk.uicomponent.core.serialization

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.models.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UiComponentAdapter_JsonComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UiComponentAdapter.JsonComponent>() {

    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * reads may each do the reflective lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UiComponentAdapter.JsonComponent>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson. The key id fills instanceId, not the computed JsonComponent.id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "componentId",
        "renderer",
        "contentId",
        "variantId",
        "version",
        "theme",
        "children",
        "data",
        "actions",
        "id",
    )

    /**
     * Shared by all five String properties; the last argument only labels the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "componentId",
    )

    private val nullableUiThemeAdapter: JsonAdapter<LdThemeV2.UiTheme?> = moshi.adapter(
        LdThemeV2.UiTheme::class.java,
        emptySet(),
        "theme",
    )

    private val listOfJsonComponentAdapter: JsonAdapter<List<UiComponentAdapter.JsonComponent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UiComponentAdapter.JsonComponent::class.java),
            emptySet(),
            "children",
        )

    /**
     * Key and value are both wildcard subtypes of Any, matching the star-projected Map<*, *> of
     * JsonComponent.data.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java),
        ),
        emptySet(),
        "data",
    )

    private val listOfActionAdapter: JsonAdapter<List<Action>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Action::class.java),
        emptySet(),
        "actions",
    )

    override fun fromJson(reader: JsonReader): UiComponentAdapter.JsonComponent {
        // Each local stays null until its key is read; the mask, not these nulls, decides which
        // properties take their defaults.
        var componentId: String? = null
        var renderer: String? = null
        var contentId: String? = null
        var variantId: String? = null
        var version: String? = null
        var theme: LdThemeV2.UiTheme? = null
        var children: List<UiComponentAdapter.JsonComponent>? = null
        var data: Map<*, *>? = null
        var actions: List<Action>? = null
        var id: String? = null
        // Each bit that is cleared marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their entire value, nested objects and
                    // arrays included, so they never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    componentId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, because the mask tracks whether
                    // the key was present, not whether the value is non-null. For example, if only
                    // componentId and data are present, mask0 ends at -130.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    renderer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    theme = nullableUiThemeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // children and actions are non-null lists, so a JSON null for either throws
                    // the JsonDataException from Util.unexpectedNull instead of falling back to
                    // the empty default.
                    children = listOfJsonComponentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("children", "children", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    data = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    actions = listOfActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actions", "actions", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()

        // The ten properties use bits 0 to 9; clearing all of them from -1 leaves -1024. This also
        // guarantees that children and actions were read as non-null, which is why the casts below
        // hold.
        if (mask0 == -1024) {
            // Every property was present, so the primary constructor can be called directly
            return UiComponentAdapter.JsonComponent(
                componentId = componentId,
                renderer = renderer,
                contentId = contentId,
                variantId = variantId,
                version = version,
                theme = theme,
                children = children as List<UiComponentAdapter.JsonComponent>,
                data = data,
                actions = actions as List<Action>,
                instanceId = id,
            )
        }

        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<UiComponentAdapter.JsonComponent> = this.constructorRef
            ?: UiComponentAdapter.JsonComponent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                LdThemeV2.UiTheme::class.java,
                List::class.java,
                Map::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask's set bits tell the constructor which arguments to replace with their declared
        // defaults, and the trailing null fills the marker parameter. With mask0 at -130, every
        // property except componentId and data takes its default.
        return localConstructor.newInstance(
            componentId,
            renderer,
            contentId,
            variantId,
            version,
            theme,
            children,
            data,
            actions,
            id,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UiComponentAdapter.JsonComponent?) {
        // Only non-null values are accepted; the message points to nullSafe for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether a null property reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("componentId")
        nullableStringAdapter.toJson(writer, value_.componentId)
        writer.name("renderer")
        nullableStringAdapter.toJson(writer, value_.renderer)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("theme")
        nullableUiThemeAdapter.toJson(writer, value_.theme)
        writer.name("children")
        listOfJsonComponentAdapter.toJson(writer, value_.children)
        writer.name("data")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("actions")
        listOfActionAdapter.toJson(writer, value_.actions)
        writer.name("id")
        // instanceId goes out under id, the same key fromJson reads it from, so a round trip keeps
        // it.
        nullableStringAdapter.toJson(writer, value_.instanceId)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact length of the finished text: 21 for the prefix, 32 for the class name
        // and 1 for the closing parenthesis, so the builder never grows.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("UiComponentAdapter.JsonComponent")
            append(')')
        }
    }
}
