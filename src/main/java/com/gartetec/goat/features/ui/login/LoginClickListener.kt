/*
 * Handles every tap on the login screen, choosing the job by the action code fixed at
 * construction: 0 logs in, 1 requests an SMS code, and 2 or any other value opens a web page.
 * Network results reach the screen through LoginViewModel's status LiveData, which the requestNet
 * callbacks set and the activity's observers react to. The code relies on the activity exposing
 * mBinding, isCounting, loginObserver, smsObserver and an mViewModel that must be a
 * LoginViewModel, or the cast fails.
 */
package com.gartetec.goat.features.ui.login

import android.view.View
import storage.MmkvHolder
import com.google.gson.internal.AppUtils
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.features.ext.LambdaObserver
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.SMSCode
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.global.AppGlobalContext
import toast.ToastHelper
import utils.maskPhoneNumber

class LoginClickListener(val activity: LoginActivity, val action: Int):View.OnClickListener
{
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                val binding = activity.mBinding
                // The agreement checkbox gates everything below it, including the tracking event;
                // when it is unchecked, only a toast is shown.
                if(binding.cbAgree.isChecked) {
                    val phone = binding.etPhone.text.toString()
                    val code = binding.etCode.text.toString()
                    // Only emptiness is checked here; the 11-digit phone and 6-digit code lengths
                    // are enforced earlier by LoginTextWatcher enabling the button.
                    if(phone.isEmpty() || code.isEmpty()) {
                        ToastHelper.show(activity,"用户名或验证码不能为空")
                    } else {
                        val viewModel = activity.mViewModel as LoginViewModel
                        // block runs the repository call, and success receives its data, which may
                        // be null.
                        viewModel.requestNet(
                            block = {
                                GoatRepository.login(
                                    LoginRequest(
                                        code,
                                        1,
                                        "",
                                        phone
                                    )
                                )
                            },
                            success = { data ->
                                val token = data?.token
                                if (token != null) {
                                    // "SUC" is posted only when a token comes back; null data or a
                                    // null token leaves loginStatus untouched, so the observer
                                    // sees nothing for that case.
                                    viewModel.loginStatus.value = "SUC"
                                    // The masked phone, not the raw number, becomes the user name
                                    // both in memory and under the stored name key.
                                    val userInfo =
                                        UserInfo(maskPhoneNumber(phone), token)
                                    // The global user is set before the values are written to
                                    // storage, so in-memory state is ready even if a later put
                                    // fails.
                                    AppGlobalContext.userInfo = userInfo
                                    MmkvHolder.put(
                                        "GARTETEC-NAME",
                                        maskPhoneNumber(phone)
                                    )
                                    MmkvHolder.put("GARTETEC-TOKEN", token)
                                }

                            },
                            error = {
                                viewModel.loginStatus.value = "FAIL"
                            }
                        )
                        // Each tap observes again, but LambdaObserver equals by its function, so the
                        // activity's one loginObserver stays a single observer.
                        viewModel.loginStatusLive.observe(
                            activity,
                            LambdaObserver(9, activity.loginObserver)
                        )
                    }

                    // Tracking fires on every tap made with consent given, even when empty fields
                    // stopped the request.
                    AppUtils.trackEvent("login_tap_login_btn",null)
                } else {
                    //没有勾选同意协议
                    ToastHelper.show(activity,"请勾选同意用户协议和隐私协议")
                }
            }
            1 -> {
                val binding = activity.mBinding
                // While the activity's countdown runs, taps are ignored, so no second code is
                // requested.
                if(!activity.isCounting) {
                    //发送短信验证码
                    val viewModel = activity.mViewModel as LoginViewModel
                    // The timestamp is taken at tap time; the phone text is sent as typed, with no
                    // check beyond the watcher's length rule.
                    val smsCode = SMSCode(
                        binding.etPhone.text.toString(),
                        System.currentTimeMillis()
                    )
                    viewModel.requestNet(
                        block = {
                            GoatRepository.sendSmsCode(smsCode)
                        },
                        success = {
                            viewModel.smsStatus.value = "SUC"
                        },
                        error = {
                            viewModel.smsStatus.value = "FAIL"
                        }
                    )
                    // Unlike login, this observes the mutable smsStatus directly.
                    viewModel.smsStatus.observe(
                        activity,
                        LambdaObserver(9, activity.smsObserver)
                    )
                }
            }
            2 -> {
                WebActivity.launch(activity,"https://legal.example/agreement.html")
            }
            else -> {
                // Any action other than 0, 1 or 2 lands here and opens the policy page.
                WebActivity.launch(activity,"https://legal.example/policy.html")
            }
        }
    }
}
