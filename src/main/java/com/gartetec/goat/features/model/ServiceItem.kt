/*
 * Wraps one mutable name; as a plain class, equality is by identity.
 */
package com.gartetec.goat.features.model

class ServiceItem(
    var name: String
) {
}
