/*
 * Models the account list rows as a closed set of data classes, each fixing its own view type
 * number from 0 to 5.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R

// viewType selects the row layout in the account list
sealed class AccountListRow(val viewType: Int) {
    data class SectionHeader(val text: String) : AccountListRow(0)
    data class PageTitle(val text: String) : AccountListRow(1)
    data class CellText(val text: String) : AccountListRow(2)
    data class CellTextWithStatus(val text: String, val status: String) : AccountListRow(3)
    /**
     * imageResId defaults to the PCID drawable unless a caller passes another one.
     */
    data class FooterWithImage(val text: String, val imageResId: Int = R.drawable.ic_pcid) : AccountListRow(4)
    data class ButtonWithIcon(val text: String, val imageResId: Int = R.drawable.ic_pcid_white) : AccountListRow(5)
}
