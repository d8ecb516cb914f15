/*
 * Accepts every lock type except HARD_LOCK.
 */
package app.functions

object NotHardLockPredicate : Function1<LockType, Boolean> {
    override fun invoke(it: LockType): Boolean {
        return it != LockType.HARD_LOCK
    }
}
