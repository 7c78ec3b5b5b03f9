package util

import app.drawable.MiscUtils

/**
 * "12345678901" becomes "123****8901"; see MiscUtils.maskPhoneNumber.
 */
fun String.maskPhoneNumber(): String = MiscUtils.maskPhoneNumber(this)
