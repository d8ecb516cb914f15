package app.account

import app.model.Result

/**
 * Whether the response of the pair is a success
 */
private object ResponseIsSuccessDestructured : (Pair<*, Result<*>>) -> Boolean {
    override fun invoke(response: Pair<*, Result<*>>): Boolean {
        // Same result as ResponseIsSuccessCheck; only the second component is read.
        val (_, result) = response
        return result is Result.Success
    }
}
