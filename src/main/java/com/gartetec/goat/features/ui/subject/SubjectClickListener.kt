/*
 * Turns a click into a navigation event by writing a SubjectEvent to the activity's view model,
 * with the direction fixed when the listener is built.
 */
package com.gartetec.goat.features.ui.subject

import android.view.View

class SubjectClickListener(private val activity: SubjectActivity, private val direction: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Only NEXT (0) moves forward, and any other value sends PREVIOUS.
        when (direction) {
            NEXT -> activity.viewModel.events.value = SubjectEvent(SubjectState.NEXT)
            else -> activity.viewModel.events.value = SubjectEvent(SubjectState.PREVIOUS)
        }
    }

    companion object {
        const val NEXT = 0
    }

}
