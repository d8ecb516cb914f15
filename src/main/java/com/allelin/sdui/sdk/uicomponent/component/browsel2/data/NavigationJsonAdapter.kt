/*
 * Reads and writes Navigation as a JSON object with the keys parentNode, childNodes, displayName
 * and url. fromJson routes each key by its options index to a delegate adapter and records in
 * mask0 whether the two defaulted fields arrived. It then builds the result either directly or
 * through a defaults constructor that is found by reflection once and kept in constructorRef.
 * toJson always emits all four keys in the same order.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

@Suppress("DEPRECATION")
class NavigationJsonAdapter constructor(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<Navigation>() {    
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentNode",
            "childNodes", "displayName", "url")    
    private val nullableNavL2DataAdapter: JsonAdapter<NavL2Data?> =
            moshi.adapter<NavL2Data?>(NavL2Data::class.java, emptySet(), "parentNode")    
    private val listOfNavL2DataAdapter: JsonAdapter<List<NavL2Data>> =
            moshi.adapter<List<NavL2Data>>(Types.newParameterizedType(List::class.java,
            NavL2Data::class.java), emptySet(), "childNodes")    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "displayName")    
    @Volatile
    private var constructorRef: Constructor<Navigation>? = null
    
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Navigation = reader.run {
        // Bit 0 is cleared when parentNode is read and bit 1 when childNodes is read. displayName
        // and url have no defaults and take no bit, so when they are absent they stay null and are
        // passed as null.
        var mask0 = -1
        var parentNode: NavL2Data? = null
        var childNodes: List<NavL2Data>? = null
        var displayName: String? = null
        var url: String? = null
        this.beginObject()
        while (this.hasNext()) {
            when (this.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    this.skipName()
                    this.skipValue()
                }
                0 -> {
                    parentNode = nullableNavL2DataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // childNodes is a non-null list, so an explicit JSON null throws
                    // unexpectedNull instead of falling back to the empty-list default.
                    childNodes = listOfNavL2DataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("childNodes", "childNodes", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        this.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so childNodes was assigned a non-null
        // list and the cast below holds. For JSON holding only displayName the mask stays -1 and
        // the reflective path runs; the constructor then supplies null for parentNode and an empty
        // list for childNodes.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Navigation(
                parentNode = parentNode,
                childNodes = childNodes as List<NavL2Data>,
                displayName = displayName,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Navigation> = this@NavigationJsonAdapter.constructorRef ?:
                    Navigation::class.java.getDeclaredConstructor(NavL2Data::class.java, List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@NavigationJsonAdapter.constructorRef = it }
            // The mask is passed as the int parameter so the constructor knows which of parentNode
            // and childNodes to replace with defaults. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                parentNode,
                childNodes,
                displayName,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Navigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentNode")
        nullableNavL2DataAdapter.toJson(writer, value_.parentNode)
        writer.name("childNodes")
        listOfNavL2DataAdapter.toJson(writer, value_.childNodes)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Navigation)") }
}
