/*
 * Reads and writes the JSON body for VerifyCustomerRequest with Moshi. Rather than calling a
 * constructor directly, fromJson goes through a reflected constructor that takes the five fields
 * plus an int mask and a marker slot, caches it in constructorRef, and fills an argument array in
 * parameter order. storeId and questions are required and may not be JSON null; firstName,
 * lastName and prescriptionNumber go through a String adapter with no null check and may be absent
 * or null. Every throwable raised while parsing, including reflection exceptions, leaves through
 * sneakyThrow without being wrapped.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

public final class VerifyCustomerRequestJsonAdapter extends JsonAdapter<VerifyCustomerRequest> {
    /**
     * Set on the first fromJson that finds the constructor and reused afterwards; volatile so
     * other threads see the stored reference, and if two threads race, both look up an equivalent
     * constructor, which only repeats work.
     */
    public volatile Constructor<VerifyCustomerRequest> constructorRef;
    public final JsonReader.Options options;
    /**
     * Adapter for primitive int, the type of the constructor's first parameter; through the
     * generic signature its results arrive boxed as Integer.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by firstName, lastName and prescriptionNumber; no null check follows its reads, so a
     * JSON null is kept as null.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<VerifyCustomerQuestionsRequest>> listOfVerifyCustomerQuestionsRequestAdapter;

    public VerifyCustomerRequestJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options jsonOptions = JsonReader.Options.of("storeId", "firstName", "lastName", "questions", "prescriptionNumber");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"s\u2026s\", \"prescriptionNumber\")");
        this.options = jsonOptions;
        JsonAdapter<Integer> integerJsonAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "storeId");
        Intrinsics.checkNotNullExpressionValue(integerJsonAdapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"storeId\")");
        this.intAdapter = integerJsonAdapter;
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"firstName\")");
        this.nullableStringAdapter = stringJsonAdapter;
        JsonAdapter<List<VerifyCustomerQuestionsRequest>> questionsJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, VerifyCustomerQuestionsRequest.class), SetsKt.emptySet(), "questions");
        Intrinsics.checkNotNullExpressionValue(questionsJsonAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfVerifyCustomerQuestionsRequestAdapter = questionsJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerRequest fromJson(JsonReader reader) throws IOException {
        // The try covers the whole parse so that checked exceptions from getDeclaredConstructor
        // and newInstance can leave the method even though only IOException is declared.
        try {
            if (reader == null) {
                Intrinsics.checkNotNullParameter(null, "reader");
                throw null;
            }
            reader.beginObject();
            String firstName = null;
            String lastName = null;
            List<VerifyCustomerQuestionsRequest> questions = null;
            String prescriptionNumber = null;
            Integer storeId = null;
            // Bit mask of constructor parameters left at their default values
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // A repeated key overwrites the earlier value; only storeId and questions
                    // reject JSON null.
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        JsonDataException error = Util.unexpectedNull("storeId", "storeId", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    firstName = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 2) {
                    lastName = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3) {
                    questions = this.listOfVerifyCustomerQuestionsRequestAdapter.fromJson(reader);
                    if (questions == null) {
                        JsonDataException error = Util.unexpectedNull("questions", "questions", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                        throw error;
                    }
                } else if (index == 4) {
                    prescriptionNumber = this.nullableStringAdapter.fromJson(reader);
                    // (int) 4294967279L is -17, all bits set except bit 4 (value 16); clearing it
                    // marks the fifth constructor parameter, prescriptionNumber, as supplied. No
                    // other key clears a bit, so when prescriptionNumber is absent the mask stays
                    // -1 and that parameter keeps its default.
                    mask &= (int) 4294967279L;
                }
            }
            reader.endObject();
            // The volatile field is read once into a local, so the rest of the method works with
            // one consistent reference.
            Constructor<VerifyCustomerRequest> constructor = this.constructorRef;
            if (constructor == null) {
                Class<VerifyCustomerRequest> requestClass = VerifyCustomerRequest.class;
                Class intType = Integer.TYPE;
                // The parameters are the five fields in order, then the int mask, then a Util.DEFAULT_CONSTRUCTOR_MARKER
                // slot that receives null. This list must match the declared constructor, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = requestClass.getDeclaredConstructor(intType, String.class, String.class, List.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Cached only after the lookup succeeds; a NoSuchMethodException leaves
                // constructorRef null, and the next call tries again.
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "VerifyCustomerRequest::c\u2026tructorRef =\n        it }");
            }
            // Seven slots, one per constructor parameter: indices 0 to 4 hold the fields, 5 holds
            // the mask and 6 holds the marker slot.
            Object[] arguments = new Object[7];
            // storeId is checked before questions, so if both are missing the error names storeId.
            if (storeId != null) {
                arguments[0] = Integer.valueOf(storeId.intValue());
                arguments[1] = firstName;
                arguments[2] = lastName;
                if (questions != null) {
                    arguments[3] = questions;
                    arguments[4] = prescriptionNumber;
                    arguments[5] = Integer.valueOf(mask);
                    arguments[6] = null;
                    // An exception thrown inside the constructor arrives wrapped in
                    // InvocationTargetException and is rethrown in that form by the catch below.
                    VerifyCustomerRequest request = constructor.newInstance(arguments);
                    Intrinsics.checkNotNullExpressionValue(request, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                    return request;
                }
                JsonDataException missing = Util.missingProperty("questions", "questions", reader);
                Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
                throw missing;
            }
            JsonDataException missing = Util.missingProperty("storeId", "storeId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        } catch (Throwable thrown) {
            // This also catches the JsonDataException instances thrown above, which sneakyThrow
            // passes on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // f.q.a.r
    public void toJson(JsonWriter writer, VerifyCustomerRequest value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each call writes all five keys in the same order as options, whatever order they were
        // read in.
        writer.beginObject();
        writer.name("storeId");
        this.intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
        writer.name("firstName");
        this.nullableStringAdapter.toJson(writer, value.getFirstName());
        writer.name("lastName");
        this.nullableStringAdapter.toJson(writer, value.getLastName());
        writer.name("questions");
        this.listOfVerifyCustomerQuestionsRequestAdapter.toJson(writer, value.getQuestions());
        writer.name("prescriptionNumber");
        this.nullableStringAdapter.toJson(writer, value.getPrescriptionNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(VerifyCustomerRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VerifyCustomerRequest)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and callers
        // need not declare T; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
