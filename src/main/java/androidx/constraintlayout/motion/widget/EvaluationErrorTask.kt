/*
 * Turns a failed oral evaluation into a toast and an idle recording UI for the screen that ran it.
 * The owner is cast according to kind, so a kind that does not match the owner's class throws
 * ClassCastException when the task runs.
 */
package androidx.constraintlayout.motion.widget

import android.view.View
import com.gartetec.goat.features.ui.audio.AudioActivity
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.tencent.taisdk.TAIError
import toast.ToastHelper

/**
 * Runs on the UI thread after an evaluation error: toasts it and resets the record controls;
 * [kind] 13 = [AudioActivity], any other = [FollowReadingFragment].
 */
class EvaluationErrorTask(
    val error: TAIError,
    val owner: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // A null desc falls back to the code as text, so a code of 5 with no description would
        // show "5".
        val message = error.desc ?: "${error.code}"
        when (kind) {
            13 -> {
                val activity = owner as AudioActivity
                ToastHelper.show(activity, message)
                // By ActivityAudioBinding's field order, f and g are the recording marks, i stops
                // recording and h starts it.
                with(activity.mBinding) {
                    f.visibility = View.GONE
                    g.visibility = View.GONE
                    i.visibility = View.GONE
                    h.visibility = View.VISIBLE
                }
            }
            else -> {
                val fragment = owner as FollowReadingFragment
                ToastHelper.showInFragment(fragment, message)
                with(fragment.binding) {
                    ivRecordingLeft.visibility = View.GONE
                    ivRecordingRight.visibility = View.GONE
                    ivStopRecording.visibility = View.GONE
                    ivStartRecording.visibility = View.VISIBLE
                }
            }
        }
    }
}
