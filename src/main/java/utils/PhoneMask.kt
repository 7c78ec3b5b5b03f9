package utils

import app.drawable.MiscUtils

/**
 * "12345678901" becomes "123****8901"; see MiscUtils.maskPhoneNumber.
 */
fun maskPhoneNumber(phone: String): String = MiscUtils.maskPhoneNumber(phone)
