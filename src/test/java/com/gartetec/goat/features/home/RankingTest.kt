/*
 * Opens the real MainActivity under Robolectric against the test server that GoatServerRule
 * provides, selects the third bottom-navigation item and checks the ranking rows in order. Inside
 * the wait the main looper advances in 20 ms steps, so requests can answer and the list can lay
 * out before any row is read.
 */
package com.gartetec.goat.features.home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Ranking tab: the day's ranking from rank/dayRank. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    @get:Rule
    val server = GoatServerRule()

    @Test
    fun rankingTab_listsTheDaysRankingInOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(com.gartetec.goat.english.R.id.navView)
        nav.selectedItemId = nav.menu.getItem(2).itemId
        lateinit var list: RecyclerView
        GoatTestServer.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list = main.findViewById(R.id.rv_ranking) ?: return@waitUntil false
            // Both counts are needed. The adapter count shows the data arrived, and the child
            // count shows three rows are laid out, because findViewHolderForAdapterPosition only
            // returns holders for rows that are laid out.
            list.adapter?.itemCount == 3 && list.childCount == 3
        }
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("1 Lily", "2 Tom", "3 Amy"), rows.map {
            "${it.findViewById<TextView>(R.id.tv_ranking).text} ${it.findViewById<TextView>(R.id.tv_name).text}"
        })
    }
}
