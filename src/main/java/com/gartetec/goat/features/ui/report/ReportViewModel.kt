/*
 * Fetches one lesson's study report from GoatRepository and exposes it as LiveData for the report
 * screen to observe.
 */
package com.gartetec.goat.features.ui.report

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.StudyReport
import com.gartetec.goat.features.repository.GoatRepository

class ReportViewModel : BaseViewModel() {

    private val mutableReport: MutableLiveData<StudyReport> = MutableLiveData()
    val report = mutableReport

    private val unusedData = MutableLiveData<Any>()

    fun getReportInfo(id: Int) {
        requestNet({
            GoatRepository.getLessonReport(id)
        }, {
            // postValue can deliver the report from any thread.
            mutableReport.postValue(it)
        })
    }
}
