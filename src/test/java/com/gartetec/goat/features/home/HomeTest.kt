/*
 * Runs MainActivity against the test server and inspects HomeFragment's RecyclerView row by row.
 * Rows are found by type: types reads the adapter's item types, row finds the holder at that
 * type's position, and item and texts wait for nested lists to bind. Every test starts and ends
 * logged out. await polls through the server's waitUntil, idling the main looper 20 ms per turn,
 * and settled decides when Home has finished loading. Starts are read from the application's
 * shadow and drained on each look, so each assertion sees only the launches made since the
 * previous one.
 */
package com.gartetec.goat.features.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.ext.postLogout
import com.gartetec.goat.features.ext.postPayState
import com.gartetec.goat.features.home.adapter.HomeAdapter
import com.gartetec.goat.features.router.CourseRouter
import com.gartetec.goat.features.ui.coreword.CoreWordActivity
import com.gartetec.goat.features.ui.lessons.LessonActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.pay.PayActivity
import com.gartetec.goat.features.ui.picturebook.PictureBookActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.global.PayState
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.youth.banner.util.BannerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import storage.MmkvHolder
import kotlinx.coroutines.Job
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The Home tab: what index/info returns, its reloads and its clicks. A tall screen binds every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeTest {
    @get:Rule
    val server = GoatServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logging out both before and after each test keeps the session from leaking between tests,
     * since AppGlobalContext and MmkvHolder hold state outside the activity.
     */
    @Before
    fun loggedOut() = logOut()

    @After
    fun putBack() = logOut()

    // ---------------------------------------------------------------- jobs

    @Test
    fun showsEverySectionOfIndexInfo() {
        // A fresh customer has a learning record, which adds the type-5 row. When logged out the
        // list lacks that row, as loginReloads_andBringsTheLearnRecord checks.
        GoatTestServer.loginFreshCustomer()
        val main = home()
        // Row order is the adapter's order, not sorted: banner 6, grid 1, record 5, cards 2, image
        // 3, section 0, teachers 4, as the holder classes below show.
        assertEquals(listOf(6, 1, 5, 2, 3, 0, 4), types(main))
        // realCount counts the banner heads themselves, not the extra pages a looping pager adds.
        assertEquals(2, row<HomeAdapter.BannerRecordVH>(main, 6).bannerBinding.topBanner.realCount)
        assertEquals(listOf("能力测试", "核心词汇", "海报分享", "添加老师"),
            texts(row<HomeAdapter.ItemGridVH>(main, 1).gridBinding.rvKingKong, R.id.tv_king_kong_des))
        row<HomeAdapter.ItemCourseRecordVH>(main, 5).courseRecordBinding.run {
            assertEquals(listOf("免费体验", "KET 体验课", "今日学习"),
                listOf(tvStateDesc.text, tvCourseName.text, tvCourseToday.text).map { it.toString() })
        }
        assertEquals(2, row<HomeAdapter.ItemCardVH>(main, 2).cardBinding.rvCourseEnter.adapter!!.itemCount)
        // The image loads asynchronously, so its drawable is awaited rather than asserted at once.
        await { row<HomeAdapter.ItemImageVH>(main, 3).imageBinding.imageLessonSystem.drawable != null }
        assertEquals("我们的老师团队", row<HomeAdapter.ItemSectionVH>(main, 0).sectionBinding.sectionTitle.text)
        assertEquals(listOf("Ms. Wang", "Mr. Smith"),
            texts(row<HomeAdapter.ItemTeacherVH>(main, 4).teacherBinding.rvTeacher, R.id.tv_teacher_name))
    }

    @Test
    fun pullingDownReloads() {
        val customer = GoatTestServer.loginFreshCustomer()
        val main = home()
        // markPaid changes only the server. Home shows the change only after the pull below makes
        // it ask again.
        GoatTestServer.markPaid(customer.phone, 11)  // bought elsewhere
        pull(main.findViewById(R.id.swipe_refresh_layout))
        await { recordCourse(main) == "KET 入门课程" }
    }

    @Test
    fun loginReloads_andBringsTheLearnRecord() {
        val main = home()
        // When logged out, the list has no type-5 learning-record row.
        assertEquals(listOf(6, 1, 2, 3, 0, 4), types(main))
        GoatTestServer.loginFreshCustomer()
        postLogout(LogoutEvent.LOGIN_SUCCESS)  // as the login screens do
        await { recordCourse(main) == "KET 体验课" }
    }

    @Test
    fun purchaseReloads_otherPayStatesDoNot() {
        val customer = GoatTestServer.loginFreshCustomer()
        val main = home()
        GoatTestServer.markPaid(customer.phone, 11)
        postPayState(PayState.FAIL)
        // Half a second would give a reload time to arrive if FAIL had started one, so the
        // unchanged course name shows that it did not.
        idle(500)
        assertEquals("KET 体验课", recordCourse(main))
        postPayState(PayState.SUCCESS)  // as PayActivity does once WeChat reports the payment
        await { recordCourse(main) == "KET 入门课程" }
    }

    @Test
    fun courseIdJumpers_openPayWithTheCourse() {
        val main = home()
        val (page, shown) = bannerPage(main)
        page.performClick()
        // Auto-play decides which page gets clicked, so the expected id is picked by the head
        // index that bannerPage reports: head 0 is course 11 and head 1 is course 12.
        assertEquals(listOf(11, 12)[shown], nextStarted(PayActivity::class.java).getIntExtra("courseId", -1))
        item(row<HomeAdapter.ItemCardVH>(main, 2).cardBinding.rvCourseEnter, 1).performClick()
        assertEquals(16, nextStarted(PayActivity::class.java).getIntExtra("courseId", -1))
        row<HomeAdapter.ItemImageVH>(main, 3).imageBinding.imageLessonSystem.performClick()
        assertEquals(11, nextStarted(PayActivity::class.java).getIntExtra("courseId", -1))
    }

    @Test
    fun urlJumpers_openTheWebPage() {
        val main = home()
        val viewModel = fragment(main).viewModel
        val info = viewModel.indexInfo.value!!
        // The recommended course and the framework are mutated in place, while the heads are
        // replaced through copy. Setting the copied info re-emits it, and Home then binds it with
        // a new adapter.
        info.recommendCourseList!![0].jumperUrl = "https://vendor.example/course"
        info.courseFramework.jumperUrl = "https://vendor.example/framework"
        val before = rows(main).adapter
        viewModel.indexInfo.value = info.copy(headList = info.headList.map { it.copy(jumperUrl = "https://vendor.example/banner") })
        // Waiting for a different adapter object proves the new value was bound, not just that the
        // old rows had settled.
        await { rows(main).adapter !== before && settled(main) }
        bannerPage(main).first.performClick()
        // A banner opens its page and, having a course id as well, the course's pay page.
        val (web, pay) = started()
        assertEquals(listOf("https://vendor.example/banner", PayActivity::class.java.name),
            listOf(web.getStringExtra("web_url"), pay.component!!.className))
        item(row<HomeAdapter.ItemCardVH>(main, 2).cardBinding.rvCourseEnter, 0).performClick()
        assertEquals("https://vendor.example/course", nextStarted(WebActivity::class.java).getStringExtra("web_url"))
        row<HomeAdapter.ItemImageVH>(main, 3).imageBinding.imageLessonSystem.performClick()
        assertEquals("https://vendor.example/framework", nextStarted(WebActivity::class.java).getStringExtra("web_url"))
    }

    @Test
    fun coreWord_asksForLoginFirst_thenOpens() {
        // GoatServerRule leaves one-key login off (no SIM): the SMS login page.
        val main = home()
        // Position 1 of the king-kong grid is the core-vocabulary entry, in the title order
        // checked in showsEverySectionOfIndexInfo.
        kingKong(main, 1).performClick()
        nextStarted(LoginActivity::class.java)
        GoatTestServer.loginFreshCustomer()
        // The login-success event reloads Home and also completes the click that needed a login,
        // which opens course 16.
        postLogout(LogoutEvent.LOGIN_SUCCESS)
        idle()
        assertEquals(16, nextStarted(CoreWordActivity::class.java).getIntExtra("key_core_word_bean", -1))
        await { settled(main) }  // the login reloaded Home
        // Logged in, it opens at once.
        kingKong(main, 1).performClick()
        nextStarted(CoreWordActivity::class.java)
    }

    @Test
    fun posterShare_sharesTheGoatPoster() {
        // The provider is registered under the media authority, so the poster's insert reaches
        // MediaProvider. The stream registered for that provider's first returned uri, id 1,
        // captures the written bytes.
        val media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val image = Uri.parse("content://media/external/images/media/1")
        val poster = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(image, it) }
        kingKong(home(), 2).performClick()
        val chooser = started().single()
        assertEquals(listOf(Intent.ACTION_CHOOSER, "山羊英语"), listOf(chooser.action, chooser.getStringExtra(Intent.EXTRA_TITLE)))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", image), listOf(send.action, send.type, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
        // The display name equals the chooser title, and a non-empty stream shows that the poster
        // bytes were actually written.
        assertEquals("山羊英语", media.images.single().getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertTrue(poster.size() > 0)
    }

    @Test
    fun contactTeacher_asksWeChatForItsCustomerServiceChat() {
        // installWeChat must run first so the OpenSDK finds WeChat on the device.
        installWeChat()
        val weChat = Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")
        kingKong(home(), 3).performClick()
        // The request arrives as a query: its path names the action, and its selection arguments
        // carry the app id, the corp id and the chat link.
        assertEquals("/openCustomerServiceChat", weChat.uri?.path)
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "YOUR_WECOM_CORP_ID", "https://work.weixin.qq.com/kfid/YOUR_KF_ID"),
            weChat.args)
    }

    @Test
    fun otherKingKongs_onlyToast() {
        // Position 0 has no screen yet, so it only toasts and starts nothing.
        kingKong(home(), 0).performClick()
        idle()
        assertEquals("开发中敬请期待", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun learnRecordButton_entersItsCourse() {
        GoatTestServer.loginFreshCustomer()
        val main = home()
        row<HomeAdapter.ItemCourseRecordVH>(main, 5).courseRecordBinding.btnEnterClassroom.performClick()
        // Course 12 is the course in the fresh customer's learning record.
        assertEquals(12, nextStarted(LessonActivity::class.java).getIntExtra("courseId", -1))
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun courseRouter_picksTheScreenAndExtraByCourseType() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // launch takes an activity, a course type and an id. Type 3 opens CoreWordActivity and
        // type 4 opens PictureBookActivity, each with the id under its own extra key.
        CourseRouter.launch(screen, 3, 16)
        assertEquals(16, nextStarted(CoreWordActivity::class.java).getIntExtra("key_core_word_bean", -1))
        CourseRouter.launch(screen, 4, 25)
        assertEquals(25, nextStarted(PictureBookActivity::class.java).getIntExtra("key_pic_book_bean", -1))
        // Type 2 starts nothing and toasts the version notice. The idle lets that toast show.
        CourseRouter.launch(screen, 2, 11)
        idle()
        assertEquals(emptyList<Intent>(), started())
        assertEquals(app.getString(R.string.version_notice), ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- helpers

    /** Logs out as Mine's logout does (user, stored session, LOGOUT event). */
    private fun logOut() {
        // An empty name and token are the stored logged-out state, under the same keys the session
        // uses.
        AppGlobalContext.userInfo = UserInfo("", "")
        MmkvHolder.put("GARTETEC-NAME", "")
        MmkvHolder.put("GARTETEC-TOKEN", "")
        // The idle delivers the LOGOUT event to live observers before the test goes on.
        postLogout(LogoutEvent.LOGOUT)
        idle()
    }

    /** MainActivity on its first tab, Home, once index/info has answered. */
    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { settled(main) }
        return main
    }

    /** Home has its index and no request of it is still out, and its rows are laid out. */
    private fun settled(main: MainActivity) = fragment(main).viewModel.let {
        // A viewModelScope with no child jobs has no index request running. Equal child and item
        // counts mean every row is bound, which the tall screen from @Config makes possible.
        it.indexInfo.value != null && it.viewModelScope.coroutineContext[Job]!!.children.none() &&
            rows(main).childCount == rows(main).adapter?.itemCount
    }

    /**
     * single() fails if Home's fragment is missing or appears twice.
     */
    private fun fragment(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun rows(main: Activity) = main.findViewById<RecyclerView>(R.id.home_recycler_view)

    private fun types(main: Activity) = (rows(main).adapter as HomeAdapter).items.map { it.type }

    @Suppress("UNCHECKED_CAST")
    private fun <T> row(main: Activity, type: Int): T =
        rows(main).findViewHolderForAdapterPosition(types(main).indexOf(type)) as T

    /**
     * This is null while the record row is absent or unbound, so await can poll it through reloads
     * that rebuild the list.
     */
    private fun recordCourse(main: Activity): String? = types(main).indexOf(5).takeIf { it >= 0 }?.let {
        (rows(main).findViewHolderForAdapterPosition(it) as? HomeAdapter.ItemCourseRecordVH)?.courseRecordBinding?.tvCourseName?.text?.toString()
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Nested lists bind after their parent row, so the holder is awaited.
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun kingKong(main: Activity, position: Int) = item(row<HomeAdapter.ItemGridVH>(main, 1).gridBinding.rvKingKong, position)

    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Once every item has a child, every position has a holder, so the !! below holds.
        await { list.childCount == list.adapter!!.itemCount }
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /** The banner's page on show, and which head it shows (auto-play may have turned it). */
    private fun bannerPage(main: Activity): Pair<View, Int> {
        val banner = row<HomeAdapter.BannerRecordVH>(main, 6).bannerBinding.topBanner
        val pager = banner.viewPager2
        // The pager's inner RecyclerView is its first child, and getRealPosition maps the pager
        // index back to a head index.
        return item(pager.getChildAt(0) as RecyclerView, pager.currentItem) to
            BannerUtils.getRealPosition(banner.isInfiniteLoop, pager.currentItem, banner.realCount)
    }

    /** A pull: the layout calls its refresh listener once a drag has let its spinner settle. */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** WeChat, as its package and signature show to the OpenSDK, recent enough for customer-service chats. */
    private fun installWeChat() {
        // The certificate the OpenSDK checks WeChat's signature against, read from the SDK itself.
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so the hex text stored in
        // the class file is found unchanged. The regex takes the first long hex run that starts
        // with this prefix.
        val cert = Regex("308202eb[0-9a-f]{600,}").find(String(sdk, Charsets.ISO_8859_1))!!.value
        // installPackage makes the package manager report this package name, signature and
        // meta-data when the SDK checks for WeChat.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 671090490) }
            }
        })
    }

    /** A content provider that serves nothing; the device's providers below override what they serve. */
    open class NoProvider : ContentProvider() {
        /**
         * onCreate returns true so the provider counts as created.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** WeChat's side of the OpenSDK's requests: records the last query. */
    class WeChatProvider : NoProvider() {
        var uri: Uri? = null
        var args: List<String>? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? {
            this.uri = uri
            // The selection args arrive as a nullable array and are copied into a list so the test
            // can compare them with equals.
            args = a?.toList()
            return null
        }
    }

    /** The device's media store: numbers the images inserted (their bytes go to the stream registered for them). */
    class MediaProvider : NoProvider() {
        val images = mutableListOf<ContentValues>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            images += ContentValues(values)
            // Returned ids count from 1, so the first insert into the external images uri yields
            // media/1, the uri the test registered a stream for.
            return ContentUris.withAppendedId(uri, images.size.toLong())
        }
    }

    /** The activities started since the last look, in the order started. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    /** The one activity started since the last look, of this class. */
    private fun nextStarted(cls: Class<out Activity>): Intent =
        started().single().also { assertEquals(cls.name, it.component?.className) }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets requests answer and frames run until the condition holds. */
    private fun await(condition: () -> Boolean) = GoatTestServer.waitUntil {
        // Each turn runs 20 ms of main-looper time, so posted work and delayed frames come due
        // between checks. waitUntil decides how long to keep trying.
        idle(20)
        condition()
    }
}
