package app.batch

import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import cache.CacheKey
import cache.CacheResult
import cache.DiskCache
import com.google.android.gms.tasks.Task
import drawable.DrawableResource
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import listeners.ListenerKey
import com.google.android.gms.tasks.OnCompleteListener
import api.dispatch.TaskRegistry
import resource.Reference2

/**
 * Both fields are Any? and cast where used, so their contents depend on the constructor.
 */
class DiskCacheAdapter : DiskCache, OnCompleteListener {

    var bitmapPool: Any? = null
    var delegate: Any? = null

    /**
     * Mode 4 puts counters in both fields; any other mode stores a single-thread scheduled
     * executor and leaves delegate null.
     */
    constructor(mode: Int) {
        if (mode != 4) {
            val service = Executors.newSingleThreadScheduledExecutor()
            bitmapPool = service
        } else {
            bitmapPool = AtomicInteger()
            delegate = AtomicInteger()
        }
    }

    /**
     * Leaves both fields null.
     */
    constructor()

    override fun getStrategy(key: CacheKey): CacheResult {
        return (delegate as DiskCache).getStrategy(key)
    }

    override fun encode(
        drawable: Any?,
        file:     File,
        key:      CacheKey,
    ): Boolean {
        // drawable must be a Reference2 holding a BitmapDrawable, or the casts throw.
        val bitmap = ((drawable as Reference2<*>).get() as BitmapDrawable).bitmap
        val result = DrawableResource(bitmap, bitmapPool as BitmapPool)
        return (delegate as DiskCache).encode(result, file, key)
    }

    override fun onComplete(task: Task<*>) {
        (delegate as TaskRegistry<*>).listeners.remove(bitmapPool as ListenerKey)
    }
}
