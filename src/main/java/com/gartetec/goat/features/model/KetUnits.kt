/*
 * Mutable unit record whose lessons are held in an ArrayList of KetLessons, alongside ordering,
 * status and descriptive text.
 */
package com.gartetec.goat.features.model

import java.util.ArrayList

/**
 * KET 单元
 */
class KetUnits(
    var id: Int, unitName: String,
    unitTitle: String, path: String,
    description: String, sort: Int, unitStatus: Int,
    unitStatusDesc: String, ketLessons: ArrayList<KetLessons>
) {
    var unitName = unitName
    var unitTitle = unitTitle
    var path = path
    var description = description
    var sort = sort
    var unitStatus = unitStatus
    var unitStatusDesc = unitStatusDesc
    /**
     * The list passed in is stored by reference, so later changes to it through either holder are
     * seen by both.
     */
    var ketLessons = ketLessons
}
