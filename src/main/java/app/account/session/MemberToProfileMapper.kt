package app.account.session

import account.menu.PcoMember
import com.allelin.shoppersdrugmart.app.network.models.PCOMemberResponse
import app.model.Result
import app.network.ApiResponse as AsyncResult

object MemberToProfileMapper : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Input that is not an AsyncResult throws ClassCastException.
    val result: AsyncResult<*, *> = p1 as AsyncResult<*, *>
    // Every non-success result becomes the same failure, so its cause is not passed on.
    val finalResult: Result<PcoMember?> = if (result is AsyncResult.Success) {
      val successResponse = result.body() as PCOMemberResponse
      // Missing home store data yields null store id, pharmacy and province; lists join with ", ",
      // e.g. [a, b] becomes "a, b".
      val member =
        PcoMember(
          successResponse.email,
          successResponse.homeStores?.groceryStoreInfo?.storeId,
          successResponse.homeStores?.pharmacy,
          successResponse.householdId,
          successResponse.id,
          successResponse.languagePreference,
          successResponse.memberSinceDate,
          successResponse.pcInsider.active,
          successResponse.preferredName,
          successResponse.roles.joinToString(),
          successResponse.segments.joinToString(),
          successResponse.status,
          successResponse.homeStores?.groceryStoreInfo?.address?.province
        )
      Result.Success(member)
    } else {
      Result.Failure(IllegalStateException("Unexpected error"))
    }
    return finalResult
  }
}
