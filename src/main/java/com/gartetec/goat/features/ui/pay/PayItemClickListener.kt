package com.gartetec.goat.features.ui.pay

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.EnterCoreWordsBean
import com.gartetec.goat.features.ui.pay.adapter.PayMethodAdapter
import com.gartetec.goat.features.ui.picturebook.PictureBookActivity
import listener.d_2
import kotlin.jvm.internal.Ref

class PayItemClickListener(
    val payMethods: List<*>,
    val nowSelect: Any,
    val payMethodAdapter: Any,
    val type: Int
) : d_2 {

    @Suppress("UNCHECKED_CAST")
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // 支付选择
            0 -> {
                PayActivity.selectPayMethod(
                    payMethods as List<PayMethod>,
                    nowSelect as Ref.ObjectRef<PayMethod>,
                    payMethodAdapter as PayMethodAdapter,
                    position
                )
            }
            else -> {
                PictureBookActivity.onLessonClick(
                    this.payMethods as ArrayList<EnterCoreWordsBean>,
                    this.nowSelect as EnterCoreWordsBean,
                    this.payMethodAdapter as PictureBookActivity,
                    adapter,
                    view,
                    position
                )
            }
        }


    }
}
