/*
 * Shows a fragment's message as a toast and skips detached fragments.
 */
package util

import androidx.fragment.app.Fragment
import toast.ToastHelper

object FragmentUtils {
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        ToastHelper.showInFragment(fragment, message)
    }
}
