/*
 * Converts AddAddressRequest to and from a JSON object with nine keys. fromJson walks the object
 * once and maps each key through the Options table to a when branch. It keeps values in nullable
 * locals, where null means not yet seen, and after endObject checks that every required field
 * arrived. Phone alone may be missing or null. toJson writes all nine keys in a fixed order
 * through three delegate adapters, which are looked up once from the Moshi instance at
 * construction.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddAddressRequest>() {
    /**
     * The position of each name here is the index that the when branches below expect. Reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country", "region", "firstName", "lastName", "line1", "line2", "phone", "postalCode",
        "town")

    /**
     * Country and region share this adapter, so each is read as a nested object with its own
     * required isocode.
     */
    private val addAddressCountryAdapter: JsonAdapter<AddAddressCountry> =
        moshi.adapter(AddAddressCountry::class.java, emptySet(), "country")

    /**
     * All seven required string fields share this adapter. The "firstName" argument is only a
     * label for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Used only for phone, whose result is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): AddAddressRequest?{
        reader.beginObject()
        var country: AddAddressCountry? = null
        var region: AddAddressCountry? = null
        var firstName: String? = null
        var lastName: String? = null
        var line1: String? = null
        var line2: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var town: String? = null

        while (reader.hasNext()) {
            // For a duplicate key, the later value overwrites the earlier one, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = addAddressCountryAdapter.fromJson(reader)
                    if(country == null){
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                1 -> {
                    region = addAddressCountryAdapter.fromJson(reader)
                    if(region == null){
                        throw Util.unexpectedNull("region", "region", reader)
                    }
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if(firstName == null){
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if(lastName == null){
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                4 -> {
                    line1 = stringAdapter.fromJson(reader)
                    if(line1 == null){
                        throw Util.unexpectedNull("line1", "line1", reader)
                    }
                }
                5 -> {
                    line2 = stringAdapter.fromJson(reader)
                    if(line2 == null){
                        throw Util.unexpectedNull("line2", "line2", reader)
                    }
                }
                6 -> {
                    // No null check here, and no missing-property check follows, so an absent or
                    // null phone becomes null.
                    phone = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if(postalCode == null){
                        throw Util.unexpectedNull("postalCode", "postalCode", reader)
                    }
                }
                8 -> {
                    town = stringAdapter.fromJson(reader)
                    if(town == null){
                        throw Util.unexpectedNull("town", "town", reader)
                    }
                }
            }
        }

        reader.endObject()
        // The checks run in declaration order, and the first absent field throws. For example, an
        // object with every key but region and town reports region only.
        if(country == null){
            throw Util.missingProperty("country", "country", reader)
        }
        if(region == null){
            throw Util.missingProperty("region", "region", reader)
        }
        if(firstName == null){
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if(lastName == null){
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if(line1 == null){
            throw Util.missingProperty("line1", "line1", reader)
        }
        if(line2 == null){
            throw Util.missingProperty("line2", "line2", reader)
        }
        if(postalCode == null){
            throw Util.missingProperty("postalCode", "postalCode", reader)
        }
        if(town == null){
            throw Util.missingProperty("town", "town", reader)
        }

        return AddAddressRequest(country, region, firstName, lastName, line1, line2, phone,
            postalCode, town)
    }

    /**
     * Every key is written, including phone. How a null phone appears in the output depends on the
     * writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: AddAddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("country")
            addAddressCountryAdapter.toJson(this, value_.country)
            name("region")
            addAddressCountryAdapter.toJson(this, value_.region)
            name("firstName")
            stringAdapter.toJson(this, value_.firstName)
            name("lastName")
            stringAdapter.toJson(this, value_.lastName)
            name("line1")
            stringAdapter.toJson(this, value_.line1)
            name("line2")
            stringAdapter.toJson(this, value_.line2)
            name("phone")
            nullableStringAdapter.toJson(this, value_.phone)
            name("postalCode")
            stringAdapter.toJson(this, value_.postalCode)
            name("town")
            stringAdapter.toJson(this, value_.town)
            endObject()
        }
    }

    /**
     * The capacity 39 equals the length of "GeneratedJsonAdapter(AddAddressRequest)".
     */
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(")
            .append("AddAddressRequest").append(')')
    }
}
