/*
 * Walks the course flow through the real activities under Robolectric. A fresh customer is logged
 * in on the test server and a course is marked paid where a test needs it. The test then taps
 * through the Lesson tab, the unit list, the part list and the video, question, picture book,
 * result and report screens. Each tap only records an Intent: nextStarted pops it and checks its
 * target, and start then builds that activity by hand. await advances the main looper in 20 ms
 * steps until a condition holds, so network answers and list layout happen between checks.
 */
package com.gartetec.goat.features.lesson

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.lesson.adapter.LessonAdapter
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.lessons.LessonActivity
import com.gartetec.goat.features.ui.part.PartEntranceActivity
import com.gartetec.goat.features.ui.pay.PayActivity
import com.gartetec.goat.features.ui.picturebook.PictureBookActivity
import com.gartetec.goat.features.ui.report.StudyReportActivity
import com.gartetec.goat.features.ui.result.StudyResultActivity
import com.gartetec.goat.features.ui.subject.SubjectActivity
import com.gartetec.goat.features.ui.video.PlayVideoActivity
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.MmkvHolder
import java.time.Duration

/** The Lesson tab, the course screen, the part list, video, picture book, result and report. */
@RunWith(RobolectricTestRunner::class)
class LessonFlowTest {
    @get:Rule
    val server = GoatServerRule()

    /**
     * A getter rather than a stored value, so it is read while a test runs, from the application
     * Robolectric set up for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun boughtCourse_fromLessonTab_showsUnitsAndStartOpensCurrentLessonParts() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        // Course 11 is listed as "KET 入门课程". Because it was marked paid, the tap leads to
        // LessonActivity, unlike the pay page that the unbought test gets.
        clickCourse(lessonTab(), "KET 入门课程")
        val lesson = start<LessonActivity>(nextStarted(LessonActivity::class.java))
        val units = lesson.findViewById<ExpandableListView>(R.id.expandableListView)
        // Also waits for at least one laid-out child, because getChildAt(0) below reads a view,
        // not adapter data.
        await { units.expandableListAdapter?.groupCount == 2 && units.childCount > 0 }
        assertEquals("Animals", units.getChildAt(0).findViewById<TextView>(R.id.title).text)
        assertTrue(units.isGroupExpanded(0))

        lesson.findViewById<Button>(R.id.btn_start).performClick()
        val partsIntent = nextStarted(PartEntranceActivity::class.java)
        // The part list receives the current lesson's id, 1001, under the extra name courseId.
        // openParts and the no-parts test pass lesson ids the same way.
        assertEquals(1001, partsIntent.getIntExtra("courseId", -1))
        val parts = start<PartEntranceActivity>(partsIntent)
        await { partRows(parts).adapter?.itemCount == 3 }
        assertEquals("Lesson 1 Pets", parts.findViewById<TextView>(R.id.tv_course_desc).text)
    }

    @Test
    fun lockedLesson_toastsAndOpensNothing() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        val lesson = start<LessonActivity>(Intent(app, LessonActivity::class.java).putExtra("courseId", 11))
        val units = lesson.findViewById<ExpandableListView>(R.id.expandableListView)
        await { units.expandableListAdapter?.groupCount == 2 }
        // Lesson 2 of unit 1 stays locked until lesson 1 is done.
        val flat = units.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1))
        // getPackedPositionForChild(0, 1) addresses group 0, child 1. getFlatListPosition turns
        // that into the row index counting group headers and expanded children, which is the
        // position performItemClick expects.
        units.performItemClick(units, flat, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when nothing was started, so this proves the locked row
        // opened no screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.lesson_locked), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoPart_resumesPlaysToItsEndPostsRecordAndShowsResult() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        val parts = openParts(1001)
        partRows(parts).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Written after the tap but before the activity is built, so the position is already
        // stored when PlayVideoActivity starts.
        MmkvHolder.putLong("video-5001", 600L)  // where an earlier viewing stopped (the stream is 2 s)
        val video = start<PlayVideoActivity>(nextStarted(PlayVideoActivity::class.java))
        val player = video.findViewById<PlayerView>(R.id.play_view).player!!
        // Resumed there; the playback thread may already have played on from it.
        assertTrue(player.currentPosition >= 600L)
        await { player.playbackState == Player.STATE_READY }
        // Checked only after STATE_READY. The expected value is 2000 − 30 000, that is −28 000.
        assertEquals(2000L - 30_000, MmkvHolder.getLong(0L, "video-max5001"))
        // The clock runs on until the stream ends by itself.
        await { shadowOf(app).peekNextStartedActivity() != null }
        val result = start<StudyResultActivity>(nextStarted(StudyResultActivity::class.java))
        assertEquals("完成", result.findViewById<Button>(R.id.btn_back).text)
        // Reads the parts back through the repository to show the record reached the server: after
        // the video ended, the first part's status is 3.
        val part = runBlocking { GoatRepository.getPartV2(1001) }.data!!.ketParts[0]
        assertEquals(3, part.partStatus)
    }

    @Test
    fun questionsAndReportParts_openTheirScreens() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        val parts = openParts(1001)
        // Row 1 is the question part and row 2 the report part. Each click only queues an Intent,
        // so both can be checked in turn without starting either screen.
        partRows(parts).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(5002, nextStarted(SubjectActivity::class.java).getIntExtra("partId", -1))
        partRows(parts).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(1001, nextStarted(StudyReportActivity::class.java).getIntExtra("id", -1))
    }

    @Test
    fun aLessonWithNoParts_showsItsNameAndNoRows() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 16)
        val parts = start<PartEntranceActivity>(Intent(app, PartEntranceActivity::class.java).putExtra("courseId", 3001))
        // An empty list never changes, so there is nothing on it to wait for. The lesson name "1"
        // appearing marks that the data has been shown before the count of 0 is checked.
        await { parts.mBinding.tvLessonName.text.toString() == "1" }
        assertEquals(0, partRows(parts).adapter!!.itemCount)
    }

    @Test
    fun lessonReport_fromResultPage_showsItemsPointsAndMaskedName() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        // SubjectActivity opens the result page with the lesson's id when a part's questions end.
        val result = start<StudyResultActivity>(Intent(app, StudyResultActivity::class.java).putExtra("lessonId", 1001))
        val button = result.findViewById<Button>(R.id.btn_back)
        // Opened this way, the button reads "查看报告" and leads to the report for lesson 1001, unlike
        // the "完成" shown after the video part.
        assertEquals("查看报告", button.text)
        button.performClick()
        val reportIntent = nextStarted(StudyReportActivity::class.java)
        assertEquals(1001, reportIntent.getIntExtra("id", -1))
        val report = start<StudyReportActivity>(reportIntent)
        val rows = report.findViewById<RecyclerView>(R.id.rv_report)
        await { rows.adapter?.itemCount == 4 }
        assertEquals("0", report.findViewById<TextView>(R.id.tv_score).text)
        // The report hides characters 3 to 6 of the phone. For example, replaceRange(3, 7, "****")
        // turns 13900001234 into 139****1234.
        assertEquals(customer.phone.replaceRange(3, 7, "****"), report.findViewById<TextView>(R.id.tv_username).text)
    }

    @Test
    fun unboughtCourse_opensItsPayPage_comingSoonOnlyToasts() {
        GoatTestServer.loginFreshCustomer()
        val main = lessonTab()
        clickCourse(main, "KET 入门课程")
        // Without markPaid the course is unbought, so the tap starts PayActivity for course 11
        // instead of the course screen.
        assertEquals(11, nextStarted(PayActivity::class.java).getIntExtra("courseId", -1))
        clickCourse(main, "KET 冲刺课程")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("即将上线", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pictureBook_listsLessonsAndItsVideoEndTicksTheLesson() {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 25)
        // The book gets its course id, 25, through the key_pic_book_bean extra. The controller is
        // kept so the activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(PictureBookActivity::class.java,
            Intent(app, PictureBookActivity::class.java).putExtra("key_pic_book_bean", 25)).setup()
        val book = controller.get()
        val grid = book.findViewById<RecyclerView>(R.id.rv_pic_book)
        await { grid.adapter?.itemCount == 3 && grid.childCount == 3 }
        assertEquals("绘本阅读", book.findViewById<TextView>(R.id.tv_courseName).text)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = nextStarted(PlayVideoActivity::class.java)
        val request = intent.getParcelableExtra<InsertByLessonRequest>("key_play_video")!!
        // The request PlayVideoActivity receives carries the tapped book's lesson, course and
        // unit: 4001, 25 and 401.
        assertEquals(listOf(4001, 25, 401), listOf(request.lessonId, request.courseId, request.unitId))
        val video = start<PlayVideoActivity>(intent)
        val uri = video.findViewById<PlayerView>(R.id.play_view).player!!.currentMediaItem!!.localConfiguration!!.uri
        assertTrue(uri.toString(), uri.toString().endsWith("/static/video/v4001.m3u8"))
        await { shadowOf(app).peekNextStartedActivity() != null }
        nextStarted(StudyResultActivity::class.java)
        controller.pause().resume()  // back on the book, which loads again
        // Only the finished lesson at position 0 gains the iv_study_done mark, and position 1
        // keeps it GONE, so the reload marks lessons one by one rather than the whole book.
        await { grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_study_done)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_study_done).visibility)
    }

    // ---------------------------------------------------------------- helpers

    /** MainActivity with its second tab (Lesson) selected through the bottom navigation. */
    private fun lessonTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = find<BottomNavigationView>(main.window.decorView).single()
        nav.selectedItemId = nav.menu.getItem(1).itemId
        return main
    }

    /** Taps the first course row of the Lesson tab that shows this course name. */
    private fun clickCourse(main: Activity, name: String) {
        var row: View? = null
        await {
            // Scans every RecyclerView in the window whose adapter is a LessonAdapter. A name
            // missing from its items gives index −1, which has no view holder, so that list is
            // skipped and the wait tries again after the next frame.
            row = find<RecyclerView>(main.window.decorView).filter { it.adapter is LessonAdapter }.firstNotNullOfOrNull { rv ->
                val position = (rv.adapter as LessonAdapter).items.indexOfFirst { it.courseName == name }
                rv.findViewHolderForAdapterPosition(position)?.itemView
            }
            row != null
        }
        row!!.performClick()
    }

    private fun openParts(lessonId: Int): PartEntranceActivity {
        val parts = start<PartEntranceActivity>(Intent(app, PartEntranceActivity::class.java).putExtra("courseId", lessonId))
        // Waits for three laid-out children, not just the adapter count, because callers click
        // rows through findViewHolderForAdapterPosition, which needs rows that are laid out.
        await { partRows(parts).childCount == 3 }
        return parts
    }

    private fun partRows(parts: Activity) = parts.findViewById<RecyclerView>(R.id.rv_answer_info)

    private inline fun <reified T : View> find(root: View): List<T> = views(root).filterIsInstance<T>()

    /**
     * Lists root first, then each child's subtree in child order, depth-first; find filters this
     * list by type.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun nextStarted(cls: Class<out Activity>): Intent {
        // Pops the oldest recorded start from Robolectric's shadow application, so each call sees
        // the next one, while peekNextStartedActivity in the waits looks without removing. If
        // nothing was started, the class-name assertion fails on null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * setup() takes the activity through create, start, resume and becoming visible, so its views
     * exist on return.
     */
    private inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Lets requests answer and frames (list layout) run until the condition holds. */
    private fun await(condition: () -> Boolean) = GoatTestServer.waitUntil {
        // Each try advances the main looper by 20 ms of simulated time, running posted work such
        // as request answers and layout passes, and then reports the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
