/*
 * Calling this emits Unit on the owner adapter's actionSubject.
 */
package app.familymembers

class UnitSubjectTrigger (private  val owner:RequestRefillAdapter): () -> Unit {
    override fun invoke()  = owner.actionSubject.onNext(Unit)

}
