/*
 * Names one navigation action by its fixed actionId, and packs header and detailsText into a
 * Bundle under keys matching their names.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class PharmacyLearnMoreArgs(
    val header: String,
    val detailsText: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_pharmacyAccountFragment_to_pharmacyLearnMoreFragment

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle, so callers cannot change later results.
            val result = Bundle()
            result.putString("header", this.header)
            result.putString("detailsText", this.detailsText)
            return result
        }

    override fun toString(): String =
        "ActionPharmacyAccountFragmentToPharmacyLearnMoreFragment(header=$header, detailsText=$detailsText)"
}
