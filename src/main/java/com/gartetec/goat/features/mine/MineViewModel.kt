/*
 * Holds the user's points: refreshPoints fetches them from GoatRepository through requestNet and,
 * on success, posts them to the points LiveData that observers read.
 */
package com.gartetec.goat.features.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.GoatPoint
import com.gartetec.goat.features.repository.GoatRepository

class MineViewModel : BaseViewModel() {

    private val _points = MutableLiveData<GoatPoint>()
    val points: LiveData<GoatPoint> = _points

    fun refreshPoints() {
        requestNet({ GoatRepository.queryPoints() },
            success = { point ->
                _points.postValue(point)
            })
    }
}
