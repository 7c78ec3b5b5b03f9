package com.gartetec.goat.features.ui.part

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Part

class PartEntranceViewModel : BaseViewModel() {
    /**
     * Null can be posted; the activity's observer then shows nothing.
     */
    val partsLiveData: MutableLiveData<Part?> = MutableLiveData()
}
