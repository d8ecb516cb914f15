package com.allelin.shoppersdrugmart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.cancellation.CancellationException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The host's part of the README's start command: with the stand-in server running, starts the
 * manifest's launcher activity as a phone would, follows the activities that the app starts, and
 * writes what the last one shows to target/start-screen.txt (its visible texts) and
 * target/start-screen.png. A deep link to open is given as -Dstart.link=URI, and the ids of views to tap then, in
 * order, as -Dstart.tap=ID,...; the app's stored settings stay in target/start-state.bin for the next run.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val stored = File("target/start-state.bin")
        restorePreferences(stored)
        StandInServer.start().use {
            val activity = launch(System.getProperty("start.link")?.let(Uri::parse))
            System.getProperty("start.tap").orEmpty().split(',').map(String::trim).filter(String::isNotEmpty).forEach { name ->
                val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                screens(activity).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
                    ?.performClick() ?: error("No view $name is shown")
                settle()
            }
            savePreferences(stored)
            val texts = screens(activity).flatMap(::visibleTexts)
            File("target/start-screen.txt").writeText(
                (listOf("Screen: " + activity.javaClass.simpleName) + texts).joinToString("\n", postfix = "\n")
            )
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The dialogs that the activity shows (the onboarding pager among them), top first, then the activity's own screen. */
    private fun screens(activity: Activity): List<View> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf(Dialog::isShowing)?.window?.decorView }.reversed() + activity.window.decorView

    /** Keeps the app's stored settings (the onboarding's and privacy banner's choices, the tab used last) for the next run. */
    private fun savePreferences(file: File) {
        val app = RuntimeEnvironment.getApplication()
        val names = File(app.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
        ObjectOutputStream(file.outputStream()).use { out ->
            out.writeObject(HashMap(names.associateWith { HashMap(app.getSharedPreferences(it, 0).all) }))
        }
    }

    /** Gives the app the settings that the last run stored, as a phone keeps them between starts. */
    @Suppress("UNCHECKED_CAST")
    private fun restorePreferences(file: File) {
        if (!file.exists()) return
        val stored = ObjectInputStream(file.inputStream()).use { it.readObject() } as Map<String, Map<String, Any?>>
        stored.forEach { (name, values) ->
            val editor = RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit()
            values.forEach { (key, value) ->
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is String -> editor.putString(key, value)
                    is Set<*> -> editor.putStringSet(key, value as Set<String>)
                }
            }
            editor.commit()
        }
    }

    companion object {
        /**
         * Starts the launcher activity (with the link, if any) and each activity that the app
         * starts in turn, letting the main thread and the app's background work settle in between;
         * gives the activity that is showing at the end.
         */
        fun launch(link: Uri? = null): Activity {
            val context = RuntimeEnvironment.getApplication()
            noInfiniteAnimations()
            AppUnderTest.bindRoomService()
            freshProcessLifecycle()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .setData(link)
            val running = mutableMapOf<String, ActivityController<Activity>>()
            var top: Activity? = null
            while (intent != null) {
                val name = intent.component!!.className
                val current = running[name]
                top = if (current != null && !current.get().isFinishing) {
                    // A single-task activity gets the new intent rather than a second instance.
                    current.newIntent(intent).get()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(name) as Class<Activity>
                    Robolectric.buildActivity(type, intent).setup().also { running[name] = it }.get()
                }
                settle()
                intent = running.values.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                    ?.takeIf { it.component?.packageName == context.packageName }
            }
            return running.values.map { it.get() }.lastOrNull { !it.isFinishing } ?: top!!
        }

        /**
         * As Compose's test rules do, the windows' infinite animations (such as the idle spinner that every `LdButton`
         * holds) are ended at their first frame: the main looper, whose clock stands still while it idles, would run
         * their frames for ever.
         */
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        private fun noInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animation")
            })
        }

        /**
         * Robolectric keeps the process lifecycle of earlier tests' apps (its counts of their activities, and AndroidX
         * Startup's record of its initializers, which then skips this app): a fresh process starts with no activity and
         * follows its own app's activities, whatever the tests before left.
         */
        private fun freshProcessLifecycle() {
            val owner = ProcessLifecycleOwner.get()
            (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            }
            val app = RuntimeEnvironment.getApplication()
            if (AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
                ProcessLifecycleInitializer().create(app)
            } else {
                // No app start in this process has run AndroidX Startup's provider yet: it runs now, as on a phone.
                Robolectric.setupContentProvider(InitializationProvider::class.java)
            }
        }

        /** Runs the main thread's queue until it stays empty for a while (background calls included). */
        private fun settle() {
            val looper = shadowOf(Looper.getMainLooper())
            repeat(20) {
                looper.idle()
                Thread.sleep(50)
            }
            looper.idle()
        }

        /** The texts that a person sees on the screen, top to bottom. */
        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
