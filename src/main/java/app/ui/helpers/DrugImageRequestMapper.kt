/*
 * Converts a DrugImageRequest into a GlideUrl that carries the request's URL and each of its
 * headers, so Glide sends those headers when it loads the image. A request with no headers yields
 * a GlideUrl with no extra headers.
 */
package app.ui.helpers

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

fun toImageRequest(request: DrugImageRequest): GlideUrl {
    val headers = LazyHeaders.Builder()
    for ((key, value) in request.headers) {
        headers.addHeader(key, value)
    }
    return GlideUrl(request.url, headers.build())
}

/** toImageRequest, reached as DrugImageRequestMapper.toImageRequest by the prescription rows. */
object DrugImageRequestMapper {
    fun toImageRequest(request: DrugImageRequest): GlideUrl = app.ui.helpers.toImageRequest(request)
}
