/*
 * Converts between JSON objects and PutPatient values with Moshi. The constructor resolves the
 * String adapters once. fromJson gathers storeId, customerId and coPatientId in any order, then
 * builds the result through a reflected Kotlin defaults constructor cached in constructorRef. It
 * passes a bit mask recording whether coPatientId was present. storeId and customerId are required
 * and non-null, coPatientId may be absent or null, and toJson writes all three keys in a fixed
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

public final class PutPatientJsonAdapter extends JsonAdapter<PutPatient> {
    /**
     * Used for storeId and customerId. Both reads are followed by explicit null checks, because
     * this adapter comes from the same String.class lookup as nullableStringAdapter.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used only for coPatientId; its result is stored without a null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Indexes: 0 storeId, 1 customerId, 2 coPatientId.
     */
    public final JsonReader.Options options;
    /**
     * Set by the first read that reaches endObject, before the required-field checks, so a read
     * that then fails still fills it. It is volatile so other threads see it, and a concurrent
     * first use only repeats the same lookup.
     */
    public volatile Constructor<PutPatient> constructorRef;

    public PutPatientJsonAdapter(Moshi moshi) {
        super();
        if (moshi != null) {
            JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"storeId", "customerId", "coPatientId"});
            Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"s\u2026Id\",\n      \"coPatientId\")");
            this.options = readerOptions;
            JsonAdapter<String> storeIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "storeId");
            Intrinsics.checkNotNullExpressionValue(storeIdAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"storeId\")");
            this.stringAdapter = storeIdAdapter;
            JsonAdapter<String> coPatientIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "coPatientId");
            Intrinsics.checkNotNullExpressionValue(coPatientIdAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"coPatientId\")");
            this.nullableStringAdapter = coPatientIdAdapter;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "moshi");
        throw null;
    }

    /**
     * Later duplicate keys overwrite earlier ones. Required fields are checked after the object
     * closes, storeId before customerId. Every failure, including reflection errors from
     * getDeclaredConstructor or newInstance, passes through the catch and is rethrown unchanged.
     */
    @Override
    public PutPatient fromJson(JsonReader reader) throws IOException {
        try {
            if (reader != null) {
                reader.beginObject();
                // All bits set, so each parameter starts out asking for its Kotlin default; only
                // coPatientId's bit is ever cleared.
                int i = -1;
                String storeId = null;
                String customerId = null;
                String coPatientId = null;
                while (reader.hasNext()) {
                    int index = reader.selectName(this.options);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    // The bit is cleared even when the JSON value is null, so an
                                    // explicit null reaches the constructor as null, while an
                                    // absent key leaves the default in place. 4294967291L is
                                    // 0xFFFFFFFB, which is -5 as an int, so -1 & -5 = -5 clears
                                    // bit 2 (value 4), matching coPatientId as the third
                                    // parameter.
                                    coPatientId = this.nullableStringAdapter.fromJson(reader);
                                    // coPatientId was given, so the constructor must not use its default
                                    i &= (int) 4294967291L;
                                }
                            } else {
                                // A JSON null for customerId fails here; an absent key is reported
                                // after the loop.
                                String customerIdValue = this.stringAdapter.fromJson(reader);
                                if (customerIdValue != null) {
                                    customerId = customerIdValue;
                                } else {
                                    JsonDataException error = Util.unexpectedNull("customerId", "customerId", reader);
                                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cus\u2026    \"customerId\", reader)");
                                    throw error;
                                }
                            }
                        } else {
                            // storeId gets the same treatment: a null value fails now, and a
                            // missing key fails after endObject.
                            String storeIdValue = this.stringAdapter.fromJson(reader);
                            if (storeIdValue != null) {
                                storeId = storeIdValue;
                            } else {
                                JsonDataException error = Util.unexpectedNull("storeId", "storeId", reader);
                                Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        // Unknown key: the name and its full value are consumed so the loop
                        // resumes at the next key.
                        reader.skipName();
                        reader.skipValue();
                    }
                }
                reader.endObject();
                Constructor<PutPatient> constructor = this.constructorRef;
                if (constructor == null) {
                    // Must match a declared PutPatient constructor: three strings, the int mask,
                    // then Util.DEFAULT_CONSTRUCTOR_MARKER. If the fields change, update this list and args together.
                    constructor = PutPatient.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PutPatient::class.java.g\u2026his.constructorRef = it }");
                }
                // Five slots: three field values, the mask at index 3 and a null marker at index
                // 4.
                Object[] args = new Object[5];
                if (storeId != null) {
                    args[0] = storeId;
                    if (customerId != null) {
                        args[1] = customerId;
                        // coPatientId may be null here. When its key was absent the mask is -1 and
                        // the constructor substitutes the default; when it was present the mask is
                        // -5 and the value is used as given.
                        args[2] = coPatientId;
                        args[3] = Integer.valueOf(i);
                        args[4] = null;
                        Object newInstance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                        return (PutPatient) newInstance;
                    }
                    JsonDataException error = Util.missingProperty("customerId", "customerId", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"cu\u2026d\", \"customerId\", reader)");
                    throw error;
                }
                // Reached when storeId never appeared, whether or not customerId did.
                JsonDataException error = Util.missingProperty("storeId", "storeId", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
                throw error;
            }
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, which lets checked reflection exceptions escape a
            // method that declares only IOException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes storeId, customerId and coPatientId in that order. A null PutPatient throws instead
     * of writing JSON null, and a null writer is rejected by the Kotlin null-parameter check.
     */
    @Override
    public void toJson(JsonWriter writer, PutPatient putPatient) throws IOException {
        if (writer != null) {
            if (putPatient != null) {
                writer.beginObject();
                writer.name("storeId");
                this.stringAdapter.toJson(writer, putPatient.getStoreId());
                writer.name("customerId");
                this.stringAdapter.toJson(writer, putPatient.getCustomerId());
                writer.name("coPatientId");
                this.nullableStringAdapter.toJson(writer, putPatient.getCoPatientId());
                writer.endObject();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        Intrinsics.checkNotNullParameter(null, "writer");
        throw null;
    }

    /**
     * Returns a fixed label naming the adapted type; the null check on a literal cannot fail.
     */
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PutPatient)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PutPatient)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
