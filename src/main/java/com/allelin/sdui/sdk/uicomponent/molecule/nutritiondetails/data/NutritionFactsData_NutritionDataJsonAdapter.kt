/*
 * Converts one nutrient entry to and from NutritionData: four optional strings plus an optional
 * subNutrients list of further entries. The list goes through a Moshi List<NutritionData> adapter
 * whose elements are again NutritionData, so entries nest as deeply as the JSON does. fromJson
 * records which of the five keys appeared in a mask. With all five it calls the primary
 * constructor; otherwise it calls the cached default-arguments constructor. toJson writes the five
 * keys in options order.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data

import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.NutritionData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NutritionFactsData_NutritionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NutritionData>() {
  /**
   * Option index n maps to bit 1 shl n, from code at bit 0 to subNutrients at bit 4, which fixes
   * the all-present constant 0xFFFFFFE0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "valueInGram",
      "valuePercent", "subNutrients")

  /**
   * This adapter is shared by code, name, valueInGram and valuePercent, so all four are read and
   * written as strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The element type is NutritionData itself, so this list adapter depends on the NutritionData
   * adapter that is still being constructed; Moshi resolves that recursive lookup.
   */
  private val nullableListOfNutritionDataAdapter: JsonAdapter<List<NutritionData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NutritionData::class.java),
      emptySet(), "subNutrients")

  @Volatile
  private var constructorRef: Constructor<NutritionData>? = null

  /**
   * The capacity of 54 is exact: 21 prefix characters, 32 for NutritionFactsData.NutritionData and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NutritionFactsData.NutritionData").append(')') }

  override fun fromJson(reader: JsonReader): NutritionData {
    var code: String? = null
    var name: String? = null
    var valueInGram: String? = null
    var valuePercent: String? = null
    var subNutrients: List<NutritionData>? = null
    // Every bit starts set. Each known key clears its bit even when its value is JSON null, and
    // unknown keys change nothing.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          valueInGram = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          valuePercent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          // Nested entries are parsed recursively here, one full NutritionData object per list
          // element.
          subNutrients = nullableListOfNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 4 are cleared, so every key was seen and no defaults apply.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return NutritionData(
        code = code,
        name = name,
        valueInGram = valueInGram,
        valuePercent = valuePercent,
        subNutrients = subNutrients
      )
    }

    // Some properties were absent: the synthetic default-arguments constructor fills them from the mask.
    val constructorRef = this.constructorRef ?:
      NutritionData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    // Example: an entry with only code and name leaves mask0 at 0xFFFFFFFC with bits 2 to 4 set,
    // so valueInGram, valuePercent and subNutrients take their defaults.
    return constructorRef.newInstance(
      code,
      name,
      valueInGram,
      valuePercent,
      subNutrients ,
      mask0,
      null)
  }

  /**
   * subNutrients is written through the list adapter, which writes each nested entry as a
   * NutritionData object, so the whole tree is written out.
   */
  override fun toJson(writer: JsonWriter, value_: NutritionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("valueInGram")
    nullableStringAdapter.toJson(writer, value_.valueInGram)
    writer.name("valuePercent")
    nullableStringAdapter.toJson(writer, value_.valuePercent)
    writer.name("subNutrients")
    nullableListOfNutritionDataAdapter.toJson(writer, value_.subNutrients)
    writer.endObject()
  }
}
