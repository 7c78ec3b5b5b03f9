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
import com.tencent.taisdk.TAIOralEvaluation
import json.JsonUtil
import log.AppLog

/**
 * Screen for follow-reading questions (type 3). Nothing is set up until the microphone permission
 * is granted.
 */
class FollowReadingFragment : BaseSubjectFragment<FragmentFollowReadingBinding>(R.layout.fragment_follow_reading) {

    private var followReading: FollowReading? = null
    private lateinit var goatEnglishOral: com.bumptech.glide.c
    private var qCloudMediaPlayer: QCloudMediaPlayer? = null
    private var mAudioData: ByteArray? = null
    private var subject: QuestionBean? = null
    /**
     * Holds the latest subject so the asynchronous permission callback sets up the most recent
     * question, not an older one.
     */
    private var pendingSubject: QuestionBean? = null
    private val TAG = "FollowReadingFragment"
    private val ttsEngine = com.bumptech.glide.c(21)
    private val audioChunks = mutableListOf<UploadAudioBean>()
    private val recordType = 1
    private var isFirstPlay = true
    private val speechListener1 = SpeechCallbackHandler(this, 1)
    private val speechListener2 = SpeechCallbackHandler(this, 1)
    private val oralByTaiListener = SpeechCallbackHandler(this, 1)

    companion object {

        fun newInstance() = FollowReadingFragment()
    }

    override fun acceptsQuestionType(questionType: Int): Boolean {
        return questionType == 3
    }

    override fun onUpdateView(subject: QuestionBean) {
        // Stored before the permission check because the grant callback below reads it later.
        this.pendingSubject = subject
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            setupQuestion(subject)
        } else {
            // Declining closes the whole activity, because this question cannot be answered
            // without recording.
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.permission_title), getString(R.string.permission_msg), getString(R.string.btn_no), getString(R.string.btn_ok), {
                activity?.finish()
            }) {
                // Storage is requested as well, and setup runs only if every permission is
                // granted. A partial grant leaves the question blank.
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
        // Recreated for every question. This is its first assignment, which is why onDestroyView
        // checks isInitialized.
        goatEnglishOral = com.bumptech.glide.c(20)
        this.subject = subject
        // Stops the previous question's player before replacing it, so old audio does not keep
        // playing over the new question.
        qCloudMediaPlayer?.let {
            it.StopPlay()
            qCloudMediaPlayer = null
        }
        ttsEngine.let {
            it.d()
            it.k()
        }
        viewModel.answerState.value = 4
        isFirstPlay = true
        //初始化播放器
        qCloudMediaPlayer = QCloudMediaPlayer(speechListener2)
        //初始化TTS
        AppLog.d(TAG, "initTTS")
        ttsEngine.j(requireContext(), speechListener1)

        goatEnglishOral.i(requireActivity(), oralByTaiListener)
        AppLog.d(TAG, "initAdapter")
        followReading = JsonUtil.fromJson(FollowReading::class.java, subject.contentJson)
        //清空相关控件状态
        with(binding) {
            timingRecording.reset()
            btnBtnNext.visibility = View.INVISIBLE
            btnPause.visibility = View.GONE
            btnBtnPlay.visibility = View.GONE
            btnIdentification.visibility = View.GONE
            tvFollowReadingQuestion.text = followReading?.prompt
            // A null or empty URL hides the image instead of loading nothing into a visible view.
            if (followReading?.pictureUrl.isNullOrEmpty()) {
                ivWordIcon.visibility = View.GONE
            } else {
                ivWordIcon.load(followReading?.pictureUrl)
                ivWordIcon.visibility = View.VISIBLE
            }
            //设置录制中动画
            Glide.with(this@FollowReadingFragment).asGif().load(R.drawable.record_orange).into(ivAnimBgRecord)
            Glide.with(this@FollowReadingFragment).asGif().load(R.drawable.record_orange).into(ivFollowReadingBg)
            btnRecord.setOnClickListener {
                AppLog.d(TAG, "btnRecord")
                startRecording()
            }

            btnPause.setOnClickListener {
                AppLog.d(TAG, "btnPause ")
                //停止录音
                (goatEnglishOral.b as TAIOralEvaluation?)?.stopRecordAndEvaluation()
                ivAnimBgRecord.visibility = View.GONE
                ivFollowReadingBg.visibility = View.GONE
                btnRecord.visibility = View.VISIBLE
                btnPause.visibility = View.GONE
            }
            btnIdentification.setOnClickListener {
                AppLog.d(TAG, "btnIdentification ")
                ivAnimBgRecord.visibility = View.GONE
                // The record button is restored only when audio data exists.
                mAudioData?.let {
                    btnRecord.visibility = View.VISIBLE
                    btnBtnNext.visibility = View.INVISIBLE
                }
            }
            btnBtnPlay.setOnClickListener {
                AppLog.d(TAG, "btnBtnPlay ")
                qCloudMediaPlayer?.ResumePlay()
            }
            btnBtnNext.setOnClickListener {
                //进入下一题
                toPrevOrNext(TYPE_NEXT)(subject, false, true)
            }
        }
        Thread {}.start()
    }

    private fun startRecording() {
        AppLog.d(TAG, "startRecording")
        with(binding) {
            ivAnimBgRecord.visibility = View.VISIBLE
            ivFollowReadingBg.visibility = View.VISIBLE
            btnRecord.visibility = View.VISIBLE
            btnPause.visibility = View.GONE
            btnBtnPlay.visibility = View.GONE
            btnIdentification.visibility = View.GONE
            btnBtnNext.visibility = View.INVISIBLE
            // Clears the previous attempt's audio so a new recording never mixes with old chunks.
            mAudioData = null
            audioChunks.clear()
            timingRecording.reset()
            // Null if the content JSON did not yield a FollowReading.
            val prompt = followReading?.prompt
            goatEnglishOral.p(requireActivity(), prompt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d(TAG, "onCreate--FollowReadingFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.d(TAG, "onDestroy")
        // onDestroyView already nulls the player, so this only stops one that is still set.
        qCloudMediaPlayer?.let {
            it.StopPlay()
            qCloudMediaPlayer = null
        }
        ttsEngine.let {
            it.d()
            it.k()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.d(TAG, "onDestroyView")
        qCloudMediaPlayer?.let {
            it.StopPlay()
            qCloudMediaPlayer = null
        }
        ttsEngine.let {
            it.d()
            it.k()
        }
        // Setup may never have run, for example if permission was refused. Reading an unassigned
        // lateinit would throw UninitializedPropertyAccessException.
        if (::goatEnglishOral.isInitialized) {
            (goatEnglishOral.b as TAIOralEvaluation?)?.stopRecordAndEvaluation()
        }
    }
}
