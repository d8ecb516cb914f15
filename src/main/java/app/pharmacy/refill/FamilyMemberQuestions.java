package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.R;

import java.util.Map;

/**
 * Verification questions used when adding a family member account,
 * mapped to their string resources
 **/
public final class FamilyMemberQuestions {

    /**
     * Same codes as the account upgrade map except QUESTION_RX_NUMBER; the insurance code maps to
     * a health card string.
     */
    public static final Map<String, Integer> FAMILY_MEMBER_QUESTION_CODES = kotlin.collections.MapsKt.mapOf(
            new kotlin.Pair<>("QUESTION_PATIENT_ADDRESS", R.string.family_member_add_account_step_two_verify_address),
            new kotlin.Pair<>("QUESTION_PHONE_NUMBER", R.string.family_member_add_account_step_two_verify_phone_number),
            new kotlin.Pair<>("QUESTION_GROUP_INSURANCE_NUMBER", R.string.family_member_add_account_step_two_verify_health_card)
    );
}
