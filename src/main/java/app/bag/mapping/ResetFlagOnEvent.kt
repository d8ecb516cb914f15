/*
 * Ignores the API response, sets the owner's repository flag to false and returns what setFlag
 * returns.
 */
package app.bag.mapping

import app.network.ApiResponse

class ResetFlagOnEvent(val owner: PromoCodeViewModel) : Function1<ApiResponse, Any?> {
    override fun invoke(value: ApiResponse): Any? {
        return owner.repository.setFlag(false)
    }
}
