/*
 * Base class for fragments that each render one kind of question from the activity-scoped
 * SubjectViewModel. onCreate must run first: it obtains the view model, loads the answer sounds
 * into a SoundPool and prepares the popup helper, and every later method relies on these lateinit
 * fields. initView observes the current question and passes it to showQuestion only when the
 * subclass's acceptsType matches its type. Answer feedback goes through showAnswerResult (sound
 * plus popup) or playWrongAnswer (sound plus toast), and nextSubjectEvent moves the flow on.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.PrefAndPopupHelper
import com.gartetec.goat.basic.fragment.BaseFragment
import com.gartetec.goat.features.R
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.ui.subject.SubjectEvent
import com.gartetec.goat.features.ui.subject.SubjectState
import com.gartetec.goat.features.ui.subject.SubjectViewModel
import util.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseSubjectFragment<VB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragment<VB>(layoutId) {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The record is saved at once, but resetting recordResult and posting NEXT wait one second
         * in the fragment's lifecycleScope, so destroying the fragment within that second cancels
         * the event. For example, finishSubject("done") posts SubjectEvent(NEXT, "done") about
         * 1000 ms later with nothing saved.
         */
        fun nextSubjectEvent(fragment: BaseSubjectFragment<*>, msg: String = "", record: QuestionRecord? = null) {
            record?.let { fragment.subjectViewModel.saveRecord(it) }
            fragment.lifecycleScope.launch {
                delay(1000L)
                // recordResult is set to 0 before the event is set, so an observer reacting to
                // NEXT already reads the reset value.
                fragment.subjectViewModel.recordResult.value = DEFAULT_VALUE
                fragment.subjectViewModel.events.value =
                    SubjectEvent(SubjectState.NEXT, msg)
            }
        }
    }

    /**
     * Scoped to the activity, so every subject fragment in that activity shares one instance and
     * posts events to the same observers.
     */
    lateinit var subjectViewModel: SubjectViewModel
    lateinit var soundPool: SoundPool
    /**
     * Sample IDs returned by SoundPool.load in onCreate; they stay 0 until then.
     */
    var wrongAnswerSound = 0
    var rightAnswerSound2 = 0
    var rightAnswerSound = 0
    lateinit var popupManager: PrefAndPopupHelper
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        subjectViewModel =
            ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        // Up to 10 sounds can play at the same time.
        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttributes)
            .build()
        wrongAnswerSound = soundPool.load(context, R.raw.wrong_answer, 1)
        rightAnswerSound = soundPool.load(context, R.raw.right_answer, 1)
        rightAnswerSound2 = soundPool.load(context, R.raw.right_answer_2, 1)
        // createPopup runs once here, so showAnswerResult can cast and show popupManager.popup
        // later.
        popupManager = PrefAndPopupHelper(requireContext())
        popupManager.createPopup()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        subjectViewModel.currentQuestionLiveData.observe(viewLifecycleOwner)
        { questionBean: QuestionBean ->
            if (acceptsType(questionBean.questionType)) {
                showQuestion(questionBean)
            }
        }
    }

    /**
     * 是否接受指定类型的题目
     */
    abstract fun acceptsType(type: Int): Boolean

    /**
     * 展示题目内容
     */
    abstract fun showQuestion(subject: QuestionBean)


    override fun onDestroy() {
        super.onDestroy()
        // Frees the pool's native resources; the sample IDs above are unusable afterwards.
        soundPool.release()
    }

    /**
     * Always plays the right-answer sound; result only reaches popupManager. The popup stays
     * anchored to the root view for two seconds, or until the scope is cancelled first.
     */
    fun showAnswerResult(result: Int) {
        // Arguments: left and right volume 1, priority 0, loop 0 (play once), rate 1 (normal
        // speed).
        soundPool.play(rightAnswerSound, 1F, 1F, 0, 0, 1F)
        popupManager.showStars(result)
        (popupManager.popup as PopupWindow?)?.showAsDropDown(binding.root)
        lifecycleScope.launch {
            try {
                delay(2000)
            } finally {
                (popupManager.popup as PopupWindow?)?.dismiss()
            }
        }
    }

    fun playWrongAnswer() {
        soundPool.play(wrongAnswerSound, 1F, 1F, 0, 0, 1F)
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        requireContext().let { ToastHelper.showWrongAnswer(it) }
    }

    /**
     * These aliases forward their argument unchanged, and finishSubject passes no record, so
     * nothing is saved.
     */
    fun addScore(result: Int) = showAnswerResult(result)
    fun setStars(result: Int) = showAnswerResult(result)
    fun setResultState(result: Int) = showAnswerResult(result)
    fun onWrongAnswer() = playWrongAnswer()
    fun showWrongAnswer() = playWrongAnswer()
    fun finishSubject(msg: String = "") = nextSubjectEvent(this, msg)
}
