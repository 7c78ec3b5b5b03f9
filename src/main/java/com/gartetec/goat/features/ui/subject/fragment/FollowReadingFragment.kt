/*
 * Runs a follow-reading question: it parses the question's content JSON into a FollowReading,
 * shows its prompt and optional picture, speaks the prompt aloud, and lets the learner record an
 * attempt for oral evaluation against that prompt. showQuestion first checks RECORD_AUDIO; if it
 * is not granted, setup waits for a permission request and reads the question back from
 * pendingSubject. setupQuestion stops and replaces the previous player and TTS and creates a new
 * evaluator, so it can run again for each new question. Each button gets a
 * FollowReadingClickListener built from this fragment and an action constant. Playback and TTS are
 * torn down in both onDestroyView and onDestroy, and the evaluation only in onDestroyView.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.gartetec.goat.basic.dialog.DialogUtil
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentFollowReadingBinding
import com.gartetec.goat.features.model.FollowReading
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.audio.SpeechCallbackHandler
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import json.JsonUtil
import log.AppLog

class FollowReadingFragment : BaseSubjectFragment<FragmentFollowReadingBinding>(R.layout.fragment_follow_reading) {

    var followReading: FollowReading? = null
    lateinit var goatEnglishOral: com.bumptech.glide.SpeechHelper
    var mediaPlayer: QCloudMediaPlayer? = null
    var audioData: ByteArray? = null
    /** The score of the last evaluation, recorded with the answer. */
    var score = 0
    var subject: QuestionBean? = null
    /**
     * Read by the permission callback when it fires later, so the question set up is the one most
     * recently passed to showQuestion.
     */
    private var pendingSubject: QuestionBean? = null
    val TAG = "FollowReadingFragment"
    val audioHelper = com.bumptech.glide.SpeechHelper(21)
    val recordedChunks = mutableListOf<ByteArray>()
    private val recordType = 1
    var ttsReady = true
    private val ttsListener = SpeechCallbackHandler(this, 1)
    private val playerListener = SpeechCallbackHandler(this, 1)
    private val oralByTaiListener = SpeechCallbackHandler(this, 1)

    companion object {

        fun newInstance() = FollowReadingFragment()
        // Matches the single value that acceptsType answers true for.
        const val questionType = 3
    }

    override fun acceptsType(questionType: Int): Boolean {
        return questionType == 3
    }

    override fun showQuestion(subject: QuestionBean) {
        this.pendingSubject = subject
        // With permission already granted, setup runs at once; otherwise nothing is shown until
        // the request below succeeds.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            setupQuestion(subject)
        } else {
            // One dialog callback finishes the host activity. The other asks for both RECORD_AUDIO
            // and WRITE_EXTERNAL_STORAGE, and setup runs only if every requested permission is
            // granted.
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.permission_title), getString(R.string.permission_msg), getString(R.string.btn_no), getString(R.string.btn_ok), {
                activity?.finish()
            }) {
                PermissionX.init(requireActivity())
                    .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            pendingSubject?.let { setupQuestion(it) }
                        }
                    }
            }
        }
    }

    private fun setupQuestion(subject: QuestionBean) {
        AppLog.d(TAG, "onUpdateView--FollowReadingFragment")
        // A new evaluator is made for every question. This is the only assignment of the lateinit,
        // so it stays uninitialized until permission has been granted once.
        goatEnglishOral = com.bumptech.glide.SpeechHelper(20)
        this.subject = subject
        // Stops the old player before a new one is created at the next step, so a repeated setup
        // leaves only one player.
        mediaPlayer?.let {
            it.StopPlay()
            mediaPlayer = null
        }
        // audioHelper is one instance for the fragment's life: it is stopped and released here and
        // then initialised again a few lines below.
        audioHelper.let {
            it.stopSpeaking()
            it.releaseTts()
        }
        subjectViewModel.answerState.value = 4
        ttsReady = true
        score = 0
        //初始化播放器
        mediaPlayer = QCloudMediaPlayer(playerListener)
        //初始化TTS
        AppLog.d(TAG, "initTTS")
        audioHelper.initTts(requireContext(), ttsListener)

        goatEnglishOral.initEvaluation(requireActivity(), oralByTaiListener)
        AppLog.d(TAG, "initAdapter")
        followReading = JsonUtil.fromJson(FollowReading::class.java, subject.contentJson)
        //清空相关控件状态
        with(binding) {
            bottomScoreView.reset()
            ivNext.visibility = View.INVISIBLE
            ivStopRecording.visibility = View.GONE
            ivPlayRecording.visibility = View.GONE
            ivRecordingLeft.visibility = View.GONE
            ivRecordingRight.visibility = View.GONE
            ivStartRecording.visibility = View.VISIBLE
            tvWordText.text = followReading?.prompt
            // A null or empty URL hides the image, so a picture from the previous question is not
            // left on screen.
            if (followReading?.pictureUrl.isNullOrEmpty()) {
                ivWordIcon.visibility = View.GONE
            } else {
                ivWordIcon.load(followReading?.pictureUrl)
                ivWordIcon.visibility = View.VISIBLE
            }
            //设置录制中动画
            Glide.with(this@FollowReadingFragment).asGif().load(R.drawable.record_orange).into(ivRecordingLeft)
            Glide.with(this@FollowReadingFragment).asGif().load(R.drawable.record_orange).into(ivRecordingRight)
            ivStopRecording.setOnClickListener(FollowReadingClickListener(this@FollowReadingFragment, FollowReadingClickListener.ACTION_STOP_RECORD))
            ivStartRecording.setOnClickListener(FollowReadingClickListener(this@FollowReadingFragment, FollowReadingClickListener.ACTION_START_RECORD))
            ivPlayAudio.setOnClickListener(FollowReadingClickListener(this@FollowReadingFragment, FollowReadingClickListener.ACTION_SPEAK_TEXT))
            ivPlayRecording.setOnClickListener(FollowReadingClickListener(this@FollowReadingFragment, FollowReadingClickListener.ACTION_PLAY_RECORDING))
            ivNext.setOnClickListener(FollowReadingClickListener(this@FollowReadingFragment, FollowReadingClickListener.ACTION_NEXT_QUESTION))
        }
        // The prompt is spoken on a new background thread rather than on the main thread.
        Thread { audioHelper.speak(followReading?.prompt) }.start()
    }

    /**
     * Needs setupQuestion to have run, because goatEnglishOral is only assigned there. It clears
     * audioData and recordedChunks so a new take does not mix with the last one, and hides Next
     * until a result comes in.
     */
    fun startRecording() {
        AppLog.d(TAG, "startRecording")
        with(binding) {
            ivRecordingLeft.visibility = View.VISIBLE
            ivRecordingRight.visibility = View.VISIBLE
            ivStartRecording.visibility = View.GONE
            ivStopRecording.visibility = View.VISIBLE
            ivPlayRecording.visibility = View.GONE
            ivNext.visibility = View.INVISIBLE
            audioData = null
            recordedChunks.clear()
            bottomScoreView.reset()
            val prompt = followReading?.prompt
            goatEnglishOral.startEvaluation(requireActivity(), prompt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d(TAG, "onCreate--FollowReadingFragment")
    }

    /**
     * onDestroyView normally runs first and sets mediaPlayer to null, so here the player stop is
     * skipped while TTS stop and release are called a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLog.d(TAG, "onDestroy")
        mediaPlayer?.let {
            it.StopPlay()
            mediaPlayer = null
        }
        audioHelper.let {
            it.stopSpeaking()
            it.releaseTts()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.d(TAG, "onDestroyView")
        mediaPlayer?.let {
            it.StopPlay()
            mediaPlayer = null
        }
        audioHelper.let {
            it.stopSpeaking()
            it.releaseTts()
        }
        // The check is needed because the user may never have granted permission, leaving the
        // lateinit unassigned.
        if (::goatEnglishOral.isInitialized) {
            goatEnglishOral.evaluation?.stopRecordAndEvaluation()
        }
    }
}
