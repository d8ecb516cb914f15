/*
 * True only when the middle value differs from the fixed string and the flag is false.
 */
package app.productlist

object IsNonChanelUnflagged : (Triple<Any?, String?, Boolean>) -> Boolean {
    override fun invoke(result: Triple<Any?, String?, Boolean>): Boolean = result.second != "CHANEL" && !result.third
}
