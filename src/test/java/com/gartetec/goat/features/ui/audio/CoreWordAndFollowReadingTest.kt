/*
 * Drives CoreWordActivity, AudioActivity and SubjectActivity's FollowReadingFragment under
 * Robolectric in landscape, against GoatTestServer. Before each test it grants the microphone and
 * storage permissions and sets the oral evaluation's suggested score to 85. Speech, playback and
 * scoring report back through delayed main-looper messages. The tests therefore move the looper
 * clock forward with idle, and poll with waitUntil, which idles 100 ms before each check.
 * openCoreWords logs in a fresh customer, marks course 16 paid and opens the lesson list once its
 * second row is bound.
 */
package com.gartetec.goat.features.ui.audio

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import cache.MmkvUtils
import com.gartetec.goat.features.R
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.coreword.CoreWordActivity
import com.gartetec.goat.features.ui.subject.SubjectActivity
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.features.ui.subject.fragment.JudgeQuestionsFragment
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.tencent.taisdk.TAIOralEvaluation
import json.JsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Core words (course 16 at the stand-in: lesson 3001 apple/run/happy open once bought, 3002 after it)
 * and the follow-reading question of part 5002, with the speech stand-ins: TTS hands back silence,
 * the player reports its end after the audio's length, the evaluation reports the score set here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class CoreWordAndFollowReadingTest {
    /**
     * JUnit only applies rules it can reach through a public getter.
     */
    @get:Rule
    val server = GoatServerRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With a score of 85, every scored recording in these tests is expected to show star3.
        TAIOralEvaluation.setSuggestedScore(85.0)
    }

    /** Lets the main looper's clock run, so the stand-ins' delayed reports come. */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each try advances the looper by 100 ms before the condition is checked, so delayed posts can
     * land between tries.
     */
    private fun waitUntil(condition: () -> Boolean) = GoatTestServer.waitUntil { idle(100); condition() }

    private fun openCoreWords(): CoreWordActivity {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 16)
        // The extra holds the course id 16. AudioActivity reads the same key as a JSON list of
        // QuestionBean (see the third test).
        val intent = Intent(app, CoreWordActivity::class.java).putExtra("key_core_word_bean", 16)
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out before the test polls them.
        val core = Robolectric.buildActivity(CoreWordActivity::class.java, intent).setup().get()
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so waiting
        // for row 1 keeps tapLesson's !! from throwing for either lesson.
        waitUntil { core.mBinding.rvCoreWord.findViewHolderForAdapterPosition(1) != null }
        return core
    }

    private fun CoreWordActivity.tapLesson(position: Int) =
        mBinding.rvCoreWord.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun coreWords_openLesson_speaksRecordsScoresPlaysBackAndRecordsTheLesson() {
        val core = openCoreWords()
        // Row 0 is lesson 3001, which opens once course 16 is bought.
        core.tapLesson(0)
        var started: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so it is saved in
        // started the moment it appears.
        waitUntil { shadowOf(core).nextStartedActivity?.also { started = it } != null }
        // Robolectric does not launch started activities itself, so AudioActivity is built from
        // the captured intent.
        val audio = Robolectric.buildActivity(AudioActivity::class.java, started).setup().get()
        val b = audio.mBinding

        // Spoken on arrival: the controls come back once the player reports the end.
        assertEquals("apple", b.l.text.toString())
        assertEquals(View.INVISIBLE, b.h.visibility)
        // The visibility changes only after the clock moves, because the end of playback is
        // reported through a delayed post.
        idle(1000)
        assertEquals(View.VISIBLE, b.h.visibility)
        assertEquals(View.VISIBLE, b.c.visibility)

        b.h.performClick()
        assertEquals(View.VISIBLE, b.i.visibility)
        idle(1000)
        b.i.performClick()
        idle(10)
        // star3 follows from the suggested score of 85 set in grantMicrophone.
        assertEquals(View.VISIBLE, b.a.binding.star3.visibility)

        b.d.performClick()
        assertEquals(View.INVISIBLE, b.h.visibility)
        // This step needs 1500 ms of clock, not the 1000 ms used elsewhere, before the visibility
        // comes back.
        idle(1500)
        assertEquals(View.VISIBLE, b.h.visibility)

        // The lesson holds three words, apple, run and happy. After apple is checked, the loop
        // walks the other two, and after happy the test expects b.b to be INVISIBLE.
        for (word in listOf("run", "happy")) {
            b.b.performClick()
            assertEquals(word, b.l.text.toString())
            assertEquals(View.GONE, b.c.visibility)
            idle(1000)
            assertEquals(View.VISIBLE, b.c.visibility)
        }
        assertEquals(View.INVISIBLE, b.b.visibility)
        // Once status reads "SUC", the server lists lesson 3001 with lessonStatus 3 and the lesson
        // after it with 2.
        waitUntil { audio.viewModel.status.value == "SUC" }
        val lessons = runBlocking { GoatRepository.enterCoreWords(16) }.data!!.ketUnits[0].ketLessons
        assertEquals(listOf(3, 2), lessons.map { it.lessonStatus })
    }

    @Test
    fun coreWords_lockedLessonDoesNotOpen() {
        val core = openCoreWords()
        // Row 1 is lesson 3002, which stays locked until 3001 is finished.
        core.tapLesson(1)
        idle(1000)
        assertNull(shadowOf(core).nextStartedActivity)
        // Not even asked for: the stand-in would refuse with a toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun audio_evaluationErrorIsToastedAndRecordComesBack_lastWordKeepsNextHidden() {
        // Denying the permission before the activity is built makes the first evaluation fail.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // A single hand-built word is both the first and the last, so no word follows it.
        val word = QuestionBean(9211, 16, 301, 3002, 1, 0, "{\"en\":\"book\",\"ch\":\"书\",\"type\":\"n.\",\"img\":\"\"}", "{}")
        val intent = Intent(app, AudioActivity::class.java)
            .putExtra("key_core_word_bean", JsonUtil.gson.toJson(listOf(word)))
        val audio = Robolectric.buildActivity(AudioActivity::class.java, intent).setup().get()
        val b = audio.mBinding
        idle(1000)
        b.h.performClick()
        idle(10)
        assertEquals("no permission to record audio", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, b.h.visibility)
        assertEquals(View.GONE, b.i.visibility)

        // The only word is the last one: a scored recording does not bring Next back.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        b.h.performClick()
        idle(1000)
        b.i.performClick()
        idle(10)
        assertEquals(View.VISIBLE, b.a.binding.star3.visibility)
        assertEquals(View.INVISIBLE, b.b.visibility)
    }

    @Test
    fun followReading_inAPart_recordsTheScoreAndMovesOn() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        // Part 5001 is recorded before 5002 opens, as in SubjectActivityTest.openPart.
        runBlocking { GoatRepository.insertByPartV2(InsertByPartRequest(5001)) }
        // A stored progress of 1 lets the top bar's Next go only as far as question index 1, the
        // follow-reading question.
        MmkvUtils.put("studyDoneIndex-5002", 1)
        val intent = Intent(app, SubjectActivity::class.java).putExtra("partId", 5002)
        val subject = Robolectric.buildActivity(SubjectActivity::class.java, intent).setup().get()
        waitUntil { subject.mBinding.ivNext.visibility == View.VISIBLE }
        subject.mBinding.ivNext.performClick()
        waitUntil { subject.supportFragmentManager.findFragmentById(R.id.content) is FollowReadingFragment }
        val fragment = subject.supportFragmentManager.findFragmentById(R.id.content) as FollowReadingFragment

        // The prompt is spoken, then recording starts by itself.
        waitUntil { fragment.binding.ivStopRecording.visibility == View.VISIBLE }
        assertEquals("I have a dog.", fragment.binding.tvWordText.text.toString())
        idle(1000)
        fragment.binding.ivStopRecording.performClick()
        idle(10)
        assertEquals(View.VISIBLE, fragment.binding.bottomScoreView.binding.star3.visibility)

        fragment.binding.ivNext.performClick()
        // A scored first try is worth 3 points, and after it the true/false question follows.
        waitUntil { subject.viewModel.points.value?.points == 3 }
        waitUntil { subject.supportFragmentManager.findFragmentById(R.id.content) is JudgeQuestionsFragment }
    }
}
