/*
 * Gives true only when the lock type is HARD_LOCK, otherwise false.
 */
package app.functions

class HardLockPredicate : Function1<LockType, Boolean> {
    override fun invoke(value: LockType): Boolean = value == LockType.HARD_LOCK
}
