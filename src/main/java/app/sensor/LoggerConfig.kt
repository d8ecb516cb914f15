package app.sensor

import android.app.Application

/** The device sensor data sent with protected requests: started once with the app. */
interface LoggerConfig {
    /** The request headers that carry the sensor data. */
    fun headers(): Map<String, String>

    fun install(application: Application)
}
