package com.gartetec.goat.features.model

/**
 * Not a data class, so equality is by reference, and loginType must always be given.
 */
class LoginRequest(
    var code: String = "",
    var loginType: Int,
    var password: String = "",
    var username: String = "",
    var appKey: String = "",
    var umToken: String = "",
    var verifyId: String = ""
) {
    /**
     * One-key login (HomeViewModel.login): type is the loginType, accessToken the U-Verify token
     * (umToken), loginToken the verifyId.
     */
    constructor(type: Int, accessToken: String?, appKey: String?, loginToken: String?) : this(
        loginType = type,
        appKey = appKey ?: "",
        umToken = accessToken ?: "",
        verifyId = loginToken ?: ""
    )
}
