/*
 * For each API response, builds the repository's stored user and maps it through a ConsumerWrapper
 * around a FixedResponseLambda holding that response.
 */
package app.pharmacy

import app.functions.ConsumerWrapper
import app.network.ApiResponse

class ResponseObservableMapper(val repository: UserRepository) : Function1<ApiResponse<*, *>, Any> {

    override fun invoke(response: ApiResponse<*, *>): Any {
        val storedUser = repository.buildStoredUser()
        val fixedResponseLambda = FixedResponseLambda(response)
        return storedUser.map(ConsumerWrapper(fixedResponseLambda, 26))
    }
}
