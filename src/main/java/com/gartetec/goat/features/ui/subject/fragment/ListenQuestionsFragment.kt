/*
 * Shows a listening question whose content JSON gives a word and a set of options. Each
 * showQuestion call first releases any earlier player and speech, then builds a new
 * QCloudMediaPlayer, starts speech through ttsHelper, stores the word and starts a SpeakWordTask
 * on a new thread. For question type 2 the options fill a three-column grid. Taps on the grid go
 * to a SubjectOptionClickListener, which scores a right pick, calls releaseAudio and reveals
 * nextButton. The player and ttsHelper are shared state; releaseAudio clears them before each new
 * question and again when the view is destroyed.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentListenQuestionsBinding
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionListen
import com.gartetec.goat.features.ui.audio.SpeechCallbackHandler
import com.gartetec.goat.features.ui.subject.adapter.ListenImageAdapter
import json.JsonUtil
import log.AppLog
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import kotlin.jvm.internal.Ref

class ListenQuestionsFragment : BaseSubjectFragment<FragmentListenQuestionsBinding>(R.layout.fragment_listen_questions,

) {
    override fun acceptsType(type: Int) : Boolean{
        // Only type 2 is accepted, the same value as questionType below and as the branch check
        // inside showQuestion.
        return type == 2
    }

    val TAG = ListenQuestionsFragment::class.java.simpleName
    /**
     * Null until the first showQuestion, which sets it from the parsed content before starting the
     * speaking thread.
     */
    var word: String?=null
    val ttsHelper = com.bumptech.glide.SpeechHelper(21)

    /**
     * Both handlers are built with the same arguments. ttsCallback goes to initTts, and
     * playerListener goes to every new player.
     */
    private val ttsCallback = SpeechCallbackHandler(this, 2)
    private val playerListener = SpeechCallbackHandler(this, 2)

    var player : QCloudMediaPlayer?=null

    companion object {
        const val questionType = 2
    }


    override fun showQuestion(subject: QuestionBean) {
        // Releasing first keeps a repeated showQuestion from leaving the earlier player or speech
        // running.
        releaseAudio()
        player = QCloudMediaPlayer(playerListener)

        AppLog.log(TAG,"initTTS")
        // context!! throws if the fragment is not attached.
        ttsHelper.initTts(context!!,ttsCallback)
        AppLog.log(TAG,"======initAdapter==========")
        val data = JsonUtil.fromJson(QuestionListen::class.java, subject.contentJson)
        val answer = JsonUtil.fromJson(Answer::class.java, subject.answerJson)
        AppLog.log(TAG,"data:${data.word}")
        word = data.word
        // This thread starts only after word has been assigned on the line above, and it runs off
        // the main thread.
        Thread(androidx.constraintlayout.helper.widget.SpeakWordTask(this, 11)).start()

        if (subject.questionType == 2){
            // The same options list is handed to both the adapter and the click listener.
            val options = com.google.gson.internal.AppUtils.mutableCopy(data.option)
            val adapter = ListenImageAdapter(options)
            binding.listenQuestionsList.apply {
                layoutManager = GridLayoutManager(requireContext(), 3,
                    RecyclerView.VERTICAL,false)

            }.adapter = adapter

            // The attempt marker starts at 1. The listener gets it wrapped in an IntRef and sets
            // that to 2 on a wrong pick, so a later right pick scores 1 instead of 3.
            var firstRightAnswer = 1

            adapter.setOnItemClickListener(SubjectOptionClickListener(options,answer,this,
                Ref.IntRef().apply {
                    element = firstRightAnswer
                },subject)::onItemClick)

        }

        binding.playAudioButton.setOnClickListener(androidx.navigation.PlayWordClickListener(this, 11))

        // Stays hidden until a right pick in SubjectOptionClickListener makes it visible.
        binding.nextButton.visibility = View.INVISIBLE

        //显示分数bar
        binding.bottomScoreView.show()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.log(TAG,"===onCreate====")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.log(TAG, "onDestroyView")
        // Leaving the question stops its word and player, as showing the next one does.
        releaseAudio()
    }

    /**
     * Stops and drops the player, and stops and releases speech; also run by
     * SubjectOptionClickListener once the right option is picked.
     */
    fun releaseAudio() {
        player?.let {
            it.StopPlay()
            player = null
        }
        ttsHelper.apply {
            stopSpeaking()
            releaseTts()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.log(TAG,"onDestroy")
    }

}
