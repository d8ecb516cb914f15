/*
 * Converts CallToActionLink to and from JSON with Moshi. fromJson reads each listed key into a
 * local and clears one mask bit per key seen, whatever its value. When all seven were seen, it
 * calls the constructor directly. Otherwise it calls the defaults-aware constructor through
 * reflection, cached after first use. toJson writes all seven keys in declaration order.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * GeneratedJsonAdapter for [CallToActionLink].
 */
class CallToActionLinkJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<CallToActionLink>() {
  /**
   * Index i in this list matches case i in fromJson and mask bit i.
   */
  private val options: com.squareup.moshi.JsonReader.Options = 
      com.squareup.moshi.JsonReader.Options.of("linkText", "modalTitle", "modalSupertext", "contentTitle", "contentSubtitle", "callToAction1", "callToAction2")
  /**
   * A single adapter serves all five String properties; the name given affects only error
   * messages.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = 
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "linkText")
  /**
   * Used for both callToAction1 and callToAction2.
   */
  private val nullableCallToActionAdapter: com.squareup.moshi.JsonAdapter<CallToAction?> = 
      moshi.adapter(CallToAction::class.java, kotlin.collections.emptySet(), "callToAction1")

  /**
   * Loaded lazily on the first partial object and reused afterwards. Volatile lets other threads
   * see the stored value.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<CallToActionLink>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CallToActionLink {
    // Starts with every bit set, meaning every property uses its default. Each case below clears
    // bit i: 0xfffffffe clears bit 0, and 0xffffffbf clears bit 6.
    var mask = -1
    var linkText: String? = null
    var modalTitle: String? = null
    var modalSupertext: String? = null
    var contentTitle: String? = null
    var contentSubtitle: String? = null
    var callToAction1: CallToAction? = null
    var callToAction2: CallToAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit null is accepted and still clears the bit, so the result is null either
          // way.
          linkText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          modalTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          modalSupertext = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          contentTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          contentSubtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          callToAction1 = nullableCallToActionAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          callToAction2 = nullableCallToActionAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Keys outside options are skipped, name and value, without failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Direct instantiation when every property with a default value was read
    if (mask == 0xffffff80.toInt()) {
      // All seven keys were read when bits 0 through 6 are cleared, giving 0xffffff80.
      return CallToActionLink(
          linkText = linkText,
          modalTitle = modalTitle,
          modalSupertext = modalSupertext,
          contentTitle = contentTitle,
          contentSubtitle = contentSubtitle,
          callToAction1 = callToAction1,
          callToAction2 = callToAction2,
      )
    } else {
      // Reflection fallback so the constructor applies defaults for absent properties
      val localConstructor: java.lang.reflect.Constructor<CallToActionLink> = constructorRef ?: 
          CallToActionLink::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              String::class.java, 
              String::class.java, 
              String::class.java, 
              CallToAction::class.java, 
              CallToAction::class.java, 
              Int::class.javaPrimitiveType, 
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }

      // Seven properties, the mask at index 7, and index 8 left null for the marker. For example,
      // if only linkText and callToAction1 are read, the mask is -1 & ~0x1 & ~0x20 = 0xffffffde,
      // so the other five take defaults.
      val positionalArgs = arrayOfNulls<Any>(9)
      positionalArgs[0] = linkText
      positionalArgs[1] = modalTitle
      positionalArgs[2] = modalSupertext
      positionalArgs[3] = contentTitle
      positionalArgs[4] = contentSubtitle
      positionalArgs[5] = callToAction1
      positionalArgs[6] = callToAction2
      positionalArgs[7] = mask

      // Reflection failures or constructor exceptions surface from this call rather than from the
      // direct path.
      return localConstructor.newInstance(*positionalArgs)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CallToActionLink?) {
    // Callers that may hold null must wrap the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    // Keys are always named, even for null values; whether nulls are emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)

    writer.name("modalTitle")
    nullableStringAdapter.toJson(writer, value_.modalTitle)

    writer.name("modalSupertext")
    nullableStringAdapter.toJson(writer, value_.modalSupertext)

    writer.name("contentTitle")
    nullableStringAdapter.toJson(writer, value_.contentTitle)

    writer.name("contentSubtitle")
    nullableStringAdapter.toJson(writer, value_.contentSubtitle)

    writer.name("callToAction1")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction1)

    writer.name("callToAction2")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction2)

    writer.endObject()
  }

  /**
   * Identifies the adapter and its target class in logs and error messages.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(CallToActionLink)"
  }
}
