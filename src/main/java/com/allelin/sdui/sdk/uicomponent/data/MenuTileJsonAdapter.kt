/*
 * Converts MenuTile objects to and from JSON objects with the keys contentId, image and
 * callToAction, passing each value to an adapter obtained from the Moshi instance. Reading clears
 * one bit of a mask for each key found. The mask then decides whether MenuTile is built through
 * its primary constructor or through the Kotlin defaults constructor, which is fetched by
 * reflection and cached. Writing emits the three keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuTileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuTile>() {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 for contentId, 1 for
     * image and 2 for callToAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "image", "callToAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val imageAltAdapter: JsonAdapter<ImageAlt> = moshi.adapter(ImageAlt::class.java, emptySet(), "image")

    private val callToActionAdapter: JsonAdapter<CallToAction> = moshi.adapter(CallToAction::class.java, emptySet(),
        "callToAction")

    @Volatile
    private var constructorRef: Constructor<MenuTile>? = null

    override fun fromJson(reader: JsonReader): MenuTile {
        // Starts with every bit set, and each key read clears its bit, so any bit still set later
        // tells the defaults constructor to use that parameter's default.
        var mask0: Int = -1
        var contentId: String? = null
        var image: ImageAlt? = null
        var callToAction: CallToAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // An explicit JSON null for image fails here, while a missing image key only
                    // leaves its mask bit set.
                    image = imageAltAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    callToAction = callToActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callToAction",
                        "callToAction", reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys were read. With only
        // contentId and image present the mask is -4, so callToAction's bit is still set and the
        // else branch runs.
        return if (mask0 == -8) {
            MenuTile(
                contentId = contentId,
                image = image as ImageAlt,
                callToAction = callToAction as CallToAction
            )
        } else {
            val constructorRef = this.constructorRef ?:
            MenuTile::class.java.getDeclaredConstructor(
                String::class.java,
                ImageAlt::class.java, CallToAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(contentId, image, callToAction, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MenuTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("image")
        imageAltAdapter.toJson(writer, value.image)
        writer.name("callToAction")
        callToActionAdapter.toJson(writer, value.callToAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuTile").append(')')
    }
}
