package app.dashboard3

import app.functions.RegistrationRunnable
import app.model.Result
import java.util.concurrent.Executors

/** `{ Result<*> -> pushNotificationService registration on a single-thread executor }`.
 * The incoming Result value is discarded. */
internal class PushRegistrationLambda(
    private val viewModel: DashboardViewModel
) : Function1<Result<*>, Unit> {
    override fun invoke(it: Result<*>) {
        // Each call submits registration to a new single-thread executor and returns at once,
        // without waiting for the outcome.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(
            RegistrationRunnable(viewModel.pushNotificationService)
        )
        executor.shutdown()
    }
}
