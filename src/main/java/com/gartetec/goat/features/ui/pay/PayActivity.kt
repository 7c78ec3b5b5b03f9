/*
 * Shows a course's detail from PayViewModel and runs the buy flow. payOrderFlow fills the
 * pay-method sheet, whose confirm asks weixinPay for orderNo. wxOrderFlow's order becomes a
 * PayReq, and success on the app-wide wxPayStateFlow closes the sheet and reloads the course.
 * orderNo, payMethods and nowSelect are set when an order arrives and read by the sheet's
 * controls. courseId -1 means none was passed and skips every load.
 */
package com.gartetec.goat.features.ui.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.english.wxapi.WxPayApiHolder
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityPayBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.ext.postPayState
import com.gartetec.goat.features.ext.registerLogInState
import com.gartetec.goat.features.model.KetCourse
import com.gartetec.goat.features.model.PayConfig
import com.gartetec.goat.features.model.PayOrder
import com.gartetec.goat.features.model.ServiceItem
import com.gartetec.goat.features.model.WXOrder
import com.gartetec.goat.features.ui.pay.adapter.PayMethodAdapter
import com.gartetec.goat.features.ui.pay.adapter.ServiceAdapter
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.global.PayState
import com.gartetec.goat.global.WxPayState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import toast.ToastHelper
import kotlin.jvm.internal.Ref

/**
 * A course's sales page (extra "courseId"). Buy creates an order, whose pay methods show in a bottom
 * sheet; paying sends a WeChat PayReq, and WeChat's answer comes back through WXPayEntryActivity.
 */
class PayActivity : MvvmBaseActivity<PayViewModel, ActivityPayBinding>(R.layout.activity_pay) {

    var course: KetCourse? = null
    var courseName = ""
    var payMethods: List<PayConfig> = emptyList()
    /**
     * Created once in initView; each new order replaces its content view.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    var courseId = -1
    private var orderNo = ""
    /**
     * A shared Ref box, so selectPayMethod and PayItemClickListener change the selection this
     * activity holds.
     */
    private val nowSelect = Ref.ObjectRef<PayConfig>()

    override fun initView(bundle: Bundle?) {
        courseId = intent.getIntExtra("courseId", -1)
        bottomSheetDialog = BottomSheetDialog(this)
        mBinding.ivBack.setOnClickListener(PayButtonClickListener(this, 1))
        mBinding.btnPay.setOnClickListener(PayButtonClickListener(this, 0))
        mBinding.tvServiceList.layoutManager = LinearLayoutManager(this)
        viewModel.courseDetailLiveData.observe(this) { it?.let { showCourse(it) } }
        // These collectors run for the whole lifecycleScope, not only while started, so a result
        // that arrives in the background is still handled.
        lifecycleScope.launch { viewModel.payOrderFlow.collect { showPayMethods(it) } }
        lifecycleScope.launch { viewModel.wxOrderFlow.collect { sendPayReq(it) } }
        // Collected while created, so WeChat's answer arrives while WXPayEntryActivity is on top.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                AppGlobalContext.appViewModel.wxPayStateFlow.collect {
                    if (it == WxPayState.SUCCESS) {
                        bottomSheetDialog.dismiss()
                        // Passed on as the app-wide PayState.SUCCESS, then the course is fetched
                        // again to show its new state.
                        postPayState(PayState.SUCCESS)
                        viewModel.getCourseDetail(courseId)
                    }
                }
            }
        }
        // A login started from Buy loads the course again, so a course already bought opens.
        registerLogInState {
            if (it == LogoutEvent.LOGIN_SUCCESS && courseId != -1) viewModel.getCourseDetail(courseId)
        }
        if (courseId != -1) {
            viewModel.getCourseDetail(courseId)
        }
    }

    private fun showCourse(course: KetCourse) {
        this.course = course
        mBinding.tvCourseName.text = course.courseName
        mBinding.tvCourseDesc.text = course.sellingPoint
        mBinding.ivDetailPicture.loadImage(course.detailPicture)
        mBinding.tvCourseNameAll.text = course.courseName
        mBinding.tvCourseDescAll.text = course.description
        mBinding.tvPrice.text = "￥${course.price}"
        // A null tag string becomes empty and empty pieces are dropped, so "a,,b," gives rows a
        // and b, and null gives none.
        val services = course.serviceTagDesc.orEmpty().split(",").filter { it.isNotEmpty() }
        mBinding.tvServiceList.adapter = ServiceAdapter(services.map { ServiceItem(it) })
        mBinding.ivCourseBodyPicture.loadImage(course.courseBodyPicture)
        mBinding.btnPay.text = course.bottomButtonDesc
    }

    private fun showPayMethods(payOrder: PayOrder) {
        courseName = payOrder.order.courseName
        orderNo = payOrder.order.orderNo
        payMethods = payOrder.order.payConfigList
        val adapter = PayMethodAdapter(payMethods)
        // The first method is preselected only when one exists; an empty list leaves nowSelect
        // unchanged.
        if (payMethods.isNotEmpty()) {
            selectPayMethod(payMethods, nowSelect, adapter, 0)
        }
        adapter.setOnItemClickListener(PayItemClickListener(payMethods, nowSelect, adapter, 0)::onItemClick)
        // A fresh sheet view is inflated per order. The null parent is fine since the dialog takes
        // the view as its content.
        val sheet = layoutInflater.inflate(R.layout.dialog_pay_method, null)
        sheet.findViewById<RecyclerView>(R.id.rv_pay_method).apply {
            layoutManager = LinearLayoutManager(this@PayActivity)
            this.adapter = adapter
        }
        sheet.findViewById<View>(R.id.iv_close).setOnClickListener(PayButtonClickListener(this, 2))
        // orderNo is read at click time, so confirm pays the latest order.
        sheet.findViewById<View>(R.id.btn_confirm).setOnClickListener { viewModel.weixinPay(orderNo) }
        bottomSheetDialog.setContentView(sheet)
        bottomSheetDialog.show()
    }

    private fun sendPayReq(order: WXOrder) {
        val api = WxPayApiHolder.api.value
        // The order's app id is registered before sending, so the request goes out under the id
        // the server gave.
        api.registerApp(order.appId)
        val req = PayReq().apply {
            appId = order.appId
            partnerId = order.partnerId
            prepayId = order.prepayId
            packageValue = order.packageVal
            nonceStr = order.nonceStr
            timeStamp = order.timestamp
            sign = order.sign
        }
        // false means the request could not be sent. true only means it went out, and the result
        // comes later through wxPayStateFlow.
        if (!api.sendReq(req)) {
            ToastHelper.showToast(this, "微信支付失败")
        }
    }

    companion object {
        /** Selects the pay method at position and deselects the others. */
        @JvmStatic
        fun selectPayMethod(
            methods: List<PayConfig>,
            nowSelect: Ref.ObjectRef<PayConfig>,
            adapter: PayMethodAdapter,
            position: Int
        ) {
            // Exactly one flag ends true; e.g. position 1 of three methods gives false, true,
            // false.
            methods.forEachIndexed { index, payConfig -> payConfig.selected = index == position }
            // position must lie within methods, or this access throws.
            nowSelect.element = methods[position]
            // The whole list is redrawn, since every row's flag may have changed.
            adapter.notifyDataSetChanged()
        }
    }
}
