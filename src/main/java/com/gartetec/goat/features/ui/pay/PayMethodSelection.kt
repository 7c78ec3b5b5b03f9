/*
 * Groups the editable payment methods, the shared selected-method reference and the adapter that
 * displays them.
 */
package com.gartetec.goat.features.ui.pay

import com.gartetec.goat.features.model.PayConfig
import com.gartetec.goat.features.ui.pay.adapter.PayMethodAdapter
import kotlin.jvm.internal.Ref

class PayMethodSelection(
    val payMethods: MutableList<PayConfig>,
    val nowSelect: Ref.ObjectRef<PayConfig>,
    val payMethodAdapter: PayMethodAdapter
)
