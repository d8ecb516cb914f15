package image.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import image.request.ImageLoadContext

class ImageCacheKeyGenerator : CacheKeyGenerator {
    public override fun buildCacheKey(data: Any, rootContext: ImageLoadContext): String {
        // data must be a Uri. Any other type throws ClassCastException.
        val uri = data as Uri

        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // resource uris are keyed per night mode so a mode change gives a different key
            """${uri}-${
            rootContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        }"""
        } else {
            // Every scheme other than android.resource is keyed by the full uri string alone.
            uri.toString()
        }
    }
}
