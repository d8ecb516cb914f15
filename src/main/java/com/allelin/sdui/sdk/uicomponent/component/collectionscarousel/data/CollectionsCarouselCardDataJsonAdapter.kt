/*
 * Converts a carousel card between a JSON object and CollectionsCarouselCardData, using child
 * adapters fetched from Moshi once at construction. fromJson records in a bit mask which tracked
 * keys it read. It then calls the constructor directly when all of them were present, or otherwise
 * the reflective defaults constructor cached in constructorRef. toJson writes all seven keys back
 * in options order.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class CollectionsCarouselCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionsCarouselCardData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contentId",
            "tileImage",
            "tileBgColor",
            "tileTitle",
            "tileContent",
            "accessibilityLabel",
            "deepLink",
        )

    /**
     * Shared by contentId, tileBgColor and accessibilityLabel; the trailing name is used by Moshi
     * only in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    private val nullableTileImageItemAdapter: JsonAdapter<TileImageItem?> =
        moshi.adapter(TileImageItem::class.java, emptySet(), "tileImage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tileTitle")

    private val nullableDeepLinkItemAdapter: JsonAdapter<DeepLinkItem?> =
        moshi.adapter(DeepLinkItem::class.java, emptySet(), "deepLink")

    /**
     * Filled on the first use of the defaults path; threads racing here may each do the lookup,
     * and either one stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionsCarouselCardData>? = null

    override fun fromJson(reader: JsonReader): CollectionsCarouselCardData {
        var contentId: String? = null
        var tileImage: TileImageItem? = null
        var tileBgColor: String? = null
        var tileTitle: String? = null
        var tileContent: String? = null
        var accessibilityLabel: String? = null
        var deepLink: DeepLinkItem? = null
        // All bits start set, and a tracked key clears its bit when read, so a bit still set means
        // that key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    // A JSON null also clears the bit, so an explicit null stays null rather than
                    // being replaced by a default.
                    mask = mask and 1.inv()
                }
                1 -> tileImage = nullableTileImageItemAdapter.fromJson(reader)
                2 -> {
                    tileBgColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit null here throws a data exception naming the key and the reader
                    // path; an absent key never reaches this branch and is left to the mask.
                    tileTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileTitle", "tileTitle", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    tileContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileContent", "tileContent", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> deepLink = nullableDeepLinkItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -0x3E has every bit set except 0, 2, 3, 4 and 5, so this holds only when those five keys
        // were read. The !! below cannot fail, since reading tileTitle or tileContent either
        // stored a non-null value or threw.
        if (mask == -0x3E) {
            return CollectionsCarouselCardData(
                contentId = contentId,
                tileImage = tileImage,
                tileBgColor = tileBgColor,
                tileTitle = tileTitle!!,
                tileContent = tileContent!!,
                accessibilityLabel = accessibilityLabel,
                deepLink = deepLink,
            )
        }
        // Example: every key present except accessibilityLabel leaves bit 5 set, giving mask -0x1E
        // and this path. The parameter list ends with the Int mask and DefaultConstructorMarker
        // that Kotlin's defaults constructor takes.
        val localConstructor = constructorRef
            ?: CollectionsCarouselCardData::class.java.getDeclaredConstructor(
                String::class.java,
                TileImageItem::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DeepLinkItem::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // Each set bit makes the matching parameter take its declared default instead of the value
        // passed, and null fills the marker slot.
        return localConstructor.newInstance(
            contentId,
            tileImage,
            tileBgColor,
            tileTitle,
            tileContent,
            accessibilityLabel,
            deepLink,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionsCarouselCardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values are still handed to the child adapters; the writer's serializeNulls setting
        // decides whether such a name is emitted.
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("tileImage")
        nullableTileImageItemAdapter.toJson(writer, value.tileImage)
        writer.name("tileBgColor")
        nullableStringAdapter.toJson(writer, value.tileBgColor)
        writer.name("tileTitle")
        stringAdapter.toJson(writer, value.tileTitle)
        writer.name("tileContent")
        stringAdapter.toJson(writer, value.tileContent)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value.accessibilityLabel)
        writer.name("deepLink")
        nullableDeepLinkItemAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    /**
     * 49 is the exact result length: a 21-character prefix, the 27-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CollectionsCarouselCardData").append(')')
    }
}
