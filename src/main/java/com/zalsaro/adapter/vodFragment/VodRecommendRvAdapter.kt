/*
 * Binds a list of recommendation rows, picking a layout per item type and filling each row as an
 * ad slot, a horizontally scrolling list, a full-width banner pager or a banner pager that shows
 * the edges of its neighbouring pages. convert hides rows with no content, sets the title, then
 * dispatches on itemViewType to the ad branch, initScrollList, initBannerView or initRevealBanner.
 * The ad branch depends on the AdViewModel that onAttachedToRecyclerView looks up; until the
 * adapter is attached it is null and ad fetches and click reports do nothing. Fetched ad pods are
 * cached under a key of ad id plus row position, and setList clears that cache when it replaces
 * the data. Clicks from scroll and banner rows all go to the one ItemClickListener set through
 * setItemClickListener.
 */
package com.zalsaro.adapter.vodFragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.activity.TabletMoreRecommendActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.ad.XMediaBannerAdView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.ad.AdPodsData
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.option.IndicatorOptions

import calbefen.AdPodsCollectionHelper
import app.viewmodel.AdViewModel
import banner.BannerPagerAdapter
import app.tablet.model.HomeMenuRecommendItem as RecommendItem

import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Multi-type adapter whose items carry their own itemType; the lifecycle is handed to every banner
 * pager so its looping follows the host screen.
 */
class VodRecommendRvAdapter(
    dataList: MutableList<RecommendItem>,
    private val lifecycle: Lifecycle
) : BaseMultiItemQuickAdapter<RecommendItem, BaseViewHolder>(dataList) {

    /**
     * Resolved in onAttachedToRecyclerView; stays null when the RecyclerView has no
     * ViewModelStoreOwner in its view tree.
     */
    private var viewModel: AdViewModel? = null

    /**
     * position is the row's adapter position in this list, index is the tapped entry's index
     * inside that row's rContent.
     */
    fun interface ItemClickListener {
        fun onItemClick(content: Recommend.RContent, rec: Recommend, position: Int, index: Int)
    }

    private var itemClickListener: ItemClickListener? = null
    /**
     * Keys join the ad id string with the row position, so contentId "77" bound at position 3
     * gives "773"; a stored null counts as a miss and triggers a new fetch.
     */
    private val adPodsCache = hashMapOf<String, AdPodsData?>()

    /**
     * Types 1, 2, 4 and 13 share one scroll container layout and 0 and 3 share the ad layout, so
     * convert tells them apart only by itemViewType.
     */
    init {
        addItemType(4, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(1, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(2, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(0, R.layout.tablet_item_recommend_google_ad)
        addItemType(3, R.layout.tablet_item_recommend_google_ad)
        addItemType(5, R.layout.tablet_headview_vod_banner)
        addItemType(13, R.layout.tablet_item_vod_video_scroll_container)
        addItemType(14, R.layout.tablet_item_vod_scroll_banner)
    }

    /**
     * Every bind sets visibility and height explicitly, because a recycled holder keeps whatever
     * state the previous row left on it.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        val recommend = item.recommend
        var layoutParams = holder.itemView.layoutParams
        // getViewOrNull is used because only some layouts contain seeMore; the handler reads
        // recommend when tapped, so it opens the list for this row.
        holder.getViewOrNull<View>(R.id.seeMore)?.setOnClickListener {
            TabletMoreRecommendActivity.start(
                context,
                recommend?.id.toString(),
                recommend?.title ?: "",
                recommend?.style ?: "",
                recommend?.isDisplayContentTitle == "Y"
            )
        }
        // A row whose rContent is null or empty is collapsed to zero height and GONE, so it leaves
        // no gap in the list.
        if (recommend?.rContent.isNullOrEmpty()) {
            layoutParams.height = 0
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = layoutParams
        } else {
            // The height is restored because the holder may be recycled from a collapsed row.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = layoutParams
            bindTitle(holder, recommend)
            recommend?.rContent?.let { recList ->
                when (holder.itemViewType) {
                    0, 3 -> {
                        val adView: XMediaBannerAdView = holder.getView(R.id.adView)
                        val contentList = item.recommend?.rContent
                        // A missing style falls back to "ad"; only the exact value "gad" selects
                        // GOOGLE, every other style goes to ADMS.
                        val style =item.recommend?.style?:"ad"
                        val adPos: XMediaBannerAdView.BannerAdType = if(style=="gad"){
                            XMediaBannerAdView.BannerAdType.GOOGLE
                        }else{
                            XMediaBannerAdView.BannerAdType.ADMS
                        }
                        contentList?.firstOrNull()?.let {
                            // For GOOGLE the first content's url is the ad unit id; for ADMS its
                            // contentId is used to fetch an ad pod.
                            val adId = if (adPos == XMediaBannerAdView.BannerAdType.GOOGLE) {
                                it.url
                            } else {
                                it.contentId
                            }
                            if (adPos == XMediaBannerAdView.BannerAdType.GOOGLE) {
                                // The Google path needs no pod and no cache; a click is only
                                // reported through the view model.
                                adView.loadAd(adId, adPos, onClick = {
                                    viewModel?.postAdClickEvent(
                                        it.id,
                                        "gad",
                                        item.recommend?.id.toString(),
                                        item.recommend?.title ?: "",
                                        it.poster ?: ""
                                    )
                                })
                            }else {
                                // observe needs a LifecycleOwner, so when the context cannot be
                                // resolved to an activity nothing is loaded for this row.
                                val activity = context.toActivity()
                                if(activity!=null) {
                                    // The key is captured at bind time so the observer can later
                                    // check whether the holder still sits at the same position.
                                    val adKey = adId+holder.bindingAdapterPosition
                                    if(adPodsCache[adId+holder.bindingAdapterPosition]==null){
                                        // Each miss registers a new observer on whatever LiveData
                                        // getAdPod returns, tied to the activity's lifecycle.
                                        viewModel?.getAdPod(adId)?.observe(activity){
                                            adPodsCache[adKey] = it
                                            // The result is cached first, then drawing is skipped
                                            // if the holder has since been rebound elsewhere, so a
                                            // recycled view does not show another row's ad.
                                            if(adId+holder.bindingAdapterPosition != adKey) return@observe
                                            val materialsItem = it?.materials?.firstOrNull()
                                            // Start time for the load duration that onShowSuccess
                                            // passes to saveLoadRecord.
                                            val startTime = Date().time
                                            // A click opens linkUrl in an ACTION_VIEW intent only
                                            // when isUrl accepts it; a failed load is logged with
                                            // load = 1 and the error message.
                                            adView.loadAd(materialsItem?.url, adPos, onClick = {
                                                if(!materialsItem?.linkUrl.isUrl())return@loadAd
                                                AdPodsCollectionHelper.saveClickEvent(it,materialsItem,materialsItem?.type)
                                                val intent = Intent()
                                                intent.action = Intent.ACTION_VIEW
                                                intent.data = Uri.parse(materialsItem?.linkUrl)
                                                context.startActivity(intent)
                                            }, onShowSuccess = {
                                                AdPodsCollectionHelper.saveViewEvent(it,materialsItem,materialsItem?.type)
                                                AdPodsCollectionHelper.saveLoadRecord(it,materialsItem,materialsItem?.type,Date().time-startTime)
                                            }, onFail = {errorMsg->
                                                AdPodsCollectionHelper.saveViewEvent(it,materialsItem,materialsItem?.type)
                                                AdPodsCollectionHelper.saveLoadRecord(it,materialsItem,materialsItem?.type,load = 1,loadErrorMessage = errorMsg)
                                            })
                                        }
                                    }else{
                                        // Cached path: the pod is reused without a new request,
                                        // and no onShowSuccess or onFail is given, so view and
                                        // load records are written only on the first fetch.
                                        val data = adPodsCache[adId+holder.bindingAdapterPosition]
                                        val materialsItem = data?.materials?.firstOrNull()
                                        adView.loadAd(materialsItem?.url, adPos, onClick = {
                                            if(!materialsItem?.linkUrl.isUrl())return@loadAd
                                            AdPodsCollectionHelper.saveClickEvent(data,materialsItem,materialsItem?.type)
                                            val intent = Intent()
                                            intent.action = Intent.ACTION_VIEW
                                            intent.data = Uri.parse(materialsItem?.linkUrl)
                                            context.startActivity(intent)
                                        })
                                    }
                                }
                            }
                        }
                    }

                    // Horizontal layout without thumbnails; type 4 below binds the same way.
                    1 -> {//横版
                        initScrollList(holder, recommend, R.layout.tablet_item_vod_video_horizontal,false)
                    }

                    13 -> {//大竖版
                        initScrollList(
                            holder,
                            recommend,
                            R.layout.tablet_item_vod_big_vertical,
                            true
                        )
                    }

                    2 -> {
                        initScrollList(holder, recommend, R.layout.tablet_item_vod_video_vertical, true)
                    }

                    // Full-width banner pager.
                    14 -> {//banner 只有满屏的banner，没有露屏
                        initBannerView(holder, recommend)
                    }

                    4 -> {
                        initScrollList(holder, recommend, R.layout.tablet_item_vod_video_horizontal,false)
                    }

                    // Pager that shows the edges of the neighbouring pages.
                    5 -> {//banner 有露屏
                        initRevealBanner(holder, recommend)
                    }

                    else -> {}
                }
            }
        }

    }


    /**
     * Builds a full-width pager that does not auto-play, so pages change only by swiping.
     */
    fun initBannerView(
        viewHolder: BaseViewHolder,
        rec: Recommend
    ) {
        val bannerViewPager = viewHolder.getView<BannerViewPager<Recommend.RContent, BannerPagerAdapter.BannerViewHolder>>(R.id.banner)
        val indicatorView = viewHolder.getViewOrNull<IndicatorView>(R.id.indicator_view)
        val options: IndicatorOptions = IndicatorOptions()
        options.setSliderColor(R.color.skin_secondary_text, R.color.white)
        indicatorView?.setIndicatorOptions(options)
        bannerViewPager.setAdapter(BannerPagerAdapter(true))
        bannerViewPager.setPageMargin((12F).getDpInt())
        bannerViewPager.setAutoPlay(false)

        // Ties the pager's looping to the lifecycle passed to the adapter, and stops it while the
        // pager is detached from the window.
        bannerViewPager.registerLifecycleObserver(lifecycle)
        bannerViewPager.stopLoopWhenDetachedFromWindow(true)


        bannerViewPager.setInterval(2500)
        bannerViewPager.setScrollDuration(1000)
        bannerViewPager.setIndicatorVisibility(IndicatorView.GONE)
        bannerViewPager.setIndicatorStyle(4)
        bannerViewPager.setIndicatorView(indicatorView)
        bannerViewPager.setIndicatorHeight(
            DensityUtils.dp2px(
                bannerViewPager.context,
                8f
            )
        )
        bannerViewPager.setIndicatorSliderWidth(
            DensityUtils.dp2px(
                bannerViewPager.context,
                8f
            ),
            DensityUtils.dp2px(
                bannerViewPager.context,
                8f
            )
        )
        bannerViewPager.setIndicatorSliderColor(
            ContextCompat.getColor(
                bannerViewPager.context,
                R.color.secondary_text_color
            ),
            ContextCompat.getColor(
                bannerViewPager.context,
                R.color.main_text_color
            )
        )
        // The page position indexes rContent directly, so the list passed to create must be the
        // same one read here.
        bannerViewPager.setOnPageClickListener { clickedView, position ->
            itemClickListener?.onItemClick(
                rec.rContent[position],
                rec,
                viewHolder.bindingAdapterPosition,
                position
            )
        }

        // create comes after every setter so the pager is built with this configuration.
        bannerViewPager.create(rec.rContent)
    }

    /**
     * The AdViewModel comes from the nearest ViewModelStoreOwner of the RecyclerView, so it is
     * shared with anything else that uses that owner.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel = recyclerView.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(AdViewModel::class.java)
        }
    }

    /**
     * Builds a horizontal child list with a fresh layout manager and adapter on every bind, so a
     * recycled holder never keeps the previous row's content.
     */
    fun initScrollList(
        viewHolder: BaseViewHolder,
        rec: Recommend,
        layoutId: Int,
        isThumb: Boolean
    ) {
        val vodList = viewHolder.getView<RecyclerView>(R.id.recycler_view)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        vodList.layoutManager = manager
        // Decorations pile up on a recycled RecyclerView, so the spacing is added only when none
        // is present yet.
        if (vodList.itemDecorationCount == 0) {
            vodList.addItemDecoration(
                LinerItemDecoration(
                    (12F).getDpInt(),
                    (24F).getDpInt(),
                    true
                )
            )
        }
        // isThumb is true for types 2 and 13 and false for types 1 and 4; item titles show only
        // when isDisplayContentTitle is "Y".
        val vodRvAdapter = VodRecommendScrollHorAdapter(layoutId, rec.rContent, isThumb, rec.isDisplayContentTitle == "Y")
        // The outer position is read when tapped, not when bound, so it follows later moves of the
        // row.
        vodRvAdapter.setOnItemClickListener { adapter, view, position ->
            itemClickListener?.onItemClick(
                rec.rContent[position],
                rec,
                viewHolder.adapterPosition,
                position
            )
        }
        vodList.adapter = vodRvAdapter
    }

    /**
     * The title shows only when it is non-empty and isDisplayTitle is anything other than "N"; any
     * exception from the lookup or the setters is ignored and the view is left as it was.
     */
    fun bindTitle(helper: BaseViewHolder, rec: Recommend?) {
        if (rec == null) return
        try {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)

            if (rec.title.isNotEmpty() && rec.isDisplayTitle != "N") {
                tvTitle.text = rec.title
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.GONE
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Unlike initBannerView, this pager auto-plays and leaves part of each neighbouring page
     * visible.
     */
    fun initRevealBanner(
        viewHolder: BaseViewHolder,
        rec: Recommend
    ) {
        val bannerViewPager = viewHolder.getView<BannerViewPager<Recommend.RContent, BannerPagerAdapter.BannerViewHolder>>(R.id.banner)
        val bannerPagerAdapter = BannerPagerAdapter()

        bannerViewPager.setAutoPlay(true)
        bannerViewPager.stopLoopWhenDetachedFromWindow(true)
        bannerViewPager.registerLifecycleObserver(lifecycle)

        bannerViewPager.setAdapter(bannerPagerAdapter)

        bannerViewPager.setPageMargin((12F).getDpInt())
        // The reveal is half the space left beside a 480dp page, minus the 12dp margin; with a
        // 1920px list at density 2 that is (1920 − 960) / 2 − 24 = 456px on each side.
        bannerViewPager.setRevealWidth((recyclerView.width - (480F).getDpInt()) / 2 - (12F).getDpInt())
        bannerViewPager.setInterval(2500)
        bannerViewPager.setScrollDuration(1000)
        bannerViewPager.setIndicatorVisibility(IndicatorView.GONE)
        bannerViewPager.setIndicatorStyle(4)
        bannerViewPager.setPageStyle(0)
        bannerViewPager.setIndicatorHeight(
            DensityUtils.dp2px(
                bannerViewPager.context,
                4f
            )
        )
        bannerViewPager.setIndicatorSliderWidth(
            DensityUtils.dp2px(
                bannerViewPager.context,
                4f
            ),
            DensityUtils.dp2px(
                bannerViewPager.context,
                8f
            )
        )
        bannerViewPager.setIndicatorSliderColor(
            ContextCompat.getColor(
                bannerViewPager.context,
                R.color.secondary_text_color
            ),
            ContextCompat.getColor(
                bannerViewPager.context,
                R.color.main_text_color
            )
        )
        bannerViewPager.setOnPageClickListener { clickedView, position ->
            itemClickListener?.onItemClick(
                rec.rContent[position],
                rec,
                viewHolder.bindingAdapterPosition,
                position
            )
        }

        bannerViewPager.create(rec.rContent)
    }

    /**
     * The cache is cleared because its keys depend on positions that the new list changes.
     */
    override fun setList(list: Collection<RecommendItem>?) {
        adPodsCache.clear()
        // When UserInfoUtils.showAd() is false, items of type 0 and 3 are dropped before reaching
        // the base adapter; a null list passes through as null.
        val cs = list?.filter {
            UserInfoUtils.showAd() || (it.itemType != 0 && it.itemType != 3)
        }
        super.setList(cs)
    }

    private fun String?.isUrl(): Boolean {
        if (this == null) return false
        val regEx =
            "[a-zA-z]+://[^\\s]*" // 任意协议头加://,后面跟着任意非空白字符
        val p: Pattern = Pattern.compile(regEx)
        val m: Matcher = p.matcher(this)
        return m.matches()
    }
    /**
     * Passing null removes the listener, after which taps on scroll and banner rows do nothing.
     */
    public fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
