package app.webview

import androidx.annotation.StringRes
import com.allelin.shoppersdrugmart.R

/**
 * The web pages that the app opens in its web view, each with the title its screen shows and its
 * path on the retailer's site.
 */
enum class ActionType(@StringRes val title: Int, val path: String) {
    PRIVACY_POLICY(R.string.account_settings_privacy_policy_title, "privacy-policy"),
    PCO_CARD(R.string.pc_optimum, "pc-optimum"),
    DELETE_PCO_CARD(R.string.pc_optimum, "pc-optimum/delete-account"),
    PCID_MY_ACCOUNT(R.string.pcid_account_title, "pcid/my-account"),
    FLYER(R.string.dashboard_flyer_content_title, "flyer"),
    STORE_LOCATOR(R.string.dashboard_store_locator_content_title, "store-locator"),
    TRANSFER_PRESCRIPTION(R.string.pharmacy_menu_transfer_prescription, "pharmacy/transfer-prescription"),
    RECYCLING_FEE(R.string.cart_recycling_fee_title, "recycling-fee"),
    DRX_TERMS(R.string.account_settings_terms_and_conditions_title, "pharmacy/terms-and-conditions")
}
