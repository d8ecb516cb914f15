/*
 * Converts OrderSummaryData to and from a JSON object with the keys headerGroup, groups, pco and
 * legal, reading each value through a delegate adapter taken from the Moshi instance. headerGroup,
 * pco and legal accept null or absence and then stay null, while groups must not be null. groups
 * is the only constructor parameter with a default, so the bitmask in fromJson tracks only that
 * key. It picks between the direct constructor and the cached reflective defaults constructor.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JSON adapter for [OrderSummaryData].
 */
@Suppress(
  names = [
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "unused",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UnusedImports",
  ],
)
public class OrderSummaryDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryData>() {
  /**
   * 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
          append("GeneratedJsonAdapter(").append("OrderSummaryData").append(')')
        }

  private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "groups", "pco",
      "legal")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  /**
   * Asks for the parameterized type List<GroupData> so the element adapter for GroupData is used
   * for each entry.
   */
  private val listOfGroupDataAdapter: JsonAdapter<List<GroupData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupData::class.java), emptySet(),
      "groups")

  private val nullablePcoDataAdapter: JsonAdapter<PcoData?> =
      moshi.adapter(PcoData::class.java, emptySet(), "pco")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "legal")

  @Volatile
  private var constructorRef: Constructor<OrderSummaryData>? = null

  public override fun fromJson(reader: JsonReader): OrderSummaryData {
    var headerGroup: HeaderGroupData? = null
    var groups: List<GroupData>? = null
    var pco: PcoData? = null
    var legal: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          headerGroup = this.nullableHeaderGroupDataAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null for groups throws a JsonDataException naming the property and the
          // reader's path, instead of falling back to the empty-list default.
          groups = this.listOfGroupDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("groups",
              "groups", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pco = this.nullablePcoDataAdapter.fromJson(reader)
        }
        3 -> {
          legal = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means only bit 1 was cleared, that is, groups was read, so groups is non-null
    // here. The other bits stay set but belong to parameters without defaults, so the defaults
    // constructor does not consult them. Without groups, mask0 stays -1 and the defaults
    // constructor supplies an empty list.
    if (mask0 == 0xfffffffd.toInt()) {
      return OrderSummaryData(
        headerGroup = headerGroup,
        groups = groups!!,
        pco = pco,
        legal = legal,
      )
    } else {
      val localConstructor: Constructor<OrderSummaryData> = this.constructorRef ?:
          OrderSummaryData::class.java.getDeclaredConstructor(HeaderGroupData::class.java,
          List::class.java, PcoData::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          headerGroup,
          groups,
          pco,
          legal,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OrderSummaryData?) {
    // A null object is rejected; callers that need null support wrap this adapter with nullSafe().
    // Null fields are still passed to their nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerGroup")
    this.nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.name("groups")
    this.listOfGroupDataAdapter.toJson(writer, value_.groups)
    writer.name("pco")
    this.nullablePcoDataAdapter.toJson(writer, value_.pco)
    writer.name("legal")
    this.nullableStringAdapter.toJson(writer, value_.legal)
    writer.endObject()
  }
}
