/*
 * Keeps only triples whose third element, a boolean, is true.
 */
package app.pharmacy.refill

private object StepThreeFilter : Function1<Triple<*, *, Boolean>, Boolean> {
    override fun invoke(p1: Triple<*, *, Boolean>): Boolean = p1.third
}
