/*
 * Reads and writes UserData as a JSON object and skips unknown keys. None of the three keys is
 * required: an absent or null value leaves that field null, and there is no missingProperty or
 * unexpectedNull check. A mask records whether androidIdfa, the only defaulted parameter, was
 * present. If it was, the regular constructor is used; if not, the cached synthetic
 * default-argument constructor applies its default.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "androidIdfa",
            "pcId")
    /**
     * One nullable adapter serves all three fields, since each one is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionId")
    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    override fun fromJson(reader: JsonReader): UserData? {
        var sessionId: String? = null
        var androidIdfa: String? = null
        var pcId: String? = null
        // When androidIdfa is read, the mask becomes -1 with bit 1 cleared, which is -3. If it is
        // never read, the mask stays -1 and bit 1 stays set, so the default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // sessionId and pcId take no mask bit because they have no default; when absent,
                // they are passed as null.
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    androidIdfa = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> pcId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask == -3) {
            UserData(
                    sessionId = sessionId,
                    androidIdfa = androidIdfa,
                    pcId = pcId
            )
        } else {
            // The reflective lookup runs on the first parse that lacks androidIdfa and is then
            // reused. Concurrent first calls may each do the lookup.
            val localConstructor: Constructor<UserData> = constructorRef ?:
            UserData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The arguments follow the synthetic signature: the three values, the mask, then null
            // for the marker.
            localConstructor.newInstance(
                    sessionId,
                    androidIdfa,
                    pcId,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("androidIdfa")
        nullableStringAdapter.toJson(writer, value_.androidIdfa)
        writer.name("pcId")
        nullableStringAdapter.toJson(writer, value_.pcId)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(UserData)") }
}
