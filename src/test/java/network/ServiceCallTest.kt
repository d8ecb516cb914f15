package network

import android.app.Application
import api.BeautyApi
import app.network.ApiResponse
import app.pharmacy.PharmacyApi
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyAllBrandsResponse
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's services, as its Koin modules build them, answer the stand-in server's replies as ApiResponse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceCallTest : StandInKoinTest() {

    @Test
    fun aCallAnswersAsSuccessAndAnErrorStatusAsServerError() {
        val brands = koin.get<BeautyApi>().getAllBrands().blockingGet()
        assertTrue((brands as ApiResponse.Success<BeautyAllBrandsResponse>).data.allBrands.isNotEmpty())

        // No token: the pharmacy service refuses with 401 and a body that is read as the error type.
        val status = koin.get<PharmacyApi>().getCustomerStatus(null).blockingGet()
        val refused = status as ApiResponse.ServerError<*, *>
        assertEquals(401, refused.code)
        assertTrue(refused.errorResponse is ErrorResponse)
    }

    @Test
    fun aCallThatReachesNoServerAnswersAsApiError() {
        val api = koin.get<BeautyApi>()
        server.close()

        val brands = api.getAllBrands().blockingGet()

        assertTrue((brands as ApiResponse.ApiError).exception is IOException)
    }
}
