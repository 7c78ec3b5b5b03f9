/*
 * Walks SubjectActivity through part 5002 one question at a time under Robolectric, on a fixed
 * landscape screen and against GoatTestServer. openPart logs in a fresh customer, buys course 11
 * and records part 5001. It then stores the progress under "studyDoneIndex-5002", opens the part
 * and waits until the questions are loaded and the points read "0". open then clicks the top bar's
 * Next the given number of times. The shared assertions check three things in turn: the wrong
 * sound and exactly one new toast, then the right sound with one star and a working Next, then 1
 * point and the expected following fragment. All timing goes through idle and waitUntil on the
 * main looper.
 */
package com.gartetec.goat.features.ui.subject

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cache.MmkvUtils
import com.gartetec.goat.features.R
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.result.StudyResultActivity
import com.gartetec.goat.features.ui.subject.fragment.BaseSubjectFragment
import com.gartetec.goat.features.ui.subject.fragment.ChoiceQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.EmptyFragment
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.features.ui.subject.fragment.JudgeQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.LineQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.ListenQuestionsFragment
import com.gartetec.goat.features.ui.subject.fragment.SelectCharFillBlankFragment
import com.gartetec.goat.features.ui.subject.fragment.SelectQuestionByContentFragment
import com.gartetec.goat.features.widgets.BottomScoreView
import com.gartetec.goat.features.widgets.LinkLineView
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Part 5002 at the stand-in (lesson 1001 of course 11) holds one question of each type, in order:
 * 2 listen, 3 follow-reading, 4 true/false, 5 line matching (one picture too many), 6 pick letters,
 * 7 pick the word, 8 reading. Each test answers one of them wrong, then right, and moves on with its Next.
 * Follow-reading (type 3) is answered through in CoreWordAndFollowReadingTest.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's landscape screen (Robolectric's default, 320dp high, leaves the option lists no room).
@Config(qualifiers = "w891dp-h411dp-land")
class SubjectActivityTest {
    /**
     * JUnit only applies rules it can reach through a public getter.
     */
    @get:Rule
    val server = GoatServerRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each try advances the main looper by 100 ms before checking, so delayed posts and fragment
     * changes can land.
     */
    private fun waitUntil(condition: () -> Boolean) = GoatTestServer.waitUntil { idle(100); condition() }

    /** A customer who bought course 11 and watched its video part, with [stored] questions of part 5002 done. */
    private fun openPart(stored: Int): SubjectActivity {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        runBlocking { GoatRepository.insertByPartV2(InsertByPartRequest(5001)) }
        // The stored value caps how far the top bar's Next goes, so it must be at least the index
        // open clicks to.
        MmkvUtils.put("studyDoneIndex-5002", stored)
        val intent = Intent(app, SubjectActivity::class.java).putExtra("partId", 5002)
        val subject = Robolectric.buildActivity(SubjectActivity::class.java, intent).setup().get()
        // Waiting for both a non-empty list and points "0" means the first question and the top
        // bar are ready before any click.
        waitUntil { subject.questions.isNotEmpty() && subject.points() == "0" }
        return subject
    }

    private fun SubjectActivity.points() = findViewById<TextView>(R.id.tv_progress_points).text.toString()

    /**
     * F is reified so the `is F` check can test the fragment's runtime class; an erased type
     * parameter could not be checked.
     */
    private inline fun <reified F> SubjectActivity.shown(): F {
        waitUntil { supportFragmentManager.findFragmentById(R.id.content) is F }
        return supportFragmentManager.findFragmentById(R.id.content) as F
    }

    /** Opens question [index] through the top bar's Next, as far as the stored progress lets it. */
    private inline fun <reified F> open(index: Int): Pair<SubjectActivity, F> {
        val subject = openPart(index)
        // idle(10) after each click lets the fragment transaction run before the next click.
        repeat(index) { subject.mBinding.ivNext.performClick(); idle(10) }
        return subject to subject.shown<F>()
    }

    private fun RecyclerView.tap(position: Int) {
        // Rows that are not bound have no view holder, so the tap waits for one to avoid the !!
        // throwing.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun BaseSubjectFragment<*>.assertWrongSoundAndToast(answer: () -> Unit) {
        // The count is compared rather than the toast's text: a miss must add exactly one toast.
        val toasts = ShadowToast.shownToastCount()
        answer()
        // Robolectric's SoundPool shadow remembers which raw resources were played.
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.wrong_answer))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    /** Right after a miss: the popup and the score bar show one star, and Next appears. */
    private fun BaseSubjectFragment<*>.assertOneStarAndNext(score: BottomScoreView, next: View) {
        assertTrue((popupManager.popup as PopupWindow).isShowing)
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.right_answer))
        assertEquals(View.VISIBLE, score.binding.star1.visibility)
        // star1 visible with star2 GONE is what tells a one-star grade apart from three stars.
        assertEquals(View.GONE, score.binding.star2.visibility)
        assertEquals(View.VISIBLE, next.visibility)
        assertTrue(next.hasOnClickListeners())
    }

    /** Next records the answer (a miss first: 1 point at the stand-in) and then shows the next question. */
    private inline fun <reified F> SubjectActivity.nextRecordsAndShows(next: View) {
        next.performClick()
        // A miss is worth 1 point, while a first-try answer is worth 3 (see rightAtTheFirstTry).
        waitUntil { points() == "1" }
        shown<F>()
    }

    @Test
    fun type2_listenAndPickThePicture() {
        // Index 0 is the type-2 listen question. In it option 1 is wrong and option 0 is right,
        // and the follow-reading question comes next.
        val (subject, f) = open<ListenQuestionsFragment>(0)
        val options = f.binding.listenQuestionsList
        f.assertWrongSoundAndToast { options.tap(1) }
        options.tap(0)
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.nextButton)
        subject.nextRecordsAndShows<FollowReadingFragment>(f.binding.nextButton)
    }

    @Test
    fun type4_trueOrFalse() {
        // Index 2 is the type-4 true/false question.
        val (subject, f) = open<JudgeQuestionsFragment>(2)
        assertEquals("This is a fish.", f.binding.tvAnswerTitle.text.toString())
        f.assertWrongSoundAndToast { f.binding.ivChoseWrong.performClick() }
        f.binding.ivChoseRight.performClick()
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.ivNext)
        subject.nextRecordsAndShows<LineQuestionsFragment>(f.binding.ivNext)
    }

    @Test
    fun type5_lineMatching() {
        val (subject, f) = open<LineQuestionsFragment>(3)
        val board = f.board()
        f.assertWrongSoundAndToast { board.link("cat", "dog") }
        // A wrong pair leaves no line on the board.
        assertEquals(0, board.lines.size)
        // Each word is linked to the picture that has the same qNum, so all three lines are right.
        for (word in listOf("cat", "dog", "fish")) board.link(word, word)
        assertTrue(board.lines.all { it.isRight })
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.nextButton)
        subject.nextRecordsAndShows<SelectCharFillBlankFragment>(f.binding.nextButton)
    }

    @Test
    fun type5_lineMatching_aWrongLastLineGradesOneStar() {
        val (_, f) = open<LineQuestionsFragment>(3)
        val board = f.board()
        board.link("cat", "cat")
        board.link("dog", "dog")
        // Even with the last link wrong, the question is still graded after three links, with one
        // star.
        f.assertWrongSoundAndToast { board.link("fish", "bird") }  // the picture no word matches
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.nextButton)
    }

    private fun LineQuestionsFragment.board(): LinkLineView {
        val board = binding.linkLineView
        // The board is drawn into a bitmap of its own size in link, and Bitmap.createBitmap throws
        // on a zero width or height. That is why the test waits for three laid-out left views.
        waitUntil { board.leftViews.size == 3 && board.leftViews[0].width > 0 }
        return board
    }

    private fun LinkLineView.link(word: String, key: String) {
        // indexOfFirst gives -1 for an unknown qNum, which would throw on the list lookup, so the
        // words passed must exist on their side.
        leftViews[leftItems.indexOfFirst { it.qNum == word }].performClick()
        rightViews[rightItems.indexOfFirst { it.qNum == key }].performClick()
        // The frame a device draws after invalidate(): the board keeps its lines when drawn.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun type6_pickLettersToFillTheWord() {
        val (subject, f) = open<SelectCharFillBlankFragment>(4)
        val letters = f.binding.rvSelectFillChar
        f.assertWrongSoundAndToast { letters.tap(1) }
        letters.tap(0)
        // After letter 0 is picked, the answer text completes to "cat".
        assertEquals("cat", f.binding.tvAnswerDes.text.toString())
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.ivNext)
        subject.nextRecordsAndShows<ChoiceQuestionsFragment>(f.binding.ivNext)
    }

    @Test
    fun type7_pickTheWordForThePicture() {
        // Index 5 is the type-7 question. Option 0 is wrong and option 1 is right here, the
        // reverse of the listen question.
        val (subject, f) = open<ChoiceQuestionsFragment>(5)
        val words = f.binding.rvChoiceQuestions
        f.assertWrongSoundAndToast { words.tap(0) }
        words.tap(1)
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.ivNext)
        subject.nextRecordsAndShows<SelectQuestionByContentFragment>(f.binding.ivNext)
    }

    @Test
    fun type8_readingComprehension_lastQuestionPostsThePartAndOpensTheResult() {
        // Index 6 is the type-8 reading question, the last one in the part, so its Next leaves the
        // activity instead of showing a fragment.
        val (subject, f) = open<SelectQuestionByContentFragment>(6)
        assertEquals("What does the cat like?", f.binding.tvAnswerTitle.text.toString())
        val options = f.binding.rvSelectAnswer
        f.assertWrongSoundAndToast { options.tap(0) }
        options.tap(1)
        f.assertOneStarAndNext(f.binding.bottomScoreView, f.binding.ivNext)
        f.binding.ivNext.performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        waitUntil { subject.points() == "1" && shadowOf(subject).peekNextStartedActivity() != null }
        val result = shadowOf(subject).nextStartedActivity
        assertEquals(StudyResultActivity::class.java.name, result.component!!.className)
        // The default of -1 would show up as a missing lessonId extra.
        assertEquals(1001, result.getIntExtra("lessonId", -1))
        assertTrue(subject.isFinishing)
        // The stand-in now counts the part as done.
        val parts = runBlocking { GoatRepository.getPartV2(1001) }.data!!.ketParts
        // partStatus 3 marks the part as done, the same value a finished core-word lesson reports.
        assertEquals(3, parts.first { it.id == 5002 }.partStatus)
    }

    @Test
    fun rightAtTheFirstTry_threeStarsAndPoints_andNextReachesOnlyTheStoredProgress() {
        // With 2 stored, two clicks on Next from index 0 reach index 2, and no further.
        val subject = openPart(2)
        val bar = subject.mBinding
        assertEquals(View.GONE, bar.ivPrevious.visibility)
        bar.ivNext.performClick(); idle(10)
        assertEquals(View.VISIBLE, bar.ivPrevious.visibility)
        bar.ivNext.performClick(); idle(10)
        // Question 3 of 7 is as far as the stored progress goes.
        assertEquals(View.GONE, bar.ivNext.visibility)
        val f = subject.shown<JudgeQuestionsFragment>()
        f.binding.ivChoseRight.performClick()
        assertEquals(View.VISIBLE, f.binding.bottomScoreView.binding.star3.visibility)
        f.binding.ivNext.performClick()
        // A right answer at the first try gives 3 points, not the 1 point that a miss gives.
        waitUntil { subject.points() == "3" }
        subject.shown<LineQuestionsFragment>()
        // Answering index 2 moves the stored progress to 3, so Next hides again at index 3. Going
        // back to index 2 shows it again.
        assertEquals(3, MmkvUtils.get(0, "studyDoneIndex-5002"))
        assertEquals(View.GONE, bar.ivNext.visibility)
        bar.ivPrevious.performClick(); idle(10)
        assertEquals(View.VISIBLE, bar.ivNext.visibility)
        subject.shown<JudgeQuestionsFragment>()
    }

    @Test
    fun otherQuestionType_showsTheUpgradeNotice() {
        val subject = openPart(1)
        // Only the question at index 1 becomes type 9, through the data class copy. The stored
        // progress of 1 lets Next reach it.
        subject.questions = subject.questions.mapIndexed { i, q -> if (i == 1) q.copy(questionType = 9) else q }
        subject.mBinding.ivNext.performClick()
        val f = subject.shown<EmptyFragment>()
        // The notice text includes the unsupported type number 9.
        assertEquals("当前版本1.0.0不支持该题型(9)请升级到最新版本", f.binding.tvNotice.text.toString())
    }

    @Test
    fun closeButton_asksBeforeQuitting() {
        val subject = openPart(0)
        subject.findViewById<View>(R.id.colse_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button only closes the dialog, so the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(10)
        assertFalse(subject.isFinishing)
        subject.findViewById<View>(R.id.colse_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(10)
        assertTrue(subject.isFinishing)
    }
}
