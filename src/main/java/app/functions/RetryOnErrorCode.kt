package app.functions

import com.allelin.shoppersdrugmart.app.repo.AppRepository

/**
 * Any other code, including zero or negative, is ignored.
 */
internal class RetryOnErrorCode(private val repository: AppRepository) : (Int) -> Unit by { error ->
    // only these error codes trigger a retry
    when (error) {
        7, 9 -> repository.clear()
    }
}
