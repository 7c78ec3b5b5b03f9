/*
 * Carries out one of five follow-reading actions, chosen by the action code fixed at construction,
 * by working directly on the fragment's view binding, audio helpers and answer state. Stopping
 * hides the recording indicators, shows the start, play and next buttons, and then ends
 * evaluation. Speaking reads the prompt aloud, and playing queues the recorded audio. Advancing
 * records the score, clears the recorded audio and finishes the subject.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.gartetec.goat.features.ext.recordFollow
import log.AppLog

/**
 * 统一处理跟读题相关控件点击事件的监听器。
 */
class FollowReadingClickListener(
    private val fragment: FollowReadingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored, so an instance always does the same thing; any code other
        // than 0 to 3, ACTION_NEXT_QUESTION (4) included, goes to moveToNextQuestion.
        when (action) {
            ACTION_STOP_RECORD -> stopRecording()
            ACTION_START_RECORD -> startRecording()
            ACTION_SPEAK_TEXT -> speakText()
            ACTION_PLAY_RECORDING -> playRecording()
            else -> moveToNextQuestion()
        }
    }

    /**
     * The controls are swapped before evaluation stops, so the user can re-record, replay or move
     * on at once.
     */
    private fun stopRecording() {
        fragment.apply {
            binding.ivRecordingLeft.visibility = View.GONE
            binding.ivRecordingRight.visibility = View.GONE
            binding.ivStopRecording.visibility = View.GONE

            binding.ivStartRecording.visibility = View.VISIBLE
            binding.ivPlayRecording.visibility = View.VISIBLE
            binding.ivNext.visibility = View.VISIBLE

            // When evaluation is null the controls still switch, but no stop call is made.
            goatEnglishOral.evaluation?.stopRecordAndEvaluation()
        }
    }

    private fun startRecording() {
        fragment.startRecording()
    }

    private fun speakText() {
        fragment.apply {
            // INVISIBLE keeps the button's layout space; it stays hidden even when followReading
            // or its prompt is null and nothing is spoken.
            binding.ivStartRecording.visibility = View.INVISIBLE
            val text = followReading?.prompt
            AppLog.logD(TAG, "speak$text")
            text?.let {
                audioHelper.speak(it)
            }
        }
    }

    private fun playRecording() {
        fragment.apply {
            AppLog.logD(TAG, "play recording")
            // Nothing happens without recorded audio; an error returned by enqueue is only logged.
            if (audioData != null) {
                binding.ivStartRecording.visibility = View.INVISIBLE
                val error = mediaPlayer!!.enqueue(audioData, "", "")
                if (error != null) {
                    AppLog.logD(TAG, "mediaPlayer enqueue error" + error.getmMessage())
                }
            }
        }
    }

    private fun moveToNextQuestion() {
        fragment.apply {
            // Recorded audio and chunks are cleared before finishSubject, so the next question
            // does not start with this question's recording.
            ttsReady = true
            binding.bottomScoreView.finishAnimation()
            subject?.let { recordFollow(it, 1, score.toLong(), score) }
            audioData = null
            recordedChunks.clear()
            finishSubject("event_no_need_play_sound")
        }
    }

    /**
     * 监听类支持的操作类型。
     */
    companion object {
        /**
         * Codes 0 to 4; onClick matches only 0 to 3 explicitly.
         */
        const val ACTION_STOP_RECORD = 0
        const val ACTION_START_RECORD = 1
        const val ACTION_SPEAK_TEXT = 2
        const val ACTION_PLAY_RECORDING = 3
        const val ACTION_NEXT_QUESTION = 4
    }
}
