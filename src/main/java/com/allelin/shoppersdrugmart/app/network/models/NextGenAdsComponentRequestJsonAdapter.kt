/*
 * Reads and writes NextGenAdsComponentRequest, a JSON object of seven optional keys whose
 * properties all have default values. While reading, fromJson clears one bit of an int mask for
 * each key it meets. If all seven keys were seen, it calls the normal constructor. Otherwise it
 * passes the mask to a constructor that fills the unseen properties with their declared defaults;
 * that constructor is looked up once by reflection and then cached. toJson writes all seven keys
 * in declaration order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextGenAdsComponentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NextGenAdsComponentRequest>() {

    @Volatile
    private var constructorRef: Constructor<NextGenAdsComponentRequest>? = null

    /**
     * The position of each name is the index that selectName returns, and each index is tied to
     * one mask bit: index 0 to 0x1, up to index 6 to 0x40.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("banner", "term", "mediaDisplayInfo", "userData", "meta", "options", "fulfillmentInfo"))
    /**
     * Shared by banner and term.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "banner")

    private val nullableListOfMediaDisplayInfoAdapter: JsonAdapter<List<MediaDisplayInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, *arrayOf(MediaDisplayInfo::class.java)),
            emptySet(),
            "mediaDisplayInfo"
        )

    private val nullableUserDataAdapter: JsonAdapter<UserData?> = moshi.adapter(UserData::class.java, emptySet(), "userData")
    /**
     * Shared by meta and options, which are both lists of CustomKeyValuePairs.
     */
    private val nullableListOfCustomKeyValuePairsAdapter: JsonAdapter<List<CustomKeyValuePairs>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, *arrayOf(CustomKeyValuePairs::class.java)),
            emptySet(),
            "meta"
        )

    private val nullableFulfillmentInfoAdapter: JsonAdapter<FulfillmentInfo?> =
        moshi.adapter(FulfillmentInfo::class.java, emptySet(), "fulfillmentInfo")

    override fun fromJson(reader: JsonReader): NextGenAdsComponentRequest {
        reader.beginObject()
        // One bit per property, cleared once that property has been read
        var mask = -1
        var banner: String? = null
        var term: String? = null
        var mediaDisplayInfo: List<MediaDisplayInfo>? = null
        var userData: UserData? = null
        var meta: List<CustomKeyValuePairs>? = null
        var options: List<CustomKeyValuePairs>? = null
        var fulfillmentInfo: FulfillmentInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so the explicit null is
                    // kept rather than replaced by the default.
                    banner = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    term = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    mediaDisplayInfo = nullableListOfMediaDisplayInfoAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    userData = nullableUserDataAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    meta = nullableListOfCustomKeyValuePairsAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    options = nullableListOfCustomKeyValuePairsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    fulfillmentInfo = nullableFulfillmentInfoAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, with all bits set. Clearing the seven low bits 0x1 through 0x40
        // gives -1 and 0x7F.inv(), which equals -128, so this branch runs only when every key was
        // present.
        if (mask == -128) {
            return NextGenAdsComponentRequest(
                banner, term, mediaDisplayInfo, userData, meta, options, fulfillmentInfo
            )
        }
        // Properties that were absent take their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<NextGenAdsComponentRequest> = this.constructorRef
            ?: NextGenAdsComponentRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java, UserData::class.java,
                List::class.java, List::class.java, FulfillmentInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in mask tells the constructor to use that parameter's default. For
        // example, if only term was read, the mask is -3, so banner and the five later properties
        // take defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(
            banner, term, mediaDisplayInfo, userData, meta, options, fulfillmentInfo, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextGenAdsComponentRequest?) {
        // A null value cannot be written; wrap the adapter with nullSafe() to emit a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether null members appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("banner")
        nullableStringAdapter.toJson(writer, value_.banner)
        writer.name("term")
        nullableStringAdapter.toJson(writer, value_.term)
        writer.name("mediaDisplayInfo")
        nullableListOfMediaDisplayInfoAdapter.toJson(writer, value_.mediaDisplayInfo)
        writer.name("userData")
        nullableUserDataAdapter.toJson(writer, value_.userData)
        writer.name("meta")
        nullableListOfCustomKeyValuePairsAdapter.toJson(writer, value_.meta)
        writer.name("options")
        nullableListOfCustomKeyValuePairsAdapter.toJson(writer, value_.options)
        writer.name("fulfillmentInfo")
        nullableFulfillmentInfoAdapter.toJson(writer, value_.fulfillmentInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 48 is the exact length of the label.
        val stringBuilder: StringBuilder = StringBuilder(48)
        stringBuilder.append("GeneratedJsonAdapter(NextGenAdsComponentRequest)")
        val sb: String = stringBuilder.toString()
        return sb
    }
}
