/*
 * Predicate that is true only for LockType.SOFT_LOCK; every other lock type gives false.
 */
package app.functions

object SoftLockPredicate : (LockType) -> Boolean {
    override fun invoke(it: LockType) = it == LockType.SOFT_LOCK
}
