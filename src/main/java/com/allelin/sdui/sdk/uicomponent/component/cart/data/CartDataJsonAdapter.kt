/*
 * Converts CartData to and from JSON with Moshi, passing each field to an adapter for its type.
 * fromJson ignores unknown keys and rejects explicit nulls. orderPreferences and orderSummary must
 * appear, or missingProperty is thrown. A missing cartItemList is filled in by the Kotlin
 * default-argument constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes the three fields in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartDataJsonAdapter(moshi: Moshi) : JsonAdapter<CartData>() {

    /**
     * The order of these keys sets the index selectName returns, matching the when branches: 0 for
     * orderPreferences, 1 for orderSummary, 2 for cartItemList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderPreferences",
        "orderSummary",
        "cartItemList",
    )
    private val orderPreferencesDataAdapter: JsonAdapter<OrderPreferencesData> =
        moshi.adapter(
            OrderPreferencesData::class.java,
            emptySet(),
            "orderPreferences",
        )

    private val orderSummaryDataAdapter: JsonAdapter<OrderSummaryData> =
        moshi.adapter(
            OrderSummaryData::class.java,
            emptySet(),
            "orderSummary",
        )

    private val listOfCartItemDataAdapter: JsonAdapter<List<CartItemData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartItemData::class.java,
            ),
            emptySet(),
            "cartItemList",
        )

    @Volatile
    private var constructorRef: Constructor<CartData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CartData {
        var orderPreferencesData: OrderPreferencesData? = null
        var orderSummaryData: OrderSummaryData? = null
        var cartItemDataList: List<CartItemData>? = null

        reader.beginObject()

        // Only cartItemList has a default, so only bit 2 (value 4) is ever cleared. A mask of -1
        // with that bit cleared is -5, which means the list was read.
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
                    // The required fields clear no mask bit. Whether they were seen is checked
                    // after the loop by testing their locals for null.
                    orderPreferencesData =
                        orderPreferencesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderPreferences",
                            "orderPreferences",
                            reader,
                        )
                }
                1 -> {
                    orderSummaryData =
                        orderSummaryDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderSummary",
                            "orderSummary",
                            reader,
                        )
                }
                2 -> {
                    cartItemDataList =
                        listOfCartItemDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cartItemList",
                            "cartItemList",
                            reader,
                        )

                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Example: JSON without cartItemList leaves the mask at -1. The reflective path then runs
        // with bit 2 set, and the list takes its emptyList default.
        return if (mask == -5) {
            // All parameters with defaults are set, invoke the constructor directly
            CartData(
                orderPreferencesData ?: throw Util.missingProperty(
                    "orderPreferences",
                    "orderPreferences",
                    reader,
                ),
                orderSummaryData ?: throw Util.missingProperty(
                    "orderSummary",
                    "orderSummary",
                    reader,
                ),
                cartItemDataList as List<CartItemData>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CartData> = this.constructorRef
                ?: CartData::class.java.getDeclaredConstructor(
                    OrderPreferencesData::class.java,
                    OrderSummaryData::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required fields get the same missingProperty checks before the reflective call.
            // Bit 2 of the mask tells the constructor whether to use the list default, and the
            // marker argument is always null.
            localConstructor.newInstance(
                orderPreferencesData ?: throw Util.missingProperty(
                    "orderPreferences",
                    "orderPreferences",
                    reader,
                ),
                orderSummaryData ?: throw Util.missingProperty(
                    "orderSummary",
                    "orderSummary",
                    reader,
                ),
                cartItemDataList,
                mask,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartData?) {
        // A null value is rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderPreferences")
        orderPreferencesDataAdapter.toJson(writer, value_.orderPreferences)
        writer.name("orderSummary")
        orderSummaryDataAdapter.toJson(writer, value_.orderSummary)
        writer.name("cartItemList")
        listOfCartItemDataAdapter.toJson(writer, value_.cartItemList)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, used only for display.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CartData").append(')')
    }
}
