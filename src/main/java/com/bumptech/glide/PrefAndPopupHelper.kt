/*
 * The private constructor stores either default and key or context, leaving the other role's
 * fields null, so calling a member of the wrong role fails on a !! or a null context. For the
 * popup, createPopup must run before showStars, because showStars casts popup to PopupWindow.
 */
package com.bumptech.glide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.gartetec.goat.features.R
import storage.MmkvHolder
import kotlin.reflect.KProperty

/**
 * Two helpers under one name:
 * - `PrefAndPopupHelper(default, key)`: a property delegate over MMKV that reads the stored value
 *   on every get, so two delegates of one key always agree;
 * - `PrefAndPopupHelper(context)`: the question screens' score popup; createPopup() builds it,
 *   showStars(stars) shows 1 to 3 stars, popup holds the PopupWindow.
 */
class PrefAndPopupHelper private constructor(private val default: Any?, private val key: String?, private val context: Context?) {

    constructor(default: Any, key: String) : this(default, key, null)

    constructor(context: Context) : this(null, null, context)

    /**
     * The unchecked cast trusts MmkvHolder to return a value of the delegated property's type.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T =
        MmkvHolder.getValue(default!!, key!!) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Casting to Any throws for a null value, so a nullable delegated property cannot be set
        // to null.
        MmkvHolder.put(key!!, value as Any)
    }

    @JvmField
    var popup: Any? = null

    fun createPopup() {
        val view = LayoutInflater.from(context).inflate(R.layout.popupwinodw_score_result, null)
        popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showStars(stars: Int) {
        val images = ArrayList<ImageView>()
        collectImages((popup as PopupWindow).contentView, images)
        // Stars are the content view's ImageViews in depth-first order; e.g. with three of them
        // and stars = 2, the first two show and the third is hidden.
        images.forEachIndexed { index, star -> star.visibility = if (index < stars) View.VISIBLE else View.GONE }
    }

    private fun collectImages(view: View, into: MutableList<ImageView>) {
        if (view is ImageView) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectImages(view.getChildAt(i), into)
    }
}
