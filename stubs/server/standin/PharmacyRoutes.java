/*
 * Part of the stand-in server (see StandInServer): the pharmacy's REST back end
 * (pharmacy/v1/...): customers and their status and challenge question, care members and
 * patients, cards, the prescription dashboard and history, refill requests, store search and
 * details, and payment transactions. Answers come from the seed's pharmacy profiles,
 * prescriptions and stores and from the refills and changes made during the run.
 */
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.bool;
import static standin.StandInServer.json;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.objects;
import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PharmacyRoutes {
    static final String BASE = "pharmacy/v1/";
    private final StandInServer s;

    private PharmacyRoutes(StandInServer s) {
        this.s = s;
    }

    static void install(StandInServer s) {
        PharmacyRoutes r = new PharmacyRoutes(s);
        s.on("GET", BASE + "customers/status", r::status);
        s.on("POST", BASE + "customers", r::createCustomer);
        s.on("GET", BASE + "customers/{id}", c -> r.customerResponse(r.customer(c, c.param("id"))));
        s.on("PATCH", BASE + "customers/{id}", c -> r.patch(r.profile(r.customer(c, c.param("id"))), c.json()));
        s.on("PATCH", BASE + "customers/batch-update/{id}", c -> r.patch(r.profile(r.customer(c, c.param("id"))), c.json()));
        s.on("GET", BASE + "customers/{id}/challenge-question", c -> obj("securityQuestion", str(r.profile(r.customer(c, c.param("id"))), "securityQuestion")));
        s.on("POST", BASE + "customers/challenge-question/validate", r::validateChallenge);
        s.on("POST", BASE + "customers/verificationQuestions", r::verificationQuestions);
        s.on("POST", BASE + "customers/{id}/verify", r::verifyCustomer);
        s.on("POST", BASE + "customers/{id}/send-email", c -> r.record(c, r.customer(c, c.param("id")), "emails"));
        s.on("POST", BASE + "customers/{id}/cards", r::addCard);
        s.on("DELETE", BASE + "customers/{id}/cards", r::deleteCard);
        s.on("GET", BASE + "prescription-dashboard", c -> r.dashboard(c, r.customer(c, c.query("customerId")), null));
        s.on("GET", BASE + "prescription-dashboard/caremember/{careMemberId}", c -> r.dashboard(c, c.user(), c.param("careMemberId")));
        s.on("GET", BASE + "prescription-history", c -> r.history(r.patientIds(r.customer(c, c.query("customerId")), null)));
        s.on("GET", BASE + "prescription-history/caremember", c -> r.history(r.patientIds(c.user(), c.query("careMemberId"))));
        s.on("PATCH", BASE + "prescriptions/{id}", r::patchPrescription);
        s.on("POST", BASE + "fill/confirm", r::confirmRefill);
        s.on("PUT", BASE + "fill/review/spt", r::reviewRefill);
        s.on("POST", BASE + "fill/confirm/spt", r::confirmRefill);
        s.on("GET", BASE + "stores/search", r::searchStores);
        s.on("GET", BASE + "stores/{id}", c -> r.storeJson(r.store(c.param("id"))));
        s.on("GET", BASE + "payments/transactions", r::transactions);
        s.on("POST", BASE + "caremembers/verify", r::verifyCareMembers);
        s.on("POST", BASE + "caremembers/{id}/verify", r::verifyCareMember);
        s.on("PATCH", BASE + "caremembers/{id}", c -> r.patch(r.careMember(c.user(), c.param("id")), c.json()));
        s.on("PATCH", BASE + "caremembers/batch-update/{id}", c -> r.patch(r.careMember(c.user(), c.param("id")), c.json()));
        s.on("DELETE", BASE + "caremembers/{id}", r::deleteCareMember);
        s.on("PUT", BASE + "patients", r::upgradePatient);
        s.on("PATCH", BASE + "patients/{id}", r::patchPatient);
        s.on("DELETE", BASE + "patients/{id}", r::deletePatient);
    }

    static StandInServer.Fail error(int status, String code, String reason, String message) {
        return new StandInServer.Fail(status, obj("code", code, "context", json(List.of(
                obj("reason", reason, "entityId", null, "rejectedValue", null, "message", message)))));
    }

    JsonObject profile(JsonObject user) {
        JsonElement p = user.get("pharmacy");
        if (p == null || !p.isJsonObject()) throw error(404, "NOT_FOUND", "CUSTOMER_NOT_FOUND", "No pharmacy account for this user");
        return p.getAsJsonObject();
    }

    /** The signed-in user whose pharmacy customer id (or user id) the request names. */
    JsonObject customer(Call c, String id) {
        JsonObject u = c.user();
        JsonObject p = profile(u);
        if (id != null && !id.isEmpty() && !id.equals(str(p, "customerId")) && !id.equals(str(u, "id"))) {
            throw error(403, "FORBIDDEN", "CUSTOMER_ACCESS_DENIED", "Customer " + id + " is not the signed-in user");
        }
        return u;
    }

    private Object status(Call c) {
        JsonObject u = c.user();
        JsonElement p = u.get("pharmacy");
        if (p == null || !p.isJsonObject()) throw error(404, "NOT_FOUND", "CUSTOMER_NOT_FOUND", "No pharmacy account for this user");
        JsonObject pr = p.getAsJsonObject();
        return obj("status", str(pr, "status"), "userId", str(pr, "customerId"), "permanentlyLocked", "LOCKED".equals(str(pr, "status")) && bool(pr, "permanentlyLocked"));
    }

    private Object createCustomer(Call c) throws Exception {
        JsonObject u = c.user();
        if (u.has("pharmacy") && u.get("pharmacy").isJsonObject()) throw error(409, "CONFLICT", "CUSTOMER_ALREADY_EXISTS", "A pharmacy account already exists");
        JsonObject b = c.jsonObject();
        if (str(b, "securityQuestion") == null || str(b, "securityQuestionAnswer") == null) {
            throw error(400, "BAD_REQUEST", "CUSTOMER_INVALID_REQUEST", "A security question and answer are required");
        }
        JsonObject p = obj("customerId", s.newId("DRX-"), "patientId", null, "storeId", null, "status", "ACTIVE", "accountType", "BASIC",
                "securityQuestion", str(b, "securityQuestion"), "securityAnswer", str(b, "securityQuestionAnswer"),
                "phoneNumber", str(b, "phoneNumber"), "birthdate", str(b, "birthdate"), "globalAutoFill", bool(b, "globalAutoFill"),
                "receiveMarketingEmail", bool(b, "receiveMarketingEmail"), "careMembers", new JsonArray());
        u.add("pharmacy", p);
        return obj("id", str(p, "customerId"));
    }

    JsonObject customerJson(JsonObject u) {
        JsonObject p = profile(u);
        JsonArray patients = new JsonArray();
        if (str(p, "patientId") != null) {
            patients.add(obj("id", str(p, "patientId"), "storeId", (int) num(p, "storeId"), "paymentEnabled", p.has("card") && p.get("card").isJsonObject() && paysByCard(p)));
        }
        for (JsonObject o : objects(arr(p, "otherPatients"))) {
            patients.add(obj("id", str(o, "patientId"), "storeId", (int) num(o, "storeId"), "paymentEnabled", p.has("card") && p.get("card").isJsonObject() && paysByCard(o)));
        }
        JsonArray cared = new JsonArray();
        for (JsonObject m : objects(arr(p, "careMembers"))) cared.add(caredPersonJson(u, m));
        JsonElement card = p.get("card");
        JsonObject cardInfo = card != null && card.isJsonObject() ? obj("last4", (int) num(card.getAsJsonObject(), "last4"),
                "expiryMonth", (int) num(card.getAsJsonObject(), "expiryMonth"), "expiryYear", (int) num(card.getAsJsonObject(), "expiryYear"),
                "cardType", str(card.getAsJsonObject(), "cardType"), "cardStatus", str(card.getAsJsonObject(), "cardStatus")) : null;
        boolean verified = str(p, "patientId") != null;
        return obj("id", str(p, "customerId"), "url", s.baseUrl() + BASE + "customers/" + str(p, "customerId"),
                "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "email", str(u, "email"), "phoneNumber", str(p, "phoneNumber"),
                "detailedNotification", bool(p, "detailedNotification"), "receiveSmsPickupNotification", sms(p, "receiveSmsPickupNotification"),
                "receiveSmsFillNotification", sms(p, "receiveSmsFillNotification"),
                "receiveEmailPickupNotification", !p.has("receiveEmailPickupNotification") || bool(p, "receiveEmailPickupNotification"),
                "receiveEmailFillNotification", !p.has("receiveEmailFillNotification") || bool(p, "receiveEmailFillNotification"),
                "languagePreference", str(u, "language"), "securityQuestion", str(p, "securityQuestion"), "status", str(p, "status"),
                "accountType", str(p, "accountType"), "isVerified", verified, "isPreVerified", verified, "globalAutoFill", bool(p, "globalAutoFill"),
                "receiveMarketingEmail", bool(p, "receiveMarketingEmail"), "paymentEnabled", cardInfo != null, "cardInfo", cardInfo,
                "patients", patients, "caredPersons", cared, "multiStorePaymentEligibleCount", 0, "caregiverPaymentsEnabled", false,
                "isRenewalInProgressBySms", false, "isRenewalInProgressByWeb", false, "isNotificationConsolidationFeatureEnabled", true);
    }

    /** A patient pays by the card on file unless its payment preference was patched off. */
    private static boolean paysByCard(JsonObject patient) {
        return !patient.has("paymentPreference") || bool(patient, "paymentPreference");
    }

    private static String sms(JsonObject p, String key) {
        return str(p, key) == null ? "NONE" : str(p, key);
    }

    private JsonObject caredPersonJson(JsonObject u, JsonObject m) {
        JsonObject store = findStore(str(m, "storeId"));
        return obj("careMemberId", str(m, "careMemberId"), "status", str(m, "status"), "caredPersonId", str(m, "caredPersonId"),
                "caredPersonType", str(m, "caredPersonType"), "caregiverId", str(profile(u), "customerId"), "coPatientId", str(m, "caredPersonId"),
                "detailedNotification", false, "firstName", str(m, "firstName"), "lastName", str(m, "lastName"), "globalAutoFill", bool(m, "globalAutoFill"),
                "globalAutoFillToastCode", null, "isEligibleForRedDot", false, "isEligibleForTurnOnAutoFillToast", false,
                "isEligibleForTurnOnFillReminderToast", false, "receiveEmailFillNotification", true, "receiveEmailPickupNotification", true,
                "receiveSmsPickupNotification", "NONE", "receiveSmsFillNotification", "NONE", "storeId", num(m, "storeId"),
                "storeData", store == null ? null : obj("storeId", Integer.parseInt(str(store, "storeId")), "isEligiblePayment", bool(store, "isEligiblePayment"),
                        "address", addressJson(store), "phoneNumber", str(store, "phoneNumber")),
                "paymentEnabled", profile(u).has("card") && profile(u).get("card").isJsonObject() && bool(m, "paymentPreference"), "isRenewalInProgressBySms", false, "isRenewalInProgressByWeb", false,
                "languagePreference", str(u, "language"), "receiveMarketingEmail", false);
    }

    private Object customerResponse(JsonObject u) {
        JsonArray stores = new JsonArray();
        JsonObject p = profile(u);
        List<String> ids = new ArrayList<>();
        if (p.has("storeId") && !p.get("storeId").isJsonNull()) ids.add(str(p, "storeId"));
        for (JsonObject m : objects(arr(p, "careMembers"))) if (!ids.contains(str(m, "storeId"))) ids.add(str(m, "storeId"));
        for (JsonObject o : objects(arr(p, "otherPatients"))) if (!ids.contains(str(o, "storeId"))) ids.add(str(o, "storeId"));
        for (String id : ids) {
            JsonObject st = findStore(id);
            if (st != null) stores.add(storeJson(st));
        }
        return obj("customer", customerJson(u), "stores", stores);
    }

    /** Applies JSON-patch operations ([{op, path, value}] or one of them) to a stored object. */
    private Object patch(JsonObject target, JsonElement ops) {
        JsonArray list = ops.isJsonArray() ? ops.getAsJsonArray() : new JsonArray();
        if (ops.isJsonObject()) {
            JsonObject o = ops.getAsJsonObject();
            if (o.has("operations")) list = o.getAsJsonArray("operations");
            else if (o.has("op")) list.add(o);
            else for (String k : o.keySet()) list.add(obj("op", "replace", "path", "/" + k, "value", o.get(k)));
        }
        for (JsonObject op : objects(list)) {
            String path = str(op, "path");
            if (path == null) continue;
            String key = path.replaceFirst("^/", "").replace('/', '.');
            JsonElement value = op.get("value");
            if ("remove".equals(str(op, "op"))) target.remove(key);
            else if ("securityQuestion".equals(key) && value != null && value.isJsonObject()) {
                // A new question with its answer, as the account's security screens send them.
                target.add("securityQuestion", value.getAsJsonObject().get("securityQuestion"));
                target.add("securityAnswer", value.getAsJsonObject().get("securityQuestionAnswer"));
            } else target.add(key, value);
        }
        return obj("patched", list.size());
    }

    private Object validateChallenge(Call c) throws Exception {
        JsonObject p = profile(c.user());
        JsonObject b = c.jsonObject();
        boolean ok = String.valueOf(str(p, "securityQuestion")).equals(str(b, "securityQuestion"))
                && String.valueOf(str(p, "securityAnswer")).trim().equalsIgnoreCase(String.valueOf(str(b, "securityQuestionAnswer")).trim());
        if (!ok) {
            int fails = (int) num(p, "challengeFailures") + 1;
            p.addProperty("challengeFailures", fails);
            if (fails >= 3) p.addProperty("status", "LOCKED");
            // The third wrong answer locks the account, and the error says so in its rejected value.
            if (fails >= 3) throw new StandInServer.Fail(400, obj("code", "BAD_REQUEST", "context", json(List.of(obj("reason",
                    "SECURITY_QUESTION_ANSWER_INVALID", "entityId", null, "rejectedValue", "LOCKED", "message", "The account is locked")))));
            throw error(400, "BAD_REQUEST", "SECURITY_QUESTION_ANSWER_INVALID", "The answer does not match");
        }
        p.addProperty("challengeFailures", 0);
        // The token comes in the body and, where the app reads it, in the X-Security-Authorization header.
        String token = "sec-" + str(p, "customerId") + "-" + System.currentTimeMillis();
        p.addProperty("securityToken", token);
        StandInServer.Reply r = new StandInServer.Reply(200, "application/json; charset=utf-8", "{\"securityToken\":\"" + token + "\"}");
        r.headers.put("X-Security-Authorization", token);
        return r;
    }

    /**
     * One question, in the form that the app asks it: which of five phone numbers is the patient's
     * (the household's, for a care member), from the records; the others are the stores' numbers.
     */
    private JsonObject questionFor(String patientId) {
        String phone = phoneOf(patientId);
        // A cash patient, with no phone on record, is asked for the number of another of their prescriptions.
        if (phone == null) return obj("questionCode", "QUESTION_RX_NUMBER", "options", new JsonArray(), "questionText", "What is the number of another of your prescriptions?");
        List<String> options = new ArrayList<>();
        options.add(phone);
        for (JsonObject st : objects(arr(s.db, "stores"))) {
            String o = digits(str(st, "phoneNumber"));
            if (options.size() < 5 && o != null && !options.contains(o)) options.add(o);
        }
        options.sort(Comparator.naturalOrder());
        return obj("questionCode", "QUESTION_PHONE_NUMBER", "options", json(options), "questionText", "Which of these phone numbers is yours?");
    }

    /** The phone number, digits only, of the patient's own pharmacy profile, else of the profile that cares for them, else of the pharmacy's record (seed "patients"). */
    private String phoneOf(String patientId) {
        for (JsonObject u : objects(arr(s.db, "users"))) {
            JsonElement p = u.get("pharmacy");
            if (p != null && p.isJsonObject() && String.valueOf(patientId).equals(str(p.getAsJsonObject(), "patientId"))) {
                return digits(str(p.getAsJsonObject(), "phoneNumber") != null ? str(p.getAsJsonObject(), "phoneNumber") : str(u, "phone"));
            }
        }
        for (JsonObject u : objects(arr(s.db, "users"))) {
            JsonElement p = u.get("pharmacy");
            if (p == null || !p.isJsonObject()) continue;
            JsonObject profile = p.getAsJsonObject();
            boolean household = String.valueOf(patientId).equals(str(profile, "patientId"));
            for (JsonObject m : objects(arr(profile, "careMembers"))) household |= String.valueOf(patientId).equals(str(m, "caredPersonId"));
            if (household) return digits(str(profile, "phoneNumber") != null ? str(profile, "phoneNumber") : str(u, "phone"));
        }
        // A patient with no online profile yet: the pharmacy's own record.
        for (JsonObject record : objects(arr(s.db, "patients"))) if (String.valueOf(patientId).equals(str(record, "patientId"))) return digits(str(record, "phoneNumber"));
        return null;
    }

    private static String digits(String text) {
        return text == null ? null : text.replaceAll("\\D", "");
    }

    private JsonObject prescriptionByNumber(String number) {
        for (JsonObject rx : objects(arr(s.db, "prescriptions"))) if (String.valueOf(number).equals(str(rx, "prescriptionNumber"))) return rx;
        return null;
    }

    private Object verificationQuestions(Call c) throws Exception {
        JsonObject u = c.user();
        JsonObject b = c.jsonObject();
        if (findStore(str(b, "storeId")) == null) throw error(404, "NOT_FOUND", "STORE_NOT_FOUND", "Unknown store");
        JsonObject rx = prescriptionByNumber(str(b, "prescriptionNumber"));
        if (rx == null || !str(rx, "storeId").equals(str(b, "storeId"))) {
            throw error(400, "BAD_REQUEST", "PATIENT_VERIFICATION_QUESTION_NOT_FOUND", "No prescription with this number at this store");
        }
        JsonObject q = questionFor(str(rx, "patientId"));
        profile(u).addProperty("pendingPatientId", str(rx, "patientId"));
        return obj("verificationStatus", "PERMITTED", "coPatientId", str(rx, "patientId"), "questions", json(List.of(q)));
    }

    private Object verifyCustomer(Call c) throws Exception {
        JsonObject u = customer(c, c.param("id"));
        JsonObject p = profile(u);
        JsonObject b = c.jsonObject();
        String patientId = str(p, "pendingPatientId");
        if (patientId == null) throw error(400, "BAD_REQUEST", "CUSTOMER_INVALID_REQUEST", "Ask for the verification questions first");
        if (!answersMatch(patientId, b)) {
            // Three wrong tries end the verification: the customer is asked to call the pharmacy.
            int fails = (int) num(p, "verificationFailures") + 1;
            p.addProperty("verificationFailures", fails);
            if (fails >= 3) throw error(429, "TOO_MANY_REQUESTS", "PATIENT_VERIFICATION_FAILED", "Too many wrong answers");
            throw error(400, "BAD_REQUEST", "PATIENT_VERIFICATION_RETRY", "The answers do not match our records");
        }
        p.remove("verificationFailures");
        p.addProperty("patientId", patientId);
        p.addProperty("storeId", (int) num(b, "storeId"));
        p.addProperty("accountType", "FULL");
        p.remove("pendingPatientId");
        return null;
    }

    private boolean answersMatch(String patientId, JsonObject body) {
        for (JsonObject a : objects(arr(body, "questions"))) {
            if ("QUESTION_PHONE_NUMBER".equals(str(a, "questionCode"))) return phoneOf(patientId) != null
                    && phoneOf(patientId).equals(digits(str(a, "answer")));
            if ("QUESTION_RX_NUMBER".equals(str(a, "questionCode"))) {
                JsonObject rx = prescriptionByNumber(str(a, "answer"));
                return phoneOf(patientId) == null && rx != null && String.valueOf(patientId).equals(str(rx, "patientId"));
            }
        }
        return false;
    }

    private Object record(Call c, JsonObject u, String key) throws Exception {
        arr(profile(u), key).add(c.json());
        return null;
    }

    private Object addCard(Call c) throws Exception {
        JsonObject p = profile(customer(c, c.param("id")));
        JsonObject b = c.jsonObject();
        JsonObject details = b.has("cardDetails") && b.get("cardDetails").isJsonObject() ? b.getAsJsonObject("cardDetails") : b;
        String last4 = str(details, "last4") != null ? str(details, "last4") : str(details, "lastFourDigits");
        JsonElement paymentExpiry = b.get("paymentExpiry");
        String expiry = paymentExpiry != null && paymentExpiry.isJsonPrimitive() ? str(b, "paymentExpiry") : null;
        int month = 12, year = LocalDate.now().getYear() + 3;
        if (paymentExpiry != null && paymentExpiry.isJsonObject()) {
            month = (int) num(paymentExpiry.getAsJsonObject(), "expiryMonth");
            year = (int) num(paymentExpiry.getAsJsonObject(), "expiryYear");
        } else if (expiry != null && expiry.matches("\\d{2}/?\\d{2,4}")) {
            month = Integer.parseInt(expiry.substring(0, 2));
            String y = expiry.replace("/", "").substring(2);
            year = y.length() == 2 ? 2000 + Integer.parseInt(y) : Integer.parseInt(y);
        }
        if (str(b, "token") == null) throw error(400, "BAD_REQUEST", "CUSTOMER_INVALID_REQUEST", "A card token is required");
        p.add("card", obj("last4", last4 == null ? 0 : Integer.parseInt(last4.replaceAll("\\D", "")), "expiryMonth", month, "expiryYear", year,
                "cardType", str(details, "cardType") == null ? "Visa" : str(details, "cardType"), "cardStatus", "ACTIVE"));
        return null;
    }

    private Object deleteCard(Call c) {
        JsonObject p = profile(customer(c, c.param("id")));
        if (!p.has("card") || !p.get("card").isJsonObject()) throw error(404, "NOT_FOUND", "CARD_NOT_FOUND", "No card on file");
        p.remove("card");
        return null;
    }

    // ---------------------------------------------------------------- prescriptions

    JsonObject careMember(JsonObject u, String id) {
        for (JsonObject m : objects(arr(profile(u), "careMembers"))) if (String.valueOf(id).equals(str(m, "careMemberId"))) return m;
        throw error(404, "NOT_FOUND", "CARE_MEMBER_NOT_FOUND", "No care member " + id);
    }

    JsonObject patient(JsonObject u, String id) {
        JsonObject p = profile(u);
        if (String.valueOf(id).equals(str(p, "patientId"))) return p;
        for (JsonObject o : objects(arr(p, "otherPatients"))) if (String.valueOf(id).equals(str(o, "patientId"))) return o;
        for (JsonObject m : objects(arr(p, "careMembers"))) if (String.valueOf(id).equals(str(m, "caredPersonId")) || String.valueOf(id).equals(str(m, "careMemberId"))) return m;
        throw error(404, "NOT_FOUND", "PATIENT_NOT_FOUND", "No patient " + id);
    }

    /** The patient ids a request may see: the user's own (at each of their stores), or one care member's. */
    List<String> patientIds(JsonObject u, String careMemberId) {
        if (careMemberId != null) return List.of(str(careMember(u, careMemberId), "caredPersonId"));
        List<String> ids = new ArrayList<>();
        if (str(profile(u), "patientId") != null) ids.add(str(profile(u), "patientId"));
        for (JsonObject o : objects(arr(profile(u), "otherPatients"))) ids.add(str(o, "patientId"));
        return ids;
    }

    static String label(String type) {
        switch (type) {
            case "READY_FOR_REFILL": return "Ready for refill";
            case "READY_FOR_PICKUP": return "Ready for pickup";
            case "REFILL_REQUESTED": return "Refill requested";
            case "RENEWAL_REQUIRED": return "Renewal required";
            case "RENEWAL_REQUESTED": return "Renewal requested";
            case "EXPIRED": return "Expired";
            default: return type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
        }
    }

    private JsonObject prescriptionJson(JsonObject rx) {
        String type = str(rx, "status");
        boolean fillable = "READY_FOR_REFILL".equals(type) && num(rx, "numFillsLeft") > 0;
        JsonArray fills = arr(rx, "fills");
        String last = fills.size() == 0 ? null : str(fills.get(fills.size() - 1).getAsJsonObject(), "date");
        return obj("id", str(rx, "id"),
                "status", obj("isFillable", fillable, "label", label(type), "labelDescription", null, "toolTipText", null, "type", type, "date", str(rx, "statusDate")),
                "storeId", (int) num(rx, "storeId"), "chemicalName", str(rx, "chemicalName"), "brandName", str(rx, "brandName"),
                "prescriptionNumber", (int) num(rx, "prescriptionNumber"), "refillQuantity", (int) num(rx, "refillQuantity"),
                "numFillsLeft", (int) num(rx, "numFillsLeft"), "din", str(rx, "din"), "remainingQuantity", (int) num(rx, "remainingQuantity"),
                "isAutoFillOn", bool(rx, "isAutoFillOn"), "isAutoFillEligible", bool(rx, "isAutoFillEligible"),
                "nextAutoFillDate", bool(rx, "isAutoFillOn") && last != null ? LocalDate.parse(last).plusDays((long) num(rx, "refillQuantity")).toString() : null,
                "prescriberName", str(rx, "prescriberName"), "lastFillDate", last,
                "nextFillDate", last == null ? null : LocalDate.parse(last).plusDays((long) Math.max(1, num(rx, "refillQuantity"))).toString(),
                "direction", str(rx, "direction"), "isReminderOn", bool(rx, "isReminderOn"), "isReminderEnabled", true,
                "dosageForm", str(rx, "dosageForm"), "archived", bool(rx, "archived"));
    }

    private Object dashboard(Call c, JsonObject u, String careMemberId) {
        // A request that asks for the challenge needs the token of the last right security answer.
        if ("true".equalsIgnoreCase(c.header("show-security-challenge"))
                && (str(profile(u), "securityToken") == null || !str(profile(u), "securityToken").equals(c.header("X-Security-Authorization")))) {
            throw new StandInServer.Fail(412, obj("error", "invalid_security_question_token"));
        }
        JsonArray patients = new JsonArray();
        for (String pid : patientIds(u, careMemberId)) {
            JsonArray list = new JsonArray();
            String storeId = null;
            for (JsonObject rx : objects(arr(s.db, "prescriptions"))) {
                if (!pid.equals(str(rx, "patientId"))) continue;
                list.add(prescriptionJson(rx));
                storeId = str(rx, "storeId");
            }
            JsonObject owner = careMemberId == null ? patient(u, pid) : careMember(u, careMemberId);
            if (owner.has("storeId") && !owner.get("storeId").isJsonNull()) storeId = str(owner, "storeId");
            JsonObject store = findStore(storeId);
            patients.add(obj("id", pid, "prescriptions", list, "store", store == null ? null : storeJson(store),
                    "paymentEnabled", careMemberId == null && profile(u).has("card") && profile(u).get("card").isJsonObject()));
        }
        return obj("patients", patients);
    }

    private Object history(List<String> patientIds) {
        JsonArray out = new JsonArray();
        for (JsonObject rx : objects(arr(s.db, "prescriptions"))) {
            if (!patientIds.contains(str(rx, "patientId"))) continue;
            JsonObject store = findStore(str(rx, "storeId"));
            for (JsonObject f : objects(arr(rx, "fills"))) {
                out.add(obj("brandName", str(rx, "brandName"), "chemicalName", str(rx, "chemicalName"), "dispenseDate", str(f, "date"),
                        "isArchive", bool(rx, "archived"), "prescriberName", str(rx, "prescriberName"), "prescriptionId", str(rx, "id"),
                        "prescriptionNumber", (int) num(rx, "prescriptionNumber"), "quantityDispensed", (int) num(f, "quantity"), "din", str(rx, "din"),
                        "store", obj("address", addressJson(store), "id", Integer.parseInt(str(store, "storeId")),
                                "phoneNumber", str(store, "phoneNumber"), "storeName", str(store, "storeName"))));
            }
        }
        List<JsonObject> sorted = objects(out);
        sorted.sort(Comparator.comparing((JsonObject d) -> str(d, "dispenseDate")).reversed());
        return obj("dispenses", json(sorted));
    }

    private JsonObject ownPrescription(JsonObject u, String idOrNumber) {
        List<String> mine = new ArrayList<>(patientIds(u, null));
        for (JsonObject m : objects(arr(profile(u), "careMembers"))) mine.add(str(m, "caredPersonId"));
        for (JsonObject rx : objects(arr(s.db, "prescriptions"))) {
            boolean named = String.valueOf(idOrNumber).equals(str(rx, "id")) || String.valueOf(idOrNumber).equals(str(rx, "prescriptionNumber"));
            if (named && mine.contains(str(rx, "patientId"))) return rx;
        }
        throw error(404, "NOT_FOUND", "PRESCRIPTION_NOT_FOUND", "No prescription " + idOrNumber);
    }

    private Object patchPrescription(Call c) throws Exception {
        JsonObject rx = ownPrescription(c.user(), c.param("id"));
        JsonElement ops = c.json();
        patch(rx, ops);
        if (rx.has("isArchived")) rx.add("archived", rx.remove("isArchived"));
        if (bool(rx, "isAutoFillOn") && !bool(rx, "isAutoFillEligible")) {
            rx.addProperty("isAutoFillOn", false);
            throw error(400, "BAD_REQUEST", "PRESCRIPTION_NOT_AUTOFILL_ELIGIBLE", "This prescription can't be filled automatically");
        }
        return obj("isAutoFillOn", bool(rx, "isAutoFillOn"), "isReminderOn", bool(rx, "isReminderOn"), "isArchived", bool(rx, "archived"));
    }

    /** Checks that each requested prescription is the user's and can be refilled now. */
    private List<JsonObject> refillable(JsonObject u, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray list = arr(body, "prescriptions");
        if (list.size() == 0) throw error(400, "BAD_REQUEST", "CUSTOMER_INVALID_REQUEST", "No prescriptions to refill");
        for (JsonObject item : objects(list)) {
            JsonObject rx = ownPrescription(u, str(item, "prescriptionNumber"));
            if (!"READY_FOR_REFILL".equals(str(rx, "status")) || num(rx, "numFillsLeft") <= 0) {
                throw new StandInServer.Fail(400, obj("code", "BAD_REQUEST", "context", json(List.of(obj("reason", "PRESCRIPTION_ALREADY_FILLED",
                        "entityId", str(rx, "id"), "rejectedValue", str(rx, "prescriptionNumber"), "message", str(rx, "brandName") + " can't be refilled online")))));
            }
            out.add(rx);
        }
        return out;
    }

    private Object reviewRefill(Call c) throws Exception {
        List<JsonObject> rxs = refillable(c.user(), c.jsonObject());
        JsonArray items = new JsonArray();
        int lead = 0;
        for (JsonObject rx : rxs) {
            items.add(obj("prescriptionNumber", (int) num(rx, "prescriptionNumber"), "isRequestedBeforeRenewalThreshold", false));
            JsonObject store = findStore(str(rx, "storeId"));
            lead = Math.max(lead, store == null ? 2 : (int) num(store, "maxLeadTime"));
        }
        JsonArray slots = new JsonArray();
        LocalDate day = LocalDate.now().plusDays(lead > 24 ? lead / 24 : 0);
        for (int d = 0; d < 3; d++) {
            JsonArray times = new JsonArray();
            for (int h = 10; h < 20; h += 3) times.add(obj("id", day.plusDays(d) + "T" + h, "startTime", (float) h, "endTime", (float) (h + 3)));
            slots.add(obj("id", day.plusDays(d).toString(), "date", day.plusDays(d).toString(), "timeSlots", times));
        }
        return obj("prescriptions", items, "isEligibleForHighPriority", lead <= 2, "highPriorityHours", 1, "nextRefillDueDateValue", null,
                "daysToHold", 7, "pickupWindowSlots", slots);
    }

    private Object confirmRefill(Call c) throws Exception {
        JsonObject u = c.user();
        JsonObject b = c.jsonObject();
        List<JsonObject> rxs = refillable(u, b);
        int hours = b.has("pickupWindow") ? (int) num(b, "pickupWindow") : bool(b, "isHighPriorityRequest") ? (int) num(b, "highPriorityHours") : 24;
        LocalDateTime promise = LocalDateTime.now().plusHours(Math.max(1, hours)).withSecond(0).withNano(0);
        JsonArray items = new JsonArray();
        for (JsonObject rx : rxs) {
            rx.addProperty("status", "REFILL_REQUESTED");
            rx.addProperty("statusDate", promise.toLocalDate().toString());
            items.add(obj("prescriptionNumber", (int) num(rx, "prescriptionNumber"), "isRequestedBeforeRenewalThreshold", false));
        }
        arr(s.db, "refillRequests").add(obj("userId", str(u, "id"), "prescriptions", items, "promiseTime", promise.toString(), "request", b));
        return obj("promiseTime", promise.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME), "prescriptions", items);
    }

    // ---------------------------------------------------------------- stores

    JsonObject findStore(String id) {
        return id == null ? null : s.find("stores", "storeId", id.replaceAll("\\.0$", ""));
    }

    private JsonObject store(String id) {
        JsonObject st = findStore(id);
        if (st == null) throw new StandInServer.Fail(404, obj("code", "NOT_FOUND", "message", "Store " + id + " not found"));
        return st;
    }

    static JsonObject addressJson(JsonObject store) {
        JsonObject a = store.getAsJsonObject("address");
        return obj("line1", str(a, "line1"), "line2", str(a, "line2"), "province", str(a, "province"), "postalCode", str(a, "postalCode"),
                "city", str(a, "city"), "streetAddress", str(a, "line1"));
    }

    JsonObject storeJson(JsonObject st) {
        return obj("storeName", str(st, "storeName"), "storeId", str(st, "storeId"), "associateName", str(st, "associateName"),
                "faxNumber", str(st, "faxNumber"), "latitude", num(st, "latitude"), "longitude", num(st, "longitude"),
                "phoneNumber", str(st, "phoneNumber"), "url", s.baseUrl() + BASE + "stores/" + str(st, "storeId"),
                "regularHours", st.get("regularHours"), "address", addressJson(st), "maxLeadTime", (int) num(st, "maxLeadTime"),
                "isEligiblePayment", bool(st, "isEligiblePayment"), "isEligibleSmarterPickup", bool(st, "isEligibleSmarterPickup"));
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object searchStores(Call c) {
        double lat, lon;
        try {
            lat = Double.parseDouble(c.query("latitude"));
            lon = Double.parseDouble(c.query("longitude"));
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(400, obj("code", "BAD_REQUEST", "message", "latitude and longitude are required"));
        }
        List<JsonObject> stores = objects(arr(s.db, "stores"));
        stores.sort(Comparator.comparingDouble(st -> distanceKm(lat, lon, num(st, "latitude"), num(st, "longitude"))));
        JsonArray out = new JsonArray();
        for (JsonObject st : stores) {
            if (distanceKm(lat, lon, num(st, "latitude"), num(st, "longitude")) <= 100) out.add(storeJson(st));
        }
        return obj("stores", out);
    }

    private Object transactions(Call c) {
        JsonObject u = c.user();
        JsonObject p = profile(u);
        String id = c.query("userId");
        if (id != null && !id.equals(str(p, "customerId")) && !id.equals(str(u, "id"))) throw error(403, "FORBIDDEN", "CUSTOMER_ACCESS_DENIED", "Not your transactions");
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(arr(s.db, "paymentTransactions"))) {
            if (!str(p, "customerId").equals(str(t, "userId"))) continue;
            JsonObject rx = prescriptionByNumber(str(t, "prescriptionNumber"));
            JsonObject store = findStore(str(rx, "storeId"));
            JsonObject o = t.deepCopy();
            o.addProperty("storeId", str(store, "storeId"));
            o.addProperty("storeName", str(store, "storeName"));
            o.addProperty("patientName", str(u, "firstName") + " " + str(u, "lastName"));
            o.addProperty("numFillsLeft", (int) num(rx, "numFillsLeft"));
            o.addProperty("prescriberName", str(rx, "prescriberName"));
            o.addProperty("chemicalName", str(rx, "chemicalName"));
            o.addProperty("brandName", str(rx, "brandName"));
            o.addProperty("din", str(rx, "din"));
            o.addProperty("refillQuantity", (int) num(rx, "refillQuantity"));
            o.addProperty("dosageForm", str(rx, "dosageForm"));
            o.addProperty("userType", "CUSTOMER");
            o.add("walletId", com.google.gson.JsonNull.INSTANCE);
            out.add(o);
        }
        return obj("transactions", out);
    }

    // ---------------------------------------------------------------- care members and patients

    private Object verifyCareMembers(Call c) throws Exception {
        JsonObject u = c.user();
        JsonObject b = c.jsonObject();
        JsonObject rx = prescriptionByNumber(str(b, "prescriptionNumber"));
        if (rx == null || !str(rx, "storeId").equals(str(b, "storeId"))) {
            throw error(400, "BAD_REQUEST", "PATIENT_VERIFICATION_QUESTION_NOT_FOUND", "No prescription with this number at this store");
        }
        JsonObject patientOwner = patientRecord(str(rx, "patientId"));
        if (patientOwner != null && !String.valueOf(str(patientOwner, "birthdate")).equals(str(b, "birthdate"))) {
            throw error(400, "BAD_REQUEST", "PATIENT_VERIFICATION_PATIENT_BIRTHDATE_INVALID", "The birth date does not match");
        }
        JsonObject m = null;
        for (JsonObject x : objects(arr(profile(u), "careMembers"))) if (str(rx, "patientId").equals(str(x, "caredPersonId"))) m = x;
        if (m == null) {
            m = obj("careMemberId", s.newId("CM-"), "caredPersonId", str(rx, "patientId"), "firstName", patientOwner == null ? null : str(patientOwner, "firstName"),
                    "lastName", patientOwner == null ? null : str(patientOwner, "lastName"), "storeId", (int) num(rx, "storeId"),
                    "status", "WEB_PENDING_VERIFICATION_CAREGIVER", "caredPersonType", "PATIENT");
            arr(profile(u), "careMembers").add(m);
        }
        return obj("verificationStatus", "PERMITTED",
                "customer", obj("storeId", (int) num(rx, "storeId"), "coPatientId", str(rx, "patientId")),
                "questions", json(List.of(questionFor(str(rx, "patientId")))),
                "careMemberId", str(m, "careMemberId"));
    }

    /** The seed record (a profile or care member) that holds a patient's name and birth date. */
    private JsonObject patientRecord(String patientId) {
        for (JsonObject u : objects(arr(s.db, "users"))) {
            JsonElement p = u.get("pharmacy");
            if (p == null || !p.isJsonObject()) continue;
            if (patientId.equals(str(p.getAsJsonObject(), "patientId"))) {
                JsonObject r = p.getAsJsonObject().deepCopy();
                r.addProperty("firstName", str(u, "firstName"));
                r.addProperty("lastName", str(u, "lastName"));
                return r;
            }
            for (JsonObject m : objects(arr(p.getAsJsonObject(), "careMembers"))) if (patientId.equals(str(m, "caredPersonId"))) return m;
        }
        return null;
    }

    private Object verifyCareMember(Call c) throws Exception {
        JsonObject m = careMember(c.user(), c.param("id"));
        if (!answersMatch(str(m, "caredPersonId"), c.jsonObject())) {
            // Three wrong tries end the verification: the member is verified at the pharmacy.
            int fails = (int) num(m, "verificationFailures") + 1;
            m.addProperty("verificationFailures", fails);
            if (fails >= 3) throw error(429, "TOO_MANY_REQUESTS", "CARE_MEMBER_VERIFICATION_FAILED", "Too many wrong answers");
            throw error(400, "BAD_REQUEST", "CARE_MEMBER_VERIFICATION_RETRY", "The answers do not match our records");
        }
        m.remove("verificationFailures");
        m.addProperty("status", "WEB_LINKED");
        return null;
    }

    private Object deleteCareMember(Call c) {
        JsonObject u = c.user();
        arr(profile(u), "careMembers").remove(careMember(u, c.param("id")));
        return null;
    }

    private Object upgradePatient(Call c) throws Exception {
        JsonObject p = profile(c.user());
        JsonObject b = c.jsonObject();
        for (String k : b.keySet()) if (!k.equals("patientId") && !k.equals("customerId")) p.add(k, b.get(k));
        p.addProperty("accountType", "FULL");
        return null;
    }

    /** A patient's payment preference stays as it is while one of their payments is pending. */
    private Object patchPatient(Call c) throws Exception {
        JsonObject target = patient(c.user(), c.param("id"));
        JsonElement ops = c.json();
        String patientId = target.has("caredPersonId") ? str(target, "caredPersonId") : str(target, "patientId");
        JsonArray list = ops.isJsonArray() ? ops.getAsJsonArray() : new JsonArray();
        if (ops.isJsonObject()) list.add(ops);
        boolean paymentChange = false;
        for (JsonObject op : objects(list)) paymentChange |= "/paymentPreference".equals(str(op, "path"));
        if (paymentChange && hasPendingPayment(patientId)) {
            throw error(400, "BAD_REQUEST", "PATIENT_UPDATE_PAYMENT_NOT_PERMITTED", "A payment is pending for this patient");
        }
        return patch(target, ops);
    }

    /** Whether a payment for one of the patient's prescriptions is pending. */
    private boolean hasPendingPayment(String patientId) {
        for (JsonObject t : objects(arr(s.db, "paymentTransactions"))) {
            JsonObject rx = prescriptionByNumber(str(t, "prescriptionNumber"));
            if ("PENDING".equals(str(t, "status")) && rx != null && String.valueOf(patientId).equals(str(rx, "patientId"))) return true;
        }
        return false;
    }

    private Object deletePatient(Call c) {
        JsonObject u = c.user();
        JsonObject target = patient(u, c.param("id"));
        JsonObject p = profile(u);
        if (target == p) {
            p.add("patientId", null);
            p.addProperty("accountType", "BASIC");
        } else {
            arr(p, "careMembers").remove(target);
            arr(p, "otherPatients").remove(target);
        }
        return null;
    }
}
