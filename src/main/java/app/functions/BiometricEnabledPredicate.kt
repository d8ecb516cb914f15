/*
 * Returns true only when the flag is false and the repository holds a last uid.
 */
package app.functions

class BiometricEnabledPredicate constructor(private val owner: SignInScreenViewModel) : Function1<Boolean, Boolean> {

    override fun invoke(flag: Boolean): Boolean {
        return !flag && owner.repository.getLastUid() != null
    }
}
