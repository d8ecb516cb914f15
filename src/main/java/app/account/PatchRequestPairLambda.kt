package app.account

import app.model.AppResponse
import com.allelin.shoppersdrugmart.app.network.PatchOperation

private class PatchRequestPairLambda(
    val replace: PatchOperation.Replace
) : (AppResponse) -> Pair<PatchOperation.Replace, AppResponse> {
    override fun invoke(
        result: AppResponse
    ): Pair<PatchOperation.Replace, AppResponse> = replace to result
}
