/*
 * Passes a Boolean through unchanged, for mapping steps that need a function.
 */
package app.bag.mapping

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(newBalance: Boolean): Boolean {
        return newBalance
    }
  
}
