// Stand-in for app.sensordata.SensorDataCollector (the bot-detection sensor SDK, whose classes are
// not in the tree and which no registry here serves; a device sensor SDK is not rebuilt): it is
// started with the app and collects no sensor data, so the header it fills stays empty.
package app.sensordata

import android.app.Application

object SensorDataCollector {
    @JvmStatic
    fun initialize(application: Application) = Unit

    @JvmStatic
    fun collect(): String = ""
}
