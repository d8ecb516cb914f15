/*
 * Converts between JSON objects and CustomerResponse instances using Moshi. The constructor builds
 * the name table and asks Moshi for one adapter per value kind. fromJson matches each JSON name
 * against that table and hands the value to the matching adapter. It then builds the object
 * through a cached reflective constructor that also takes a bitmask and a marker argument. Fifteen
 * of the twenty properties must be present and non-null, and toJson writes all twenty back in
 * table order through the same adapters.
 */
package com.allelin.shoppersdrugmart.app.network.models;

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

public final class CustomerResponseJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first fromJson call and reused after that. It is volatile so that a
     * constructor stored by one thread is visible to others; two threads racing on the first call
     * both do the lookup and store equivalent constructors.
     */
    public volatile Constructor<CustomerResponse> constructorRef;
    /**
     * Adapter for primitive boolean properties. fromJson turns a null result from it into an
     * unexpectedNull error, so none of the seven boolean properties can end up null.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Its result is stored exactly as read, null included, and is never checked before it reaches
     * the constructor.
     */
    public final JsonAdapter<List<CaredPersonResponse>> nullableListOfCaredPersonResponseAdapter;
    /**
     * Used for firstName, lastName, phoneNumber and languagePreference, whose results are stored
     * without a null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The position of each name here is its case number in fromJson, so "id" is 0 and
     * "caredPersons" is 19. Reordering names here without reordering the cases and the constructor
     * arguments would send values into the wrong variables.
     */
    public final JsonReader.Options options;
    /**
     * Used for the required String properties. fromJson checks each of its results for null, which
     * is the only thing that separates it from nullableStringAdapter.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Each adapter is requested with no qualifier annotations and a property name that Moshi puts
     * in its error messages. String is requested twice; the required and nullable rules are
     * enforced by how fromJson treats the results, not by the adapters themselves.
     */
    public CustomerResponseJsonAdapter(Moshi moshi) {
        // checkNotNullParameter is given null, so it throws and names the parameter. The throw
        // null after it is never reached and only ends the branch.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options options = JsonReader.Options.of("id", "url", "firstName", "lastName", "email", "phoneNumber", "receiveMarketingEmail", "detailedNotification", "receiveSmsPickupNotification", "receiveSmsFillNotification", "receiveEmailPickupNotification", "receiveEmailFillNotification", "languagePreference", "securityQuestion", "status", "accountType", "isVerified", "isPreVerified", "globalAutoFill", "caredPersons");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i…l\",\n      \"caredPersons\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl… emptySet(), \"firstName\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "receiveMarketingEmail");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c… \"receiveMarketingEmail\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<List<CaredPersonResponse>> caredPersonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CaredPersonResponse.class), SetsKt.emptySet(), "caredPersons");
        Intrinsics.checkNotNullExpressionValue(caredPersonsAdapter, "moshi.adapter(Types.newP…ptySet(), \"caredPersons\")");
        this.nullableListOfCaredPersonResponseAdapter = caredPersonsAdapter;
    }

    /**
     * Reads one JSON object in a single pass; if a name repeats, the last value wins. A required
     * name whose value reads as null fails at once with unexpectedNull. A required name that never
     * appears fails only after the whole object is read, with missingProperty.
     */
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // The primitive boolean class, kept for the parameter list of the reflective
            // constructor lookup further down.
            Class<Boolean> booleanType = Boolean.TYPE;
            if (reader == null) {
                Intrinsics.checkNotNullParameter(null, "reader");
                throw null;
            }
            reader.beginObject();
            Boolean receiveMarketingEmail = null;
            // Bits cleared here mark parameters read from JSON; set bits take the constructor's defaults
            int mask = -1;
            // Every local starts as null, and a null still left after the loop is how an absent or
            // unread name is detected.
            String id = null;
            String url = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            String phoneNumber = null;
            String receiveSmsPickupNotification = null;
            String receiveSmsFillNotification = null;
            Boolean detailedNotification = null;
            Boolean receiveEmailPickupNotification = null;
            String languagePreference = null;
            Boolean receiveEmailFillNotification = null;
            String securityQuestion = null;
            String status = null;
            String accountType = null;
            String unusedPlaceholder = null;
            Boolean isVerified = null;
            Boolean isPreVerified = null;
            Boolean globalAutoFill = null;
            List<CaredPersonResponse> caredPersons = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unknown name is skipped together with its whole value, nested objects
                        // and arrays included, so extra fields in the JSON do not cause an error.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        String idValue = this.stringAdapter.fromJson(reader);
                        // Example: {"id": null} throws here, naming id and the reader's current
                        // path, before any later name in the object is read.
                        if (idValue != null) {
                            id = idValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
                            throw error;
                        }
                    case 1:
                        String urlValue = this.stringAdapter.fromJson(reader);
                        if (urlValue != null) {
                            url = urlValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("url", "url", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"url\", \"url\", reader)");
                            throw error;
                        }
                    case 2:
                        // A JSON null simply leaves firstName null; there is no error path for
                        // this name.
                        firstName = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        lastName = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        String emailValue = this.stringAdapter.fromJson(reader);
                        if (emailValue != null) {
                            email = emailValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("email", "email", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ema…ail\",\n            reader)");
                            throw error;
                        }
                    case 5:
                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        // Example: {"receiveMarketingEmail": true} stores Boolean.TRUE. Any null
                        // result from the boolean adapter raises the error below instead of being
                        // stored.
                        Boolean marketingEmailValue = this.booleanAdapter.fromJson(reader);
                        if (marketingEmailValue != null) {
                            receiveMarketingEmail = marketingEmailValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("receiveMarketingEmail", "receiveMarketingEmail", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"rec…eMarketingEmail\", reader)");
                            throw error;
                        }
                    case 7:
                        Boolean detailedNotificationValue = this.booleanAdapter.fromJson(reader);
                        if (detailedNotificationValue != null) {
                            detailedNotification = detailedNotificationValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("detailedNotification", "detailedNotification", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"det…ledNotification\", reader)");
                            throw error;
                        }
                    case 8:
                        String smsPickupValue = this.stringAdapter.fromJson(reader);
                        if (smsPickupValue != null) {
                            receiveSmsPickupNotification = smsPickupValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("receiveSmsPickupNotification", "receiveSmsPickupNotification", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"rec…kupNotification\", reader)");
                            throw error;
                        }
                    case 9:
                        String smsFillValue = this.stringAdapter.fromJson(reader);
                        if (smsFillValue != null) {
                            receiveSmsFillNotification = smsFillValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("receiveSmsFillNotification", "receiveSmsFillNotification", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"rec…ion\",\n            reader)");
                            throw error;
                        }
                    case 10:
                        Boolean emailPickupValue = this.booleanAdapter.fromJson(reader);
                        if (emailPickupValue != null) {
                            receiveEmailPickupNotification = emailPickupValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("receiveEmailPickupNotification", "receiveEmailPickupNotification", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"rec…kupNotification\", reader)");
                            throw error;
                        }
                    case 11:
                        Boolean emailFillValue = this.booleanAdapter.fromJson(reader);
                        if (emailFillValue != null) {
                            receiveEmailFillNotification = emailFillValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("receiveEmailFillNotification", "receiveEmailFillNotification", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"rec…illNotification\", reader)");
                            throw error;
                        }
                    case 12:
                        languagePreference = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        String securityQuestionValue = this.stringAdapter.fromJson(reader);
                        if (securityQuestionValue != null) {
                            securityQuestion = securityQuestionValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("securityQuestion", "securityQuestion", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sec…ecurityQuestion\", reader)");
                            throw error;
                        }
                    case 14:
                        String statusValue = this.stringAdapter.fromJson(reader);
                        if (statusValue != null) {
                            status = statusValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("status", "status", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sta…        \"status\", reader)");
                            throw error;
                        }
                    case 15:
                        String accountTypeValue = this.stringAdapter.fromJson(reader);
                        if (accountTypeValue != null) {
                            accountType = accountTypeValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("accountType", "accountType", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"acc…\", \"accountType\", reader)");
                            throw error;
                        }
                    case 16:
                        Boolean isVerifiedValue = this.booleanAdapter.fromJson(reader);
                        if (isVerifiedValue != null) {
                            isVerified = isVerifiedValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("isVerified", "isVerified", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isV…d\", \"isVerified\", reader)");
                            throw error;
                        }
                    case 17:
                        Boolean isPreVerifiedValue = this.booleanAdapter.fromJson(reader);
                        if (isPreVerifiedValue != null) {
                            isPreVerified = isPreVerifiedValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("isPreVerified", "isPreVerified", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isP… \"isPreVerified\", reader)");
                            throw error;
                        }
                    case 18:
                        Boolean globalAutoFillValue = this.booleanAdapter.fromJson(reader);
                        if (globalAutoFillValue != null) {
                            globalAutoFill = globalAutoFillValue;
                            break;
                        } else {
                            JsonDataException error = Util.unexpectedNull("globalAutoFill", "globalAutoFill", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"glo…\"globalAutoFill\", reader)");
                            throw error;
                        }
                    case 19:
                        // This is the only case that touches mask. An explicit JSON null still
                        // clears the bit, so {"caredPersons": null} passes null to the
                        // constructor, whereas an absent name leaves the bit set and the default
                        // applies. 4294443007 is 2^32 - 1 - 2^19, so after the int cast the mask
                        // has every bit set except bit 19, which is the argument index of
                        // caredPersons.
                        caredPersons = this.nullableListOfCaredPersonResponseAdapter.fromJson(reader);
                        mask &= (int) 4294443007L;
                        break;
                }
            }
            // endObject consumes the closing brace. The required-value checks below only run once
            // the whole object has been read.
            reader.endObject();
            Constructor<CustomerResponse> constructor = this.constructorRef;
            // The lookup happens only when nothing is cached yet, so reflection runs on the first
            // call and later calls reuse the stored constructor.
            if (constructor == null) {
                Class<CustomerResponse> responseClass = CustomerResponse.class;
                // The parameter list is the twenty property types in table order, then int for the
                // mask and Moshi's marker class. It must match a declared constructor of
                // CustomerResponse exactly, or getDeclaredConstructor throws
                // NoSuchMethodException, which leaves through the catch below.
                constructor = responseClass.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, booleanType, booleanType, String.class, String.class, booleanType, booleanType, String.class, String.class, String.class, String.class, booleanType, booleanType, booleanType, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "CustomerResponse::class.…his.constructorRef = it }");
            }
            // Indexes 0 to 19 follow the table order, index 20 holds the mask and index 21 is the
            // marker argument, which is left null.
            Object[] args = new Object[22];
            // The nested checks run in a fixed order: id, url, email, receiveMarketingEmail and
            // onward through the required names. If both url and status are absent, the error
            // names url because its check fails first.
            if (id != null) {
                args[0] = id;
                if (url != null) {
                    args[1] = url;
                    args[2] = firstName;
                    args[3] = lastName;
                    if (email != null) {
                        args[4] = email;
                        args[5] = phoneNumber;
                        if (receiveMarketingEmail != null) {
                            // The value is unboxed and reboxed. It cannot be null here because the
                            // enclosing check has already ruled that out.
                            args[6] = Boolean.valueOf(receiveMarketingEmail.booleanValue());
                            if (detailedNotification != null) {
                                args[7] = Boolean.valueOf(detailedNotification.booleanValue());
                                if (receiveSmsPickupNotification != null) {
                                    args[8] = receiveSmsPickupNotification;
                                    if (receiveSmsFillNotification != null) {
                                        args[9] = receiveSmsFillNotification;
                                        if (receiveEmailPickupNotification != null) {
                                            args[10] = Boolean.valueOf(receiveEmailPickupNotification.booleanValue());
                                            if (receiveEmailFillNotification != null) {
                                                args[11] = Boolean.valueOf(receiveEmailFillNotification.booleanValue());
                                                args[12] = languagePreference;
                                                if (securityQuestion != null) {
                                                    args[13] = securityQuestion;
                                                    if (status != null) {
                                                        args[14] = status;
                                                        if (accountType != null) {
                                                            args[15] = accountType;
                                                            if (isVerified != null) {
                                                                args[16] = Boolean.valueOf(isVerified.booleanValue());
                                                                if (isPreVerified != null) {
                                                                    args[17] = Boolean.valueOf(isPreVerified.booleanValue());
                                                                    if (globalAutoFill != null) {
                                                                        args[18] = Boolean.valueOf(globalAutoFill.booleanValue());
                                                                        args[19] = caredPersons;
                                                                        // The int mask is autoboxed into the array, and
                                                                        // reflection unboxes it again for the int parameter.
                                                                        args[20] = mask;
                                                                        args[21] = null;
                                                                        // If the CustomerResponse constructor throws,
                                                                        // newInstance wraps that exception in
                                                                        // InvocationTargetException, which reaches the
                                                                        // caller unchanged through rethrow.
                                                                        CustomerResponse instance = constructor.newInstance(args);
                                                                        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
                                                                        return instance;
                                                                    } else {
                                                                        JsonDataException error = Util.missingProperty("globalAutoFill", "globalAutoFill", reader);
                                                                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"gl…\"globalAutoFill\", reader)");
                                                                        throw error;
                                                                    }
                                                                } else {
                                                                    JsonDataException error = Util.missingProperty("isPreVerified", "isPreVerified", reader);
                                                                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is… \"isPreVerified\", reader)");
                                                                    throw error;
                                                                }
                                                            } else {
                                                                JsonDataException error = Util.missingProperty("isVerified", "isVerified", reader);
                                                                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is…d\", \"isVerified\", reader)");
                                                                throw error;
                                                            }
                                                        } else {
                                                            JsonDataException error = Util.missingProperty("accountType", "accountType", reader);
                                                            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ac…\", \"accountType\", reader)");
                                                            throw error;
                                                        }
                                                    } else {
                                                        JsonDataException error = Util.missingProperty("status", "status", reader);
                                                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"status\", \"status\", reader)");
                                                        throw error;
                                                    }
                                                } else {
                                                    JsonDataException error = Util.missingProperty("securityQuestion", "securityQuestion", reader);
                                                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"se…ion\",\n            reader)");
                                                    throw error;
                                                }
                                            } else {
                                                JsonDataException error = Util.missingProperty("receiveEmailFillNotification", "receiveEmailFillNotification", reader);
                                                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re…illNotification\", reader)");
                                                throw error;
                                            }
                                        } else {
                                            JsonDataException error = Util.missingProperty("receiveEmailPickupNotification", "receiveEmailPickupNotification", reader);
                                            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re…kupNotification\", reader)");
                                            throw error;
                                        }
                                    } else {
                                        JsonDataException error = Util.missingProperty("receiveSmsFillNotification", "receiveSmsFillNotification", reader);
                                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re…illNotification\", reader)");
                                        throw error;
                                    }
                                } else {
                                    JsonDataException error = Util.missingProperty("receiveSmsPickupNotification", "receiveSmsPickupNotification", reader);
                                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re…kupNotification\", reader)");
                                    throw error;
                                }
                            } else {
                                JsonDataException error = Util.missingProperty("detailedNotification", "detailedNotification", reader);
                                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"de…ledNotification\", reader)");
                                throw error;
                            }
                        } else {
                            JsonDataException error = Util.missingProperty("receiveMarketingEmail", "receiveMarketingEmail", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re…eMarketingEmail\", reader)");
                            throw error;
                        }
                    } else {
                        JsonDataException error = Util.missingProperty("email", "email", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"email\", \"email\", reader)");
                        throw error;
                    }
                } else {
                    JsonDataException error = Util.missingProperty("url", "url", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"url\", \"url\", reader)");
                    throw error;
                }
            } else {
                // Reached only when "id" never appeared. A JSON null for id has already failed
                // inside the loop.
                JsonDataException error = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"id\", \"id\", reader)");
                throw error;
            }
        } catch (Throwable thrown) {
            // Every throwable lands here, including JsonDataException, IOException and the
            // reflection exceptions. Each one is rethrown as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all twenty names in table order. Null values from the nullable getters go to their
     * adapters, and the writer's null-serialisation setting decides whether such a name appears. A
     * null value throws NullPointerException instead of writing JSON null unless the caller wraps
     * this adapter with nullSafe().
     */
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CustomerResponse response = (CustomerResponse) value;
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (response != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, response.getId());
            writer.name("url");
            this.stringAdapter.toJson(writer, response.getUrl());
            writer.name("firstName");
            this.nullableStringAdapter.toJson(writer, response.getFirstName());
            writer.name("lastName");
            this.nullableStringAdapter.toJson(writer, response.getLastName());
            writer.name("email");
            this.stringAdapter.toJson(writer, response.getEmail());
            writer.name("phoneNumber");
            this.nullableStringAdapter.toJson(writer, response.getPhoneNumber());
            writer.name("receiveMarketingEmail");
            // The boolean getters return primitives, which are boxed here because booleanAdapter
            // takes Boolean.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getReceiveMarketingEmail()));
            writer.name("detailedNotification");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getDetailedNotification()));
            writer.name("receiveSmsPickupNotification");
            this.stringAdapter.toJson(writer, response.getReceiveSmsPickupNotification());
            writer.name("receiveSmsFillNotification");
            this.stringAdapter.toJson(writer, response.getReceiveSmsFillNotification());
            writer.name("receiveEmailPickupNotification");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getReceiveEmailPickupNotification()));
            writer.name("receiveEmailFillNotification");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getReceiveEmailFillNotification()));
            writer.name("languagePreference");
            this.nullableStringAdapter.toJson(writer, response.getLanguagePreference());
            writer.name("securityQuestion");
            this.stringAdapter.toJson(writer, response.getSecurityQuestion());
            writer.name("status");
            this.stringAdapter.toJson(writer, response.getStatus());
            writer.name("accountType");
            this.stringAdapter.toJson(writer, response.getAccountType());
            writer.name("isVerified");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isVerified()));
            writer.name("isPreVerified");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isPreVerified()));
            writer.name("globalAutoFill");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getGlobalAutoFill()));
            writer.name("caredPersons");
            // A null list is passed straight to the list adapter, like the other nullable values.
            this.nullableListOfCaredPersonResponseAdapter.toJson(writer, response.getCaredPersons());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * A fixed label that identifies this adapter and its model type. The check just above receives
     * a non-null literal, so it never fails.
     */
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CustomerResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CustomerResponse)";
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type. The
        // RuntimeException return type lets callers write throw rethrow(...) so that the branch
        // visibly ends.
        throw (T) thrown;
    }
}
