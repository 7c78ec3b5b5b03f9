/*
 * Handles pay-screen clicks by the type fixed at construction: 0 runs the buy flow, 1 closes the
 * activity, and any other value dismisses the purchase bottom sheet. The buy flow reads state held
 * by PayActivity and may ask PayViewModel to create an order.
 */
package com.gartetec.goat.features.ui.pay

import android.view.View
import com.gartetec.goat.features.router.CourseRouter
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.global.AppGlobalContext
import toast.ToastHelper

class PayButtonClickListener(val activity: PayActivity, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (type) {
            // 购买按钮的点击事件
            0 -> {
                if (AppGlobalContext.isLoggedIn()) {
                    // A course that is already bought (buyStatus 1) opens the course itself and
                    // closes this screen.
                    if (activity.course?.buyStatus == 1) {
                        CourseRouter.launch(activity, activity.course!!.courseType, activity.course!!.id)
                        activity.finish()
                        return
                    }

                    // When the name and payment methods are loaded, the sheet is shown and the
                    // method returns, so no order is created and no event is tracked.
                    if (activity.courseName.isNotEmpty() && activity.payMethods.isNotEmpty()) {
                        activity.bottomSheetDialog.show()
                        return
                    } else if (activity.courseId == -1) {
                        ToastHelper.showToast(activity, "")
                    } else {
                        // The created order comes back later through PayViewModel.payOrderFlow.
                        activity.viewModel.createOrder(activity.courseId)
                    }
                } else {
                    if (OneKeyLoginManager.sdkEnabled) OneKeyLoginManager.startOneKeyLogin() else activity.launchActivity<LoginActivity>()
                }
                // This event is tracked only on paths that did not return early above.
                com.google.gson.internal.AppUtils.trackEvent("pay_buy_btn", hashMapOf("courseId" to activity.courseId.toString()))
            }
            // 关闭当前页面
            1 -> {
                activity.finish()
            }
            // 关闭购买弹框
            else -> {
                activity.bottomSheetDialog.dismiss()
            }
        }
    }
}
