/*
 * Reads and writes HomePageRequestBody as a JSON object with cart, user, fulfillmentInfo and
 * banner keys, each handled by a Moshi adapter for its type. fromJson rejects explicit nulls and
 * records in a bit mask which defaulted properties were read. If all were read it calls the
 * constructor directly; otherwise it calls the defaults constructor found by reflection and cached
 * in constructorRef. fulfillmentInfo has no default and is required on both paths.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePageRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomePageRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cart", "user", "fulfillmentInfo",
        "banner")

    private val cartAdapter: JsonAdapter<Cart> = moshi.adapter<Cart>(Cart::class.java,
        emptySet(), "cart")

    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java,
        emptySet(), "user")

    private val fulfillmentInfoAdapter: JsonAdapter<FulfillmentInfo> =
        moshi.adapter<FulfillmentInfo>(FulfillmentInfo::class.java, emptySet(), "fulfillmentInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "banner")

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<HomePageRequestBody>? = null

    override fun fromJson(reader: JsonReader): HomePageRequestBody {
        var cart: Cart? = null
        var user: User? = null
        var fulfillmentInfo: FulfillmentInfo? = null
        var banner: String? = null
        // Bit positions follow constructor parameter order: cart is bit 0, user bit 1,
        // fulfillmentInfo bit 2 and banner bit 3. A cleared bit means the value was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws unexpectedNull instead
                    // of falling back to the default.
                    cart = cartAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cart", "cart", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    user = userAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // No bit is cleared for fulfillmentInfo because it has no default, so bit 2
                    // stays set.
                    fulfillmentInfo = fulfillmentInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fulfillmentInfo", "fulfillmentInfo", reader)
                }
                3 -> {
                    banner = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("banner", "banner", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff4 has bits 0, 1 and 3 cleared, so it matches only when cart, user and banner
        // were all read. For example, a body with just cart and fulfillmentInfo leaves 0xfffffffe
        // and takes the reflective path.
        return if (mask0 == 0xfffffff4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HomePageRequestBody(
                cart = cart as Cart,
                user = user as User,
                fulfillmentInfo = fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo",
                    "fulfillmentInfo", reader),
                banner = banner as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomePageRequestBody> = this.constructorRef ?:
                HomePageRequestBody::class.java.getDeclaredConstructor(Cart::class.java,
                    User::class.java, FulfillmentInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // fulfillmentInfo is checked before the call, so its absence throws missingProperty
            // here too. The set bits tell the constructor which of cart, user and banner to
            // replace with defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                cart,
                user,
                fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo", "fulfillmentInfo",
                    reader),
                banner,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Always writes all four keys in constructor order. A null value_ throws, so callers who need
     * nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HomePageRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cart")
        cartAdapter.toJson(writer, value_.cart)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("fulfillmentInfo")
        fulfillmentInfoAdapter.toJson(writer, value_.fulfillmentInfo)
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("HomePageRequestBody").append(')')
    }
}
