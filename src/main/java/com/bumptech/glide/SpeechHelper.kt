/*
 * Holds at most one TTS controller and one evaluation. Every call through them is null-safe, so
 * speaking or evaluating before the matching init, or speaking after releaseTts, silently does
 * nothing.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import com.tencent.cloud.libqcloudtts.TtsController
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationListener

/**
 * The app's speech helper; [kind] picks the role: 21 = text to speech (Tencent Cloud TTS),
 * 20 = recording and oral evaluation (Tencent TAI).
 */
class SpeechHelper(val kind: Int) {

    /** 20: the evaluation that records and scores the user. */
    var evaluation: TAIOralEvaluation? = null

    /**
     * Read-only access that always returns whatever evaluation currently holds.
     */
    val oralEvaluation: TAIOralEvaluation?
        get() = evaluation

    private var tts: TtsController? = null
    private var utterance = 0

    /** 21: sets up synthesis; results and errors go to [listener]. */
    fun initTts(context: Context, listener: TtsResultListener) {
        tts = TtsController(context.applicationContext, listener)
    }

    /** 21: synthesises [text]; the listener gets the audio. */
    fun speak(text: String?) {
        // The argument, increment included, is evaluated only when tts exists, so request ids run
        // 1, 2, 3 across actual synthesize calls.
        tts?.synthesize(text, "${++utterance}")
    }

    /** 21: stops what is being synthesised. */
    fun stopSpeaking() {
        tts?.cancel()
    }

    /** 21: releases synthesis until the next [initTts]. */
    fun releaseTts() {
        tts?.release()
        // Cleared after release so a later speak or stopSpeaking becomes a no-op instead of
        // reaching the released controller.
        tts = null
    }

    /** 20: creates the evaluation and hands its results to [listener]. */
    fun initEvaluation(activity: Activity, listener: TAIOralEvaluationListener) {
        evaluation = TAIOralEvaluation().apply { setListener(listener) }
    }

    /** 20: starts recording and evaluating against [refText]. */
    fun startEvaluation(activity: Activity, refText: String?) {
        evaluation?.startRecordAndEvaluation(activity, refText)
    }
}
