/*
 * Shows a ranking list: setup asks the view model to run the daily-rank request with a callback
 * that stores the result in its LiveData. Each time that LiveData changes, the RecyclerView is
 * rebuilt from the new list.
 */
package com.gartetec.goat.features.ranking

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.basic.fragment.MvvmBaseFragment
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentRankingBinding
import com.gartetec.goat.features.ranking.adapter.RankingAdapter
import com.gartetec.goat.features.repository.GoatRepository

class RankingFragment : MvvmBaseFragment<RankingViewModel, FragmentRankingBinding>(
    R.layout.fragment_ranking
) {

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.requestNet(
            { GoatRepository.dayRank() },
            { viewModel.rankList.value = it },
            { }
        )
        // Each emitted list gets a fresh adapter and layout manager; existing ones are never
        // updated in place.
        viewModel.rankList.observe(this) { list ->
            val adapter = RankingAdapter(list)
            binding.rvRanking.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }
}
