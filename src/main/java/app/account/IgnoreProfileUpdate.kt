/*
 * Accepts any pair and does nothing, discarding the profile update outcome.
 */
package app.account

object IgnoreProfileUpdate : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) { /* no-op */
    }
}
