package com.gartetec.goat.global

/**
 * Login state events on AppViewModel.logoutEvent.
 */
enum class LogoutEvent { LOGOUT, LOGIN_SUCCESS }
