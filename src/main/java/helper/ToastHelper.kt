/*
 * A @JvmStatic forwarder, so Java reaches the wrong-answer toast as a plain static call.
 */
package helper

import android.content.Context

/**
 * Same toasts as toast.ToastHelper, under this package's name.
 */
object ToastHelper {
    @JvmStatic
    fun showWrongAnswer(context: Context) = toast.ToastHelper.showWrongAnswer(context)
}
