/*
 * Identity function on Boolean, usable as a filter that passes only true.
 */
package app.productlist

object BooleanPassThrough : Function1<Boolean,Boolean> {
    override fun invoke(v: Boolean): Boolean {
        return v
    }
}
