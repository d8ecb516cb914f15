/*
 * Wraps a use case's outcome: a value with page metadata, or a detail-free Error.
 */
package com.allelin.sdui.sdk.insiders.usecases

sealed class UseCaseResult<out T> {
    data class Success<out T>(val contentId: String? = null, val id: String? = null, val title: String, val typeId: String, val value: T) : UseCaseResult<T>()
    object Error : UseCaseResult<Nothing>()
}
