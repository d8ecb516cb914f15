package address

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Result
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ProvinceData
import com.squareup.moshi.Types

/**
 * ioDispatcher is read once from Dispatchers.IO when the module is built, so every user of this module
 * shares it.
 */
class PrescriptionRepositoryModule(val context: Context, val scope: Moshi) {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The provinces where appointments are booked, with their services (a file that ships with the app). */
    suspend fun getBookApptProvinces(): Result<List<ProvinceData>> = withContext(ioDispatcher) {
        try {
            val json = context.assets.open("pharmacy_api/book_appt_provinces.json").bufferedReader().use { it.readText() }
            val type = Types.newParameterizedType(List::class.java, ProvinceData::class.java)
            Result.Success(scope.adapter<List<ProvinceData>>(type).fromJson(json).orEmpty())
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

}
