/*
 * Wraps a subject as a function; each call emits the given family member item.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.FamilyMemberItem

class SelectionOnNext(private val subject: PublishSubject<FamilyMemberItem.MemberItem>) : (FamilyMemberItem.MemberItem) -> Unit {
    override fun invoke(p: FamilyMemberItem.MemberItem) = subject.onNext(p)
}
