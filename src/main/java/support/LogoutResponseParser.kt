package support

import com.allelin.shoppersdrugmart.pcidlogin.model.LogoutResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Reads the sign-out page's JSON response; null when the text is not such a response. */
object LogoutResponseParser {

    @JvmStatic
    fun parseLogoutResponse(response: String): LogoutResponse? = try {
        Gson().fromJson(response, LogoutResponse::class.java)?.takeIf { it.message != null }
    } catch (e: JsonParseException) {
        null
    }
}
