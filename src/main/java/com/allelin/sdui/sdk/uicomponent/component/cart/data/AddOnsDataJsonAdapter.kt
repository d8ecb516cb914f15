/*
 * Converts AddOnsData to and from JSON with Moshi. Each field is read or written through an
 * adapter for its type, held in a field of this class. fromJson ignores unknown keys and clears
 * one bit of a mask for each known field it reads. If all six fields were seen, the plain
 * constructor is called. Otherwise the Kotlin default-argument constructor is looked up by
 * reflection, cached in constructorRef and given the mask, so absent fields take their declared
 * defaults. toJson writes all six fields in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class AddOnsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnsData>() {

    /**
     * The order of these keys sets the index selectName returns: 0 for subscription through 5 for
     * hasGiftWithPurchase, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription",
        "subscriptionList",
        "selectedSubstitution",
        "substitutionAllowed",
        "note",
        "hasGiftWithPurchase",
    )
    /**
     * One adapter serves all three nullable string fields: subscription, selectedSubstitution and
     * note.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subscription",
        )

    private val listOfSubscribeTypeAdapter: JsonAdapter<List<AddOnsData.SubscribeType>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AddOnsData.SubscribeType::class.java,
            ),
            emptySet(),
            "subscriptionList",
        )

    /**
     * One adapter serves both boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "substitutionAllowed",
        )

    @Volatile
    private var constructorRef: Constructor<AddOnsData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AddOnsData {
        var subscription: String? = null
        var subscriptionList: List<AddOnsData.SubscribeType>? = null
        var selectedSubstitution: String? = null
        // These starting values matter only if the key is read. While a field's mask bit stays
        // set, the constructor replaces the value with the declared default, for example true for
        // substitutionAllowed.
        var substitutionAllowed: Boolean? = false
        var note: String? = null
        var hasGiftWithPurchase: Boolean? = false

        reader.beginObject()

        // -1 has every bit set, and reading the field at index n clears bit n. After all six
        // fields, the mask is -1 with the low six bits cleared (value 63), which is -64.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 the name has not been consumed yet, so both the
                    // name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted here and still counts as present, because
                    // the property is nullable.
                    subscription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // subscriptionList is not nullable, so an explicit JSON null raises
                    // unexpectedNull rather than falling back to the empty default.
                    subscriptionList =
                        listOfSubscribeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subscriptionList",
                            "subscriptionList",
                            reader,
                        )

                    mask = mask and 2.inv()
                }
                2 -> {
                    selectedSubstitution = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    substitutionAllowed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "substitutionAllowed",
                            "substitutionAllowed",
                            reader,
                        )

                    mask = mask and 8.inv()
                }
                4 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hasGiftWithPurchase =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasGiftWithPurchase",
                            "hasGiftWithPurchase",
                            reader,
                        )

                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Example: a JSON object holding only "note" leaves the mask at -1 with bit 4 (value 16)
        // cleared, which is -17. That is not -64, so the reflective path runs and subscriptionList
        // becomes empty, substitutionAllowed true and hasGiftWithPurchase false.
        return if (mask == -64) {
            // All parameters with defaults are set, invoke the constructor directly
            AddOnsData(
                subscription,
                subscriptionList as List<AddOnsData.SubscribeType>,
                selectedSubstitution,
                substitutionAllowed!!,
                note,
                hasGiftWithPurchase!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddOnsData> = this.constructorRef
                ?: AddOnsData::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The argument order must match the parameter types above. Set bits in the mask pick
            // the parameters that take their defaults, and the marker argument is always null.
            localConstructor.newInstance(
                subscription,
                subscriptionList,
                selectedSubstitution,
                substitutionAllowed,
                note,
                hasGiftWithPurchase,
                mask,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddOnsData?) {
        // A null value is rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscription")
        nullableStringAdapter.toJson(writer, value_.subscription)
        writer.name("subscriptionList")
        listOfSubscribeTypeAdapter.toJson(writer, value_.subscriptionList)
        writer.name("selectedSubstitution")
        nullableStringAdapter.toJson(writer, value_.selectedSubstitution)
        writer.name("substitutionAllowed")
        booleanAdapter.toJson(writer, value_.substitutionAllowed)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("hasGiftWithPurchase")
        booleanAdapter.toJson(writer, value_.hasGiftWithPurchase)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, used only for display.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddOnsData").append(')')
    }
}
