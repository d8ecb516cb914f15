/*
 * Converts the JSON object behind IngredientsData, made of the optional string keys labelText and
 * displayText, both read through one nullable string adapter. fromJson skips unknown keys and
 * marks the known ones in a two-bit mask. That mask decides between the primary constructor and a
 * cached default-arguments constructor. toJson emits both keys in options order regardless of
 * whether they are null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data

import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.IngredientsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NutritionFactsData_IngredientsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IngredientsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("labelText", "displayText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "labelText")

  /**
   * This cache is filled on first use, when an ingredients object is missing a key, and read
   * without locking afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<IngredientsData>? = null

  /**
   * The capacity of 56 is exact: 21 prefix characters, 34 for NutritionFactsData.IngredientsData
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NutritionFactsData.IngredientsData").append(')') }

  override fun fromJson(reader: JsonReader): IngredientsData {
    var labelText: String? = null
    var displayText: String? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against the prepared options and returns -1 for other names, whose
      // values are skipped entirely.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          labelText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
      }
    }
    reader.endObject()
    // This holds only if both bits were cleared; an empty object {} leaves mask0 at -1 and goes to
    // the reflective path with both parameters defaulted.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return IngredientsData(
        labelText = labelText,
        displayText = displayText
      )
    }

    // Some properties were absent: the synthetic default-arguments constructor fills them from the mask.
    val constructorRef = this.constructorRef ?:
      IngredientsData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    // Null is passed for the marker parameter, and the mask selects which of labelText and
    // displayText are defaulted.
    return constructorRef.newInstance(
      labelText,
      displayText,
      mask0,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: IngredientsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("labelText")
    nullableStringAdapter.toJson(writer, value_.labelText)
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.endObject()
  }
}
