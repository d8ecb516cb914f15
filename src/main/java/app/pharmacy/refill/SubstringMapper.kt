/*
 * Formats a picked dialog date with the view model's navigationEvents.formatDate, adding one to
 * the month, so month 0 is passed as 1.
 */
package app.pharmacy.refill

import account.menu.DialogDate

class SubstringMapper(
    private val storeRepository: FamilyMemberAddAccountStepOneViewModel
) : (DialogDate) -> Any? {
    override fun invoke(dialogDate: DialogDate) =
        storeRepository.navigationEvents
            .formatDate(dialogDate.year, dialogDate.month + 1, dialogDate.day)
}
