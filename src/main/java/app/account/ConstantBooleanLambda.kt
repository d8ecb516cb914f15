/*
 * Returns the stored nullable flag unchanged, whatever Unit value it receives.
 */
package app.account

private class ConstantBooleanLambda(
    val value: Boolean?
) : (Unit) -> Boolean? {
    override fun invoke(unit: Unit): Boolean? = value
}
