/*
 * Converts a ProductDetailData.Swatch, which can nest a list of further swatches, to and from
 * JSON. fromJson reads nine keys in any order, rejects explicit nulls for the required strings and
 * booleans, and clears one bit per key it reads. If all nine keys appeared, it calls the ordinary
 * constructor. Otherwise it calls the synthetic defaults constructor, which is found once by
 * reflection and cached, and the bits still set make that constructor use the declared default for
 * each absent key. toJson writes every key back under the same JSON names.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductDetailData_SwatchJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailData.Swatch>() {
    /**
     * A key's index here selects its when branch below; index 1 is the JSON key "liam", which
     * fills the property code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "liam",
        "actual",
        "standard",
        "url",
        "hex",
        "isSelected",
        "isAvailable",
        "swatches"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actual")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * The element type is Swatch itself, so each element of "swatches" is parsed as a full swatch,
     * possibly with its own nested list.
     */
    private val nullableListOfSwatchAdapter: JsonAdapter<List<ProductDetailData.Swatch>?> =
        moshi.adapter(Types.newParameterizedType(
                MutableList::class.java, ProductDetailData.Swatch::class.java), emptySet(),
            "swatches")

    /**
     * Marked volatile so that a constructor found by one thread is seen by the others; a race on
     * first use just repeats the equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailData.Swatch>? = null

    /**
     * The capacity of 46 is 21 characters for the prefix, 24 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailData.Swatch")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductDetailData.Swatch {
        var type: String? = null
        var code: String? = null
        var actual: String? = null
        var standard: String? = null
        var url: String? = null
        var hex: String? = null
        // Set to false rather than null so that the reflective call below still gets a non-null
        // value for its primitive boolean slot when the key is absent; the bit left set makes the
        // constructor ignore this value.
        var isSelected: Boolean? = false
        var isAvailable: Boolean? = false
        var swatches: List<ProductDetailData.Swatch>? = null
        // Bits 0x1 through 0x100 stand for the nine keys in table order; each branch clears its
        // own bit, even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    // The error names the property code and the JSON key liam, so messages for
                    // this field mention both.
                    if (code == null) throw Util.unexpectedNull("code", "liam",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    actual = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    hex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) throw Util.unexpectedNull("isSelected",
                            "isSelected", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                    if (isAvailable == null) throw Util.unexpectedNull("isAvailable",
                            "isAvailable", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // An explicit null is accepted and clears bit 0x100, so null is stored instead
                    // of any default list.
                    swatches = nullableListOfSwatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the nine low bits cleared, meaning every key appeared; an object
        // missing only "hex" leaves bit 0x20 set, giving 0xfffffe20 and the reflective branch.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailData.Swatch(
                type = type as String,
                code = code as String,
                actual = actual,
                standard = standard,
                url = url,
                hex = hex,
                isSelected = isSelected as Boolean,
                isAvailable = isAvailable as Boolean,
                swatches = swatches
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor with a DefaultConstructorMarker as the last param
            val localConstructorRef = constructorRef
            // The parameter types must match the constructor's declaration order: six Strings, two
            // primitive booleans, java.util.List, then the int mask and the marker; any change to
            // the class's constructor needs matching edits here and in newInstance.
            val constructorToUse = localConstructorRef ?: ProductDetailData.Swatch::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Absent string or list arguments are passed as null, and their set bits tell the
            // constructor to replace them with defaults; the final null fills the marker slot.
            return constructorToUse.newInstance(
                type,
                code,
                actual,
                standard,
                url,
                hex,
                isSelected,
                isAvailable,
                swatches,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is refused; wrapping with nullSafe is needed to write a null swatch.
     */
    public override fun toJson(writer: JsonWriter, value_: ProductDetailData.Swatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // The code property is written under "liam", mirroring fromJson, so output reads back to
        // an equal set of fields.
        writer.name("liam")
        stringAdapter.toJson(writer, value_.code)
        writer.name("actual")
        nullableStringAdapter.toJson(writer, value_.actual)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("hex")
        nullableStringAdapter.toJson(writer, value_.hex)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("swatches")
        nullableListOfSwatchAdapter.toJson(writer, value_.swatches)
        writer.endObject()
    }
}
