/*
 * Holds the ranking list as LiveData, which the fragment's network callback fills and its observer
 * reads.
 */
package com.gartetec.goat.features.ranking

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Rank

class RankingViewModel : BaseViewModel() {

    init {
        MutableLiveData<String>().apply {
            value = "This is home Fragment"
        }
    }

    val rankList = MutableLiveData<List<Rank>>()
}
