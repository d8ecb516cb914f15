/*
 * Calls refresh on the CredentialFragment each time its Unit event arrives.
 */
package app.signin

internal class RefreshLambda(private val owner: CredentialFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.refresh()
    }
}
