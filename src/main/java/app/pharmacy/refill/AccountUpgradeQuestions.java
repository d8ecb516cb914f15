/*
 * Maps the account upgrade verification question codes to their string resource ids; only the four
 * codes listed here have an entry.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.R;

import java.util.Map;

/**
 * All questions used for account upgrade
 */
public final class AccountUpgradeQuestions {

    /**
     * Built with Kotlin's mapOf, a read-only map that keeps insertion order; looking up any other
     * code returns null, so callers must handle a missing entry.
     */
    public static final Map<String, Integer> VERIFICATION_QUESTION_CODES = kotlin.collections.MapsKt.mapOf(
            new kotlin.Pair<>("QUESTION_PATIENT_ADDRESS", R.string.pharmacy_account_upgrade_step_verification_question_code_address),
            new kotlin.Pair<>("QUESTION_PHONE_NUMBER", R.string.pharmacy_account_upgrade_step_verification_question_code_phone_number),
            new kotlin.Pair<>("QUESTION_GROUP_INSURANCE_NUMBER", R.string.pharmacy_account_upgrade_step_verification_question_code_insurance),
            new kotlin.Pair<>("QUESTION_RX_NUMBER", R.string.pharmacy_account_upgrade_step_verification_question_code_prescription_number)
    );
}
