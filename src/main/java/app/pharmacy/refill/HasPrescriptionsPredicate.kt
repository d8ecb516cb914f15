/*
 * True when the pair's list is non-empty; the first element is ignored.
 */
package app.pharmacy.refill

object HasPrescriptionsPredicate : Function1<Pair<*, List<*>>, Boolean> {
    public override fun invoke(p1: Pair<*, List<*>>): Boolean {
        return p1.second.isNotEmpty()
    }
}
