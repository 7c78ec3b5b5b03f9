/*
 * Follows one paid order from the Mine tab to its detail screen under Robolectric. A fresh
 * customer is logged in on the test server and course 11 is marked paid, which yields the order
 * number. The test then taps "我的订单" and the order row, and checks the detail fields. Each tap
 * records an Intent that nextStarted pops and checks before start builds the next activity, and
 * await advances the main looper in 20 ms steps between checks.
 */
package com.gartetec.goat.features.pay

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.english.R
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.features.databinding.ActivityOrderDetailsBindingImpl
import com.gartetec.goat.features.mine.MineFragment
import com.gartetec.goat.features.ui.order.OrderDetailsActivity
import com.gartetec.goat.features.ui.order.OrderListActivity
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.gartetec.goat.features.R as FR

/** Mine → 我的订单 lists the customer's orders and opens one's details. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    @get:Rule
    val server = GoatServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    @Test
    fun myOrders_listsThePaidOrder_andOpensItsDetails() {
        val customer = GoatTestServer.loginFreshCustomer()
        // markPaid returns the order number that the list row, the details Intent and the details
        // screen must all show.
        val orderNo = GoatTestServer.markPaid(customer.phone, 11)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.navigationView.selectedItemId = R.id.navigation_mine
        await { main.supportFragmentManager.findFragmentByTag("MineFragment")?.isResumed == true }
        val mine = main.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment
        val rows = mine.binding.itemList
        // Lays the list out in a 1080×1920 frame so its rows get view holders. The index of "我的订单"
        // is looked up by title rather than fixed.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val index = mine.settingsAdapter.items.indexOfFirst { it.title == "我的订单" }
        rows.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        val list = start<OrderListActivity>(nextStarted(OrderListActivity::class.java))
        val orders = list.findViewById<RecyclerView>(FR.id.rv_order_list)
        // Exactly one laid-out row, since the customer's only order is the one just paid.
        await { orders.childCount == 1 }
        val row = orders.getChildAt(0)
        assertEquals("订单编号: $orderNo", row.findViewById<TextView>(FR.id.tv_order_no).text)
        assertEquals("已支付", row.findViewById<TextView>(FR.id.tv_status_desc).text)
        row.performClick()

        val detailsIntent = nextStarted(OrderDetailsActivity::class.java)
        assertEquals(orderNo, detailsIntent.getStringExtra("order"))
        val details = start<OrderDetailsActivity>(detailsIntent)
        // The binding is cast to its generated Impl class to reach its fields. Waiting on the
        // order number ensures the details are shown before the title, channel and price are read.
        val binding = details.mBinding as ActivityOrderDetailsBindingImpl
        await { binding.orderNoText.text.toString() == orderNo }
        assertEquals("KET 入门课程", binding.tvTitle.text)
        assertEquals("微信支付", binding.paySuccessChannelText.text)
        assertEquals("199.0", binding.payPriceText.text)
    }

    private inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun nextStarted(cls: Class<out Activity>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /** Lets requests answer and frames run until the condition holds. */
    private fun await(condition: () -> Boolean) = GoatTestServer.waitUntil {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
