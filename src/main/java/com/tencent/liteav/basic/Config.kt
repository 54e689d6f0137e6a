/*
 * Shares one BeautyInfo across every beauty panel, taking the first panel's default on first use
 * and reusing it afterwards.
 */
package com.tencent.liteav.basic

import com.tencent.liteav.demo.beauty.model.BeautyInfo
import com.tencent.liteav.demo.beauty.view.BeautyPanel

object Config {

    private var beautyInfo: BeautyInfo? = null

    fun settingBeautyConfig(beautyPanel: BeautyPanel) {
        beautyInfo = beautyInfo ?: beautyPanel.defaultBeautyInfo
        beautyPanel.setBeautyInfo(beautyInfo)
    }
}
