/*
 * Converts NavL2Data to and from JSON objects with Moshi, mapping the JSON keys displayName, url,
 * active and childNodes onto the properties displayName, ctaUrl, active and childNodes. fromJson
 * matches each key through the options table and hands its value to one of four per-type delegate
 * adapters. It records in a bit mask which defaulted fields were read, then calls the constructor
 * directly or through a cached reflective defaults constructor. toJson writes the four keys back
 * in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class NavL2DataJsonAdapter(moshi: Moshi) : JsonAdapter<NavL2Data>() {
    
    /**
     * Key order here fixes the indices that selectName returns in fromJson: 0 displayName, 1 url,
     * 2 active, 3 childNodes. Reordering it without changing the when branches would send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "url", "active", "childNodes")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName"
    )
    
    /**
     * Non-null string adapter for the JSON key url. A JSON null read through it is rejected in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        NavL2Data::ctaUrl.name
    )
    
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "active"
    )
    
    private val nullableListOfNavL2DataAdapter: JsonAdapter<List<NavL2Data>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NavL2Data::class.java),
        emptySet(),
        "childNodes"
    )
    
    /**
     * Defaults constructor kept after its first reflective lookup so that later reads skip
     * getDeclaredConstructor. Volatile makes the stored reference visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<NavL2Data>? = null
    
    @Suppress("UNCHECKED_CAST") override fun fromJson(reader: JsonReader): NavL2Data {
        // Starts with every bit set. Reading active clears bit 2 (0x4) and reading childNodes
        // clears bit 3 (0x8), so a set bit marks a parameter that the defaults constructor should
        // fill with its own default.
        var mask0 = -1
        
        return reader.run {
            var displayName: String? = null
            var url: String? = null
            var active: Boolean? = null
            var childNodes: List<NavL2Data>? = null
            beginObject()
            
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Keys outside the options table are dropped together with their whole
                        // value, nested objects included.
                        skipName()
                        skipValue()
                    }
                    
                    0 -> {
                        displayName = nullableStringAdapter.fromJson(reader)
                    }
                    
                    1 -> {
                        // A url that is present but null fails at once with unexpectedNull. An
                        // absent url is caught after the loop by missingProperty.
                        url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                NavL2Data::ctaUrl.name,
                                "url",
                                reader
                            )
                    }
                    
                    2 -> {
                        active = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    
                    3 -> {
                        childNodes = nullableListOfNavL2DataAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                }
            }
            endObject()
            
            // When both active and childNodes were read, -1 with 0x4 and 0x8 cleared gives
            // 0xFFFFFFF3, so the plain constructor is called. With only active present the mask is
            // 0xFFFFFFFB and the reflective branch runs instead.
            if (mask0 == 0xFFFFFFF3.toInt()) {
                NavL2Data(
                    displayName = displayName,
                    ctaUrl = url ?: throw Util.missingProperty(
                        NavL2Data::ctaUrl.name,
                        "url",
                        reader
                    ),
                    active = active,
                    childNodes = childNodes
                )
            }
            else {
                val localConstructor = this@NavL2DataJsonAdapter.constructorRef
                    ?: NavL2Data::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this@NavL2DataJsonAdapter.constructorRef = it }
                localConstructor.newInstance(
                    displayName,
                    url ?: throw Util.missingProperty(
                        NavL2Data::ctaUrl.name,
                        "url",
                        reader
                    ),
                    active,
                    childNodes,
                    mask0,
                    null
                )
            }
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: NavL2Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.run {
            beginObject()
            name("displayName")
            nullableStringAdapter.toJson(writer, value_.displayName)
            name("url")
            stringAdapter.toJson(writer, value_.ctaUrl)
            name("active")
            nullableBooleanAdapter.toJson(writer, value_.active)
            name("childNodes")
            nullableListOfNavL2DataAdapter.toJson(writer, value_.childNodes)
            endObject()
        }
    }
    
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(NavL2Data)") }
}
