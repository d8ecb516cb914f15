package app.ui.callbacks

import app.mapping.toOptional

public object ProductQueryNormalizer : Function1<String, Any?> {
    /**
     * Passes the raw query to toOptional; no trimming happens here.
     */
    override fun invoke(it: String) = it.toOptional()
}
