/*
 * Builds the home screen from one IndexInfo fetch and reloads it on pull-to-refresh, login changes
 * and successful payments. initView binds the one-key login manager to the host activity, starts a
 * fetch through refreshIndexInfo, then observes the view model. Each indexInfo emission becomes an
 * ordered list of typed HomeEntity rows, shown by a HomeAdapter whose delegates are keyed by the
 * same type numbers. The swipe indicator is switched on before every request and switched off when
 * indexInfo or messageData emits. onDestroy clears the listeners and configs set on the login
 * manager's auth helper.
 */
package com.gartetec.goat.features.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.basic.fragment.MvvmBaseFragment
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentHomeBinding
import com.gartetec.goat.features.ext.LambdaObserver
import com.gartetec.goat.features.ext.registerLogInState
import com.gartetec.goat.features.ext.registerPayState
import com.gartetec.goat.features.home.adapter.BannerItemDelegate
import com.gartetec.goat.features.home.adapter.CourseCardItemDelegate
import com.gartetec.goat.features.home.adapter.CourseRecordDelegate
import com.gartetec.goat.features.home.adapter.GridItemDelegate
import com.gartetec.goat.features.home.adapter.HomeAdapter
import com.gartetec.goat.features.home.adapter.ImageItemDelegate
import com.gartetec.goat.features.home.adapter.SectionItemDelegate
import com.gartetec.goat.features.home.adapter.TeacherItemDelegate
import com.gartetec.goat.features.model.HomeEntity
import com.gartetec.goat.features.model.IndexInfo
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.global.PayState

class HomeFragment :
    MvvmBaseFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * The host activity must be an AppCompatActivity, since the cast throws a ClassCastException
     * otherwise.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化一键登录SDK
        val compatActivity = activity as AppCompatActivity
        OneKeyLoginManager.bindActivity(compatActivity, viewModel)
        //调用接口
        refreshIndexInfo()

        // LiveData 订阅处理数据
        viewModel.indexInfo.observe(this, LambdaObserver { indexInfo: IndexInfo? ->
            indexInfo!!
            // Rows are appended in display order: banner, grid, optional record, optional courses,
            // ad, teacher section header, then teachers. With a learn record and two recommended
            // courses this gives types 6,1,5,2,3,0,4; with neither it gives 6,1,3,0,4. Every row
            // except the header carries the whole indexInfo.
            val items: MutableList<HomeEntity> =
                ArrayList()
            // 头部Banner
            items.add(
                HomeEntity(
                    type = 6,
                    indexInfo = indexInfo
                )
            )
            // 表格
            items.add(
                HomeEntity(
                    type = 1,
                    indexInfo = indexInfo
                )
            )
            // 记录
            if (indexInfo.learnRecord != null) {
                // The record row is added only when learnRecord is non-null.
                items.add(
                    HomeEntity(
                        type = 5,
                        indexInfo = indexInfo
                    )
                )
            }
            // 课程
            if (indexInfo.recommendCourseList?.isNotEmpty() == true) {
                // A null list and an empty list both skip the course row, because the safe call
                // yields null and null is not equal to true.
                items.add(
                    HomeEntity(
                        type = 2,
                        indexInfo = indexInfo
                    )
                )
            }
            // 广告
            items.add(
                HomeEntity(
                    type = 3,
                    indexInfo = indexInfo
                )
            )
            // 头部老师
            items.add(
                HomeEntity(
                    type = 0,
                    sectionTitle = "我们的老师团队"
                )
            )
            // 老师
            items.add(
                HomeEntity(
                    type = 4,
                    indexInfo = indexInfo
                )
            )
            // The adapter is rebuilt and reattached on every emission. Each type put into
            // delegates must match a type used for the rows above, and all seven types from 0 to 6
            // get a delegate.
            val adapter = HomeAdapter(data = items).apply {
                with(delegates) {
                    // this@apply is the HomeAdapter itself, not the delegates map that with makes
                    // the receiver.
                    put(6, BannerItemDelegate(homeAdapter = this@apply))
                    put(0, SectionItemDelegate())
                    put(1, GridItemDelegate(homeAdapter = this@apply))
                    put(2, CourseCardItemDelegate(homeAdapter = this@apply))
                    put(3, ImageItemDelegate(homeAdapter = this@apply))
                    put(4, TeacherItemDelegate())
                    put(5, CourseRecordDelegate(adapter = this@apply))
                }
                // 条目事件
                listener = { _, _, _ -> }
            }
            binding.homeRecyclerView.run {
                // Inside run the receiver is the RecyclerView, so this.adapter is its property and
                // the right-hand adapter is the local val.
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
            }
            // 在数据加载完成后，停止刷新指示器
            binding.swipeRefreshLayout.isRefreshing = false
        })
        // LiveData 订阅网络异常处理
        viewModel.messageData.observe(this, LambdaObserver { message: String? ->
            binding.swipeRefreshLayout.isRefreshing = false
        })

        // 设置 SwipeRefreshLayout 刷新指示器的颜色
        val colorResList = arrayOf(R.color.md_theme_primary)
        // Each color resource is resolved to a color int for the current context; with one
        // resource the array holds one element, so the indicator uses a single color.
        val colors: IntArray = colorResList.map {
            ContextCompat.getColor(requireContext(), it)
        }.toIntArray()

        // Pull-to-refresh goes through refreshIndexInfo, so it sets the indicator and starts the
        // fetch the same way the first load does.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // 在刷新时动态更新
            refreshIndexInfo()
        }
        binding.swipeRefreshLayout.setColorSchemeColors(*colors)  // 设置刷新进度条的颜色
        // 订阅登录信息
        registerLogInState {
            // Any login state callback triggers a refetch, and its argument is ignored.
            refreshIndexInfo()
        }

        // 订阅购买信息
        registerPayState {
            // Only PayState.SUCCESS causes a refetch; other pay states leave the screen unchanged.
            if (it == PayState.SUCCESS) {
                refreshIndexInfo()
            }
        }

    }

    /**
     * The indicator is turned on before the view model is asked to fetch, and it is turned off
     * only in the indexInfo and messageData observers.
     */
    fun refreshIndexInfo() {
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.refreshIndexInfo()
    }

    /**
     * super.onDestroy runs first, then this screen's listeners and registered view configs are
     * removed from the auth helper reached through OneKeyLoginManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        OneKeyLoginManager.mPhoneNumberAuthHelper.releasePreLoginResultListener()
        OneKeyLoginManager.mPhoneNumberAuthHelper.setAuthListener(null)
        OneKeyLoginManager.mPhoneNumberAuthHelper.setUIClickListener(null)
        OneKeyLoginManager.mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        OneKeyLoginManager.mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
    }
}
