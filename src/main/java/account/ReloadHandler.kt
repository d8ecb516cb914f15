/*
 * Re-runs the owner's onSetup on each Unit it receives.
 */
package account

internal class ReloadHandler(private val owner: PharmacyStatusFragment) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        owner.onSetup()
    }
}
