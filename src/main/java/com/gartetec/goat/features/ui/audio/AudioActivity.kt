/*
 * Takes one word at a time through a cycle: show it, speak it with text-to-speech, then record and
 * evaluate the learner. The fields are public state shared with AudioClickListener and
 * SpeechCallbackHandler, which are built with this activity. initView must create the player, TTS
 * and evaluation before showWord and playWord start the first word. onDestroy stops and releases
 * them.
 */
package com.gartetec.goat.features.ui.audio

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.bumptech.glide.Glide
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityAudioBinding
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.Word
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionX
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import json.JsonUtil
import log.AppLog

/**
 * Core words of one lesson: one word card per question of the JSON list in "key_core_word_bean";
 * each word is spoken, recorded and scored, and can be played back.
 */
class AudioActivity :
    MvvmBaseActivity<AudioViewModel, ActivityAudioBinding>(R.layout.activity_audio) {

    val logTag = "AudioActivity"
    /**
     * Two helpers of one class, told apart only by the number passed in. This one is set up for
     * evaluation, and ttsHelper for speech.
     */
    val recordHelper = com.bumptech.glide.SpeechHelper(20)
    var ttsHelper: com.bumptech.glide.SpeechHelper? = com.bumptech.glide.SpeechHelper(21)
    var mediaPlayer: QCloudMediaPlayer? = null
    var audioData: ByteArray? = null
    /** The recorded chunks of the current word. */
    val recordedChunks = mutableListOf<ByteArray>()
    var isAutoPlay = false
    /** 1-based. */
    var currentIndex = 1
    var questionList: List<QuestionBean> = emptyList()
    var currentQuestion: QuestionBean? = null
    var currentWord: Word? = null
    /**
     * One handler is shared by the player, TTS and evaluation, so all three report to the same
     * object.
     */
    private val speechListener = SpeechCallbackHandler(this, 0)

    /**
     * Fixed landscape, matching the layout-land variant of activity_audio.
     */
    override fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    override fun initView(savedInstanceState: Bundle?) {
        questionList = JsonUtil.fromJson(
            intent.getStringExtra("key_core_word_bean"),
            object : TypeToken<List<QuestionBean>>() {}.type
        )
        mediaPlayer = QCloudMediaPlayer(speechListener)
        ttsHelper?.initTts(this, speechListener)
        recordHelper.initEvaluation(this, speechListener)
        // Asked for only when recording is not yet granted; the result is just logged and the
        // screen carries on either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ -> AppLog.log(logTag, "permission $allGranted") }
        }
        with(mBinding) {
            i.setOnClickListener(AudioClickListener(this@AudioActivity, 0))
            h.setOnClickListener(AudioClickListener(this@AudioActivity, 1))
            c.setOnClickListener(AudioClickListener(this@AudioActivity, 2))
            d.setOnClickListener(AudioClickListener(this@AudioActivity, 3))
            b.setOnClickListener(AudioClickListener(this@AudioActivity, 4))
            e.setOnClickListener(AudioClickListener(this@AudioActivity, 5))
            //录音中动画
            Glide.with(this@AudioActivity).asGif().load(R.drawable.record_orange).into(f)
            Glide.with(this@AudioActivity).asGif().load(R.drawable.record_orange).into(g)
            f.visibility = View.GONE
            g.visibility = View.GONE
            i.visibility = View.GONE
            c.visibility = View.GONE
            d.visibility = View.INVISIBLE
            e.visibility = View.INVISIBLE
            // For a single question b starts INVISIBLE, keeping its space in the layout; for two
            // or more it shows.
            b.visibility = if (questionList.size > 1) View.VISIBLE else View.INVISIBLE
            k.max = questionList.size
        }
        // showWord must come first, because playWord speaks currentWord, which showWord sets.
        showWord()
        playWord()
    }

    private fun showWord() {
        // currentIndex is 1-based, so for three questions the indices 1, 2, 3 read elements 0, 1,
        // 2.
        currentQuestion = questionList[currentIndex - 1]
        currentWord = JsonUtil.fromJson(Word::class.java, currentQuestion!!.contentJson)
        with(mBinding) {
            l.text = currentWord?.english
            m.text = currentWord?.wordType + "  " + currentWord?.chinese
            // Without an image URL the launcher icon is set, so the view never keeps the previous
            // word's picture.
            if (!currentWord?.img.isNullOrEmpty()) {
                j.load(currentWord?.img)
            } else {
                j.setImageResource(R.mipmap.goat_launcher)
            }
            // With max equal to the question count, the last word's 1-based index fills it
            // exactly.
            k.setProgress(currentIndex)
        }
    }

    /** Speaks the current word; once it has been spoken the controls come back ([resetUi]). */
    fun playWord() {
        isAutoPlay = true
        // Hidden while the word is spoken; resetUi shows it again.
        mBinding.h.visibility = View.INVISIBLE
        speak(currentWord?.english)
    }

    fun speak(text: String?) {
        ttsHelper?.speak(text)
    }

    fun resetUi() {
        with(mBinding) {
            f.visibility = View.GONE
            g.visibility = View.GONE
            i.visibility = View.GONE
            h.visibility = View.VISIBLE
            c.visibility = View.VISIBLE
        }
    }

    fun startRecording() {
        AppLog.log(logTag, "startRecording")
        // Speech and playback stop first, so recording never overlaps either.
        ttsHelper?.stopSpeaking()
        mediaPlayer?.StopPlay()
        // The previous take is dropped, so chunks of two recordings never mix.
        audioData = null
        recordedChunks.clear()
        with(mBinding) {
            a.clearImages()
            f.visibility = View.VISIBLE
            g.visibility = View.VISIBLE
            i.visibility = View.VISIBLE
            h.visibility = View.GONE
            c.visibility = View.GONE
            d.visibility = View.INVISIBLE
            b.visibility = View.INVISIBLE
        }
        recordHelper.startEvaluation(this, currentWord?.english)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.StopPlay()
        // Nulling the player after stopping turns any later safe call on it into a no-op.
        mediaPlayer = null
        ttsHelper?.let {
            it.stopSpeaking()
            it.releaseTts()
        }
        recordHelper.evaluation?.stopRecordAndEvaluation()
    }
}
