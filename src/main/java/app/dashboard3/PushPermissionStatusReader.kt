/*
 * Ignores the flag and returns the permission checker's default store lookup as a Single of
 * Result.
 */
package app.dashboard3

import app.model.Result
import io.reactivex.Single

class PushPermissionStatusReader(private val viewModel: PushPermissionViewModel) : Function1<Boolean, Single<Result<*>>> {

    override fun invoke(allow: Boolean): Single<Result<*>> {
        return viewModel.permissionChecker.getDefaultStore()
    }

}
