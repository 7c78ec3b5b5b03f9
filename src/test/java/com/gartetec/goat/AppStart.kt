/*
 * Boots the whole app under Robolectric with native graphics and reports what the first screen
 * shows. The start method launches the server and the activity, then idles the main looper so that
 * posted UI appears. The texts method walks the view tree depth-first, and the screen and dialog
 * decor views are drawn into one bitmap.
 */
package com.gartetec.goat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartetec.goat.testing.GoatTestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Starts the API stand-in, points the app at it and starts the app as Android does: Robolectric creates
 * the manifest's Application, then the launcher activity is resolved from the manifest and started.
 * Prints the visible texts of the screen and of any dialog, and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        GoatTestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The launcher component comes from the merged manifest, so the activity started is
        // whatever the app declares as its launcher. The !! fails if the app declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Idling runs the work posted during setup, so that UI changes made through posts are
        // visible before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        println("== ${app.javaClass.simpleName} started ${activity.javaClass.simpleName}")
        val screen = activity.window.decorView
        println("-- screen: " + texts(screen).joinToString(" | "))
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.let { println("-- dialog: " + texts(it.window!!.decorView).joinToString(" | ")) }

        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has zero width or
        // height.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.window?.decorView?.let { view ->
            canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
            view.draw(canvas)
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-- screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // Invisible and gone subtrees are skipped whole, and blank texts are dropped. The
        // remaining texts keep child-index order.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
