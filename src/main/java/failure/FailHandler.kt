package failure

import errors.AppError

/** Takes the failures of a job that reports them instead of throwing. */
fun interface FailHandler {
    fun handle(error: AppError)
}
