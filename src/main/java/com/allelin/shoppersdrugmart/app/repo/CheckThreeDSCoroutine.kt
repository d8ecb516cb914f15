/*
 * Coroutine body that hands a CheckThreeDSSuspendCall to authStore's executor. It returns that
 * executor's result unchanged, typed only as Any?.
 */
package com.allelin.shoppersdrugmart.app.repo

import com.allelin.shoppersdrugmart.app.network.models.CheckThreeDSRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the 3-D Secure check through the repository's [AuthenticatedRepo.authStore].
 */
class CheckThreeDSCoroutine(
    private val repo: AuthenticatedRepo,
    private val request: CheckThreeDSRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return repo.authStore.executor.execute(CheckThreeDSSuspendCall(repo, request))
    }

}
