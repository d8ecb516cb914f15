/*
 * Ignores its argument and always returns the same fixed rewards site address.
 */
package app.account

internal object PcOptimumUrlProvider : Function1<Unit, String> {
    
    override fun invoke(unit: Unit): String {
        return "https://rewards.example"
    }
}
