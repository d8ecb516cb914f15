package app.familymembers

import io.reactivex.subjects.b_2
import pharmacy.autopay.MemberRow

/**
 * Passes each tapped member item unchanged to actionSubject. Repeated taps emit repeated items.
 */
class ActionSubjectRelay(
    private val actionSubject: b_2<MemberRow.MemberItem>
): (MemberRow.MemberItem) -> Unit {

    override fun invoke(medMember: MemberRow.MemberItem) {
        this.actionSubject.onNext(medMember)
    }
}
