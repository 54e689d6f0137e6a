/*
 * Lazily creates and looks up the single ADMSAdView and VastAdView inside an ADContainerView's two
 * dedicated child containers. Each ensure function first calls the matching find function, which
 * inspects only the container's first child. It adds a new full-size view only when that lookup
 * returns null. The non-extension functions at the end wrap the extensions for callers that pass
 * the container as an argument.
 */
package ad.ui

import android.view.ViewGroup
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.advert.adms.ADMSAdView
import com.tellato.elrefen.advert.vast.VastAdView

/**
 * 广告View辅助类
 * 用于统一管理广告View的创建和获取
 */
object AdViewHelper {
    
    /**
     * 懒加载ADMSAdView
     * 确保在需要时才创建View实例，避免重复创建
     * @return ADMSAdView实例
     */
    fun ADContainerView.ensureAdmsAdView(): ADMSAdView {
        // 先尝试获取已存在的View
        findAdmsAdView()?.let { return it }
        
        // 如果不存在，则创建新的View
        val context = admsAdViewContainer.context
        val adView = ADMSAdView(context)
        
        // 添加到容器中
        admsAdViewContainer.addView(adView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        
        return adView
    }
    
    /**
     * 懒加载VastAdView
     * 确保在需要时才创建View实例，避免重复创建
     * @return VastAdView实例
     */
    fun ADContainerView.ensureVastAdView(): VastAdView {
        // 先尝试获取已存在的View
        findVastAdView()?.let { return it }
        
        // 如果不存在，则创建新的View
        val context = vastAdViewContainer.context
        val adView = VastAdView(context)
        
        // 添加到容器中
        vastAdViewContainer.addView(adView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        
        return adView
    }
    
    /**
     * 从容器中查找已存在的ADMSAdView
     */
    fun ADContainerView.findAdmsAdView(): ADMSAdView? {
        val container = admsAdViewContainer
        if (container.childCount > 0) {
            val child = container.getChildAt(0)
            // A view is reused only when it is the container's first child; a first child of
            // another type yields null, so ensure adds a new view behind it.
            return if (child is ADMSAdView) child else null
        }
        return null
    }
    
    /**
     * 从容器中查找已存在的VastAdView
     */
    fun ADContainerView.findVastAdView(): VastAdView? {
        val container = vastAdViewContainer
        if (container.childCount > 0) {
            val child = container.getChildAt(0)
            return if (child is VastAdView) child else null
        }
        return null
    }

    /** The call forms `AdViewHelper.findAdmsAdView(container)` / `obtainAdmsAdView(container)` of the ad controllers. */
    @JvmName("findAdmsAdViewIn")
    fun findAdmsAdView(container: ADContainerView): ADMSAdView? = container.findAdmsAdView()

    fun obtainAdmsAdView(container: ADContainerView): ADMSAdView = container.ensureAdmsAdView()

    /**
     * On the JVM this wrapper and the extension findVastAdView would both compile to
     * findVastAdView(ADContainerView) on the object, so the JVM name keeps the two signatures
     * apart; obtainAdmsAdView needs none because its name differs.
     */
    @JvmName("findVastAdViewIn")
    fun findVastAdView(container: ADContainerView): VastAdView? = container.findVastAdView()

    @JvmName("ensureVastAdViewIn")
    fun ensureVastAdView(container: ADContainerView): VastAdView = container.ensureVastAdView()
}
