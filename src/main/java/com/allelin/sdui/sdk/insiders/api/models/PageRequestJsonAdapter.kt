/*
 * Converts PageRequest to and from JSON with Moshi, handing each of the six fields to an adapter
 * obtained once from the Moshi instance at construction. Reading walks the object's keys and
 * records in a bitmask which defaulted parameters appeared. It then calls the regular constructor
 * if all of them appeared, or a defaults constructor found by reflection and kept in a volatile
 * field if any were missing. Writing emits all six keys in a fixed order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.theme.util.ScreenSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageRequest>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cart",
        "user",
        "fulfillmentInfo",
        "banner",
        "listingInfo",
        "screenSize"
    )

    private val cartAdapter: JsonAdapter<Cart> = moshi.adapter<Cart>(
        Cart::class.java,
        emptySet(),
        "cart"
    )

    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(
        User::class.java,
        emptySet(),
        "user"
    )

    private val fulfillmentInfoAdapter: JsonAdapter<FulfillmentInfo> =
        moshi.adapter<FulfillmentInfo>(
            FulfillmentInfo::class.java,
            emptySet(),
            "fulfillmentInfo"
        )

    /**
     * Reads and writes banner, the only String field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "banner"
    )

    private val nullableListingInfoAdapter: JsonAdapter<ListingInfo?> =
        moshi.adapter<ListingInfo?>(
            ListingInfo::class.java,
            emptySet(),
            "listingInfo"
        )

    private val nullableScreenSizeAdapter: JsonAdapter<ScreenSize?> = moshi.adapter<ScreenSize?>(
        ScreenSize::class.java,
        emptySet(),
        "screenSize"
    )

    /**
     * Holds the defaults constructor after its first reflective lookup, so later reads reuse it
     * instead of calling getDeclaredConstructor again.
     */
    @Volatile
    private var constructorRef: Constructor<PageRequest>? = null

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(PageRequest)"

    override fun fromJson(reader: JsonReader): PageRequest {
        var _reader: JsonReader

        var cart: Cart? = null

        var user: User? = null

        var fulfillmentInfo: FulfillmentInfo? = null

        var banner: String? = null
        var listingInfo: ListingInfo? = null
        var screenSize: ScreenSize? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        _reader = reader
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A key not in options gives -1, and both the name and its value are skipped; a
            // repeated key overwrites the earlier value.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                // A JSON null for cart, user, fulfillmentInfo or banner throws at once, while
                // listingInfo and screenSize accept null.
                0 -> {
                    cart = cartAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("cart", "cart", _reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    user = userAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("user", "user", _reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // fulfillmentInfo clears no mask bit because it has no default; if the key is
                    // absent, missingProperty is thrown after the loop on either construction
                    // path.
                    fulfillmentInfo = fulfillmentInfoAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("fulfillmentInfo", "fulfillmentInfo", _reader)
                }
                3 -> {
                    banner = stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("banner", "banner", _reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    listingInfo = nullableListingInfoAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    screenSize = nullableScreenSizeAdapter.fromJson(_reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        _reader.endObject()
        // Clearing bits 1, 2, 8, 0x10 and 0x20 from -1 clears 59 in total, leaving -60. Any
        // defaulted key that is missing keeps its bit set and sends the read to the reflective
        // path. The casts below hold because a key that was present with a null value has already
        // thrown.
        if (mask0 == -60) {
            // Every defaulted parameter was present
            return PageRequest(
                cart = cart as Cart,
                user = user as User,
                fulfillmentInfo = fulfillmentInfo ?: throw Util.missingProperty(
                    "fulfillmentInfo",
                    "fulfillmentInfo",
                    _reader
                ),
                banner = banner as String,
                listingInfo = listingInfo,
                screenSize = screenSize
            )
        }
        // Missing parameters take their defaults through the synthetic constructor
        val localConstructor: Constructor<PageRequest> = this.constructorRef
            ?: PageRequest::class.java.getDeclaredConstructor(
                Cart::class.java,
                User::class.java,
                FulfillmentInfo::class.java,
                String::class.java,
                ListingInfo::class.java,
                ScreenSize::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which parameters take their defaults, and
        // the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot. For example, JSON holding only
        // fulfillmentInfo leaves mask0 at -1, so the other five parameters all take defaults.
        return localConstructor.newInstance(
            cart,
            user,
            fulfillmentInfo ?: throw Util.missingProperty(
                "fulfillmentInfo",
                "fulfillmentInfo",
                _reader
            ),
            banner,
            listingInfo,
            screenSize,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PageRequest?
    ) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options, and each value goes through the adapter
        // for its field.
        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value_.cart)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("fulfillmentInfo")
        fulfillmentInfoAdapter.toJson(writer, value_.fulfillmentInfo)
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)
        writer.name("listingInfo")
        nullableListingInfoAdapter.toJson(writer, value_.listingInfo)
        writer.name("screenSize")
        nullableScreenSizeAdapter.toJson(writer, value_.screenSize)
        writer.endObject()
    }
}
