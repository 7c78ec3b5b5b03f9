package com.gartetec.goat.global

/**
 * Purchase results on AppViewModel.wxPayState; Home and Lesson reload on SUCCESS.
 */
enum class PayState { SUCCESS, FAIL, CANCEL }
