/*
 * Converts DsModelSchema to and from a JSON object with the keys "type" and "value", both handled
 * as nullable strings. Reading matches each name against the prepared options, skips unknown keys
 * and records in a bit mask which fields appeared. When both appeared, the normal constructor is
 * called; otherwise a reflective constructor that takes the mask lets the class apply its own
 * defaults. That constructor is looked up once and then cached.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DsModelSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DsModelSchema>() {
   /**
    * Option indexes 0 and 1 are the cases that selectName returns in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("type", "value"))

   private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "type")

   @Volatile
   private var constructorRef: Constructor<DsModelSchema>? = null

   override fun fromJson(reader: JsonReader): DsModelSchema {
      var type: kotlin.String? = null

      var value: kotlin.String? = null

      // Each cleared bit marks a field read from JSON; fields still set fall back to their defaults
      var mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               type = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               value = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
         }
      }
      reader.endObject()
      // Clearing both bits turns -1 into -1 and not 1 and not 2, which is -4, so every field came
      // from JSON.
      if (mask0 == -4) {
         return DsModelSchema(type, value)
      }
      val localConstructor: Constructor<DsModelSchema> = this.constructorRef
         ?: DsModelSchema::class.java.getDeclaredConstructor(
            kotlin.String::class.java,
            kotlin.String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
         ).also { this.constructorRef = it }
      // For example, if only "type" is present the mask is -2; bit 1 is still set, so the
      // constructor uses the default for value.
      return localConstructor.newInstance(type, value, mask0, null)
   }

   override fun toJson(writer: JsonWriter, `value`: DsModelSchema?) {
      if (`value` == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      nullableStringAdapter.toJson(writer, `value`.type)
      writer.name("value")
      nullableStringAdapter.toJson(writer, `value`.value)
      writer.endObject()
   }

   override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("DsModelSchema")
      append(')')
   }
}
