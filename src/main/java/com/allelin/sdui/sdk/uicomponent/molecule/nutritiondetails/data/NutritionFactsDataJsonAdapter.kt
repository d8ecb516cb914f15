/*
 * Converts the JSON object for a nutrition facts panel to and from NutritionFactsData, handing
 * each nested value to a Moshi adapter resolved once when this adapter is built. fromJson accepts
 * keys in any order, keeps each recognized value in a local and clears that key's bit in a 32-bit
 * mask. When all fourteen keys appeared it calls the primary constructor; otherwise it calls a
 * reflected default-arguments constructor that is cached in constructorRef. toJson writes the same
 * fourteen keys in a fixed order through the same adapters. NutritionData, DisclaimerData,
 * IngredientsData and ContainsData each have an adapter of the same shape in this package.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data

import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.ContainsData
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.DisclaimerData
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.IngredientsData
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData.NutritionData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only to resolve the nested adapters during construction, and no reference to it is
 * kept.
 */
public class NutritionFactsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NutritionFactsData>() {
  /**
   * The index order here is the contract for fromJson: index n selects branch n and bit 1 shl n of
   * mask0. Reordering or inserting a name requires matching changes to the when branches, the bit
   * constants and the all-present constant 0xFFFFC000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("servingSize", "calories", "totalFat",
      "totalCarbohydrate", "protein", "potassium", "microNutrition", "disclaimer", "ingredients",
      "contains", "cholesterol", "sodium", "dailyValueLabel", "additionalNote")

  /**
   * This adapter is shared by servingSize, dailyValueLabel and additionalNote; the last argument
   * only names the property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "servingSize")

  /**
   * One instance serves all seven single-nutrient properties: calories, totalFat,
   * totalCarbohydrate, protein, potassium, cholesterol and sodium.
   */
  private val nullableNutritionDataAdapter: JsonAdapter<NutritionData?> =
      moshi.adapter(NutritionData::class.java, emptySet(), "calories")

  /**
   * Types.newParameterizedType builds List<NutritionData> at runtime, because the List class
   * literal alone carries no element type.
   */
  private val nullableListOfNutritionDataAdapter:
      JsonAdapter<List<NutritionData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NutritionData::class.java),
      emptySet(), "microNutrition")

  private val nullableDisclaimerDataAdapter: JsonAdapter<DisclaimerData?> =
      moshi.adapter(DisclaimerData::class.java, emptySet(), "disclaimer")

  private val nullableIngredientsDataAdapter: JsonAdapter<IngredientsData?> =
      moshi.adapter(IngredientsData::class.java, emptySet(), "ingredients")

  private val nullableContainsDataAdapter: JsonAdapter<ContainsData?> =
      moshi.adapter(ContainsData::class.java, emptySet(), "contains")

  @Volatile
  private var constructorRef: Constructor<NutritionFactsData>? = null

  /**
   * The capacity of 40 is the exact result length: 21 prefix characters, 18 for the type name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NutritionFactsData").append(')') }

  override fun fromJson(reader: JsonReader): NutritionFactsData {
    var servingSize: String? = null
    var calories: NutritionData? = null
    var totalFat: NutritionData? = null
    var totalCarbohydrate: NutritionData? = null
    var protein: NutritionData? = null
    var potassium: NutritionData? = null
    var microNutrition: List<NutritionData>? = null
    var disclaimer: DisclaimerData? = null
    var ingredients: IngredientsData? = null
    var contains: ContainsData? = null
    var cholesterol: NutritionData? = null
    var sodium: NutritionData? = null
    var dailyValueLabel: String? = null
    var additionalNote: String? = null
    // All bits start set, meaning absent, and bits 14 to 31 are never cleared. A key present with
    // a JSON null still clears its bit, so that property becomes null instead of taking the
    // constructor default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options; the name and its whole value, however
      // nested, are skipped so the reader stays aligned. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          servingSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          calories = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          totalFat = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          totalCarbohydrate = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          protein = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          potassium = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        6 -> {
          microNutrition = nullableListOfNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
        7 -> {
          disclaimer = nullableDisclaimerDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }
        8 -> {
          ingredients = nullableIngredientsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000100.inv()
        }
        9 -> {
          contains = nullableContainsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000200.inv()
        }
        10 -> {
          cholesterol = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000400.inv()
        }
        11 -> {
          sodium = nullableNutritionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000800.inv()
        }
        12 -> {
          dailyValueLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001000.inv()
        }
        13 -> {
          additionalNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002000.inv()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 to 13 are all cleared, meaning every key appeared, so no
    // reflection is needed.
    if (mask0 == 0xFFFFC000.toInt()) {
      return NutritionFactsData(
        servingSize = servingSize,
        calories = calories,
        totalFat = totalFat,
        totalCarbohydrate = totalCarbohydrate,
        protein = protein,
        potassium = potassium,
        microNutrition = microNutrition,
        disclaimer = disclaimer,
        ingredients = ingredients,
        contains = contains,
        cholesterol = cholesterol,
        sodium = sodium,
        dailyValueLabel = dailyValueLabel,
        additionalNote = additionalNote
      )
    }

    // Some properties were absent: the synthetic default-arguments constructor fills them from the mask.
    val constructorRef = this.constructorRef ?:
      NutritionFactsData::class.java.getDeclaredConstructor(String::class.java, NutritionData::class.java,
        NutritionData::class.java, NutritionData::class.java, NutritionData::class.java, NutritionData::class.java,
        List::class.java, DisclaimerData::class.java, IngredientsData::class.java, ContainsData::class.java,
        NutritionData::class.java, NutritionData::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

    // Arguments follow the declared property order, then the mask that tells the constructor which
    // parameters to default, then null for the marker parameter. Example: if every key except
    // disclaimer is present, mask0 is 0xFFFFC080, only bit 7 is set, and only disclaimer takes its
    // default.
    return constructorRef.newInstance(
      servingSize,
      calories,
      totalFat,
      totalCarbohydrate,
      protein,
      potassium,
      microNutrition ,
      disclaimer,
      ingredients,
      contains,
      cholesterol,
      sodium,
      dailyValueLabel,
      additionalNote,
      mask0,
      null)
  }

  /**
   * All fourteen keys are written in options order whatever their values; null properties are
   * passed to the nullable adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: NutritionFactsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("servingSize")
    nullableStringAdapter.toJson(writer, value_.servingSize)
    writer.name("calories")
    nullableNutritionDataAdapter.toJson(writer, value_.calories)
    writer.name("totalFat")
    nullableNutritionDataAdapter.toJson(writer, value_.totalFat)
    writer.name("totalCarbohydrate")
    nullableNutritionDataAdapter.toJson(writer, value_.totalCarbohydrate)
    writer.name("protein")
    nullableNutritionDataAdapter.toJson(writer, value_.protein)
    writer.name("potassium")
    nullableNutritionDataAdapter.toJson(writer, value_.potassium)
    writer.name("microNutrition")
    nullableListOfNutritionDataAdapter.toJson(writer, value_.microNutrition)
    writer.name("disclaimer")
    nullableDisclaimerDataAdapter.toJson(writer, value_.disclaimer)
    writer.name("ingredients")
    nullableIngredientsDataAdapter.toJson(writer, value_.ingredients)
    writer.name("contains")
    nullableContainsDataAdapter.toJson(writer, value_.contains)
    writer.name("cholesterol")
    nullableNutritionDataAdapter.toJson(writer, value_.cholesterol)
    writer.name("sodium")
    nullableNutritionDataAdapter.toJson(writer, value_.sodium)
    writer.name("dailyValueLabel")
    nullableStringAdapter.toJson(writer, value_.dailyValueLabel)
    writer.name("additionalNote")
    nullableStringAdapter.toJson(writer, value_.additionalNote)
    writer.endObject()
  }
}
