/*
 * Counts the characters left under a 200 limit; 210 characters gives -10.
 */
package app.productlist

private object RemainingCharsFunction : Function1<CharSequence, Int> {
    override fun invoke(p1: CharSequence): Int {
        return 200 - p1.length
    }
}
