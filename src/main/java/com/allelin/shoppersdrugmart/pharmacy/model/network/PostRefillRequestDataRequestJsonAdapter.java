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
 * Reads and writes PostRefillRequestDataRequest. prescriptions, pickupWindow and email are
 * required and must not be null. phoneNumber may be null or absent. channelType may be absent but
 * must not be null.
 */
public final class PostRefillRequestDataRequestJsonAdapter extends r<PostRefillRequestDataRequest> {
    public final r<List<PrescriptionDataRequest>> listOfPrescriptionDataRequestAdapter;
    public final r<Integer> intAdapter;
    public final r<String> nullableStringAdapter;
    public final r<String> stringAdapter;
    public final w.a options;
    /**
     * Resolved on the first fromJson call, then cached. It is volatile so other threads see the
     * stored reference. Threads racing on that first call each repeat the lookup and store the
     * same constructor.
     */
    public volatile Constructor<PostRefillRequestDataRequest> constructorRef;

    public PostRefillRequestDataRequestJsonAdapter(e0 moshi) {
        super();
        if (moshi != null) {
            // This order fixes the indexes used in fromJson: 0 prescriptions, 1 pickupWindow, 2
            // phoneNumber, 3 channelType, 4 email.
            w.a readerOptions = w.a.a(new String[]{"prescriptions", "pickupWindow", "phoneNumber", "channelType", "email"});
            h.b(readerOptions, "JsonReader.Options.of(\"p\u2026, \"channelType\", \"email\")");
            this.options = readerOptions;
            r<List<PrescriptionDataRequest>> prescriptionsAdapter = moshi.d(u.k3(List.class, PrescriptionDataRequest.class), n.f, "prescriptions");
            h.b(prescriptionsAdapter, "moshi.adapter(Types.newP\u2026tySet(), \"prescriptions\")");
            this.listOfPrescriptionDataRequestAdapter = prescriptionsAdapter;
            r<Integer> pickupWindowAdapter = moshi.d(Integer.TYPE, n.f, "pickupWindow");
            h.b(pickupWindowAdapter, "moshi.adapter(Int::class\u2026(),\n      \"pickupWindow\")");
            this.intAdapter = pickupWindowAdapter;
            r<String> phoneNumberAdapter = moshi.d(String.class, n.f, "phoneNumber");
            h.b(phoneNumberAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"phoneNumber\")");
            this.nullableStringAdapter = phoneNumberAdapter;
            r<String> channelTypeAdapter = moshi.d(String.class, n.f, "channelType");
            h.b(channelTypeAdapter, "moshi.adapter(String::cl\u2026t(),\n      \"channelType\")");
            // stringAdapter serves both channelType and email, so both reject an explicit null.
            this.stringAdapter = channelTypeAdapter;
            return;
        }
        // A null moshi builds no adapter; if h.g returns, throw null raises a
        // NullPointerException.
        h.g("moshi");
        throw null;
    }

    @Override
    public PostRefillRequestDataRequest fromJson(w reader) {
        try {
            if (reader != null) {
                reader.b();
                // Bit mask of constructor parameters still to be defaulted. -1 sets every bit, and
                // each optional field that is read clears its own bit.
                int i = -1;
                List<PrescriptionDataRequest> list = null;
                String phoneNumber = null;
                Integer pickupWindow = null;
                String channelType = null;
                String email = null;
                // A repeated name overwrites the earlier value, so the last one wins.
                while (true) {
                    Class markerClass = c.c_3;
                    if (reader.hasNext()) {
                        int index = reader.r(this.options);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index == 4) {
                                                String emailValue = this.stringAdapter.fromJson(reader);
                                                if (emailValue != null) {
                                                    email = emailValue;
                                                } else {
                                                    t error = c.r("email", "email", reader);
                                                    h.b(error, "Util.unexpectedNull(\"ema\u2026ail\",\n            reader)");
                                                    throw error;
                                                }
                                            }
                                        } else {
                                            // channelType is constructor parameter 3, so its mask
                                            // is 0xFFFFFFF7. -1 & 0xFFFFFFF7 gives -9, which
                                            // clears bit 3 and keeps every other bit.
                                            channelType = this.stringAdapter.fromJson(reader);
                                            if (channelType == null) {
                                                t error = c.r("channelType", "channelType", reader);
                                                h.b(error, "Util.unexpectedNull(\"cha\u2026   \"channelType\", reader)");
                                                throw error;
                                            }
                                            // channelType was given, so the constructor must not use its default
                                            i &= (int) 4294967287L;
                                        }
                                    } else {
                                        // phoneNumber is the only field here where an explicit
                                        // null is kept rather than rejected.
                                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                                    }
                                } else {
                                    Integer pickupWindowValue = this.intAdapter.fromJson(reader);
                                    if (pickupWindowValue != null) {
                                        pickupWindow = Integer.valueOf(pickupWindowValue.intValue());
                                    } else {
                                        t error = c.r("pickupWindow", "pickupWindow", reader);
                                        h.b(error, "Util.unexpectedNull(\"pic\u2026  \"pickupWindow\", reader)");
                                        throw error;
                                    }
                                }
                            } else {
                                List<PrescriptionDataRequest> prescriptions = this.listOfPrescriptionDataRequestAdapter.fromJson(reader);
                                if (prescriptions != null) {
                                    list = prescriptions;
                                } else {
                                    t error = c.r("prescriptions", "prescriptions", reader);
                                    h.b(error, "Util.unexpectedNull(\"pre\u2026 \"prescriptions\", reader)");
                                    throw error;
                                }
                            }
                        } else {
                            // Index -1 lands here, and its value is skipped rather than rejected.
                            reader.t();
                            reader.skipValue();
                        }
                    } else {
                        reader.f();
                        Constructor<PostRefillRequestDataRequest> constructor = this.constructorRef;
                        if (constructor == null) {
                            // Must match a declared PostRefillRequestDataRequest constructor: the
                            // five fields, the int mask, then markerClass. If the fields change,
                            // update this list and args together.
                            constructor = PostRefillRequestDataRequest.class.getDeclaredConstructor(List.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, markerClass);
                            this.constructorRef = constructor;
                            h.b(constructor, "PostRefillRequestDataReq\u2026tructorRef =\n        it }");
                        }
                        // Missing fields are checked in the order prescriptions, pickupWindow,
                        // email, so only the first missing one is reported. An absent channelType
                        // leaves its mask bit set and args[3] null.
                        Object[] args = new Object[7];
                        if (list != null) {
                            args[0] = list;
                            if (pickupWindow != null) {
                                args[1] = Integer.valueOf(pickupWindow.intValue());
                                args[2] = phoneNumber;
                                args[3] = channelType;
                                if (email != null) {
                                    args[4] = email;
                                    args[5] = Integer.valueOf(i);
                                    // The markerClass parameter always receives null.
                                    args[6] = null;
                                    Object newInstance = constructor.newInstance(args);
                                    h.b(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                    return (PostRefillRequestDataRequest) newInstance;
                                }
                                t error = c.j("email", "email", reader);
                                h.b(error, "Util.missingProperty(\"email\", \"email\", reader)");
                                throw error;
                            }
                            t error = c.j("pickupWindow", "pickupWindow", reader);
                            h.b(error, "Util.missingProperty(\"pi\u2026, \"pickupWindow\", reader)");
                            throw error;
                        }
                        t error = c.j("prescriptions", "prescriptions", reader);
                        h.b(error, "Util.missingProperty(\"pr\u2026 \"prescriptions\", reader)");
                        throw error;
                    }
                }
            } else {
                h.g("reader");
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unwrapped, including the t errors above and reflection
            // exceptions such as InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(b0 writer, PostRefillRequestDataRequest postRefillRequestDataRequest) {
        if (writer != null) {
            if (postRefillRequestDataRequest != null) {
                // All five keys are always written in this fixed order. A null phoneNumber is
                // written as a null value, not omitted.
                writer.b();
                writer.l("prescriptions");
                this.listOfPrescriptionDataRequestAdapter.toJson(writer, postRefillRequestDataRequest.getPrescriptions());
                writer.l("pickupWindow");
                this.intAdapter.toJson(writer, Integer.valueOf(postRefillRequestDataRequest.getPickupWindow()));
                writer.l("phoneNumber");
                this.nullableStringAdapter.toJson(writer, postRefillRequestDataRequest.getPhoneNumber());
                writer.l("channelType");
                this.stringAdapter.toJson(writer, postRefillRequestDataRequest.getChannelType());
                writer.l("email");
                this.stringAdapter.toJson(writer, postRefillRequestDataRequest.getEmail());
                writer.i();
                return;
            }
            // A null object is rejected here instead of being written as JSON null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h.g("writer");
        throw null;
    }

    public String toString() {
        h.b("GeneratedJsonAdapter(PostRefillRequestDataRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PostRefillRequestDataRequest)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
