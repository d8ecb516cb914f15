/*
 * Tests an integer for being exactly 3. For example, 3 gives true, while 2 or 4 give false.
 */
package app.ui.callbacks

internal object ThreeMatcher : (Int) -> Boolean {
    override operator fun invoke(value: Int): Boolean = value == 3
}
