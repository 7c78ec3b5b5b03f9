/*
 * Hosts four bottom-navigation tabs, each a fragment kept alive in a fixed array and swapped in
 * one container by hiding and showing rather than replacing. initView loads a stored user, adds
 * the home tab, re-selects a saved tab after recreation and starts an upgrade check. Selection
 * flows through selectTab, which keeps tabIndex and currentFragment in step. Back presses need a
 * second press within two seconds to exit.
 */
package com.gartetec.goat.english.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationBarView
import com.gartetec.goat.basic.activity.BaseActivity
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.english.R
import com.gartetec.goat.english.databinding.ActivityMainBinding
import com.gartetec.goat.features.home.HomeFragment
import com.gartetec.goat.features.lesson.LessonFragment
import com.gartetec.goat.features.mine.MineFragment
import com.gartetec.goat.features.ranking.RankingFragment
import com.gartetec.goat.global.AppGlobalContext
import com.tencent.upgrade.core.DefaultUpgradeStrategyRequestCallback
import com.tencent.upgrade.core.UpgradeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.MmkvHolder
import toast.ToastHelper

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main),
    NavigationBarView.OnItemSelectedListener {

    /**
     * Array order must match the menu-id mapping in selectTab and the menu item order used on
     * restore.
     */
    private val fragments = arrayOf(
        HomeFragment(),
        LessonFragment(),
        RankingFragment(),
        MineFragment()
    )

    private var currentFragment: Fragment = fragments[0]
    private var tabIndex = 0
    /**
     * True only during the two seconds after an unconfirmed back press.
     */
    private var exitPending = false


    override fun initView(savedInstanceState: Bundle?) {
        // A null tint lets the menu icons show their own colors.
        mBinding.navigationView.itemIconTintList = null
        mBinding.navigationView.setOnItemSelectedListener(this@MainActivity)

        // A user is set only when both name and token are non-empty; otherwise the global user is
        // left unchanged.
        val name = MmkvHolder.get("", "GARTETEC-NAME") as String?
        val token = MmkvHolder.get("", "GARTETEC-TOKEN") as String?
        if (!name.isNullOrEmpty() && !token.isNullOrEmpty()) {
            AppGlobalContext.userInfo = UserInfo(name, token)
        }

        // 初始页
        supportFragmentManager.beginTransaction()
            .add(R.id.main_container, fragments[0], fragments[0]::class.java.simpleName)
            .commitAllowingStateLoss()



        savedInstanceState?.let {
            // The saved tabIndex is used as a menu position, e.g. 2 gives the third item's id,
            // which selectTab maps back to index 2.
            val bottomBarPosition = mBinding.navigationView.menu.getItem(it.getInt(KEY_NAVIGATION_POSITION)).itemId
            mBinding.navigationView.selectedItemId = bottomBarPosition
            selectTab(bottomBarPosition)
        }

        // 检查应用升级
        UpgradeManager.getInstance().checkUpgrade(false, null, DefaultUpgradeStrategyRequestCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectTab(item.itemId)
        return true
    }

    private fun selectTab(menuId: Int) {
        // Unknown ids fall back to the home tab.
        tabIndex = when (menuId) {
            R.id.navigation_home -> 0
            R.id.navigation_lesson -> 1
            R.id.navigation_ranking -> 2
            R.id.navigation_mine -> 3
            else -> 0
        }
        val fragment = fragments[tabIndex]
        if (fragment !== currentFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(currentFragment)
            // Fragments are added on their first visit only; later visits just show the existing
            // instance.
            if (!fragment.isAdded) {
                transaction.add(R.id.main_container, fragment, fragment::class.java.simpleName)
                    .show(fragment)
            } else {
                transaction.show(fragment)
            }
            transaction.commitAllowingStateLoss()
            currentFragment = fragment
        }

        com.google.gson.internal.AppUtils.trackEvent("tap_index_tab", hashMapOf("index" to tabIndex.toString()))
    }

    companion object {
        private const val KEY_NAVIGATION_POSITION = "nav_position"
    }

    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
        } else {
            ToastHelper.show(this, "再按一次退出")
            exitPending = true
            // Each unconfirmed press starts a coroutine that clears the flag after two seconds; a
            // second press within that window exits.
            lifecycleScope.launch {
                delay(2_000L)
                exitPending = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        // Written so initView can re-select this tab after recreation.
        outState.putInt(KEY_NAVIGATION_POSITION, tabIndex)
    }

    override fun onResume() {
        super.onResume()
    }
}
