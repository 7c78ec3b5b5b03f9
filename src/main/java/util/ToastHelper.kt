/*
 * Forwards to toast.ToastHelper, so threading and message text stay defined in one place.
 */
package util

import android.content.Context

/**
 * Same toasts as toast.ToastHelper, under this package's name.
 */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, msg: String) = toast.ToastHelper.show(context, msg)

    @JvmStatic
    fun showWrongAnswer(context: Context) = toast.ToastHelper.showWrongAnswer(context)
}
