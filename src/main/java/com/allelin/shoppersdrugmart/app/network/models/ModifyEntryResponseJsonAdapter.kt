/*
 * Reads and writes ModifyEntryResponse as a JSON object in which pwpThresholdMet, quantity,
 * quantityAdded and statusCode are required and entry may be absent or null. fromJson collects
 * values into nullable locals while it scans the keys. After the object closes, it checks that
 * each required value was seen, so a missing key and an explicit null fail with different
 * exceptions. toJson writes all five keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModifyEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModifyEntryResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("pwpThresholdMet", "quantity", "quantityAdded", "entry", "statusCode"))
    /**
     * Built from the primitive boolean type. intAdapter is built the same way and serves both
     * quantity and quantityAdded.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "pwpThresholdMet"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "quantity"
    )
    private val nullableEntryResponseAdapter: JsonAdapter<EntryResponse?> = moshi.adapter(
        EntryResponse::class.java,
        emptySet(),
        "entry"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): ModifyEntryResponse {
        reader.beginObject()
        // Locals start null, so a null after the loop means the key never appeared.
        var pwpThresholdMet: Boolean? = null
        var quantity: Int? = null
        var quantityAdded: Int? = null
        var entry: EntryResponse? = null
        var statusCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    pwpThresholdMet = this.booleanAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails at once through
                    // unexpectedNull, which names the property and the reader's path.
                    if (pwpThresholdMet == null) {
                        throw Util.unexpectedNull("pwpThresholdMet", "pwpThresholdMet", reader)
                    }
                }
                1 -> {
                    quantity = this.intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                2 -> {
                    quantityAdded = this.intAdapter.fromJson(reader)
                    if (quantityAdded == null) {
                        throw Util.unexpectedNull("quantityAdded", "quantityAdded", reader)
                    }
                }
                // entry has no null check, so an absent key and an explicit null both end as a
                // null entry.
                3 -> entry = nullableEntryResponseAdapter.fromJson(reader)
                4 -> {
                    statusCode = this.stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so keys may appear in any order. For example,
        // {"quantity":2} alone fails here on pwpThresholdMet.
        if (pwpThresholdMet == null) {
            throw Util.missingProperty("pwpThresholdMet", "pwpThresholdMet", reader)
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        if (quantityAdded == null) {
            throw Util.missingProperty("quantityAdded", "quantityAdded", reader)
        }
        // statusCode is checked last, and the return is reached only when all four required values
        // are non-null.
        if (statusCode != null) {
            return ModifyEntryResponse(
                pwpThresholdMet, quantity, quantityAdded, entry, statusCode
            )
        }
        throw Util.missingProperty("statusCode", "statusCode", reader)
    }

    override fun toJson(writer: JsonWriter, value_: ModifyEntryResponse?) {
        // A null value cannot be written directly; wrapping the adapter with nullSafe() writes a
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pwpThresholdMet")
        booleanAdapter.toJson(writer, value_.pwpThresholdMet)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quantityAdded")
        intAdapter.toJson(writer, value_.quantityAdded)
        // A null entry is either written as null or dropped, depending on the writer's
        // serializeNulls setting.
        writer.name("entry")
        nullableEntryResponseAdapter.toJson(writer, value_.entry)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(ModifyEntryResponse)")
        val sb: String = stringBuilder.toString()
        return sb
    }
}
