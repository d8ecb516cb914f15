package com.allelin.shoppersdrugmart

import android.app.Application
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.ui.binding.ListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The linked resources: a layout inflated through its binding, a formatted string and a colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindingInflatesItsLayoutAndResourcesResolve() {
        val binding = ListItemBinding.inflate(LayoutInflater.from(context), null, false)
        assertSame(binding.text, binding.root.findViewById(R.id.text))
        assertSame(binding.container, binding.root.findViewById(R.id.container))

        assertEquals("Edit Rx details", context.getString(R.string.edit_s_details, "Rx"))
        assertEquals(0xFFCC0000.toInt(), ContextCompat.getColor(context, R.color.SDM_Red))
    }
}
