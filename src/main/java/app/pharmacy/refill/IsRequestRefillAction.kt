/*
 * An exact, case-sensitive match of an action string against the request-refill action name.
 */
package app.pharmacy.refill

internal object IsRequestRefillAction : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1 == "REQUEST_REFILL"
    }
}
