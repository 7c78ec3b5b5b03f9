package com.gartetec.goat.features.ui.answer

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Part
import com.gartetec.goat.features.repository.GoatRepository

class AnswerEntranceViewModel : BaseViewModel() {
    val partLiveData = MutableLiveData<Part?>()

    /**
     * Each call assigns the fetched result, which may be null, to partLiveData, triggering the
     * activity's observer, which skips a null one.
     */
    fun getPart(id: Int) {
        requestNet(
            { GoatRepository.getPartV2(id) },
            { data -> partLiveData.value = data },
            {}
        )
    }
}
