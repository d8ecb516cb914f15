/*
 * Converts ServicedItems to and from JSON with Moshi. An enum adapter parses the code and a single
 * String adapter parses the four text fields. fromJson collects the fields in any order and
 * constructs the object only after all five are present and non-null. toJson always emits them in
 * a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServicedItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ServicedItems>() {
    /**
     * Positions in this list are the indices that selectName returns for the 0 to 4 branches
     * below, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "servicedItemCode",
        "nameEn",
        "nameFr",
        "urlEn",
        "urlFr"
    )
    /**
     * Moshi's enum adapter accepts only a string that matches a ServiceItemCode constant name; any
     * other value throws during parsing.
     */
    private val serviceItemCodeAdapter: JsonAdapter<ServiceItemCode> =
        moshi.adapter(ServiceItemCode::class.java, emptySet(), "servicedItemCode")
    /**
     * Shared by nameEn, nameFr, urlEn and urlFr.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nameEn")

    override fun fromJson(reader: JsonReader): ServicedItems {
        reader.beginObject()

        // A local that is still null after the loop means its key never appeared in the object.
        var servicedItemCode: ServiceItemCode? = null
        var nameEn: String? = null
        var nameFr: String? = null
        var urlEn: String? = null
        var urlFr: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value have to be skipped, or the reader would stay
                    // positioned on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the code throws here, before any later keys are
                    // read.
                    servicedItemCode = serviceItemCodeAdapter.fromJson(reader)
                    if (servicedItemCode == null) {
                        throw Util.unexpectedNull(
                            "servicedItemCode", "servicedItemCode", reader
                        )
                    }
                }
                1 -> {
                    nameEn = stringAdapter.fromJson(reader)
                    if (nameEn == null) {
                        throw Util.unexpectedNull(
                            "nameEn", "nameEn", reader
                        )
                    }
                }
                2 -> {
                    nameFr = stringAdapter.fromJson(reader)
                    if (nameFr == null) {
                        throw Util.unexpectedNull(
                            "nameFr", "nameFr", reader
                        )
                    }
                }
                3 -> {
                    urlEn = stringAdapter.fromJson(reader)
                    if (urlEn == null) {
                        throw Util.unexpectedNull(
                            "urlEn", "urlEn", reader
                        )
                    }
                }
                4 -> {
                    urlFr = stringAdapter.fromJson(reader)
                    if (urlFr == null) {
                        throw Util.unexpectedNull(
                            "urlFr", "urlFr", reader
                        )
                    }
                }
            }
        }

        // The object is consumed fully before presence is checked.
        reader.endObject()

        // The first absent field in this order is the one reported. For example, an object with
        // only servicedItemCode and nameEn fails on nameFr, even if urlEn is also absent.
        if (servicedItemCode == null) {
            throw Util.missingProperty(
                "servicedItemCode", "servicedItemCode", reader
            )
        }
        if (nameEn == null) {
            throw Util.missingProperty(
                "nameEn", "nameEn", reader
            )
        }
        if (nameFr == null) {
            throw Util.missingProperty(
                "nameFr", "nameFr", reader
            )
        }
        if (urlEn == null) {
            throw Util.missingProperty(
                "urlEn", "urlEn", reader
            )
        }
        if (urlFr == null) {
            throw Util.missingProperty(
                "urlFr", "urlFr", reader
            )
        }

        // All five values are non-null here through smart casts from the checks above.
        return ServicedItems(
            servicedItemCode = servicedItemCode,
            nameEn = nameEn,
            nameFr = nameFr,
            urlEn = urlEn,
            urlFr = urlFr
        )
    }

    override fun toJson(writer: JsonWriter, value: ServicedItems?) {
        // A null ServicedItems cannot be written by this adapter unless it is wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // The output order is fixed and does not depend on the input key order.
        writer.name("servicedItemCode")
        serviceItemCodeAdapter.toJson(writer, value.servicedItemCode)

        writer.name("nameEn")
        stringAdapter.toJson(writer, value.nameEn)

        writer.name("nameFr")
        stringAdapter.toJson(writer, value.nameFr)

        writer.name("urlEn")
        stringAdapter.toJson(writer, value.urlEn)

        writer.name("urlFr")
        stringAdapter.toJson(writer, value.urlFr)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 is exactly the length of the appended text.
        return buildString(35) { append("GeneratedJsonAdapter(ServicedItems)") }
    }
}
