/*
 * Reads and writes User JSON through Moshi while keeping the pcId default when the key is absent.
 * fromJson tracks presence in mask0, which starts at -1 (all bits set, every defaulted parameter
 * missing) and becomes -2 once pcId is read. When pcId is present the primary constructor is
 * called directly; otherwise Kotlin's default-argument constructor is looked up by reflection,
 * cached in constructorRef, and invoked with the mask so the default applies.
 */
package com.allelin.sdui.sdk.insiders.api.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("pcId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pcId")

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var pcId: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pcId = stringAdapter.fromJson(reader)
                    if (pcId == null) {
                        throw Util.unexpectedNull("pcId", "pcId", reader)
                    }
                    // Clear bit 0: pcId was present in the JSON
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // The cast holds because mask0 becomes -2 only after the null check on pcId has
            // passed.
            return User(pcId = pcId as String)
        }
        // pcId was absent; use the default-argument constructor so the default value applies
        val localConstructor: Constructor<User> = this.constructorRef
            ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // pcId is null here; bit 0 still set in mask0 tells the constructor to ignore it and use
        // the default.
        return localConstructor.newInstance(pcId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pcId")
        // pcId is always written, even when it equals the default.
        stringAdapter.toJson(writer, value_.pcId)


        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(User)")
        }
    }
}
