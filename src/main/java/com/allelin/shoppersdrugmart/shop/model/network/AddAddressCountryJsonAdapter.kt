/*
 * Reads and writes AddAddressCountry as a JSON object with one required isocode string. fromJson
 * visits every key, matches names against a prebuilt Options table and skips unknown keys with
 * their values. It then fails if isocode was absent or an explicit null. toJson always writes the
 * single isocode field.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAddressCountryJsonAdapter(moshi: Moshi) : JsonAdapter<AddAddressCountry>() {
    /**
     * Index 0 in this table means isocode; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "isocode")

    override fun fromJson(reader: JsonReader): AddAddressCountry?{
        reader.beginObject()
        var isocode: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1){
                reader.skipName()
                reader.skipValue()
            }else if (index == 0){
                isocode = stringAdapter.fromJson(reader)
                // An explicit JSON null is rejected as soon as it is read. Without this check, a
                // null could reach the non-null constructor.
                if(isocode == null){
                    throw Util.unexpectedNull("isocode", "isocode", reader)
                }
            }
        }

        reader.endObject()
        // A key that never appeared is reported only after the whole object has been consumed.
        if(isocode == null){
            throw Util.missingProperty("isocode", "isocode", reader)
        }
        return AddAddressCountry(isocode)
    }

    override fun toJson(writer: JsonWriter, value_: AddAddressCountry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("isocode")
            stringAdapter.toJson(this, value_.isocode)
            endObject()
        }
    }

    /**
     * The capacity 39 is exactly the length of the resulting string.
     */
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(")
            .append("AddAddressCountry").append(')')
    }
}
