/*
 * Serializes QuickFilter as a JSON object with the keys name, selected and filterGroup, delegating
 * each value to a string, boolean or FilterGroup adapter obtained from Moshi. fromJson marks in
 * mask0 which of the three defaulted fields arrived. When all three did, it calls the constructor
 * directly; otherwise it uses a reflectively found defaults constructor cached in constructorRef.
 * toJson writes all three keys in the same fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

@Suppress("DEPRECATION")
class QuickFilterJsonAdapter constructor(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<QuickFilter>() {    
    private val options: JsonReader.Options = JsonReader.Options.of("name", "selected",
            "filterGroup")    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "name")    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "selected")    
    private val filterGroupAdapter: JsonAdapter<FilterGroup> = moshi.adapter<FilterGroup>(FilterGroup::class.java,
            emptySet(), "filterGroup")    
    @Volatile
    private var constructorRef: Constructor<QuickFilter>? = null
    
    override fun fromJson(reader: JsonReader): QuickFilter = reader.run {
        var mask0 = -1
        var name: String? = null
        // Starts as false rather than null because the reflective constructor takes a primitive
        // boolean. When the key is absent this placeholder is passed, but bit 1 stays set, so the
        // class default is used instead.
        var selected: Boolean? = false
        var filterGroup: FilterGroup? = null
        this.beginObject()
        while (this.hasNext()) {
            when (this.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    this.skipName()
                    this.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null for selected or filterGroup throws unexpectedNull.
                    // Only an absent key falls back to the default.
                    selected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    filterGroup = filterGroupAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filterGroup", "filterGroup", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        this.endObject()
        // All three parameters have defaults and one bit each, so every key must be present to
        // reach 0xfffffff8. For {"name":"x"} the mask is 0xfffffffe and the reflective path runs;
        // selected and filterGroup then take their defaults, false and FilterGroup().
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuickFilter(
                name = name,
                selected = selected as Boolean,
                filterGroup = filterGroup as FilterGroup
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<QuickFilter> = this@QuickFilterJsonAdapter.constructorRef ?:
                    QuickFilter::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                    FilterGroup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@QuickFilterJsonAdapter.constructorRef = it }
            // filterGroup may be null here when its key was absent. The set bit 2 in mask0 tells
            // the constructor to use its default instead.
            localConstructor.newInstance(
                name,
                selected,
                filterGroup,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("filterGroup")
        filterGroupAdapter.toJson(writer, value_.filterGroup)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(QuickFilter)") }
}
