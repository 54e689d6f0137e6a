/*
 * Declares callbacks an ad controller raises as ad tasks start, skip, resume, complete or fail,
 * and when all ads end or content pauses or resumes; each has an empty default, so implementers
 * override only what they need.
 */
package advert.listener

import com.zalsaro.network.bean.ad.AdPodsData

/**
 * 广告事件监听器接口
 *
 */
interface AdEventListener {
    fun onAllAdEnd2() {
    }

    fun onAdStarted(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
    }

    fun onAdSkipped(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
    }

    fun onAdResumed(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
    }

    fun onAdCompleted(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
    }

    fun onAdFailed(adTask: AdTask, material: AdPodsData.Material?, positionMillis: Long) {
    }

    fun onPauseContentPlay2() {

    }

    fun onResumeContentPlay2() {

    }
}
