/*
 * Builds the settings list of a user screen whose rows depend on login state, and shows the user's
 * name and points. initView wires the row adapter, click handling and a login-state listener; the
 * listener and updateUserInfo keep rows and header text in step with AppGlobalContext. Points come
 * from MineViewModel: onResume and LOGIN_SUCCESS call refreshPoints, and the points LiveData
 * observer writes the value into nameText.
 */
package com.gartetec.goat.features.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.AppUtils
import com.gartetec.goat.basic.dialog.DialogUtil
import com.gartetec.goat.basic.fragment.MvvmBaseFragment
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentMineBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ext.postLogout
import com.gartetec.goat.features.ext.registerLogInState
import com.gartetec.goat.features.mine.adapter.MineViewAdapter
import com.gartetec.goat.features.model.MineSetting
import com.gartetec.goat.features.ui.about.AboutActivity
import com.gartetec.goat.features.ui.closeAccount.CloseAccountActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.features.ui.order.OrderListActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import app.drawable.MiscUtils
import storage.MmkvHolder

class MineFragment : MvvmBaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * One shared instance, so that contains and indexOf on the list and adapter can find it later
     * when the row is added or removed.
     */
    private val closeSetting: MineSetting by lazy {
        MineSetting(
            title = "注销账号",
            settingType = "closeAccount",
            imageResId = R.mipmap.setting_close_account
        )
    }

    /**
     * Built on first access, which is initView. Logged out, it gives three rows: orderList, login,
     * aboutUs. Logged in, it gives four: orderList, logout, aboutUs, closeAccount.
     */
    private val settings: MutableList<MineSetting> by lazy {
        mutableListOf<MineSetting>().apply {
            val loginSetting = if (!AppGlobalContext.isLoggedIn()) {
                MineSetting(title = "登录", settingType = "login", imageResId = R.mipmap.setting_login)
            } else {
                MineSetting(title = "退出登录", settingType = "logout", imageResId = R.mipmap.setting_login)
            }
            add(MineSetting(title = "我的订单", settingType = "orderList", imageResId = R.mipmap.setting_my_order))
            add(loginSetting)
            add(MineSetting(title = "关于我们", settingType = "aboutUs", imageResId = R.mipmap.setting_about_us))
            // The contains check keeps closeSetting from appearing twice.
            if (AppGlobalContext.isLoggedIn() && !this.contains(closeSetting)) {
                this.add(closeSetting)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        settingsAdapter = MineViewAdapter(settings)
        // A null item turns into the string "null" here. It matches no branch but is still tracked
        // below.
        settingsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val itemType = item?.settingType.toString()
            when (itemType) {
                "logout" -> { // 退出当前账号
                    context?.let {
                        DialogUtil.showAlertDialog(
                            it,
                            "提示",
                            "登出当前账号？",
                            "确认",
                            "取消",
                            {

                                // Clears the in-memory user and the stored name and token before
                                // posting LOGOUT, so the isLoggedIn checks run after the event see
                                // the logged-out state.
                                AppGlobalContext.userInfo = UserInfo("", "")
                                MmkvHolder.put(AppGlobalContext.USER_NAME_KEY, "")
                                MmkvHolder.put(AppGlobalContext.TOKEN_KEY, "")
                                postLogout(LogoutEvent.LOGOUT)
                            },
                            {

                            }
                        )
                    }

                }

                "login" -> { // 登录
                    // Uses the one-key SDK flow when it is enabled, and otherwise opens the
                    // regular LoginActivity.
                    if (OneKeyLoginManager.sdkEnabled) {
                        OneKeyLoginManager.startOneKeyLogin()
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            )
                        )
                    }
                }

                "aboutUs" -> { // 关于我们
                    launchActivity<AboutActivity>(requireContext())
                }
                "orderList" -> { // 我的订单
                    activity?.let {
                        launchActivity<OrderListActivity>(it, true, context as LifecycleOwner)
                    }
                }
                "closeAccount" -> { // 注销账号
                    context?.let {
                        DialogUtil.showDialog(it) {
                            launchActivity<CloseAccountActivity>(it)
                        }
                    }
                }
            }

            // Runs after every click, whatever its type, and records settingType under "type".
            val event = HashMap<String, String>()
            event["type"] = itemType
            AppUtils.trackEvent("tap_settings_item", event)
        }

        binding.itemList.let {
            it.adapter = settingsAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // Rows are updated in place instead of rebuilding settings, so the list keeps its order.
        // Example: logged in, the rows are orderList, logout, aboutUs, closeAccount; after LOGOUT
        // they become orderList, login, aboutUs. After LOGIN_SUCCESS the first three rows turn
        // back and closeAccount is appended at the end.
        registerLogInState {
            when (it) {
                LogoutEvent.LOGOUT -> {
                    // The logout row becomes the login row in place.
                    val logoutIndex = settingsAdapter.items.indexOfFirst { row -> row.settingType == "logout" }
                    if (logoutIndex != -1) {
                        settingsAdapter.set(
                            logoutIndex,
                            MineSetting(
                                title = "登录",
                                settingType = "login",
                                imageResId = R.mipmap.setting_login
                            )
                        )
                    }
                    // This finds the closeSetting instance shared with the settings list; -1 means
                    // it was never added.
                    val closeIndex = settingsAdapter.items.indexOf(closeSetting)
                    if (closeIndex != -1) {
                        settingsAdapter.removeAt(closeIndex)
                    }
                }

                LogoutEvent.LOGIN_SUCCESS -> {
                    // The login row becomes the logout row in place.
                    val loginIndex = settingsAdapter.items.indexOfFirst { row -> row.settingType == "login" }
                    if (loginIndex != -1) {
                        settingsAdapter.set(
                            loginIndex,
                            MineSetting(
                                title = "退出登录",
                                settingType = "logout",
                                imageResId = R.mipmap.setting_login
                            )
                        )
                    }
                    // This adds to settings rather than through the adapter, so a full
                    // notifyDataSetChanged is needed to show the new row.
                    if (AppGlobalContext.isLoggedIn() && !settings.contains(closeSetting)) {
                        settings.add(closeSetting)
                        settingsAdapter.notifyDataSetChanged()
                    }
                    viewModel.refreshPoints()
                }

                else -> {}
            }

            // Runs for every event, including ones that fall into the else branch, so the header
            // always follows the current login state.
            updateUserInfo()
        }
        updateUserInfo()

        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.points.observe(this) { point ->
            binding.nameText.text = point.points.toString()
        }
    }

    /**
     * Logged in, shows the masked user name. A null userInfo is passed on as the string "null".
     * Logged out, it resets the header text and sets the points to "0".
     */
    private fun updateUserInfo() {
        if (AppGlobalContext.isLoggedIn()) {
            val userInfo = AppGlobalContext.userInfo
            val maskedNumber = MiscUtils.maskPhoneNumber(userInfo?.name.toString())
            binding.infoText.text = maskedNumber
        } else {
            binding.infoText.text = "山羊英语"
            binding.nameText.text = "0"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Assigned in initView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var settingsAdapter: MineViewAdapter

    /**
     * Points are fetched again on each resume only while logged in. Logged out, the display is
     * zeroed without a network call.
     */
    override fun onResume() {
        super.onResume()
        if (AppGlobalContext.isLoggedIn().not()) {
            binding.nameText.text = "0"
            return
        }
        viewModel.refreshPoints()
    }

}
