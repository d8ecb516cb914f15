/*
 * Supplies a request header whose value is sensor data collected fresh on each headers() call, and
 * install() initializes the collector with the application. Both methods hold one class-level
 * monitor, so collection and initialization from these two methods never overlap.
 */
package app.sensor

import android.app.Application
import app.crash.CrashData
import app.sensordata.SensorDataCollector
import app.sensorlock.SensorLock

class SensorHeaderProvider(private val source: (CrashData) -> Unit) : LoggerConfig {
    override fun headers(): Map<String, String> {
        // All sensor SDK calls share the same class-level lock
        val sensorData = synchronized(SensorLock::class.java) {
            SensorDataCollector.collect()
        }
        return mapOf("X-acf-sensor-data" to sensorData)
    }

    override fun install(application: Application) {
        synchronized(SensorLock::class.java) {
            SensorDataCollector.initialize(application)
        }
    }
}
