/*
 * True only when both the mine and others flags are false.
 */
package app.pharmacy.refill

object IsNeitherSelected : (Pair<Boolean, Boolean>) -> Boolean by ({ (isMine, isOthers) ->
    val isNeitherSelected = isMine.not() && isOthers.not()
    isNeitherSelected
})
