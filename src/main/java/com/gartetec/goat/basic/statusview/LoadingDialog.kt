/*
 * Wraps a styled dialog whose layout holds one image, exposed as loadingImage so callers can
 * animate it while it shows.
 */
package com.gartetec.goat.basic.statusview

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.gartetec.goat.basic.R

class LoadingDialog(val mContext: Context) : Dialog(mContext, R.style.LoadingDialog) {
    val loadingImage: ImageView
    val cancelable = false


    init {
        setContentView(R.layout.layout_loading_view)
        loadingImage = findViewById(R.id.iv_image)
    }
}
