/*
 * On any Throwable, ignores the error and calls clear() on the AppRepository.
 */
package app.functions

import com.allelin.shoppersdrugmart.app.repo.AppRepository

internal class OnErrorRetry(private val repository: AppRepository) : (Throwable) -> Unit by { repository.clear() }
