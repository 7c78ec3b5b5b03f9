/*
 * Holds a mutable phone number and Long send time; as a plain class, equality is by identity.
 */
package com.gartetec.goat.features.model

class SMSCode(
    var phoneNumber: String,
    var sendTimestamp: Long
) {
}
