/*
 * Returns the Boolean given at construction on every call and ignores its Unit argument.
 */
package app.account

class ConstantBooleanFunction(private val value: Boolean) : (Unit) -> Boolean {
  override fun invoke(p1: Unit): Boolean {
    return value
  }
}
