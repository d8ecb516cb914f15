/*
 * Builds the ordered rows of an account details screen from a user profile paired with a name,
 * resolving every label through the injected string resolver. The rows run in this order: page
 * title, footer with image, an optional name section, an email and password section, a security
 * section with the MFA status, and a closing button.
 */
package app.account

import account.ui.handlers.AccountListRow
import app.model.UserProfile
import com.allelin.shoppersdrugmart.R

class AccountDetailsBuilder(val stringResolver: (Int) -> String) :
    (Pair<UserProfile, String>) -> List<AccountListRow> {
    override fun invoke(p1: Pair<UserProfile, String>): List<AccountListRow> {
        val userProfile = p1.first
        val pcoName = p1.second

        // apply fills the mutable list in place, and the final toList returns a new list, so
        // callers receive a read-only List.
        return mutableListOf<AccountListRow>()
            .apply {
                with(this) {
                    add(AccountListRow.PageTitle(stringResolver(R.string.pcid_account_title)))
                    add(AccountListRow.FooterWithImage(stringResolver(R.string.pcid_account_description)))
                    // An empty name drops both its header and its cell, so the email section comes
                    // straight after the footer.
                    if (pcoName.isNotEmpty()) {
                        add(AccountListRow.SectionHeader(stringResolver(R.string.pcid_account_full_name)))
                        add(AccountListRow.CellText(pcoName))
                    }
                    // Only an isMfaActive value equal to true shows the on label; false and null
                    // both resolve to the off label.
                    addAll(
                        emptySequence<AccountListRow>()
                            .plus(AccountListRow.SectionHeader(stringResolver(R.string.pcid_account_title)))
                            .plus(AccountListRow.CellText(userProfile.email))
                            .plus(AccountListRow.CellText(stringResolver(R.string.pcid_account_password_content)))
                            .plus(AccountListRow.SectionHeader(stringResolver(R.string.pcid_account_security)))
                            .plus(
                                AccountListRow.CellTextWithStatus(
                                    stringResolver(R.string.pcid_account_mfa),
                                    stringResolver(
                                        if (userProfile.isMfaActive == true)
                                            R.string.pcid_account_on
                                        else
                                            R.string.pcid_account_off
                                    )
                                )
                            )
                            .plus(AccountListRow.ButtonWithIcon(stringResolver(R.string.pcid_account_cta)))
                            .toList()
                    )
                }
            }
            .toList()
    }
}
