/*
 * Shows short toasts from any thread. Every method funnels into show(context, msg), which builds
 * one Runnable and runs it at once on the main thread; on any other thread it posts the Runnable
 * through a single, lazily created main-looper Handler.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gartetec.goat.global.AppGlobalContext

/**
 * Short toasts from any thread: off the main thread they are posted to the main looper.
 */
object ToastHelper {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(context: Context, msg: String) {
        val toast = Runnable { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        // Loopers are compared rather than threads, so a background thread that has its own looper
        // still posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else mainHandler.post(toast)
    }

    @JvmStatic
    fun show(msg: String) = show(AppGlobalContext.appContext, msg)

    @JvmStatic
    fun showShort(context: Context, msg: String) = show(context, msg)

    @JvmStatic
    fun showToast(context: Context, msg: String) = show(context, msg)

    @JvmStatic
    fun showInFragment(fragment: Fragment, msg: String) {
        // A fragment that is not attached has a null context, so no toast is shown.
        fragment.context?.let { show(it, msg) }
    }

    @JvmStatic
    fun showWrongAnswer(context: Context) = show(context, "答错了，再试试吧")
}
