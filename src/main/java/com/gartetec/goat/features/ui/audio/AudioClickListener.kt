/*
 * Drives an audio word-lesson screen by changing AudioActivity state on click, with the action
 * code fixed at construction. Codes 0 to 3 stop recording and evaluate, start recording, speak the
 * current word and replay the recording. Code 4 moves forward and every other code moves back.
 * Both moves stop speech and playback and clear the recorded audio. They then read questionList at
 * the 1-based currentIndex, decode its contentJson into a Word, refill the text, image and
 * progress, and finish with playWord.
 */
package com.gartetec.goat.features.ui.audio

import android.view.View

import coil.load

import com.google.gson.reflect.TypeToken
import com.gartetec.goat.features.R
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.model.Word

import java.lang.reflect.Type

import json.JsonUtil
import log.AppLog

/**
 * The action value picks the branch in onClick and never changes after construction, so each
 * different behaviour needs its own instance.
 */
class AudioClickListener(
    val activity: AudioActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                //停止录音并评测
                activity.mBinding.f.setVisibility(View.GONE)
                activity.mBinding.g.setVisibility(View.GONE)
                activity.mBinding.i.setVisibility(View.GONE)
                activity.mBinding.h.setVisibility(View.VISIBLE)
                activity.mBinding.d.setVisibility(View.VISIBLE)
                activity.mBinding.c.setVisibility(View.VISIBLE)
                // b is shown only before the last question: with five questions it stays hidden
                // once currentIndex reaches 5.
                if (activity.currentIndex < activity.questionList.size) {
                    activity.mBinding.b.setVisibility(View.VISIBLE)
                }
                // Evaluation is skipped when oralEvaluation is null, but the visibility changes
                // above still apply.
                activity.recordHelper.oralEvaluation?.stopRecordAndEvaluation()
            }

            1 -> {
                activity.startRecording()
            }

            2 -> {
                //单词播放
                activity.mBinding.h.setVisibility(View.INVISIBLE)
                activity.speak(
                    activity.currentWord?.english
                )
            }

            3 -> {
                //播放录音
                AppLog.log(
                    activity.logTag,
                    "play recording"
                )
                // Nothing plays until a recording exists, and mediaPlayer must be non-null here
                // because the !! throws otherwise.
                if (activity.audioData != null) {
                    activity.mBinding.h.setVisibility(View.INVISIBLE)
                    val error =
                        activity.mediaPlayer!!.enqueue(activity.audioData, "", "")
                    // A non-null result from enqueue is only logged, and the click has no other
                    // effect.
                    if (error != null) {
                        AppLog.log(
                            activity.logTag,
                            "mediaPlayer enqueue error" + error.getmMessage()
                        )
                    }
                }
            }

            4 -> {
                //下一题
                activity.isAutoPlay = true
                // ttsHelper must already be set, because the !! throws on null, while mediaPlayer
                // may be absent.
                activity.ttsHelper!!.stopSpeaking()
                activity.mediaPlayer?.StopPlay()
                // This is compared before the increment below. With five questions, a click at
                // currentIndex 4 moves to 5, the last question, so lesson completion is sent and
                // marked here.
                if (activity.currentIndex == activity.questionList.size - 1) {
                    activity.mBinding.b.setVisibility(View.INVISIBLE)
                    // lessonId, courseId and unitId of the current question must all be non-null
                    // for the request to be built.
                    val request = InsertByLessonRequest(
                        activity.currentQuestion?.lessonId!!,
                        activity.currentQuestion?.courseId!!,
                        activity.currentQuestion?.unitId!!
                    )
                    activity.viewModel.insertByLesson(request)
                    activity.mBinding.k.learningCompleted = true
                }
                activity.currentIndex++
                activity.mBinding.e.setVisibility(View.VISIBLE)
                activity.mBinding.d.setVisibility(View.INVISIBLE)
                activity.mBinding.h.setVisibility(View.INVISIBLE)
                activity.mBinding.c.setVisibility(View.GONE)
                activity.mBinding.a.clearImages()
                // Dropping the recording and its chunks keeps results from the previous
                // question off the new one.
                activity.audioData = null
                activity.recordedChunks.clear()
                // Gson needs a Type token to decode contentJson into a Word.
                val type: Type =
                    object : TypeToken<Word>() {}.type
                // currentIndex is 1-based, so index 3 reads questionList[2].
                activity.currentQuestion = activity.questionList[activity.currentIndex - 1]
                activity.currentWord =
                    JsonUtil.gson.fromJson(
                        activity.currentQuestion!!.contentJson,
                        type
                    )
                activity.mBinding.l.setText(
                    activity.currentWord?.english
                )
                activity.mBinding.m.setText(
                    activity.currentWord?.wordType + "  " + activity.currentWord?.chinese
                )
                // An image is loaded through Coil only for a non-empty string, and null or empty
                // falls back to the launcher drawable.
                if (activity.currentWord?.img != null &&
                    activity.currentWord?.img != ""
                ) {
                    val iv = activity.mBinding.j
                    iv.load(activity.currentWord?.img)
                } else {
                    activity.mBinding.j.setImageDrawable(
                        activity.resources.getDrawable(R.mipmap.goat_launcher)
                    )
                }
                // Progress takes the 1-based index, so the last question shows progress equal to
                // questionList.size.
                activity.mBinding.k.setProgress(activity.currentIndex)
                activity.playWord()
            }

            else -> {
                //上一题
                // Stops the word speech and any recording playback, as "next" does.
                activity.ttsHelper!!.stopSpeaking()
                activity.mediaPlayer?.StopPlay()
                // After the decrement, currentIndex 1 means the first question, where e is hidden.
                // b is shown again, since a step back from any index up to size lands before the
                // last question.
                activity.currentIndex--
                if (activity.currentIndex <= 1) {
                    activity.mBinding.e.setVisibility(View.INVISIBLE)
                }
                activity.mBinding.b.setVisibility(View.VISIBLE)
                activity.mBinding.d.setVisibility(View.INVISIBLE)
                activity.mBinding.c.setVisibility(View.GONE)
                activity.mBinding.a.clearImages()
                activity.audioData = null
                activity.recordedChunks.clear()
                val type: Type =
                    object : TypeToken<Word>() {}.type
                // Reloads the same way as the forward branch, reading questionList at the
                // decremented 1-based index.
                activity.currentQuestion = activity.questionList[activity.currentIndex - 1]
                activity.currentWord =
                    JsonUtil.gson.fromJson(
                        activity.currentQuestion!!.contentJson,
                        type
                    )
                activity.mBinding.l.setText(
                    activity.currentWord?.english
                )
                activity.mBinding.m.setText(
                    activity.currentWord?.wordType + "  " + activity.currentWord?.chinese
                )
                if (activity.currentWord?.img != null &&
                    activity.currentWord?.img != ""
                ) {
                    activity.mBinding.j.load(activity.currentWord?.img)
                } else {
                    activity.mBinding.j.setImageDrawable(
                        activity.resources.getDrawable(R.mipmap.goat_launcher)
                    )
                }
                activity.mBinding.k.setProgress(activity.currentIndex)
                activity.playWord()
            }
        }
    }

}
