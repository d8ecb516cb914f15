/*
 * Converts PcoData to and from a JSON object with the keys pcoMemberState, items and totalPoints,
 * all three of which have constructor defaults. fromJson clears one bit per key it reads.
 * Depending on whether every key was seen, it builds the object directly or through the reflective
 * defaults constructor held in constructorRef. pcoMemberState and items reject an explicit null,
 * while totalPoints accepts it.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi JSON adapter for [PcoData].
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
public class PcoDataJsonAdapter(moshi: Moshi) : JsonAdapter<PcoData>() {
  /**
   * 29 is the exact result length: 21 for the prefix, 7 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
          append("GeneratedJsonAdapter(").append("PcoData").append(')')
        }

  private val options: JsonReader.Options = JsonReader.Options.of("pcoMemberState", "items",
      "totalPoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pcoMemberState")

  private val listOfItemDataAdapter: JsonAdapter<List<ItemData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemData::class.java), emptySet(),
      "items")

  private val nullableItemDataAdapter: JsonAdapter<ItemData?> =
      moshi.adapter(ItemData::class.java, emptySet(), "totalPoints")

  @Volatile
  private var constructorRef: Constructor<PcoData>? = null

  public override fun fromJson(reader: JsonReader): PcoData {
    var pcoMemberState: String? = null
    var items: List<ItemData>? = null
    var totalPoints: ItemData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws a JsonDataException with the path rather than using the
          // default state, since pcoMemberState is non-null.
          pcoMemberState = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pcoMemberState", "pcoMemberState", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = this.listOfItemDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalPoints = this.nullableItemDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"items": []} leaves mask0 at 0xfffffffd, so the reflective branch runs. It
    // sets pcoMemberState to "LOGGED_IN_NON_MEMBER" and totalPoints to null from their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every property was present; call the primary constructor directly.
      return PcoData(
        pcoMemberState = pcoMemberState!!,
        items = items!!,
        totalPoints = totalPoints,
      )
    } else {
      // Some properties were missing; use the defaults constructor through reflection.
      val localConstructor: Constructor<PcoData> = this.constructorRef ?:
          PcoData::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          ItemData::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          pcoMemberState,
          items,
          totalPoints,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PcoData?) {
    // Writes all three keys in a fixed order; totalPoints goes through the nullable adapter and
    // pcoMemberState through the non-null one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pcoMemberState")
    this.stringAdapter.toJson(writer, value_.pcoMemberState)
    writer.name("items")
    this.listOfItemDataAdapter.toJson(writer, value_.items)
    writer.name("totalPoints")
    this.nullableItemDataAdapter.toJson(writer, value_.totalPoints)
    writer.endObject()
  }
}
