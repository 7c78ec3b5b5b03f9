package com.gartetec.goat.global

/**
 * WeChat pay results, emitted by WXPayEntryActivity on AppViewModel.wxPayFlow.
 */
enum class WxPayState { CANCEL, SUCCESS, FAIL }
