package config

/**
 * Whether the remote config held by the app is out of date: a data message from the back end marks
 * it so, and the next fetch is to ignore the cached config.
 */
class ConfigStore {

    var isConfigStale: Boolean = false
        private set

    /** The message's data are not read: any data message marks the config stale. */
    fun setConfigStale(data: Map<String, String>) {
        isConfigStale = true
    }
}
