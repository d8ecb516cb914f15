/*
 * Adapts a Glide encoder for Bitmap resources to BitmapDrawable resources, and also listens for
 * Play services task completion. Its two untyped fields mean different things depending on the
 * constructor and the method that reads them.
 */
package app.batch

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.google.android.gms.tasks.Task
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import listeners.ListenerKey
import com.google.android.gms.tasks.OnCompleteListener
import api.dispatch.TaskRegistry
import com.bumptech.glide.load.engine.Resource

class DiskCacheAdapter : ResourceEncoder<BitmapDrawable>, OnCompleteListener {

    /**
     * Each method casts these fields to the type it needs.
     */
    var bitmapPool: Any? = null
    var delegate: Any? = null

    /**
     * Mode 4 stores two AtomicIntegers, and any other mode puts a single-thread scheduled executor
     * in bitmapPool while delegate stays null.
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
     * Leaves both fields null, so they must be assigned before any method runs.
     */
    constructor()

    override fun getEncodeStrategy(key: Options): EncodeStrategy {
        return (delegate as ResourceEncoder<*>).getEncodeStrategy(key)
    }

    override fun encode(
        drawable: Resource<BitmapDrawable>,
        file:     File,
        key:      Options,
    ): Boolean {
        // The drawable's bitmap is rewrapped as a BitmapResource so the bitmap encoder can write
        // it.
        val bitmap = drawable.get().bitmap
        val result = BitmapResource(bitmap, bitmapPool as BitmapPool)
        @Suppress("UNCHECKED_CAST")
        return (delegate as ResourceEncoder<Bitmap>).encode(result, file, key)
    }

    /**
     * Removes the listener keyed by bitmapPool from the delegate's registry.
     */
    override fun onComplete(task: Task<*>) {
        (delegate as TaskRegistry<*>).listeners.remove(bitmapPool as ListenerKey)
    }
}
