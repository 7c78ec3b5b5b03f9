/*
 * Inflates the basic module's web layout without data binding and pins the linked resource ids.
 * The theme and the webview id must resolve to exactly these numbers, and the webview id must find
 * a FrameLayout. The root keeps its data-binding tag because nothing consumed it.
 */
package com.gartetec.goat

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutInflatesThroughLinkedResourcesWithTheGivenIds() {
        // The theme is given by its raw number, so the test fails if resource linking renumbers
        // it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0x7f140079)
        val root = LayoutInflater.from(context).inflate(com.gartetec.goat.basic.R.layout.activity_web, null)
        assertEquals(0x7f0a0346, com.gartetec.goat.basic.R.id.webview)
        assertEquals(0x7f140079, com.gartetec.goat.english.R.style.Base_Theme_StudyEnglish)
        assertTrue(root.findViewById<android.view.View>(0x7f0a0346) is FrameLayout)
        assertEquals("layout/activity_web_0", root.tag)
    }
}
