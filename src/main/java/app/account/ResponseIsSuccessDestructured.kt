package app.account

import app.model.AppResponse

/**
 * Whether the response of the pair is a success
 */
private object ResponseIsSuccessDestructured : (Pair<*, AppResponse>) -> Boolean {
    override fun invoke(response: Pair<*, AppResponse>): Boolean {
        // Same result as ResponseIsSuccessCheck; only the second component is read.
        val (_, result) = response
        return result is AppResponse.Success
    }
}
