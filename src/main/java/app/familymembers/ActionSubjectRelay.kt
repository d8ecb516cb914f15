/*
 * Wraps a PublishSubject as a plain function of MemberRow.MemberItem, so each call emits its
 * argument to the subject's subscribers.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.MemberRow

class ActionSubjectRelay(
    private val actionSubject: PublishSubject<MemberRow.MemberItem>
): (MemberRow.MemberItem) -> Unit {

    override fun invoke(medMember: MemberRow.MemberItem) {
        this.actionSubject.onNext(medMember)
    }
}
