/*
 * Holds a banner's description, image path, title and URL, all mutable.
 */
package com.gartetec.goat.features.model

data class Banner(
    var desc: String,
    var imagePath: String,
    var title: String,
    var url: String,
)
