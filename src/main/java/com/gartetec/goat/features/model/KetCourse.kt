/*
 * Holds one course record of 27 mutable fields and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in constructor order, and CREATOR
 * rebuilds an instance by reading the values back by position in that same order. The values carry
 * no tags, so the constructor, the write list and the read list must stay aligned. A field added
 * to one but not the others shifts every later read.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover all 27 fields. Because they are vars, changing
 * one while the object sits in a hash-based collection changes its hash.
 */
data class KetCourse(
    /**
     * 创建者
     */
    var createBy: String? = "",

    /**
     * 创建时间
     */
    var createTime: String? = "",

    /**
     * 更新者
     */
    var updateBy: String? = "",

    /**
     * 更新时间
     */
    var updateTime: String? = "",

    /**
     * 备注
     */
    var remark: String? = "",

    /**
     * 主键
     */
    var id: Int = 0,

    /**
     * 课程名称
     */
    var courseName: String? = "",

    /**
     * 课程类型
     */
    var courseType: Int = 0,

    /**
     * 课程类型描述
     */
    var courseTypeDesc: String? = "",

    /**
     * 课程卖点
     */
    var sellingPoint: String? = "",

    /**
     * 描述
     */
    var description: String? = "",

    /**
     * 购买类型
     */
    var buyType: Int = 0,

    /**
     * 购买类型描述
     */
    var buyTypeDesc: String? = "",

    /**
     * 购买状态
     */
    var buyStatus: Int = 0,

    /**
     * 购买状态描述
     */
    var buyStatusDesc: String? = "",

    /**
     * 售价
     */
    var price: Float = 0f,

    /**
     * 包含单元数
     */
    var unitNum:Int = 0,

    /**
     * 包含课程数
     */
    var lessonNum:Int = 0,

    /**
     * 课程图片地址
     */
    var coursePicture:String? = "",

    /**
     * 服务标识
     */
    var serviceTag:String? = "",

    /**
     * 服务标识描述
     */
    var serviceTagDesc: String? = "",

    /**
     * 详情图片地址
     */
    var detailPicture: String? = "",

    /**
     * 排序
     */
    var sort:Int = 0,

    /**
     * 状态
     */
    var status: Int = 0,

    /**
     * 状态描述
     */
    var statusDesc: String? = "",

    /**
     * 课程体系主体图
     */
    var courseBodyPicture: String? = "",

    /**
     * 底部按钮描述
     */
    var bottomButtonDesc: String? = "立即购买"
) : Parcelable {
    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here matches the read at the same position in createFromParcel. Int, Float and
     * String values take different amounts of space, so a swapped order can silently misread every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createBy)
        out.writeString(createTime)
        out.writeString(updateBy)
        out.writeString(updateTime)
        out.writeString(remark)
        out.writeInt(id)
        out.writeString(courseName)
        out.writeInt(courseType)
        out.writeString(courseTypeDesc)
        out.writeString(sellingPoint)
        out.writeString(description)
        out.writeInt(buyType)
        out.writeString(buyTypeDesc)
        out.writeInt(buyStatus)
        out.writeString(buyStatusDesc)
        // price is the only Float, and it must be read with readFloat at the same spot, between
        // buyStatusDesc and unitNum.
        out.writeFloat(price)
        out.writeInt(unitNum)
        out.writeInt(lessonNum)
        out.writeString(coursePicture)
        out.writeString(serviceTag)
        out.writeString(serviceTagDesc)
        out.writeString(detailPicture)
        out.writeInt(sort)
        out.writeInt(status)
        out.writeString(statusDesc)
        out.writeString(courseBodyPicture)
        out.writeString(bottomButtonDesc)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KetCourse> {
            // Arguments are passed by position, so a null string written by writeString comes back
            // as null and does not fall back to the constructor default. bottomButtonDesc likewise
            // keeps whatever was written.
            override fun createFromParcel(parcel: Parcel): KetCourse =
                KetCourse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<KetCourse?> = arrayOfNulls(size)
        }
    }
}
