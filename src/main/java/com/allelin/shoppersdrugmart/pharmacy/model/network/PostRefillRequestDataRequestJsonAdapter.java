/*
 * Converts between JSON objects and PostRefillRequestDataRequest values using Moshi. The
 * constructor resolves one child adapter per field type a single time and stores them with the key
 * options, so fromJson and toJson only read these fields. Reading accepts keys in any order and
 * collects each value into a local. Once the object closes, it builds the result through a
 * reflected Kotlin defaults constructor, cached in constructorRef on first use. Writing emits all
 * five keys in a fixed order. prescriptions, pickupWindow and email are required; channelType may
 * be absent but not null; phoneNumber may be absent or null.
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

public final class PostRefillRequestDataRequestJsonAdapter extends JsonAdapter<PostRefillRequestDataRequest> {
    /**
     * Handles the prescriptions array, delegating each element to whatever adapter this Moshi
     * instance supplies for PrescriptionDataRequest.
     */
    public final JsonAdapter<List<PrescriptionDataRequest>> listOfPrescriptionDataRequestAdapter;
    /**
     * Serves pickupWindow in both directions; toJson boxes the int getter value before handing it
     * over.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Comes from the same String.class lookup as stringAdapter, so the nullable versus non-null
     * split is kept only by which fields use which adapter and by the explicit null checks in
     * fromJson. Only phoneNumber uses this one, and no null check follows its read.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Shared by channelType and email for both reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Key order here fixes the selectName indexes: 0 prescriptions, 1 pickupWindow, 2 phoneNumber,
     * 3 channelType, 4 email.
     */
    public final JsonReader.Options options;
    /**
     * Set by the first read that reaches endObject, before the required-field checks, so a read
     * that then fails still fills it. It is volatile so other threads see it, and a concurrent
     * first use only repeats the same lookup.
     */
    public volatile Constructor<PostRefillRequestDataRequest> constructorRef;

    public PostRefillRequestDataRequestJsonAdapter(Moshi moshi) {
        super();
        if (moshi != null) {
            JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"prescriptions", "pickupWindow", "phoneNumber", "channelType", "email"});
            Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"p\u2026, \"channelType\", \"email\")");
            this.options = readerOptions;
            // The parameterized List type makes Moshi resolve an adapter for the element type
            // rather than a raw List; the empty set means no qualifier annotations.
            JsonAdapter<List<PrescriptionDataRequest>> prescriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PrescriptionDataRequest.class), SetsKt.emptySet(), "prescriptions");
            Intrinsics.checkNotNullExpressionValue(prescriptionsAdapter, "moshi.adapter(Types.newP\u2026tySet(), \"prescriptions\")");
            this.listOfPrescriptionDataRequestAdapter = prescriptionsAdapter;
            // Integer.TYPE requests the adapter for primitive int.
            JsonAdapter<Integer> pickupWindowAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "pickupWindow");
            Intrinsics.checkNotNullExpressionValue(pickupWindowAdapter, "moshi.adapter(Int::class\u2026(),\n      \"pickupWindow\")");
            this.intAdapter = pickupWindowAdapter;
            JsonAdapter<String> phoneNumberAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
            Intrinsics.checkNotNullExpressionValue(phoneNumberAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"phoneNumber\")");
            this.nullableStringAdapter = phoneNumberAdapter;
            JsonAdapter<String> channelTypeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "channelType");
            Intrinsics.checkNotNullExpressionValue(channelTypeAdapter, "moshi.adapter(String::cl\u2026t(),\n      \"channelType\")");
            this.stringAdapter = channelTypeAdapter;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "moshi");
        throw null;
    }

    /**
     * Each recognised key overwrites its local, so with a duplicate key the last value wins;
     * unknown keys are skipped along with their values. After endObject the required fields are
     * checked in the order prescriptions, pickupWindow, email, so when several are missing the
     * error names the first of these. Any exception, including IOException, JsonDataException and
     * reflection errors from the constructor lookup or newInstance, passes through the catch and
     * is rethrown unchanged.
     */
    @Override
    public PostRefillRequestDataRequest fromJson(JsonReader reader) throws IOException {
        try {
            if (reader != null) {
                reader.beginObject();
                // Bit mask for the defaults constructor. Starting at -1 sets every bit, so every
                // parameter asks for its Kotlin default until a read clears its bit. Only
                // channelType's bit is ever cleared here.
                int i = -1;
                List<PrescriptionDataRequest> list = null;
                String phoneNumber = null;
                // Kept boxed so that null means the key never appeared, distinct from a real 0.
                Integer pickupWindow = null;
                String channelType = null;
                String email = null;
                while (true) {
                    // Fetched on every iteration but used only once, as the last parameter type in
                    // the reflected constructor lookup.
                    Class markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    if (reader.hasNext()) {
                        // selectName returns the key's position in options, or -1 for a key not
                        // listed there.
                        int index = reader.selectName(this.options);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index == 4) {
                                                // An explicit JSON null for email is rejected here;
                                                // an absent key is caught later by the
                                                // missing-property check.
                                                String emailValue = this.stringAdapter.fromJson(reader);
                                                if (emailValue != null) {
                                                    email = emailValue;
                                                } else {
                                                    JsonDataException error = Util.unexpectedNull("email", "email", reader);
                                                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ema\u2026ail\",\n            reader)");
                                                    throw error;
                                                }
                                            }
                                        } else {
                                            // A JSON null for channelType fails before the mask
                                            // changes. 4294967287L is 0xFFFFFFF7, which is -9 as
                                            // an int, so -1 & -9 = -9 clears only bit 3 (value 8).
                                            // That matches channelType as the fourth constructor
                                            // parameter.
                                            channelType = this.stringAdapter.fromJson(reader);
                                            if (channelType == null) {
                                                JsonDataException error = Util.unexpectedNull("channelType", "channelType", reader);
                                                Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cha\u2026   \"channelType\", reader)");
                                                throw error;
                                            }
                                            // channelType was given, so the constructor must not use its default
                                            i &= (int) 4294967287L;
                                        }
                                    } else {
                                        // phoneNumber accepts JSON null and never touches the
                                        // mask, so an absent key and an explicit null both pass
                                        // null to the constructor.
                                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                                    }
                                } else {
                                    // A present but null pickupWindow fails here with the key
                                    // name, rather than later as a missing property.
                                    Integer pickupWindowValue = this.intAdapter.fromJson(reader);
                                    if (pickupWindowValue != null) {
                                        pickupWindow = Integer.valueOf(pickupWindowValue.intValue());
                                    } else {
                                        JsonDataException error = Util.unexpectedNull("pickupWindow", "pickupWindow", reader);
                                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pic\u2026  \"pickupWindow\", reader)");
                                        throw error;
                                    }
                                }
                            } else {
                                // An empty array is accepted; only a JSON null is rejected.
                                List<PrescriptionDataRequest> prescriptions = this.listOfPrescriptionDataRequestAdapter.fromJson(reader);
                                if (prescriptions != null) {
                                    list = prescriptions;
                                } else {
                                    JsonDataException error = Util.unexpectedNull("prescriptions", "prescriptions", reader);
                                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pre\u2026 \"prescriptions\", reader)");
                                    throw error;
                                }
                            }
                        } else {
                            // The unknown name and its whole value, nested or not, are consumed so
                            // the loop stays aligned on the next key.
                            reader.skipName();
                            reader.skipValue();
                        }
                    } else {
                        // The object is closed before building, so the reader is left positioned
                        // after it even if a required-field check then throws.
                        reader.endObject();
                        Constructor<PostRefillRequestDataRequest> constructor = this.constructorRef;
                        if (constructor == null) {
                            // Parameter list of the Kotlin defaults constructor: the five fields
                            // in order, the int mask, then the marker type. Changing the data
                            // class's fields requires changing this list and the args array
                            // together.
                            constructor = PostRefillRequestDataRequest.class.getDeclaredConstructor(List.class, Integer.TYPE, String.class, String.class, String.class, Integer.TYPE, markerClass);
                            this.constructorRef = constructor;
                            Intrinsics.checkNotNullExpressionValue(constructor, "PostRefillRequestDataReq\u2026tructorRef =\n        it }");
                        }
                        // Seven slots: five field values, the mask at index 5 and a null marker at
                        // index 6.
                        Object[] args = new Object[7];
                        if (list != null) {
                            args[0] = list;
                            if (pickupWindow != null) {
                                args[1] = Integer.valueOf(pickupWindow.intValue());
                                args[2] = phoneNumber;
                                // channelType is still null here when its key was absent. Its mask
                                // bit is then still set, so the constructor supplies the default
                                // instead.
                                args[3] = channelType;
                                if (email != null) {
                                    args[4] = email;
                                    // For example, the mask is -9 when channelType was present and
                                    // -1 when it was not.
                                    args[5] = Integer.valueOf(i);
                                    args[6] = null;
                                    Object newInstance = constructor.newInstance(args);
                                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                    return (PostRefillRequestDataRequest) newInstance;
                                }
                                // Reached when email never appeared; this check runs only after
                                // prescriptions and pickupWindow were both found.
                                JsonDataException error = Util.missingProperty("email", "email", reader);
                                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"email\", \"email\", reader)");
                                throw error;
                            }
                            JsonDataException error = Util.missingProperty("pickupWindow", "pickupWindow", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pi\u2026, \"pickupWindow\", reader)");
                            throw error;
                        }
                        JsonDataException error = Util.missingProperty("prescriptions", "prescriptions", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pr\u2026 \"prescriptions\", reader)");
                        throw error;
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "reader");
                throw null;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as NoSuchMethodException leave fromJson unchanged, even
            // though the method declares only IOException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes all five keys in a fixed order every time. A null phoneNumber is passed to the String
     * adapter rather than skipped. A null value throws instead of writing JSON null, and a null
     * writer is rejected by the Kotlin null-parameter check.
     */
    @Override
    public void toJson(JsonWriter writer, PostRefillRequestDataRequest postRefillRequestDataRequest) throws IOException {
        if (writer != null) {
            if (postRefillRequestDataRequest != null) {
                writer.beginObject();
                writer.name("prescriptions");
                this.listOfPrescriptionDataRequestAdapter.toJson(writer, postRefillRequestDataRequest.getPrescriptions());
                writer.name("pickupWindow");
                this.intAdapter.toJson(writer, Integer.valueOf(postRefillRequestDataRequest.getPickupWindow()));
                writer.name("phoneNumber");
                this.nullableStringAdapter.toJson(writer, postRefillRequestDataRequest.getPhoneNumber());
                writer.name("channelType");
                this.stringAdapter.toJson(writer, postRefillRequestDataRequest.getChannelType());
                writer.name("email");
                this.stringAdapter.toJson(writer, postRefillRequestDataRequest.getEmail());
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
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PostRefillRequestDataRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PostRefillRequestDataRequest)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
