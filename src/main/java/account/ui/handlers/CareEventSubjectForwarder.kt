package account.ui.handlers

import app.accountlist.AccountListAddItem

/**
 * Forwards each event to the given subject.
 */
class CareEventSubjectForwarder(
    private val subject: io.reactivex.subjects.PublishSubject<AccountListAddItem>
) : (AccountListAddItem) -> Unit {
    override fun invoke(event: AccountListAddItem) {
        // Each event goes to the subject unchanged; nothing is filtered or buffered here.
        subject.onNext(event)
    }
}
