/*
 * Inverts a signed-in flag, giving true for a signed-out user.
 */
package app.bag.mapping

object IsNotSignedIn : (Boolean) -> Boolean {
  override fun invoke(isSignedIn: Boolean): Boolean {
    return !isSignedIn
    }

}
