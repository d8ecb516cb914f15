package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.lang.reflect.Constructor;

/**
 * Reads and writes PutPatient. storeId and customerId are required and must not be null.
 * coPatientId may be absent, in which case the constructor default applies, or an explicit null.
 */
public final class PutPatientJsonAdapter extends r<PutPatient> {
    public final r<String> stringAdapter;
    public final r<String> nullableStringAdapter;
    public final w.a options;
    /**
     * Cached on the first fromJson call and volatile so other threads see it. Threads racing on
     * that first call only repeat the lookup.
     */
    public volatile Constructor<PutPatient> constructorRef;

    public PutPatientJsonAdapter(e0 moshi) {
        super();
        if (moshi != null) {
            // Indexes are 0 storeId, 1 customerId, 2 coPatientId. storeId and customerId share
            // stringAdapter, so both reject null.
            w.a readerOptions = w.a.a(new String[]{"storeId", "customerId", "coPatientId"});
            h.b(readerOptions, "JsonReader.Options.of(\"s\u2026Id\",\n      \"coPatientId\")");
            this.options = readerOptions;
            r<String> storeIdAdapter = moshi.d(String.class, n.f, "storeId");
            h.b(storeIdAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"storeId\")");
            this.stringAdapter = storeIdAdapter;
            r<String> coPatientIdAdapter = moshi.d(String.class, n.f, "coPatientId");
            h.b(coPatientIdAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"coPatientId\")");
            this.nullableStringAdapter = coPatientIdAdapter;
            return;
        }
        h.g("moshi");
        throw null;
    }

    @Override
    public PutPatient fromJson(w reader) {
        try {
            if (reader != null) {
                reader.b();
                // Mask of constructor parameters to default. -1 keeps every bit set until an
                // optional field is read.
                int i = -1;
                String storeId = null;
                String customerId = null;
                String coPatientId = null;
                while (reader.hasNext()) {
                    int index = reader.r(this.options);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    // coPatientId is constructor parameter 2, so its mask is
                                    // 0xFFFFFFFB, and -1 becomes -5 with bit 2 cleared. An
                                    // explicit null still clears the bit, so the null replaces the
                                    // default.
                                    coPatientId = this.nullableStringAdapter.fromJson(reader);
                                    // coPatientId was given, so the constructor must not use its default
                                    i &= (int) 4294967291L;
                                }
                            } else {
                                String customerIdValue = this.stringAdapter.fromJson(reader);
                                if (customerIdValue != null) {
                                    customerId = customerIdValue;
                                } else {
                                    t error = c.r("customerId", "customerId", reader);
                                    h.b(error, "Util.unexpectedNull(\"cus\u2026    \"customerId\", reader)");
                                    throw error;
                                }
                            }
                        } else {
                            String storeIdValue = this.stringAdapter.fromJson(reader);
                            if (storeIdValue != null) {
                                storeId = storeIdValue;
                            } else {
                                t error = c.r("storeId", "storeId", reader);
                                h.b(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        // Index -1 values are skipped. For repeated names, the last value wins.
                        reader.t();
                        reader.skipValue();
                    }
                }
                reader.f();
                Constructor<PutPatient> constructor = this.constructorRef;
                if (constructor == null) {
                    // Must match a declared PutPatient constructor: three strings, the int mask,
                    // then c.c_3. If the fields change, update this list and args together.
                    constructor = PutPatient.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, c.c_3);
                    this.constructorRef = constructor;
                    h.b(constructor, "PutPatient::class.java.g\u2026his.constructorRef = it }");
                }
                Object[] args = new Object[5];
                // storeId is checked before customerId, so when both are missing only storeId is
                // reported.
                if (storeId != null) {
                    args[0] = storeId;
                    if (customerId != null) {
                        args[1] = customerId;
                        args[2] = coPatientId;
                        args[3] = Integer.valueOf(i);
                        args[4] = null;
                        Object newInstance = constructor.newInstance(args);
                        h.b(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                        return (PutPatient) newInstance;
                    }
                    t error = c.j("customerId", "customerId", reader);
                    h.b(error, "Util.missingProperty(\"cu\u2026d\", \"customerId\", reader)");
                    throw error;
                }
                t error = c.j("storeId", "storeId", reader);
                h.b(error, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
                throw error;
            }
            h.g("reader");
            throw null;
        } catch (Throwable thrown) {
            // Rethrows every throwable unwrapped, including the t errors above and reflection
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(b0 writer, PutPatient putPatient) {
        if (writer != null) {
            if (putPatient != null) {
                // All three keys are always written, and a null coPatientId is written as a null
                // value.
                writer.b();
                writer.l("storeId");
                this.stringAdapter.toJson(writer, putPatient.getStoreId());
                writer.l("customerId");
                this.stringAdapter.toJson(writer, putPatient.getCustomerId());
                writer.l("coPatientId");
                this.nullableStringAdapter.toJson(writer, putPatient.getCoPatientId());
                writer.i();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h.g("writer");
        throw null;
    }

    public String toString() {
        h.b("GeneratedJsonAdapter(PutPatient)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PutPatient)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
