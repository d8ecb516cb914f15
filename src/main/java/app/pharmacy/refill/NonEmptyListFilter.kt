/*
 * Predicate that rejects empty lists, such as an empty prescription id selection.
 */
package app.pharmacy.refill

object NonEmptyListFilter : (List<Any>) -> Boolean {
    override fun invoke(prescriptionIds: List<Any>) = prescriptionIds.isNotEmpty()
}
