package address

import android.content.Context
import ax.s0_2
import ax.z_2
import bs.d0_2

/**
 * ioDispatcher is read once from s0_2.a when the module is built, so every user of this module
 * shares it.
 */
class PrescriptionRepositoryModule(val context: Context, val scope: d0_2) {

    val ioDispatcher: z_2 = s0_2.a


}
