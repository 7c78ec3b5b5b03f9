/*
 * Fetches home page data and performs one-key phone login through GoatRepository, then exposes the
 * results as LiveData. Both calls go through requestNet with a block plus success and failure
 * callbacks. refreshIndexInfo posts the fetched IndexInfo to indexInfo, and login reports "SUC" or
 * "FAIL" on loginResult. A login that returns a token also sets the in-memory user info in
 * AppGlobalContext and stores the name and token in MMKV.
 */
package com.gartetec.goat.features.home

import androidx.lifecycle.MutableLiveData
import storage.MmkvHolder
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.features.model.IndexInfo
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.LoginResponse
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.global.AppGlobalContext

class HomeViewModel : BaseViewModel() {

    private val mutableIndexInfo = MutableLiveData<IndexInfo>()
    /**
     * The public property is the same object as the private one, so observers and writers share
     * one stream.
     */
    val indexInfo: MutableLiveData<IndexInfo> = mutableIndexInfo

    private val mutableLoginResult = MutableLiveData<String>()
    val loginResult: MutableLiveData<String> = mutableLoginResult

    /**
     * Failure is ignored here. The result is posted with postValue, which LiveData accepts from
     * any thread.
     */
    fun refreshIndexInfo() {
        requestNet(
            block = {
                GoatRepository.getIndexInfo()
            },
            onSuccess = {
                mutableIndexInfo.postValue(it)
            },
            onFailure = {
            },
        )
    }

    /**
     * Sends a login request of type 3, with verifyId passed as loginToken. A success response
     * without a token sets no result, so loginResult keeps its previous value.
     */
    fun login(token: String?, appKey: String?, verifyId: String?) {
        requestNet(
            block = {
                val request = LoginRequest(
                    type = 3,
                    accessToken = token,// 手机校验token
                    appKey = appKey,
                    loginToken = verifyId
                )
                GoatRepository.login(request)
            },
            onSuccess = { loginResponse: LoginResponse? ->
                if (loginResponse?.token != null) {
                    // setValue notifies active observers at once, so they may run before
                    // AppGlobalContext.userInfo is assigned below.
                    mutableLoginResult.value = "SUC"
                    val userInfo = UserInfo(
                        loginResponse.username,
                        loginResponse.token
                    )
                    // 赋予用户信息
                    AppGlobalContext.userInfo = userInfo
                    // 持久化
                    // The name and token are persisted under these keys after the in-memory user
                    // info is set.
                    MmkvHolder.putString(AppGlobalContext.USER_NAME_KEY, loginResponse.username)
                    MmkvHolder.putString(AppGlobalContext.TOKEN_KEY, loginResponse.token)
                }
            },
            onFailure = {
                mutableLoginResult.value = "FAIL"
            },
        )
    }
}
