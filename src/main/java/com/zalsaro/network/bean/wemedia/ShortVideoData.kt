/*
 * Holds a page of short videos as pageCount and an untyped videoList, and compares instances by
 * value.
 */
package com.zalsaro.network.bean.wemedia

import com.zalsaro.common.base.BaseResultData

class ShortVideoData : BaseResultData() {
    var pageCount: Int = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and so do
     * equals, hashCode and toString.
     */
    lateinit var videoList: List<Any>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortVideoData) return false

        if (pageCount != other.pageCount) return false
        if (videoList != other.videoList) return false

        return true
    }

    /**
     * Computes 31 * pageCount + videoList.hashCode(), so a pageCount of 2 with a list hash of 5
     * gives 67.
     */
    override fun hashCode(): Int {
        var result = pageCount
        result = 31 * result + videoList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShortVideoData(pageCount=$pageCount, videoList=$videoList)"
    }
}
