/*
 * Routes a click on one item of a LinkLineView to the side chosen by mode and records it there as
 * that side's pending selection. Each click is ignored unless selection is open, and clears the
 * other highlighted views on its side unless the same view is clicked again. It then highlights
 * the view with the theme's primary border and stores it on the LinkLineView. Once both sides have
 * a pending view, highlights on both sides are cleared and the two selected views are connected.
 */
package com.gartetec.goat.features.widgets

import android.view.View
import com.makeramen.roundedimageview.RoundedImageView
import com.gartetec.goat.features.R

class LinkLineClickListener(
    private val linkLineView: LinkLineView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 handles a click on the right side, any other mode a click on the left side
        when (mode) {
            0 -> {
                // While isSelectionOpen is false the click does nothing: no highlight, no pending
                // flag, no stored view.
                if (!linkLineView.isSelectionOpen) return

                // Clicking a different right view clears the right side first, so only one right
                // view stays highlighted; clicking the current one again keeps its state.
                if (linkLineView.selectedRightView != v) linkLineView.resetRightViews()

                v.isSelected = true
                if (v is RoundedImageView) {
                    v.borderColor = linkLineView.context.resources.getColor(R.color.md_theme_primary) // Selected color
                }
                linkLineView.rightPending = true
                linkLineView.selectedRightView = v

                // If left pending, connect
                if (linkLineView.leftPending) {
                    // Both sides are reset before connectSelectedViews, and only once both pending
                    // flags have been set by clicks on each side.
                    linkLineView.resetLeftViews()
                    linkLineView.resetRightViews()
                    linkLineView.connectSelectedViews()
                }

            }
            else -> run {
                if (!linkLineView.isSelectionOpen) return

                // This mirrors the right-side rule: a new left view clears the left side, and the
                // same view clicked again does not.
                if (linkLineView.selectedLeftView != v) linkLineView.resetLeftViews()

                v.isSelected = true
                if (v is RoundedImageView) {
                    v.borderColor = linkLineView.context.resources.getColor(R.color.md_theme_primary) // Selected color

                }
                linkLineView.leftPending = true
                linkLineView.selectedLeftView = v

                // If right pending, connect
                if (linkLineView.rightPending) {
                    linkLineView.resetLeftViews()
                    linkLineView.resetRightViews()
                    linkLineView.connectSelectedViews()
                }

            }
        }
    }

}
