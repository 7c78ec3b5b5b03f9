/*
 * Data binding for the order details screen: the constructor maps the layout's views into an
 * array, and the init block pulls out the text views and schedules a first bind. Setting an order
 * details object raises a dirty bit and requests a rebind; executeBindings then takes and clears
 * the bits under the lock, formats the order's values into strings and writes them to the views.
 * Either dirty bit leads to the same refresh of every view.
 */
package com.gartetec.goat.features.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.OrderDetails

class ActivityOrderDetailsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    binding: Array<Any?>
) : ActivityOrderDetailsBinding(
    component,
    view,
    binding[1] as ImageView,
    binding[0] as LinearLayout,
    binding[10] as Toolbar,
    binding[2] as TextView,
    binding[3] as TextView
) {

    /**
     * mapBindings fills an 11-slot array with the layout's views; a view listed in viewIdsArray
     * goes to the slot it names, so the toolbar lands at index 10.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdsArray))

    companion object {
        val viewIdsArray= SparseIntArray().apply {
            this.put(R.id.toolbar, 10)

        }
    }

    /**
     * Bit 1 means the order details changed and bit 2 means a full rebind; -1 keeps
     * hasPendingBindings true until invalidateAll in the init block sets it to 2.
     */
    var dirtyFlags = -1L
    val orderNoText: TextView
    val createTimeText: TextView
    val paySuccessChannelText: TextView
    val payTimeText: TextView
    val priceText: TextView
    val payPriceText: TextView

    /**
     * Clears each bound view's tag after mapping, so the layout's binding tags are not left on the
     * views.
     */
    init {

        this.ivBack.tag = null
        this.llContent.tag = null
        this.orderNoText = binding[4] as TextView
        this.orderNoText.tag = null
        this.createTimeText = binding[5] as TextView
        this.createTimeText.tag = null
        this.paySuccessChannelText = binding[6] as TextView
        this.paySuccessChannelText.tag = null
        this.payTimeText = binding[7] as TextView
        this.payTimeText.tag = null
        this.priceText = binding[8] as TextView
        this.priceText.tag = null
        this.payPriceText = binding[9] as TextView
        this.payPriceText.tag = null
        this.tvTitle.tag = null
        this.tvContent.tag = null
        setRootTag(view)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping a pending bit 1; executeBindings treats either
            // bit the same, so the rebind still covers it.
            dirtyFlags = (2L).toLong() //flag for regenerate binding
        }
        requestRebind()
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean { // A variable with dataBinding will invoke here
        when (variableId) {
            // id of the order details variable
            1 -> {
                setOrderDetails(variable as OrderDetails?)
            }
            else -> {
                // Unknown ids return false so the caller can tell this binding has no such
                // variable.
                return false
            }
        }
        return true
    }

    override fun setOrderDetails(orderDetails: OrderDetails?) {
        mOrderDetails = orderDetails
        synchronized(this) {
            // Example: after the first invalidateAll the flags are 2, and this makes them 3;
            // executeBindings masks 3 with 0x3, sees non-zero and rebinds.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }


    protected override fun executeBindings() { //execute the main method
        var payPriceDouble = 0.0
        var priceDouble = 0.0
        var lessonCount = 0
        var courseName: String? = null
        var coursePicture: String? = null
        var orderNoValue: String? = null
        var payTimeValue: String? = null
        var priceValue: String? = null
        var createTimeValue: String? = null
        var paySuccessChannelDescValue: String? = null
        var payPriceStr: String? = null
        var lessonText: String? = null
        var dirtyFlagsCupture: Long = 0
        // Copying and zeroing under the lock means a set arriving during binding raises a fresh
        // bit and a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlagsCupture = dirtyFlags
            dirtyFlags = 0
        }


        val dbOrderDetails = mOrderDetails
        val dbOrderDetailsDirtyFlags = dirtyFlagsCupture and 0x3L

        if (dbOrderDetailsDirtyFlags != 0L) {
            // With a null order the defaults still produce text: both prices read 0.0 and the
            // lesson text reads 0次课.
            if (dbOrderDetails != null) {
                courseName = dbOrderDetails.courseName
                coursePicture = dbOrderDetails.coursePicture
                orderNoValue = dbOrderDetails.orderNo
                payTimeValue = dbOrderDetails.payTime
                priceDouble = dbOrderDetails.price
                payPriceDouble = dbOrderDetails.payPrice
                lessonCount = dbOrderDetails.lessonNum
                createTimeValue = dbOrderDetails.createTime
                paySuccessChannelDescValue = dbOrderDetails.paySuccessChannelDesc
            }
            priceValue = priceDouble.toString() + ""
            payPriceStr = payPriceDouble.toString() + ""
            // For example lessonNum 3 gives 3次课, and a price of 12.5 gives 12.5 through
            // Double.toString.
            lessonText = "$lessonCount" + "次课"
        }
        if (dbOrderDetailsDirtyFlags != 0L) {
            // A null or empty picture falls back to a bundled drawable instead of loading an
            // image.
            if (coursePicture.isNullOrEmpty()) {
                ivBack.setImageResource(R.drawable.icon_chose_quesiton_demo)
            } else {
                ivBack.loadImage(coursePicture)
            }


            TextViewBindingAdapter.setText(orderNoText, orderNoValue)
            TextViewBindingAdapter.setText(createTimeText, createTimeValue)
            TextViewBindingAdapter.setText(paySuccessChannelText, paySuccessChannelDescValue)
            TextViewBindingAdapter.setText(payTimeText, payTimeValue)
            TextViewBindingAdapter.setText(priceText, priceValue)
            TextViewBindingAdapter.setText(payPriceText, payPriceStr)
            TextViewBindingAdapter.setText(tvTitle, courseName)
            TextViewBindingAdapter.setText(tvContent, lessonText)
        }
    }




    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }


}
