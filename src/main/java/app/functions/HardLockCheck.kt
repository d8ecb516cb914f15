/*
 * Gives true only for LockType.HARD_LOCK; every other lock type gives false.
 */
package app.functions

class HardLockCheck : Function1<LockType, Boolean> {
    override fun invoke(value: LockType): Boolean=value == LockType.HARD_LOCK
}
