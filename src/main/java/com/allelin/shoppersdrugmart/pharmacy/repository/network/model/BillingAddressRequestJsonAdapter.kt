/*
 * Converts BillingAddressRequest to and from JSON with Moshi. fromJson reads the object's
 * properties in any order, matches each name against a fixed options table by index, and keeps
 * every value in a local. Only after the whole object has been read does it build the request. A
 * required field fails with unexpectedNull when it is given JSON null and with missingProperty
 * when it is absent; addressLine2 accepts both cases. toJson writes the eight names in declaration
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddressRequest>() {
        /**
         * selectName returns this list's index for a matching key, 0 for addressLine1 up to 7 for
         * province, so "city" gives 2; any other key gives -1. Reordering these strings without
         * reordering the when branches would send values to the wrong fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
                "addressLine1",
                "addressLine2",
                "city",
                "country",
                "firstName",
                "lastName",
                "postalCode",
                "province"
        )

        /**
         * Serves all seven required String fields, not only addressLine1. It can return null for a
         * JSON null, which is why each use below is followed by a null check.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(
                String::class.java,
                emptySet(),
                "addressLine1"
        )

        /**
         * Same String type as stringAdapter, but kept separate so that addressLine2 is read and
         * written with no null check.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
                String::class.java,
                emptySet(),
                "addressLine2"
        )

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader): BillingAddressRequest {
                reader.beginObject()
                // Every local starts null, so after the loop null means the key never appeared.
                // Required fields reject an explicit null as soon as it is read, so a null left
                // over can only mean absence.
                var addressLine1: String? = null
                var addressLine2: String? = null
                var city: String? = null
                var country: String? = null
                var firstName: String? = null
                var lastName: String? = null
                var postalCode: String? = null
                var province: String? = null

                // Keys may arrive in any order; if a key repeats, the later value overwrites the
                // earlier one.
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> {
                                        addressLine1 = stringAdapter.fromJson(reader)
                                        // An explicit null fails at once with the field name and
                                        // the reader's path, so {"addressLine1": null} throws here
                                        // instead of later as a missing property.
                                        if (addressLine1 == null) {
                                                throw Util.unexpectedNull(
                                                        "addressLine1",
                                                        "addressLine1",
                                                        reader
                                                )
                                        }
                                }
                                // There is no check here, so a JSON null and an absent key both
                                // leave addressLine2 null.
                                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                                2 -> {
                                        city = stringAdapter.fromJson(reader)
                                        if (city == null) {
                                                throw Util.unexpectedNull(
                                                        "city",
                                                        "city",
                                                        reader
                                                )
                                        }
                                }
                                3 -> {
                                        country = stringAdapter.fromJson(reader)
                                        if (country == null) {
                                                throw Util.unexpectedNull(
                                                        "country",
                                                        "country",
                                                        reader
                                                )
                                        }
                                }
                                4 -> {
                                        firstName = stringAdapter.fromJson(reader)
                                        if (firstName == null) {
                                                throw Util.unexpectedNull(
                                                        "firstName",
                                                        "firstName",
                                                        reader
                                                )
                                        }
                                }
                                5 -> {
                                        lastName = stringAdapter.fromJson(reader)
                                        if (lastName == null) {
                                                throw Util.unexpectedNull(
                                                        "lastName",
                                                        "lastName",
                                                        reader
                                                )
                                        }
                                }
                                6 -> {
                                        postalCode = stringAdapter.fromJson(reader)
                                        if (postalCode == null) {
                                                throw Util.unexpectedNull(
                                                        "postalCode",
                                                        "postalCode",
                                                        reader
                                                )
                                        }
                                }
                                7 -> {
                                        province = stringAdapter.fromJson(reader)
                                        if (province == null) {
                                                throw Util.unexpectedNull(
                                                        "province",
                                                        "province",
                                                        reader
                                                )
                                        }
                                }
                                -1 -> {
                                        // Unknown property: skip both its name and its value
                                        reader.skipName()
                                        // Without skipValue the unread value would be taken as the
                                        // next property name, and every later key would be
                                        // misread.
                                        reader.skipValue()
                                }
                        }
                }
                // The object must be fully closed before construction, so missing-property errors
                // surface only after every key has been read.
                reader.endObject()
                // A required local that is still null means its key was absent; for example, an
                // object without postalCode throws missingProperty for postalCode. addressLine2 is
                // passed through as is.
                return BillingAddressRequest(
                        addressLine1 = addressLine1 ?: throw Util.missingProperty(
                                "addressLine1",
                                "addressLine1",
                                reader
                        ),
                        addressLine2 = addressLine2,
                        city = city ?: throw Util.missingProperty("city", "city", reader),
                        country = country ?: throw Util.missingProperty("country", "country", reader),
                        firstName = firstName ?: throw Util.missingProperty(
                                "firstName",
                                "firstName",
                                reader
                        ),
                        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                        postalCode = postalCode ?: throw Util.missingProperty(
                                "postalCode",
                                "postalCode",
                                reader
                        ),
                        province = province ?: throw Util.missingProperty("province", "province", reader)
                )
        }

        override fun toJson(writer: JsonWriter, value_: BillingAddressRequest?) {
                // A null request cannot be written by this adapter itself; wrapping it with
                // nullSafe handles null before this method is reached.
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                } else {
                        // Output order is fixed by these calls regardless of the order the keys
                        // were read in.
                        writer.beginObject()
                        writer.name("addressLine1")
                        stringAdapter.toJson(writer, value_.addressLine1)
                        writer.name("addressLine2")
                        // Passing a null addressLine2 through the nullable adapter keeps a null
                        // line from failing the write.
                        nullableStringAdapter.toJson(writer, value_.addressLine2)
                        writer.name("city")
                        stringAdapter.toJson(writer, value_.city)
                        writer.name("country")
                        stringAdapter.toJson(writer, value_.country)
                        writer.name("firstName")
                        stringAdapter.toJson(writer, value_.firstName)
                        writer.name("lastName")
                        stringAdapter.toJson(writer, value_.lastName)
                        writer.name("postalCode")
                        stringAdapter.toJson(writer, value_.postalCode)
                        writer.name("province")
                        stringAdapter.toJson(writer, value_.province)
                        writer.endObject()
                        return
                }
        }

        /**
         * The capacity of 43 is exactly the length of the fixed label appended below.
         */
        override fun toString(): String = buildString(43) {
                append("GeneratedJsonAdapter(BillingAddressRequest)")
        }
}
