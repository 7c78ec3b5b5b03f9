package com.gartetec.goat.features.ext

import android.widget.ImageView

/**
 * Loads the image at url into this view (Java: ImageExtKt.loadImage(view, url)).
 */
fun ImageView.loadImage(url: String?) = loadImage(this, url)
