/*
 * Pushes each payment information item into a PublishSubject, so only observers subscribed at that
 * moment receive it.
 */
package account.ui.handlers

import app.accountlist.AccountListPaymentInformationItem

/**
 * Forwards each event to the given subject.
 */
class FlagEventSubjectForwarder(
    private val subject: io.reactivex.subjects.PublishSubject<AccountListPaymentInformationItem>
) : (AccountListPaymentInformationItem) -> Unit {
    override fun invoke(event: AccountListPaymentInformationItem) {
        subject.onNext(event)
    }
}
