/*
 * Converts VerifyCustomerRequest to and from a JSON object. fromJson gathers each recognized key
 * into a local and then picks a constructor. It uses the plain constructor when prescriptionNumber
 * was read. Otherwise it uses the Kotlin synthetic defaults constructor, found by reflection and
 * cached in constructorRef, so the declared default applies. storeId and questions are required
 * and non-null, while firstName, lastName and prescriptionNumber accept JSON null. toJson writes
 * all five keys in declaration order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyCustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCustomerRequest>() {
    @Volatile
    private var constructorRef: Constructor<VerifyCustomerRequest>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("storeId", "firstName", "lastName", "questions", "prescriptionNumber")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "storeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    private val listOfVerifyCustomerQuestionsRequestAdapter:
        JsonAdapter<List<VerifyCustomerQuestionsRequest>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, VerifyCustomerQuestionsRequest::class.java), emptySet(), "questions")

    override fun fromJson(reader: JsonReader): VerifyCustomerRequest {
        var storeId: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var questions: List<VerifyCustomerQuestionsRequest>? = null
        var prescriptionNumber: String? = null
        // Bit 4 cleared means prescriptionNumber was present and its default is not needed
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the key order in options, and unknown keys are skipped along
            // with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> storeId = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("storeId", "storeId", reader)

                // Names accept JSON null and stay null when absent, since they have no default.
                1 -> firstName = this.nullableStringAdapter.fromJson(reader)
                2 -> lastName = this.nullableStringAdapter.fromJson(reader)
                3 -> questions = this.listOfVerifyCustomerQuestionsRequestAdapter.fromJson(reader)
                    ?: throw
                    Util.unexpectedNull("questions", "questions", reader)
                4 -> {
                    prescriptionNumber = this.nullableStringAdapter.fromJson(reader)
                    // -17 is -1 with only bit 4 (value 16) cleared, i.e. 0xFFFFFFEF. This tells
                    // the defaults constructor to use the passed prescriptionNumber even if it is
                    // null.
                    mask0 = -17
                }
            }
        }
        reader.endObject()
        // Comparing against -17 works because no other branch touches the mask.
        if (mask0 == -17) {
            return VerifyCustomerRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                firstName = firstName,
                lastName = lastName,
                questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
                prescriptionNumber = prescriptionNumber
            )
        } else {
            // Use the synthetic defaults constructor so prescriptionNumber gets its default value
            val localConstructor: Constructor<VerifyCustomerRequest> = this.constructorRef
                ?: VerifyCustomerRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the five properties, then the mask, then
            // null for the marker parameter. A missing required key still throws missingProperty
            // before the call.
            return localConstructor.newInstance(
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                firstName,
                lastName,
                questions ?: throw Util.missingProperty("questions", "questions", reader),
                prescriptionNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCustomerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        this.intAdapter.toJson(writer, value_.storeId)
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("questions")
        this.listOfVerifyCustomerQuestionsRequestAdapter.toJson(writer, value_.questions)
        writer.name("prescriptionNumber")
        this.nullableStringAdapter.toJson(writer, value_.prescriptionNumber)
        writer.endObject()
    }

    /**
     * The 21-character prefix, the 21-character class name and the closing parenthesis add up to
     * 43, exactly the capacity.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("VerifyCustomerRequest").append(')')
        }
}
