package com.gartetec.goat.features.ui.pay

import com.gartetec.goat.features.ui.pay.adapter.PayMethodAdapter
import kotlin.jvm.internal.Ref

class PayMethodSelection(
    val payMethods: MutableList<PayMethod>,
    val nowSelect: Ref.ObjectRef<PayMethod>,
    val payMethodAdapter: PayMethodAdapter
)
