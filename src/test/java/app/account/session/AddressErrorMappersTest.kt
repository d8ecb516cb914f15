package app.account.session

import app.exceptions.PharmaprixReasonException
import app.exceptions.ReasonException
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a shipping-address save turns the server's refusal into the error the form shows. */
class AddressErrorMappersTest {

    private fun refused(code: Int, reason: String): ApiResponse<Unit, BeautyErrorResponses> =
        ApiResponse.ServerError(BeautyErrorResponses(listOf(BeautyErrorResponse(reason = reason))), code)

    private fun error(result: Result<Unit>) = (result as Result.Failure).errorType

    @Test
    fun aQuebecAddressIsRefusedWithItsReason() {
        val quebec = error(AddressErrorMapper(refused(400, "QUEBEC_ADDRESS_SELECTED")))
        assertTrue(quebec is ReasonException)
        assertEquals("QUEBEC_ADDRESS_SELECTED", quebec.message)
        assertTrue(AddressErrorMapper(ApiResponse.Success(Unit)) is Result.Success)
    }

    @Test
    fun otherRefusalsAreUnexpected() {
        assertTrue(error(AddressErrorMapper(refused(400, "INVALID_POSTAL_CODE"))) is IllegalStateException)
        assertTrue(error(AddressErrorMapper(refused(500, "QUEBEC_ADDRESS_SELECTED"))) is IllegalStateException)
        assertTrue(error(AddressErrorMapper(ApiResponse.Error(java.io.IOException()))) is IllegalStateException)
    }

    @Test
    fun theOtherBrandsAddressHasItsOwnError() {
        val pharmaprix = PharmaprixErrorMapper(refused(400, "PHARMAPRIX_ADDRESS_SELECTED"))
        assertTrue(error(pharmaprix as Result<Unit>) is PharmaprixReasonException)
        assertTrue(error(PharmaprixErrorMapper(refused(400, "QUEBEC_ADDRESS_SELECTED")) as Result<Unit>) is ReasonException)
    }
}
