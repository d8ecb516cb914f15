/*
 * Reads and writes the beauty configuration object as JSON: thirteen boolean flags and one
 * integer, waitingRoomPolicy. fromJson matches each key against a fixed name table and stores its
 * value in a local. It also clears that key's bit in an integer mask, skips unknown keys and
 * throws on an explicit null for a known key. When every key was seen it calls the plain
 * constructor. Otherwise it passes the mask to a default-arguments constructor that it finds by
 * reflection and caches in a volatile field. toJson writes all fourteen keys for any non-null
 * value.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Unmarshal the beauty config json into a [ConfigBeautyResponse].
 */
@Suppress("unused")
class ConfigBeautyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigBeautyResponse>() {

    /**
     * Cached default-arguments constructor, null until fromJson first meets an object with a
     * missing key. It is volatile so a value stored by one thread is seen by others, and a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigBeautyResponse>? = null

    /**
     * Position i in this table is the index selectName returns, the when branch that handles it,
     * and bit i of the mask. Bit i must also match the i-th constructor parameter, so this order
     * has to follow the class's parameter order.
     */
    private val options = JsonReader.Options.of(
        "frontShop",
        "disableCheckoutCvv",
        "enableRatingsAndReviews",
        "enableInStoreInventory",
        "enableQuickShop",
        "enableDataScienceAPIForProductRecommendations",
        "enableGiftCards",
        "waitingRoomPolicy",
        "isFingerPrintEnabled",
        "displayRecyclingFee",
        "is3DSEnabled",
        "isPCPayEnabled",
        "displaySduiFeatureCard",
        "displayBopis"
    )

    /**
     * One Boolean adapter is reused for all thirteen flag keys, even though it is requested under
     * the frontShop name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "frontShop")
    /**
     * Used only for waitingRoomPolicy, the one integer key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "waitingRoomPolicy")

    /**
     * The reader must be positioned at an object, or beginObject throws. Keys may arrive in any
     * order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ConfigBeautyResponse {
        // Placeholders only: for a key that never appears, this value is still passed, but its set
        // mask bit makes the class's own default apply instead.
        var frontShop = false
        var disableCheckoutCvv = false
        var enableRatingsAndReviews = false
        var enableInStoreInventory = false
        var enableQuickShop = false
        var enableDataScienceAPIForProductRecommendations = false
        var enableGiftCards = false
        var waitingRoomPolicy = 0
        var isFingerPrintEnabled = false
        var displayRecyclingFee = false
        var is3DSEnabled = false
        var isPCPayEnabled = false
        var displaySduiFeatureCard = false
        var displayBopis = false

        // All bits set means every parameter starts as use-default, and bit i is cleared once key
        // i is read. Example: if only waitingRoomPolicy (bit 7) is absent, the mask ends as -16384
        // + 128 = -16256, which fails the full-match test below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a known key throws a JsonDataException naming the key and
                    // the reader path, instead of keeping the placeholder.
                    frontShop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontShop", "frontShop", reader)
                    // Clears bit 0: the 64-bit complement truncated to Int is -2, the same value
                    // the 32-bit forms below give for their bits.
                    mask = mask and (1uL.inv()).toInt()
                }

                1 -> {
                    disableCheckoutCvv = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableCheckoutCvv", "disableCheckoutCvv", reader)
                    mask = mask and (2u.inv()).toInt()
                }

                2 -> {
                    enableRatingsAndReviews = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableRatingsAndReviews", "enableRatingsAndReviews", reader)
                    mask = mask and (4u.inv()).toInt()
                }

                3 -> {
                    enableInStoreInventory = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableInStoreInventory", "enableInStoreInventory", reader)
                    mask = mask and (8u.inv()).toInt()
                }

                4 -> {
                    enableQuickShop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableQuickShop", "enableQuickShop", reader)
                    mask = mask and (16u.inv()).toInt()
                }

                5 -> {
                    enableDataScienceAPIForProductRecommendations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableDataScienceAPIForProductRecommendations", "enableDataScienceAPIForProductRecommendations", reader)
                    mask = mask and (32u.inv()).toInt()
                }

                6 -> {
                    enableGiftCards = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableGiftCards", "enableGiftCards", reader)
                    mask = mask and (64u.inv()).toInt()
                }

                7 -> {
                    // Bit 7 (128) belongs to the eighth parameter, which matches the Int entry at
                    // that position in the reflective lookup.
                    waitingRoomPolicy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingRoomPolicy", "waitingRoomPolicy", reader)
                    mask = mask and (128u.inv()).toInt()
                }

                8 -> {
                    isFingerPrintEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFingerPrintEnabled", "isFingerPrintEnabled", reader)
                    mask = mask and (256u.inv()).toInt()
                }

                9 -> {
                    displayRecyclingFee = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayRecyclingFee", "displayRecyclingFee", reader)
                    mask = mask and (512u.inv()).toInt()
                }

                10 -> {
                    is3DSEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is3DSEnabled", "is3DSEnabled", reader)
                    mask = mask and (1024u.inv()).toInt()
                }

                11 -> {
                    isPCPayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPCPayEnabled", "isPCPayEnabled", reader)
                    mask = mask and (2048u.inv()).toInt()
                }

                12 -> {
                    displaySduiFeatureCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displaySduiFeatureCard", "displaySduiFeatureCard", reader)
                    mask = mask and (4096u.inv()).toInt()
                }

                13 -> {
                    displayBopis = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayBopis", "displayBopis", reader)
                    mask = mask and (8192u.inv()).toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for a caller
        // that keeps reading.
        reader.endObject()
        // All 14 fields present: every one of the low 14 mask bits was cleared
        return if (mask == -16384) {
            ConfigBeautyResponse(
                frontShop,
                disableCheckoutCvv,
                enableRatingsAndReviews,
                enableInStoreInventory,
                enableQuickShop,
                enableDataScienceAPIForProductRecommendations,
                enableGiftCards,
                waitingRoomPolicy,
                isFingerPrintEnabled,
                displayRecyclingFee,
                is3DSEnabled,
                isPCPayEnabled,
                displaySduiFeatureCard,
                displayBopis
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic default-arguments constructor
            val constructor = constructorRef ?: ConfigBeautyResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes the fourteen values, then the mask, where a set bit tells the constructor to
            // use that parameter's default, then null for the marker parameter.
            constructor.newInstance(
                frontShop,
                disableCheckoutCvv,
                enableRatingsAndReviews,
                enableInStoreInventory,
                enableQuickShop,
                enableDataScienceAPIForProductRecommendations,
                enableGiftCards,
                waitingRoomPolicy,
                isFingerPrintEnabled,
                displayRecyclingFee,
                is3DSEnabled,
                isPCPayEnabled,
                displaySduiFeatureCard,
                displayBopis,
                mask,
                null
            )
        }
    }

    /**
     * Writing a null value throws; callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConfigBeautyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the name table's order and every key is always present, so output
        // read back by fromJson always takes the plain-constructor path.
        writer.beginObject()
        writer.name("frontShop")
        booleanAdapter.toJson(writer, value_.frontShop)

        writer.name("disableCheckoutCvv")
        booleanAdapter.toJson(writer, value_.disableCheckoutCvv)

        writer.name("enableRatingsAndReviews")
        booleanAdapter.toJson(writer, value_.enableRatingsAndReviews)

        writer.name("enableInStoreInventory")
        booleanAdapter.toJson(writer, value_.enableInStoreInventory)

        writer.name("enableQuickShop")
        booleanAdapter.toJson(writer, value_.enableQuickShop)

        writer.name("enableDataScienceAPIForProductRecommendations")
        booleanAdapter.toJson(writer, value_.enableDataScienceAPIForProductRecommendations)

        writer.name("enableGiftCards")
        booleanAdapter.toJson(writer, value_.enableGiftCards)

        writer.name("waitingRoomPolicy")
        intAdapter.toJson(writer, value_.waitingRoomPolicy)

        writer.name("isFingerPrintEnabled")
        booleanAdapter.toJson(writer, value_.isFingerPrintEnabled)

        writer.name("displayRecyclingFee")
        booleanAdapter.toJson(writer, value_.displayRecyclingFee)

        writer.name("is3DSEnabled")
        booleanAdapter.toJson(writer, value_.is3DSEnabled)

        writer.name("isPCPayEnabled")
        booleanAdapter.toJson(writer, value_.isPCPayEnabled)

        writer.name("displaySduiFeatureCard")
        booleanAdapter.toJson(writer, value_.displaySduiFeatureCard)

        writer.name("displayBopis")
        booleanAdapter.toJson(writer, value_.displayBopis)

        writer.endObject()
    }

    /**
     * Fixed label identifying which class this adapter handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfigBeautyResponse)"
    }
}
