/*
 * One object can serve either listener interface, and kind alone decides which reactions are live;
 * it holds no other state, so an instance needs no setup beyond its constructor.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.Teacher
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import org.json.JSONObject
import toast.ToastHelper

/**
 * The app's click listener. kind 18 hears the one-key login page's controls: the login button
 * tapped with the privacy box unticked ("700002") asks for it, as the page's own toast is hidden.
 * kind 15 is the home teachers' item click, which does nothing.
 */
class AppClickListener(private val kind: Int) : UMAuthUIControlClickListener, BaseQuickAdapter.OnItemClickListener<Teacher> {

    override fun onClick(code: String, context: Context, jsonString: String) {
        // The && chain parses jsonString only after kind and code match, and optBoolean gives
        // false when isChecked is absent, so a payload without that key also shows the toast.
        if (kind == 18 && code == "700002" && !JSONObject(jsonString).optBoolean("isChecked")) {
            ToastHelper.show(context, "请勾选同意用户协议和隐私协议")
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<Teacher, *>, view: View, position: Int) {
    }
}
