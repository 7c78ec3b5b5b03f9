/*
 * Routes item clicks in the payment-method list to PayActivity.selectPayMethod when type is 0, and
 * any other type ignores the click.
 */
package com.gartetec.goat.features.ui.pay

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.PayConfig
import com.gartetec.goat.features.ui.pay.adapter.PayMethodAdapter
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class PayItemClickListener(
    val payMethods: List<*>,
    val nowSelect: Any,
    val payMethodAdapter: Any,
    val type: Int
) : OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // 支付选择
            0 -> {
                // The casts assume that a List<PayConfig>, a Ref.ObjectRef<PayConfig> and a
                // PayMethodAdapter were passed in, and other types throw ClassCastException when
                // an item is clicked.
                PayActivity.selectPayMethod(
                    payMethods as List<PayConfig>,
                    nowSelect as Ref.ObjectRef<PayConfig>,
                    payMethodAdapter as PayMethodAdapter,
                    position
                )
            }
        }


    }
}
