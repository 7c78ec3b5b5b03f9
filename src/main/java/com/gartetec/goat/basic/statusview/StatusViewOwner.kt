/*
 * Switches a host ViewGroup between its own children and one overlay view, and shows or hides a
 * spinning loading dialog. mContext and mainView are lateinit and must be assigned before any
 * method runs, and the dialog is built lazily from mContext on first use. setCustomView hides
 * mainView's children and adds the overlay. showMainView removes the overlay and makes those
 * children visible again. loadingView holds whichever overlay is current, so the next call can
 * detach it.
 */
package com.gartetec.goat.basic.statusview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class StatusViewOwner : LoadingStatusListener {
    lateinit var mContext: Context
    lateinit var mainView: ViewGroup
    private var loadingView: View? = null
    var onClickListener: View.OnClickListener? = null

    var mainViewShown = true
    private val loadingDialog by lazy { LoadingDialog(mContext) }

    fun setCustomView(view: View) {
        mainView
        // Passing the view that is already current does nothing, so it is never added twice.
        if (view == loadingView) return
        // remove current loadingview
        if (loadingView != null && loadingView != mainView) {
            // The old overlay is detached from whatever parent it has. This is skipped when it is
            // mainView itself, which was never added as a child.
            val parent = loadingView!!.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(loadingView)
            }
            loadingView = null
        }
        // add loadingtview
        if (view != mainView) {
            // Children are set INVISIBLE rather than GONE, so they keep their place in the layout
            // under the overlay. Passing mainView itself only records it as current and hides
            // nothing.
            for (i in 0 until mainView.childCount) {
                mainView.getChildAt(i).visibility = View.INVISIBLE
            }
            mainView.addView(view)
        }
        loadingView = view
    }

    override fun showLoadingView(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.run {
                // The dialog is shown only when it is not already showing. If the context is an
                // Activity, that Activity must also not be finishing, because a window cannot be
                // shown for a finishing Activity.
                if ((mContext !is Activity || !(mContext as Activity).isFinishing) && !isShowing) {
                    // Spins a full turn about the image centre every 2000 ms and repeats forever;
                    // fillAfter keeps the last frame if it stops.
                    val mRotateAnym = RotateAnimation(
                        0.0f,
                        360f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f
                    ).also {
                        it.duration = 2000
                        it.repeatCount = RotateAnimation.INFINITE
                        it.interpolator = LinearInterpolator()
                        it.fillAfter = true
                    }
                    loadingImage.startAnimation(mRotateAnym)
                    setCancelable(cancelable)
                    show()
                }
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    override fun showMainView() {
        // Returns at once while mainViewShown is true, which is also its starting value.
        if (mainViewShown) return
        // remove current loadingview
        if (loadingView != null) {
            val parent = loadingView!!.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(loadingView)
            }
            loadingView = null
        }
        // show mainview children again
        for (i in 0 until mainView.childCount) {
            mainView.getChildAt(i).visibility = View.VISIBLE
        }
        mainViewShown = true
    }
}
