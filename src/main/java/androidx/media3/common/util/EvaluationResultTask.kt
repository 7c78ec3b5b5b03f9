/*
 * Moves a finished oral evaluation's score onto the screen that ran it and swaps the recording
 * controls for playback. Kind 5 casts owner to AudioActivity and every other kind to
 * FollowReadingFragment, so a mismatched pair throws ClassCastException.
 */
package androidx.media3.common.util

import android.view.View
import com.gartetec.goat.features.ui.audio.AudioActivity
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationRet

/**
 * Runs on the UI thread after the final evaluation: shows the score and the play-back control;
 * [kind] 5 = [AudioActivity], 6 = [FollowReadingFragment] (also Next, and keeps the score for
 * recordFollow).
 */
class EvaluationResultTask(
    val result: TAIOralEvaluationRet,
    val kind: Int,
    val owner: Any,
    val data: TAIOralEvaluationData
) : Runnable {

    override fun run() {
        // setScore takes a Long, while the fragment keeps the same value narrowed back to Int.
        val score = result.suggestedScore.toLong()
        when (kind) {
            // Unlike the fragment branch, this one leaves h, the start control, as it is.
            5 -> with((owner as AudioActivity).mBinding) {
                f.visibility = View.GONE
                g.visibility = View.GONE
                a.setScore(score)
                d.visibility = View.VISIBLE
            }
            else -> {
                val fragment = owner as FollowReadingFragment
                // Stored before any view changes, so the score is already in place by the time
                // Next becomes visible.
                fragment.score = score.toInt()
                with(fragment.binding) {
                    ivRecordingLeft.visibility = View.GONE
                    ivRecordingRight.visibility = View.GONE
                    ivStopRecording.visibility = View.GONE
                    bottomScoreView.setScore(score)
                    ivStartRecording.visibility = View.VISIBLE
                    ivPlayRecording.visibility = View.VISIBLE
                    ivNext.visibility = View.VISIBLE
                }
            }
        }
    }
}
