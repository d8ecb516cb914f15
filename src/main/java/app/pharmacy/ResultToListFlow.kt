/*
 * Runs buildStoredUser and maps whatever it emits to the incoming Result through
 * ConstantResultProvider.
 */
package app.pharmacy

import app.model.Result

class ResultToListFlow(
    private val pharmacy: UserRepository
) : Function1<Result<Unit>, Any?> {

        override fun invoke(response: Result<Unit>): Any {
            return pharmacy.buildStoredUser()
                .map(ConstantResultProvider(response))
        }
    }
