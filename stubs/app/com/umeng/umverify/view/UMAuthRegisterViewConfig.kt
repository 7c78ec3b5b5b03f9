// Stand-in for Umeng U-Verify's custom view registration (com.umeng.umverify.view.UMAuthRegisterViewConfig): a view added to the authorisation page with its click callback.
package com.umeng.umverify.view

import android.view.View
import com.umeng.umverify.listener.UMCustomInterface

class UMAuthRegisterViewConfig private constructor(
    val view: View?,
    val customInterface: UMCustomInterface?
) {
    class Builder {
        private var view: View? = null
        private var customInterface: UMCustomInterface? = null

        fun setView(view: View) = apply { this.view = view }
        fun setRootViewId(id: Int) = this
        fun setCustomInterface(callback: UMCustomInterface) = apply { customInterface = callback }
        fun build() = UMAuthRegisterViewConfig(view, customInterface)
    }
}
