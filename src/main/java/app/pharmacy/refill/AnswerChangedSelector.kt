/*
 * Ignores its pair argument and returns the source view model's stepThreeData.store.
 */
package app.pharmacy.refill

class AnswerChangedSelector(private val source: RequestRefillViewModel) : (Pair<*, *>) -> Any {
    override fun invoke(p1: Pair<*, *>): Any = source.stepThreeData.store
}
