/*
 * Shows a row of three stars in a FrameLayout, either as three grey placeholders or as one to
 * three scored stars chosen from a number. The layout is inflated once into binding and attached
 * in init. showGreyStars and its four aliases return the view to the placeholder state, and
 * setScore replaces that state.
 */
package com.gartetec.goat.features.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.gartetec.goat.features.databinding.BottomScoreViewBinding

class BottomScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr, 0) {
    /**
     * Inflated with attachToRoot false, so init must add binding.root itself; without that step
     * the view shows nothing.
     */
    val binding: BottomScoreViewBinding = BottomScoreViewBinding.inflate(LayoutInflater.from(context),
        this, false)

    init {
        addView(binding.root)
    }

    // 显示3个灰色星星
    fun showGreyStars() {
        binding.greyStar1.visibility = View.VISIBLE
        binding.greyStar2.visibility = View.VISIBLE
        binding.greyStar3.visibility = View.VISIBLE
        binding.star1.visibility = View.GONE
        binding.star2.visibility = View.GONE
        binding.star3.visibility = View.GONE
    }

    /**
     * reset, show, clearImages and finishAnimation all do the same thing: show the grey stars and
     * hide the scored ones.
     */
    fun reset() = showGreyStars()
    fun show() = showGreyStars()
    fun clearImages() = showGreyStars()
    fun finishAnimation() = showGreyStars()

    // 根据分数显示星星
    fun setScore(score: Long) {
        // 隐藏灰色星星
        binding.greyStar1.visibility = View.GONE
        binding.greyStar2.visibility = View.GONE
        binding.greyStar3.visibility = View.GONE

        // Thresholds: below 20 gives one star, 20 to 79 gives two, and 80 or more gives three, so
        // every score, negatives included, lights at least star1; LinkLineView passes 10 for one
        // star and 100 for three.
        when {
            score < 20 -> {
                binding.star1.visibility = View.VISIBLE
                binding.star2.visibility = View.GONE
                binding.star3.visibility = View.GONE
            }
            score < 80 -> {
                binding.star1.visibility = View.VISIBLE
                binding.star2.visibility = View.VISIBLE
                binding.star3.visibility = View.GONE
            }
            score >= 80 -> {
                binding.star1.visibility = View.VISIBLE
                binding.star2.visibility = View.VISIBLE
                binding.star3.visibility = View.VISIBLE
            }
        }
    }
}
