package com.allelin.shoppersdrugmart.app.ui.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.allelin.shoppersdrugmart.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import core.coreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The step progress bar of the multi-step forms: its label, progress and spoken description follow the current step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StageProgressViewTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheCurrentStepOfItsSteps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        startKoin {
            androidContext(activity.application)
            modules(coreModule)
        }
        val view = StageProgressView(activity, null)
        activity.setContentView(view)

        val label = view.findViewById<TextView>(R.id.label_text)!!
        val bar = view.findViewById<LinearProgressIndicator>(R.id.toggle_view)!!

        view.setSteps(listOf("Prescriptions", "Pharmacy", "Review"))
        view.updateStep(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Pharmacy", label.text.toString())
        assertEquals(66, bar.progress)
        assertEquals("Step 2 of 3: Pharmacy", view.contentDescription.toString())

        // A step outside the list changes nothing.
        view.updateStep(5)
        assertEquals("Pharmacy", label.text.toString())

        // Attached again, as when its form comes back, it follows the steps still.
        activity.setContentView(android.view.View(activity))
        activity.setContentView(view)
        view.updateStep(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Review", label.text.toString())
    }
}
