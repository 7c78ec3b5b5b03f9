/*
 * Runs a practice session for one part of a lesson. It loads that part's questions through
 * SubjectViewModel, shows each question in a fragment chosen by its question type, and moves
 * forward or back when the view model emits NEXT or PREVIOUS events. The furthest question reached
 * is saved in MMKV under a key built from the part id, and that saved value decides whether the
 * next button appears. After the last question, the part is submitted; the resulting lesson id
 * then opens StudyResultActivity and closes this screen.
 */
package com.gartetec.goat.features.ui.subject

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cache.MmkvUtils
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivitySubjectBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.result.StudyResultActivity
import com.gartetec.goat.features.ui.subject.fragment.ChoiceQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.EmptyFragment
import com.gartetec.goat.features.ui.subject.fragment.FillBlankFragment
import com.gartetec.goat.features.ui.subject.fragment.FillBlankWithImageFragment
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.features.ui.subject.fragment.JudgeQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.LineQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment2
import com.gartetec.goat.features.ui.subject.fragment.SelectCharFillBlankFragment
import com.gartetec.goat.features.ui.subject.fragment.SelectQuestionByContentFragment
import com.gartetec.goat.features.ui.subject.fragment.SelectWordFillBlankFragment
import log.AppLog
import kotlin.properties.Delegates

class SubjectActivity : MvvmBaseActivity<SubjectViewModel, ActivitySubjectBinding>(R.layout.activity_subject) {
    private val logTag : String = "SubjectActivity"
    var questions : List<QuestionBean> = listOf()
    private val followReadingFragment by lazy { FollowReadingFragment.newInstance() }
    private val choiceQuestionsFragment by lazy { ChoiceQuestionsFragment() }
    private val fillBlankFragment by lazy { FillBlankFragment() }
    private val fillBlankWithImageFragment by lazy { FillBlankWithImageFragment() }
    private val listenQuestionFragment by lazy { ListenQuestionsFragment() }
    private val listenQuestionFragment2 by lazy { ListenQuestionsFragment2() }
    private val judgeQuestionsFragment by lazy { JudgeQuestionsFragment() }
    private val lineQuestionsFragment by lazy { LineQuestionsFragment() }
    private val selectFillBlankFragment by lazy { SelectWordFillBlankFragment() }
    private val selectCharFillBlankFragment by lazy { SelectCharFillBlankFragment() }
    private val emptyFragment by lazy { EmptyFragment() }
    /**
     * Holds one fragment per question type, so consecutive questions of the same type reuse the
     * same instance.
     */
    private val fragmentCache = HashMap<Int, Fragment>()
    /**
     * Zero-based position in questions; the top progress bar shows it plus one.
     */
    private var questionIndex = 0
    lateinit var nowSubject : QuestionBean
    private var partId : Int by Delegates.notNull()
    // 本地进度
    private val studyDoneKeyPrefix = "studyDoneIndex-"
    private var studyDoneKey = ""
    /**
     * Highest questionIndex ever reached for this part, mirrored in MMKV under studyDoneKey, e.g.
     * "studyDoneIndex-7" for part 7.
     */
    private var cachedProgress = 0

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives -1, which still flows into the query and the progress key.
        partId = intent.getIntExtra("partId",-1)
        viewModel.getQuestion(partId)
        studyDoneKey = studyDoneKeyPrefix + partId
        // MmkvUtils.get is given the default first, so a part never studied starts at 0.
        cachedProgress = MmkvUtils.get(0, studyDoneKey)

        viewModel.questions.observe(this) {
            questions = it
            // Expects a non-empty list, since the first element is read directly.
            nowSubject = questions[0]
            mBinding.topProgressView.apply {
                max = questions.size
                learningCompleted = false
                showBlock = true
                // 首次进入显示第一题
                setProgress(1)
            }

            getFragment(nowSubject.questionType).let {
                // A visible fragment is already the content, so a repeated replace of the same
                // instance is skipped.
                if (!it.isVisible) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content, it)
                        .commitAllowingStateLoss()
                }
            }
            // Publishing the question after the fragment is attached lets the fragment render it.
            viewModel.currentQuestionLiveData.value = nowSubject

            viewModel.events.observe(this@SubjectActivity) {
                when(it.state)
                {
                    SubjectState.NEXT->{
                        // With 5 questions, index 4 is the last, so a NEXT there submits the part
                        // and returns before any fragment swap.
                        if (questionIndex >= questions.size - 1) {
                            // 最后一题完成后提交本部分
                            viewModel.insertByPart(partId)
                            return@observe
                        }
                        if (questionIndex <= questions.size - 1) {
                            questionIndex++

                            // 题目完成时更新顶部进度（下一题）
                            showProgress()
                        }
                        AppLog.d(logTag, "$questionIndex  缓存学习进度：$cachedProgress")

                        // 记录本地进度
                        if (questionIndex > cachedProgress) {
                            MmkvUtils.put(studyDoneKey, questionIndex)
                            cachedProgress = questionIndex
                        }
                    }
                    SubjectState.PREVIOUS->{
                        // 只有点击上一页才递减，并且要确保不小于0
                        if (questionIndex != 0) {
                            questionIndex--
                            // 更新顶部进度
                            showProgress()
                        }
                    }
                    else->{}
                }

                if (questionIndex < questions.size - 1) {
                    questionIndex
                }

                // The index has already been changed by the event above, so this loads the
                // question for the new position.
                nowSubject = questions[questionIndex]
                getFragment(nowSubject.questionType).let {
                    if (!it.isVisible) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.content, it)
                            .commitAllowingStateLoss()
                    }
                }

                // Recomputed after every move, because both buttons depend on questionIndex.
                updateButtons()

                viewModel.currentQuestionLiveData.value = nowSubject
            }
        }

        viewModel.lessonId.observe(this) {
            // Passing false to launchActivity is followed by an explicit finish, so the practice
            // screen closes once the result screen opens.
            launchActivity(StudyResultActivity::class.java, false) { putExtra("lessonId", it) }
            finish()
        }

        viewModel.points.observe(this) {
            mBinding.topProgressView.setPoint("${it.points}")
        }

        // Loads the points once at start; the points observer above writes them into the progress
        // view.
        viewModel.refreshPoints()

        mBinding.ivPrevious.setOnClickListener {
            viewModel.onPrevious()
        }

        mBinding.ivNext.setOnClickListener {
            viewModel.onNext()
        }

        updateButtons()
    }

    private fun showProgress() {
        mBinding.topProgressView.setProgress(questionIndex + 1)
    }

    /**
     * 根据不同的题型加载不同的布局
     */
    fun getFragment(type: Int): Fragment {
        if (fragmentCache.containsKey(type)) {
            return fragmentCache[type]!!
        }

        val fragment = when {
            type == ListenQuestionsFragment.questionType -> ListenQuestionsFragment()
            type == FollowReadingFragment.questionType -> FollowReadingFragment.newInstance()
            type == JudgeQuestionsFragment.questionType -> JudgeQuestionsFragment()
            type == LineQuestionsFragment.questionType -> LineQuestionsFragment()
            type == SelectCharFillBlankFragment.questionType -> SelectCharFillBlankFragment()
            type == ChoiceQuestionsFragment.questionType -> ChoiceQuestionsFragment()
            type == SelectQuestionByContentFragment.questionType -> SelectQuestionByContentFragment()
            else -> EmptyFragment()
        }

        fragmentCache[type] = fragment

        return fragment
    }

    /**
     * 更新按钮可见性
     */
    fun updateButtons() {
        if (questionIndex == 0){

            mBinding.ivPrevious.visibility = View.GONE
        }else{

            mBinding.ivPrevious.visibility = View.VISIBLE
        }
        val lastUnlockedIndex = cachedProgress

        // 仅在已学过的题目范围内显示下一题按钮
        mBinding.ivNext.visibility = if (questionIndex != questions.size - 1 && questionIndex < lastUnlockedIndex) {
            View.VISIBLE
        } else {
            View.GONE
        }
        AppLog.d(logTag, "$questionIndex${lastUnlockedIndex}")
    }
    override fun onDestroy() {
        // 清理Fragment缓存，释放内存
        fragmentCache.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun setFullScreen(): Boolean = false

    /**
     * Fixes this screen to landscape.
     */
    override fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}
