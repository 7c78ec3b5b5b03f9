package com.gartetec.goat.features.ui.part

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Part

class PartEntranceViewModel : BaseViewModel() {
    /**
     * Null can be posted, but the activity's observer dereferences it with !!.
     */
    val partsLiveData: MutableLiveData<Part?> = MutableLiveData()
}
