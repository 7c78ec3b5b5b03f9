/*
 * Routes callbacks from the speech synthesizer, its audio player and the oral evaluation SDK to
 * one screen, casting owner to the type that kind selects. Synthesized audio goes from
 * onSynthesizeData into the owner's player queue. When playback waits, the handler either resets
 * the UI or starts recording. Evaluation audio chunks are gathered on the owner and joined when
 * the last one arrives, and final results and errors are posted to the UI thread. The handler
 * keeps no state beyond owner and kind: buffers, flags and players all live on the owner, so owner
 * must have the type kind implies or the casts throw ClassCastException.
 */
package com.gartetec.goat.features.ui.audio

import android.view.View
import androidx.media3.common.util.EvaluationResultTask
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError
import com.tencent.cloud.libqcloudtts.TtsError
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import com.tencent.taisdk.TAIError
import com.tencent.taisdk.TAIOralEvaluationData
import com.tencent.taisdk.TAIOralEvaluationListener
import com.tencent.taisdk.TAIOralEvaluationRet
import toast.ToastHelper
import log.AppLog

/**
 * Shared callback for speech synthesis, playback and oral evaluation.
 * [kind] selects the owner: 0 = [AudioActivity], 1 = [FollowReadingFragment], otherwise [ListenQuestionsFragment].
 */
class SpeechCallbackHandler(
    val owner: Any,
    var kind: Int
) : QCloudPlayerCallback, TAIOralEvaluationListener, TtsResultListener {

    /**
     * Synthesis failure: the error arguments are not read; the handler only logs and shows a toast
     * through the owner, and fragments go through showInFragment instead of an Activity context.
     */
    override fun onError(error: TtsError?, error_code: String?, error_info: String?) {
        // Any kind other than 0 or 1 falls into the else branch and is cast to
        // ListenQuestionsFragment.
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "")
                ToastHelper.show(activity, "")
            }
            1 -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "")
                ToastHelper.showInFragment(fragment, "")
            }
            else -> {
                val fragment = owner as ListenQuestionsFragment
                AppLog.log(fragment.TAG, "")
                ToastHelper.showInFragment(fragment, "")
            }
        }
    }

    /**
     * Player failures are only logged with their code and message; playback and UI state are left
     * as they are.
     */
    override fun onTTSPlayError(error: QPlayerError) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "播放器发生异常:" + error.getmCode() + ":" + error.getmMessage())
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "播放器发生异常:" + error.getmCode() + ":" + error.getmMessage())
            else -> AppLog.log(
                (owner as ListenQuestionsFragment).TAG,
                "播放器发生异常:" + error.getmCode() + ":" + error.getmMessage()
            )
        }
    }

    /**
     * Each synthesized chunk is queued on the owner's player. The player must exist before
     * synthesis starts, because the !! throws NullPointerException otherwise. enqueue returns an
     * error object or null, and a non-null error is only logged.
     */
    override fun onSynthesizeData(audio: ByteArray?, sessionId: String?, utteranceId: String?, msCurrentSentenceId: Int) {
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "合成成功 onSynthesizeData")
                val mediaPlayerError = activity.mediaPlayer!!.enqueue(audio, utteranceId, sessionId)
                if (mediaPlayerError != null) {
                    AppLog.log(activity.logTag, "" + mediaPlayerError.getmMessage())
                }
            }
            1 -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "onSynthesizeData")
                val mediaPlayerError = fragment.mediaPlayer!!.enqueue(audio, utteranceId, sessionId)
                if (mediaPlayerError != null) {
                    AppLog.log(fragment.TAG, "" + mediaPlayerError.getmMessage())
                }
            }
            else -> {
                val fragment = owner as ListenQuestionsFragment
                AppLog.log(fragment.TAG, "onSynthesizeData ----ListenQuestionsFragment")
                // This owner exposes its player as player rather than mediaPlayer.
                val mediaPlayerError = fragment.player!!.enqueue(audio, utteranceId, sessionId)
                if (mediaPlayerError != null) {
                    AppLog.log(fragment.TAG, "" + mediaPlayerError.getmMessage())
                }
            }
        }
    }

    /**
     * This and the other evaluation callbacks branch only on 0 against everything else, so every
     * nonzero kind is cast to FollowReadingFragment.
     */
    override fun onVolumeChanged(volume: Int) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "onVolumeChanged")
            else -> AppLog.log((owner as FollowReadingFragment).TAG, "onVolumeChanged")
        }
    }

    override fun onEndOfSpeech(timeout: Boolean) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "onEndOfSpeech")
            else -> AppLog.log((owner as FollowReadingFragment).TAG, "onEndOfSpeech")
        }
    }

    /**
     * The final score is handed to EvaluationResultTask through runOnUiThread so the owner's UI is
     * touched on the main thread. The integer passed differs between the two owners.
     */
    override fun onFinalEvaluationData(data: TAIOralEvaluationData, result: TAIOralEvaluationRet) {
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "onFinalEvaluationData")
                activity.runOnUiThread(EvaluationResultTask(result, 5, activity, data))
            }
            else -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "onFinalEvaluationData")
                // getActivity() is null once the fragment is detached, and then the result is
                // dropped without notice.
                val activity = fragment.getActivity()
                activity?.runOnUiThread(EvaluationResultTask(result, 6, fragment, data))
            }
        }
    }

    /**
     * Evaluation errors take the same path as results: logged, then wrapped in EvaluationErrorTask
     * and posted to the UI thread, with a different integer for each owner.
     */
    override fun onEvaluationError(data: TAIOralEvaluationData, error: TAIError) {
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "onEvaluationError")
                activity.runOnUiThread(androidx.constraintlayout.motion.widget.EvaluationErrorTask(error, activity, 13))
            }
            else -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "onEvaluationError")
                // If the fragment has no activity, the error is ignored.
                fragment.activity?.runOnUiThread(androidx.constraintlayout.motion.widget.EvaluationErrorTask(error, fragment, 14))
            }
        }
    }

    /**
     * Streamed evaluation audio is appended to recordedChunks in arrival order, and once bEnd is
     * set all chunks are joined into audioData. For example, chunks of 3200, 3200 and 1600 bytes
     * give totalSize 8000, copied at offsets 0, 3200 and 6400. recordedChunks is not cleared here,
     * so the owner must empty it between recordings or older chunks end up in the result.
     */
    override fun onEvaluationData(data: TAIOralEvaluationData, result: TAIOralEvaluationRet) {
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "onEvaluationData" + data.audio.size + "|" + data.seqId)
                activity.recordedChunks.add(data.audio)
                // On the last chunk, join all recorded chunks into one buffer
                if (data.bEnd) {
                    // Taking one array snapshot lets the sizing pass and the copying pass walk
                    // exactly the same chunks.
                    val dataArray = activity.recordedChunks.toTypedArray()
                    // Summing the sizes first lets the combined buffer be allocated once at its
                    // exact length.
                    var totalSize = 0
                    dataArray.forEach { totalSize += it.size }
                    val combinedData = ByteArray(totalSize)
                    // offset moves forward by each chunk's length, so the chunks sit end to end
                    // with no gaps or overlap.
                    var offset = 0
                    dataArray.forEach { byteArray ->
                        System.arraycopy(byteArray, 0, combinedData, offset, byteArray.size)
                        offset += byteArray.size
                    }
                    // audioData is replaced only on the final chunk; until then it keeps whatever
                    // value it held before.
                    activity.audioData = combinedData
                }
            }
            else -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "onEvaluationData" + data.audio.size + "|" + data.seqId)
                fragment.recordedChunks.add(data.audio)
                // Same joining as the activity branch, written into the fragment's own chunk list
                // and audioData.
                if (data.bEnd) {
                    val dataArray = fragment.recordedChunks.toTypedArray()
                    var totalSize = 0
                    dataArray.forEach { totalSize += it.size }
                    val combinedData = ByteArray(totalSize)
                    var offset = 0
                    dataArray.forEach { byteArray ->
                        System.arraycopy(byteArray, 0, combinedData, offset, byteArray.size)
                        offset += byteArray.size
                    }
                    fragment.audioData = combinedData
                }
            }
        }
    }

    /**
     * The playback start, pause, resume and stop events below are only logged.
     */
    override fun onTTSPlayStart() {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "")
        }
    }

    /**
     * The utterance id and its text are logged together so a log line can be matched to the
     * sentence being played.
     */
    override fun onTTSPlayNext(text: String, utteranceId: String) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "" + utteranceId + "|" + text)
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "" + utteranceId + "|" + text)
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "" + utteranceId + "|" + text)
        }
    }

    override fun onTTSPlayPause() {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "")
        }
    }

    /**
     * Offline auth info is only logged and is not stored anywhere.
     */
    override fun onOfflineAuthInfo(offlineAuthInfo: QCloudOfflineAuthInfo?) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "onOfflineAuthInfo")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "onOfflineAuthInfo")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "onOfflineAuthInfo")
        }
    }

    /**
     * The player's wait event triggers the next step. Each flag is cleared before it is acted on,
     * so a later wait does not repeat the action.
     */
    override fun onTTSPlayWait() {
        when (kind) {
            0 -> {
                val activity = owner as AudioActivity
                AppLog.log(activity.logTag, "")
                // With auto-play set, the flag is used up and resetUi runs. Otherwise h is shown
                // again if it was hidden.
                if (activity.isAutoPlay) {
                    activity.isAutoPlay = false
                    activity.resetUi()
                } else if (activity.mBinding.h.visibility == View.INVISIBLE) {
                    activity.mBinding.h.visibility = View.VISIBLE
                }
            }
            1 -> {
                val fragment = owner as FollowReadingFragment
                AppLog.log(fragment.TAG, "")
                AppLog.log(fragment.TAG, "" + fragment.ttsReady)
                // When ttsReady is set, recording starts right after the prompt finishes playing.
                // Otherwise the start-recording button is shown again if it was hidden.
                if (fragment.ttsReady) {
                    fragment.ttsReady = false
                    fragment.startRecording()
                } else if (fragment.binding.ivStartRecording.visibility == View.INVISIBLE) {
                    fragment.binding.ivStartRecording.visibility = View.VISIBLE
                }
            }
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "")
        }
    }

    /**
     * Word-level progress is logged as word|progress and drives no UI.
     */
    override fun onTTSPlayProgress(currentWord: String, progress: Int) {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "onTTSPlayProgress: $currentWord|$progress")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "onTTSPlayProgress: $currentWord|$progress")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "onTTSPlayProgress: $currentWord|$progress")
        }
    }

    /**
     * Resume is only logged.
     */
    override fun onTTSPlayResume() {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "")
        }
    }

    /**
     * Stop is only logged, and the chunk buffers and flags on the owner stay as they are.
     */
    override fun onTTSPlayStop() {
        when (kind) {
            0 -> AppLog.log((owner as AudioActivity).logTag, "")
            1 -> AppLog.log((owner as FollowReadingFragment).TAG, "")
            else -> AppLog.log((owner as ListenQuestionsFragment).TAG, "")
        }
    }

    /**
     * The overloads that carry extra fields do not reach the four-argument handler above, so their
     * audio is not queued on the owner's player by this class.
     */
    override fun onSynthesizeData(
        audio: ByteArray?,
        sessionId: String?,
        utteranceId: String?,
        msCurrentSentenceId: Int,
        extra: String?
    ) {
        // The super call must name TtsResultListener because this class implements several
        // interfaces; it runs that interface's own implementation.
        super<TtsResultListener>.onSynthesizeData(audio, sessionId, utteranceId, msCurrentSentenceId, extra)
    }

    override fun onSynthesizeData(
        audio: ByteArray?,
        sessionId: String?,
        utteranceId: String?,
        msCurrentSentenceId: Int,
        extra: String?,
        extraData: String?
    ) {
        // Same delegation for the overload that also carries extraData.
        super<TtsResultListener>.onSynthesizeData(audio, sessionId, utteranceId, msCurrentSentenceId, extra, extraData)
    }
}
