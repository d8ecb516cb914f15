package address

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher as z_2
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers

/**
 * ioDispatcher is read once from Dispatchers.IO when the module is built, so every user of this module
 * shares it.
 */
class PrescriptionRepositoryModule(val context: Context, val scope: Moshi) {

    val ioDispatcher: z_2 = Dispatchers.IO


}
