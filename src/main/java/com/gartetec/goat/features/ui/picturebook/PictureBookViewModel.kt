/*
 * Holds the course data that PictureBookActivity fetches, posts here and then renders from.
 */
package com.gartetec.goat.features.ui.picturebook

import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.EnterCoreWordsBean

class PictureBookViewModel : BaseViewModel() {

    val courseData = MutableLiveData<EnterCoreWordsBean>()

}
