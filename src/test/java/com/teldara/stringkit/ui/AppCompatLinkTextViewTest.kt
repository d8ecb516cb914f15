package com.teldara.stringkit.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tap on a link in the app's link text view opens the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppCompatLinkTextViewTest {

    private fun View.tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tappingALinkOpensIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AppCompatLinkTextView(activity, null)
        view.text = SpannableString("Terms of use").apply {
            setSpan(URLSpan("https://terms.example/use"), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 200)

        view.tap(2f, 2f)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://terms.example/use", opened.dataString)
    }
}
