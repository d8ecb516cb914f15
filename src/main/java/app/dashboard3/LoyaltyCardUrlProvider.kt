/*
 * Ignores its Unit input and returns the same fixed card URL on every call.
 */
package app.dashboard3

object LoyaltyCardUrlProvider : (Unit) -> String {
    override fun invoke(u: Unit): String = "https://www.rewards.example/card"
}
