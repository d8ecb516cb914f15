/*
 * Converts between JSON objects and DRxCreateUserRequest instances using Moshi; none of the
 * thirteen properties is required. fromJson matches names against the table and clears one mask
 * bit for each name it finds. It then passes the values, the mask and a null marker to a cached
 * reflective constructor, so parameters whose names were absent take the constructor's defaults.
 * toJson writes all thirteen properties back through the two shared adapters.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

public final class DRxCreateUserRequestJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first fromJson call and reused after that. It is volatile so other threads see
     * the stored constructor; a race only repeats the lookup.
     */
    public volatile Constructor<DRxCreateUserRequest> constructorRef;
    /**
     * Requested for the boxed Boolean class rather than the primitive, so the four boolean
     * properties may hold null, and fromJson never checks them.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The position of each name is both its case number in fromJson and the mask bit that case
     * clears, so "birthdate" is 0 and "securityQuestionAnswer" is 12.
     */
    public final JsonReader.Options options;

    public DRxCreateUserRequestJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options options = JsonReader.Options.of("birthdate", "email", "firstName", "globalAutoFill", "idToken", "lastName", "password", "phoneNumber", "receiveEmailNotification", "receiveMarketingEmail", "receiveSmsNotification", "securityQuestion", "securityQuestionAnswer");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"b…\"securityQuestionAnswer\")");
        this.options = options;
        // Shared by all nine String properties. Its results are stored without null checks.
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "birthdate");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl… emptySet(), \"birthdate\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "globalAutoFill");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c…ySet(), \"globalAutoFill\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    /**
     * Accepts null values and absent names alike. Only the mask records which names were present,
     * and that includes a name whose value was null.
     */
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            if (reader == null) {
                Intrinsics.checkNotNullParameter(null, "reader");
                throw null;
            }
            reader.beginObject();
            // Bits cleared here mark parameters read from JSON; set bits take the constructor's defaults
            int mask = -1;
            String birthdate = null;
            String email = null;
            String firstName = null;
            Boolean globalAutoFill = null;
            String idToken = null;
            String lastName = null;
            String password = null;
            String phoneNumber = null;
            Boolean receiveEmailNotification = null;
            Boolean receiveMarketingEmail = null;
            Boolean receiveSmsNotification = null;
            String securityQuestion = null;
            String securityQuestionAnswer = null;
            while (reader.hasNext()) {
                // Starts as the mask for case 12: 4294963199 is 2^32 - 1 - 2^12, which clears only
                // bit 12. Case 12 is the only case that does not replace it. Every other case sets
                // a mask with just its own bit clear; for example, case 3 uses 4294967287 = 2^32 -
                // 1 - 2^3 to mark globalAutoFill as read.
                long clearMask = 4294963199L;
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        // continue skips the mask update below, so an unknown name marks nothing
                        // as read.
                        continue;
                    case 0:
                        birthdate = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967294L;
                        break;
                    case 1:
                        email = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967293L;
                        break;
                    case 2:
                        firstName = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967291L;
                        break;
                    case 3:
                        globalAutoFill = this.nullableBooleanAdapter.fromJson(reader);
                        clearMask = 4294967287L;
                        break;
                    case 4:
                        idToken = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967279L;
                        break;
                    case 5:
                        lastName = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967263L;
                        break;
                    case 6:
                        password = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967231L;
                        break;
                    case 7:
                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294967167L;
                        break;
                    case 8:
                        receiveEmailNotification = this.nullableBooleanAdapter.fromJson(reader);
                        clearMask = 4294967039L;
                        break;
                    case 9:
                        receiveMarketingEmail = this.nullableBooleanAdapter.fromJson(reader);
                        clearMask = 4294966783L;
                        break;
                    case 10:
                        receiveSmsNotification = this.nullableBooleanAdapter.fromJson(reader);
                        clearMask = 4294966271L;
                        break;
                    case 11:
                        securityQuestion = this.nullableStringAdapter.fromJson(reader);
                        clearMask = 4294965247L;
                        break;
                    case 12:
                        securityQuestionAnswer = this.nullableStringAdapter.fromJson(reader);
                        break;
                    default:
                        continue;
                }
                // Example: an object holding only email and password gives -1 with bits 1 and 6
                // cleared, which is -67. The constructor then takes defaults for the other eleven
                // parameters. A repeated name clears the same bit again, which changes nothing.
                mask &= (int) clearMask;
            }
            reader.endObject();
            Constructor<DRxCreateUserRequest> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the thirteen property types in table order, then int for
                // the mask and Moshi's marker class. A mismatch with the declared constructor
                // throws NoSuchMethodException, which leaves through the catch below.
                constructor = DRxCreateUserRequest.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, Boolean.class, Boolean.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "DRxCreateUserRequest::cl…his.constructorRef = it }");
            }
            // Arguments follow the table order, then the mask, which reflection unboxes, then null
            // in the marker position. Exceptions from the constructor arrive wrapped in
            // InvocationTargetException.
            DRxCreateUserRequest instance = constructor.newInstance(birthdate, email, firstName, globalAutoFill, idToken, lastName, password, phoneNumber, receiveEmailNotification, receiveMarketingEmail, receiveSmsNotification, securityQuestion, securityQuestionAnswer, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            // Every throwable caught here, whether JSON, I/O or reflection, is rethrown as the
            // same object.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes all thirteen names in table order, including the password and security answer values.
     * The writer's null-serialisation setting decides whether names with null values appear. A
     * null value throws NullPointerException unless the caller wraps this adapter with nullSafe().
     */
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DRxCreateUserRequest request = (DRxCreateUserRequest) value;
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (request != null) {
            writer.beginObject();
            writer.name("birthdate");
            this.nullableStringAdapter.toJson(writer, request.getBirthdate());
            writer.name("email");
            this.nullableStringAdapter.toJson(writer, request.getEmail());
            writer.name("firstName");
            this.nullableStringAdapter.toJson(writer, request.getFirstName());
            writer.name("globalAutoFill");
            this.nullableBooleanAdapter.toJson(writer, request.getGlobalAutoFill());
            writer.name("idToken");
            this.nullableStringAdapter.toJson(writer, request.getIdToken());
            writer.name("lastName");
            this.nullableStringAdapter.toJson(writer, request.getLastName());
            writer.name("password");
            this.nullableStringAdapter.toJson(writer, request.getPassword());
            writer.name("phoneNumber");
            this.nullableStringAdapter.toJson(writer, request.getPhoneNumber());
            writer.name("receiveEmailNotification");
            this.nullableBooleanAdapter.toJson(writer, request.getReceiveEmailNotification());
            writer.name("receiveMarketingEmail");
            this.nullableBooleanAdapter.toJson(writer, request.getReceiveMarketingEmail());
            writer.name("receiveSmsNotification");
            this.nullableBooleanAdapter.toJson(writer, request.getReceiveSmsNotification());
            writer.name("securityQuestion");
            this.nullableStringAdapter.toJson(writer, request.getSecurityQuestion());
            writer.name("securityQuestionAnswer");
            this.nullableStringAdapter.toJson(writer, request.getSecurityQuestionAnswer());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * A fixed label for this adapter; the check just above is given a non-null literal and never
     * fails.
     */
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(DRxCreateUserRequest)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(DRxCreateUserRequest)";
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type, and
        // callers can write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
