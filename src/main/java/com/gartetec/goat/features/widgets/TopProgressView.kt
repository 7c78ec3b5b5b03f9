/*
 * Inflates top_progress_view into itself and shows a progress bar, a "value/total" label, an
 * optional points text and a close button. The label's denominator comes from total, which stays
 * matched to the bar's max only when it is set through max. Writing total directly, which Java can
 * do as a field, changes only the label. The close button opens a confirm/cancel dialog whose text
 * depends on learningCompleted. Confirming finishes the host only when the context is an Activity.
 */
package com.gartetec.goat.features.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.gartetec.goat.basic.dialog.DialogUtil
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.TopProgressViewBinding

class TopProgressView : FrameLayout {
    /* PRIVATE */
    private val binding : TopProgressViewBinding

    /* OPEN */
    @JvmField var total = 10
    var learningCompleted = false
    /**
     * Setting max updates both the label total and the bar; for example, max = 20 followed by
     * setProgress(5) shows "5/20" with the bar a quarter full.
     */
    var max: Int
        get() = total
        set(value) {
            total = value
            binding.progressBar.max = value
        }
    /**
     * The setter does not run for the initial false, so until showBlock is assigned the points
     * text keeps whatever visibility the layout gives it.
     */
    var showBlock = false
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_progress_points).visibility = if (value) VISIBLE else GONE
        }

    /* CONSTRUCTOR */
    constructor(context: Context) : this(context, null)
    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here; the layout is inflated without attaching, then added
     * explicitly, and the binding is made on that inflated root.
     */
    constructor(context : Context, attrs: AttributeSet?, defStyle : Int) : super(context, attrs, defStyle, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.top_progress_view, this, false)
        addView(view)

        binding = TopProgressViewBinding.bind(view)
        binding.colseButton.setOnClickListener { quit(this, context) }
    }

    /* PUBLIC */
    fun setProgress(value : Int) {
        // The label always uses total, so if total was written directly the text and the bar's max
        // can disagree.
        binding.progressBar.progress = value
        val progress = "$value/$total"
        binding.currentProgressTextview.text = progress
    }

    fun setPoint(point: String) {
        findViewById<TextView>(R.id.tv_progress_points).text = point
    }

    /* COMPANION */
    companion object {
        const val INITIAL_VALUE : Int = 0

        /**
         * Both branches show a two-button dialog where cancel does nothing. The completed branch
         * uses an empty title, and in both branches confirm finishes the context only when it is
         * an Activity.
         */
        private fun quit(topProgressView : TopProgressView, context : Context) {
            if(topProgressView.learningCompleted) {
                val message = "恭喜您，已经学完本节"
                DialogUtil.showAlertDialog(context,
                    "",
                    message,
                    "确认",
                    "取消",
                    {
                        if (context is Activity) {
                            context.finish()
                        }
                    },
                    {}
                )
            }
            else {
                DialogUtil.showAlertDialog(context,
                    "确认要退出吗？",
                    "中途退出后将不保存本课信息",
                    "确认",
                    "取消",
                    {
                        if (context is Activity) {
                            context.finish()
                        }
                    },
                    {}
                )
            }

        }
    }
}
