package app.ui.callbacks

import app.mapping.toOptional

public object StringFormatMapper : Function1<String, Any?> {
    override fun invoke(location: String): Any? {
        // Only wraps the location with toOptional. No formatting happens here.
        return location.toOptional()
    }

}
