/*
 * Lays out a two-row matching exercise in which items from the first list form the top row and
 * items from the second form the bottom row, and straight lines join one item of each row.
 * setItems builds the views and gives each one a LinkLineClickListener. Once selectedLeftView and
 * selectedRightView are both set, connectSelectedViews turns the pair into a LinkLine and checks
 * it against getAnswerList; when enough lines exist, it colours them and reports through the
 * LineQuestionCallback host. dispatchDraw paints the lines and then copies them into
 * previousLines, which the next connection starts from.
 */
package com.gartetec.goat.features.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import coil.load

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.ui.subject.fragment.LineQuestionCallback
import com.gartetec.goat.features.ui.subject.fragment.SubjectActionClickListener

import helper.ToastHelper

import app.link.LinkData
import app.link.LinkLine

import app.drawable.MiscUtils

import kotlin.math.min

class LinkLineView : RelativeLayout {
    /**
     * Smaller of the two list sizes; once lines reaches this count the answer is graded and
     * selection closes.
     */
    var pairCount = 0
    var itemHeight = 0
    /**
     * Pixel sizes set by setItems: items are square (itemHeight equals itemWidth), and itemMargin
     * separates both the columns and the two rows.
     */
    var itemWidth = 0
    var itemMargin = 0
    /**
     * This class only clears these flags, after each line is made.
     */
    var leftPending = false
    var rightPending = false
    /**
     * Chosen views on each row; connectSelectedViews does nothing until both are non-null, and
     * then sets both back to null.
     */
    var selectedLeftView: View? = null
    var selectedRightView: View? = null
    var choiceResultListener: OnLineAnswerCallback? = null
    /**
     * leftItems[i] and leftViews[i] describe the same item, and the same holds on the right;
     * getAnswerList and the index lookups depend on that pairing.
     */
    val leftItems = ArrayList<LinkData>()
    val rightItems = ArrayList<LinkData>()
    val leftViews = ArrayList<View>()
    val rightViews = ArrayList<View>()
    /**
     * Lines as of the last dispatchDraw; connectSelectedViews copies this list, not lines, as its
     * starting point.
     */
    val previousLines = ArrayList<LinkLine>()
    /**
     * Replaced with a fresh list on each connection; it holds the lines that dispatchDraw paints
     * in colour.
     */
    var lines = ArrayList<LinkLine>()
    /**
     * Set to false when grading happens; nothing in this class sets it back.
     */
    var isSelectionOpen = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setOnChoiceResultListener(onChoiceResultListener: OnLineAnswerCallback) {
        this.choiceResultListener = onChoiceResultListener
    }

    /**
     * Returns without change if either list is empty. Items are appended, so repeated calls add to
     * the rows, column positions continue from what is already there, and pairCount is recomputed
     * from the totals.
     */
    fun setItems(leftData: ArrayList<LinkData>, rightData: ArrayList<LinkData>) {
        if (leftData.isEmpty() || rightData.isEmpty()) {
            return
        }

        leftItems.addAll(leftData)
        rightItems.addAll(rightData)
        pairCount = min(leftItems.count(), rightItems.count())
        // The width is about 2/15 of the screen width, e.g. a 1080 px screen gives 144 px, and the
        // same value is used as the height.
        itemWidth = (this.context.resources.displayMetrics.widthPixels * 0.13333334f).toInt()
        itemHeight = itemWidth
        itemMargin = MiscUtils.dpToPx(this.context, 30f)

        // 创建左边显示的 View; only the items just added get views, so the lists keep matching
        for (i in leftItems.count() - leftData.count() until leftItems.count()) {
            val linkData = leftItems[i]

            var view: View? = null
            if ("1" == linkData.type) {
                view = createImageView(linkData)
            } else {
                view = createTextView(linkData)
            }

            // The second argument tells the listener which row the view belongs to: 1 for the top
            // row, 0 for the bottom row.
            view.setOnClickListener(LinkLineClickListener(this, 1))

            val params = LayoutParams(itemWidth, itemHeight)
            // Column i starts (itemWidth + itemMargin) * i from the left, so with 144 px items and
            // a 90 px margin the third item (i = 2) starts at 468 px.
            params.leftMargin = (itemWidth + itemMargin) * i
            params.topMargin = 0

            addView(view, params)
            leftViews.add(view)
        }

        // 创建右边显示的 View
        for (i in rightItems.count() - rightData.count() until rightItems.count()) {
            val linkData = rightItems[i]

            var view: View? = null
            if ("1" == linkData.type) {
                view = createImageView(linkData)
            } else {
                view = createTextView(linkData)
            }

            view.setOnClickListener(LinkLineClickListener(this, 0))

            val params = LayoutParams(itemWidth, itemHeight)
            params.leftMargin = (itemWidth + itemMargin) * i
            // The bottom row begins one item height plus one margin below the top row.
            params.topMargin = itemHeight + itemMargin

            addView(view, params)
            rightViews.add(view)
        }
    }

    /**
     * The selector drawable is set as the image before Coil loads content into it; the grey border
     * is the unselected look that resetLeftViews and resetRightViews restore.
     */
    fun createImageView(linkData: LinkData): RoundedImageView {
        val imageView = RoundedImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.cornerRadius = MiscUtils.dpToPx(context, 10f).toFloat()
        imageView.borderWidth = MiscUtils.dpToPx(context, 2f) * 1.0f
        imageView.borderColor = context.resources.getColor(R.color.m_E7E7E7)
        imageView.mutateBackground(true)
        imageView.setImageDrawable(context.resources.getDrawable(R.drawable.selector_link_line))
        imageView.load(linkData.content)
        return imageView
    }

    fun createTextView(linkData: LinkData): TextView {
        val textView = TextView(context)
        textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        textView.gravity = Gravity.CENTER
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.selector_link_line, context.theme)
        // The tag holds qNum, but grading reads qNum from the item lists rather than from this
        // tag.
        textView.tag = linkData.qNum
        textView.text = linkData.content

        return textView
    }

    /** 重置左边已选中的 View */
    fun resetLeftViews() {
        // Clears the selection state and image borders only; backgrounds set by grading stay as
        // they are.
        for (view in leftViews) {
            view.isSelected = false
            if (view is RoundedImageView) {
                view.borderColor = context.resources.getColor(R.color.m_E7E7E7)
            }
        }
    }

    /** 重置右边已选中的 View */
    fun resetRightViews() {
        for (view in rightViews) {
            view.isSelected = false
            if (view is RoundedImageView) {
                view.borderColor = context.resources.getColor(R.color.m_E7E7E7)
            }
        }
    }

    /**
     * Builds the correct lines: for each top-row index i, every bottom-row item j with the same
     * qNum gives a line from the bottom centre of leftViews[i] to the top centre of rightViews[j].
     * Coordinates come from the current layout, and lines are compared with LinkLine equality.
     */
    private fun getAnswerList(): MutableList<LinkLine> {
        val linkLines = ArrayList<LinkLine>(pairCount)

        // 拼接正确答案
        for (i in 0 until leftViews.count()) {
            // The centre x is the midpoint of left and right, e.g. left 0 and right 144 gives 72.
            val leftStartX = (leftViews[i].right + leftViews[i].left) / 2f
            val leftStartY = leftViews[i].bottom.toFloat()

            val leftItem = leftItems[i]
            for (j in 0 until rightItems.count()) {
                if (leftItem.qNum == rightItems[j].qNum) {
                    val rightEndX = (rightViews[j].right + rightViews[j].left) / 2f
                    val rightEndY = rightViews[j].top.toFloat()

                    linkLines.add(LinkLine(leftStartX, leftStartY, rightEndX, rightEndY))
                }
            }
        }
        return linkLines
    }

    /** 连接两点 */
    fun connectSelectedViews() {
        if (selectedLeftView == null || selectedRightView == null) {
            return
        }

        // 左边的点
        val leftStartX = (selectedLeftView!!.right + selectedLeftView!!.left) / 2f
        val leftStartY = selectedLeftView!!.bottom.toFloat()

        // 右边的点
        val rightEndX = (selectedRightView!!.right + selectedRightView!!.left) / 2f
        val rightEndY = selectedRightView!!.top.toFloat()

        // Starts from previousLines, the lines of the last draw, so two calls with no draw in
        // between would lose the first call's line.
        lines = ArrayList<LinkLine>()
        for (line in previousLines) {
            lines.add(line)
        }

        // 与之前重复的线，需要移除
        var iterator = lines.iterator()
        while (iterator.hasNext()) {
            val line = iterator.next()
            if (line == null) continue
            val lineStartY = line.startY
            val lineStartX = line.startX

            // A line is dropped if any of its ends matches either endpoint of the new line, so
            // choosing a view again replaces its old line rather than adding a second one.
            if (leftStartX == lineStartX && leftStartY == lineStartY) {
                iterator.remove()
                continue
            }
            val lineEndY = line.endY
            val lineEndX = line.endX
            if ((leftStartX == lineEndX && leftStartY == lineEndY) ||
                (rightEndX == lineStartX && rightEndY == lineStartY) ||
                (rightEndX == lineEndX && rightEndY == lineEndY)) {
                iterator.remove()
            }
        }

        // 设置新线条
        val linkLine = LinkLine(leftStartX, leftStartY, rightEndX, rightEndY)
        // Indexes are found by identity (===) in leftViews and rightViews; -1 means not found, and
        // the colouring step skips it.
        var selectIndex = -1
        for (i in 0 until leftViews.count()) {
            if (selectedLeftView === leftViews[i]) {
                selectIndex = i
                break
            }
        }
        linkLine.leftIndex = selectIndex
        selectIndex = -1
        for (i in 0 until rightViews.count()) {
            if (selectedRightView === rightViews[i]) {
                selectIndex = i
                break
            }
        }

        linkLine.rightIndex = selectIndex
        lines.add(linkLine)

        // Selection resets before grading, so the next pair starts empty whatever the outcome.
        this.leftPending = false
        this.rightPending = false

        this.selectedLeftView = null
        this.selectedRightView = null

        // 连线数不少于配对数时，判对错
        if (lines.count() >= pairCount) {
            isSelectionOpen = false

            val answerLines = getAnswerList()

            // 点设置颜色
            for(i in 0 until lines.count()) {
                // Grading covers every current line: a line found in getAnswerList is right and
                // gets green backgrounds and primary borders; any other line is red with error
                // borders, applied to both of its end views.
                lines[i].isRight = answerLines.contains(lines[i])
                lines[i].colorString = if (lines[i].isRight) "#009c55" else "#ffff7c64"

                val leftIndex = lines[i].leftIndex
                if (leftIndex >= 0 && leftIndex < leftViews.count()) {
                    val drawable = if(lines[i].isRight)
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_link_line_green, context.theme)
                    else
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_link_line_red, context.theme)

                    leftViews[leftIndex].background = drawable
                    if (leftViews[leftIndex] is RoundedImageView) {
                        val riv = leftViews[leftIndex] as RoundedImageView
                        val borderColor = if(lines[i].isRight)
                            ResourcesCompat.getColor(context.resources, R.color.md_theme_primary, context.theme)
                        else
                            ResourcesCompat.getColor(context.resources, R.color.md_theme_error, context.theme)

                        riv.borderColor = borderColor
                    }
                }

                val rightIndex = lines[i].rightIndex
                if (rightIndex >= 0 && rightIndex < rightViews.count()) {
                    val drawable = if(lines[i].isRight)
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_link_line_green, context.theme)
                    else
                        ResourcesCompat.getDrawable(context.resources, R.drawable.bg_link_line_red, context.theme)

                    rightViews[rightIndex].background = drawable
                    if (rightViews[rightIndex] is RoundedImageView) {
                        val riv = rightViews[rightIndex] as RoundedImageView
                        val borderColor = if(lines[i].isRight)
                            ResourcesCompat.getColor(context.resources, R.color.md_theme_primary, context.theme)
                        else
                            ResourcesCompat.getColor(context.resources, R.color.md_theme_error, context.theme)

                        riv.borderColor = borderColor
                    }
                }
            }

            // 答对与否
            if (choiceResultListener != null) {

                // The listener is used as a LineQuestionCallback to reach its firstRightAnswer
                // holder, fragment and subject.
                val callback = choiceResultListener as LineQuestionCallback
                val firstRightAnswer = callback.firstRightAnswer
                val host = callback.fragment

                // firstRightAnswer.element is 1 only while no wrong line has been made, because a
                // wrong line sets it to 2 below, after this; so this line must be right too. A clean
                // answer gives state 3 and score 100 (three stars). Otherwise the result is state 1
                // and score 10 (one star).
                if (firstRightAnswer.element == 1 && linkLine.isRight) {
                    // 回答正确
                    host.setResultState(3)
                    host.binding.bottomScoreView.setScore(100L)
                } else {
                    host.setResultState(1)
                    host.binding.bottomScoreView.setScore(10L)
                }

                // 设置下一题按钮
                val binding = host.binding
                binding.nextButton.visibility = View.VISIBLE
                // The next button's listener gets the host, the subject and the same
                // firstRightAnswer holder.
                binding.nextButton.setOnClickListener(SubjectActionClickListener(host, callback.subject, firstRightAnswer, 1))
            } else {
                // 答对与否
                for (line in lines) {
                    if (!line.isRight) {
                        break
                    }
                }

                // 序列化连线结果
                if (lines.isNotEmpty()) {
                    val type = object : TypeToken<ArrayList<LinkLine?>?>() {}.type
                    try {
                        Gson().toJson(lines, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Decides what happens to the new line after any grading: a correct line stays and
        // triggers a redraw, and a wrong one is taken out of lines. Because this comes after
        // grading, a wrong final line is still counted and coloured red before it is removed.
        if (getAnswerList().contains(linkLine)) {
            invalidate()
            return
        } else {
            lines.remove(linkLine)
        }

        if (choiceResultListener != null) {
            val callback = choiceResultListener as LineQuestionCallback
            // Marks the attempt as no longer clean, so later grading gives one star; the host's
            // resetSelection is then called.
            callback.firstRightAnswer.element = 2

            var host = callback.fragment
            host.resetSelection()

            return
        }

        // Without a listener, this toast is the only feedback for a wrong line.
        ToastHelper.showWrongAnswer(context)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so that the lines lie on top of them; every line is 2 dp wide.
        super.dispatchDraw(canvas)

        for (line in previousLines) {
            if (line == null) {
                continue
            }

            val paint = Paint()
            // previousLines are painted in a transparent colour, so they leave no visible mark.
            paint.color = Color.TRANSPARENT
            paint.strokeWidth = MiscUtils.dpToPx(this.context, 2f).toFloat()

            canvas.drawLine(line.startX, line.startY, line.endX, line.endY, paint)
        }

        // 已连线的答案
        for (line in lines) {
            if (line == null) {
                continue
            }

            val paint = Paint()
            // colorString is set by grading: #009c55 for right and #ffff7c64 for wrong.
            paint.color = Color.parseColor(line.colorString)
            paint.strokeWidth = MiscUtils.dpToPx(this.context, 2f).toFloat()

            canvas.drawLine(line.startX, line.startY, line.endX, line.endY, paint)
        }

        // Copied after painting so that the next connectSelectedViews starts from what was just
        // drawn.
        previousLines.clear()
        for (line in lines) {
            previousLines.add(line)
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
