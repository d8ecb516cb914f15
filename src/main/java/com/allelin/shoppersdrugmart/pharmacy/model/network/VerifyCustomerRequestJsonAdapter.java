package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Builds VerifyCustomerRequest through a reflected constructor that takes a defaults mask. storeId
 * and questions are required. firstName, lastName and prescriptionNumber may be null.
 */
public final class VerifyCustomerRequestJsonAdapter extends r<VerifyCustomerRequest> {
    /**
     * Looked up on the first parse and then reused. It is volatile so other threads see the stored
     * reference. Two threads may both look it up, and each stores an equivalent constructor.
     */
    public volatile Constructor<VerifyCustomerRequest> constructorRef;
    public final w.a options;
    public final r<Integer> intAdapter;
    public final r<String> nullableStringAdapter;
    public final r<List<VerifyCustomerQuestionsRequest>> listOfVerifyCustomerQuestionsRequestAdapter;

    public VerifyCustomerRequestJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The indices 0 to 4 in fromJson follow this order.
        w.a jsonOptions = w.a.a("storeId", "firstName", "lastName", "questions", "prescriptionNumber");
        h.b(jsonOptions, "JsonReader.Options.of(\"s\u2026s\", \"prescriptionNumber\")");
        this.options = jsonOptions;
        r<Integer> integerJsonAdapter = moshi.d(Integer.TYPE, n.f, "storeId");
        h.b(integerJsonAdapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"storeId\")");
        this.intAdapter = integerJsonAdapter;
        r<String> stringJsonAdapter = moshi.d(String.class, n.f, "firstName");
        h.b(stringJsonAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"firstName\")");
        this.nullableStringAdapter = stringJsonAdapter;
        r<List<VerifyCustomerQuestionsRequest>> questionsJsonAdapter = moshi.d(u.k3(List.class, VerifyCustomerQuestionsRequest.class), n.f, "questions");
        h.b(questionsJsonAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfVerifyCustomerQuestionsRequestAdapter = questionsJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerRequest fromJson(w reader) {
        try {
            if (reader == null) {
                h.g("reader");
                throw null;
            }
            reader.b();
            String firstName = null;
            String lastName = null;
            List<VerifyCustomerQuestionsRequest> questions = null;
            String prescriptionNumber = null;
            Integer storeId = null;
            // Bit mask of constructor parameters left at their default values
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.r(this.options);
                if (index == -1) {
                    reader.t();
                    reader.skipValue();
                } else if (index == 0) {
                    // storeId stays boxed so that null can mean "not seen yet". An explicit JSON
                    // null is rejected.
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        t error = c.r("storeId", "storeId", reader);
                        h.b(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    // firstName and lastName do not change the mask.
                    firstName = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 2) {
                    lastName = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3) {
                    questions = this.listOfVerifyCustomerQuestionsRequestAdapter.fromJson(reader);
                    if (questions == null) {
                        t error = c.r("questions", "questions", reader);
                        h.b(error, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                        throw error;
                    }
                } else if (index == 4) {
                    prescriptionNumber = this.nullableStringAdapter.fromJson(reader);
                    // 4294967279 is 0xFFFFFFEF, which is -17 as an int, so -1 & -17 = -17 clears
                    // only bit 4 (value 16), the position of prescriptionNumber. The bit is
                    // cleared even when the value read is null, so an explicit null is passed
                    // instead of the default.
                    mask &= (int) 4294967279L;
                }
            }
            reader.f();
            Constructor<VerifyCustomerRequest> constructor = this.constructorRef;
            if (constructor == null) {
                Class<VerifyCustomerRequest> requestClass = VerifyCustomerRequest.class;
                Class intType = Integer.TYPE;
                // The parameters are the five fields in order, then the int mask, then a c.c_3
                // slot that receives null. This list must match the declared constructor, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = requestClass.getDeclaredConstructor(intType, String.class, String.class, List.class, String.class, intType, c.c_3);
                this.constructorRef = constructor;
                h.b(constructor, "VerifyCustomerRequest::c\u2026tructorRef =\n        it }");
            }
            Object[] arguments = new Object[7];
            // storeId is checked before questions, so when both are missing only storeId is
            // reported.
            if (storeId != null) {
                arguments[0] = Integer.valueOf(storeId.intValue());
                arguments[1] = firstName;
                arguments[2] = lastName;
                if (questions != null) {
                    arguments[3] = questions;
                    arguments[4] = prescriptionNumber;
                    arguments[5] = Integer.valueOf(mask);
                    arguments[6] = null;
                    VerifyCustomerRequest request = constructor.newInstance(arguments);
                    h.b(request, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                    return request;
                }
                t missing = c.j("questions", "questions", reader);
                h.b(missing, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
                throw missing;
            }
            t missing = c.j("storeId", "storeId", reader);
            h.b(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave without being wrapped, and the missing-property
            // errors thrown above pass through unchanged. An exception thrown inside the
            // constructor itself arrives wrapped by newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override // f.q.a.r
    public void toJson(b0 writer, VerifyCustomerRequest value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("storeId");
        // storeId is always written as a number. The three String fields go through the same
        // adapter used for reading.
        this.intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
        writer.l("firstName");
        this.nullableStringAdapter.toJson(writer, value.getFirstName());
        writer.l("lastName");
        this.nullableStringAdapter.toJson(writer, value.getLastName());
        writer.l("questions");
        this.listOfVerifyCustomerQuestionsRequestAdapter.toJson(writer, value.getQuestions());
        writer.l("prescriptionNumber");
        this.nullableStringAdapter.toJson(writer, value.getPrescriptionNumber());
        writer.i();
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(VerifyCustomerRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VerifyCustomerRequest)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
