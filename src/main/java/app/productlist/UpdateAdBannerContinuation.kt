package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

/**
 * Body of updateAdBanner.
 *
 * Fetches banner data from the profile repository and posts its components for department FS-HT.
 */
suspend fun updateAdBanner(viewModel: FrontShopDepartmentViewModel) {
    val departmentId = viewModel.departmentId

    // only department FS-HT shows an ad banner
    if (departmentId != "FS-HT") return

    // The profile is fetched only after the department check, so other departments make no
    // request.
    val result = viewModel.profileRepository.fetchProfile()

    // must have a successful request and some data
    if (result is Result.Success<*>) {
        // If any step of the path is null, nothing is posted. Data of another non-null type makes
        // the cast throw.
        val components = (result.data as SduiViewResponse?)?.layout?.data?.components?.optional
        // An empty list is not posted, so observers keep the previous value.
        if (components != null && components.isNotEmpty()) {
            // postValue may be called off the main thread, and observers receive the value on the
            // main thread.
            viewModel.adBanner.postValue(components)
        }
    }
}
