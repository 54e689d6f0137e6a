/*
 * Binds a home recommendation feed in which each HomeMenuRecommendItem's item type selects a
 * container layout, and convert dispatches on that type to a binder. Each binder fills a banner
 * pager, a big poster, a nested grid, or a nested horizontal or vertical list. Every nested
 * adapter reports taps through the one OnItemClickListener2, passing the tapped content, its
 * parent recommend, the outer row position and the child index. Ad rows of type 0 and 12 are
 * dropped in setList when UserInfoUtils.showAd() is false. Otherwise they load either straight
 * from a URL or as pods from AdViewModel, which is set only in onAttachedToRecyclerView. Fetched
 * pods are kept in adCache until the next setList clears it.
 */
package com.zalsaro.ott.adapterRecommend

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.ad.XMediaBannerAdView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.WeMediaShownData
import com.zalsaro.network.bean.ad.AdPodsData
import com.zalsaro.ott.MoreRecommendActivity
import com.zalsaro.ott.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.option.IndicatorOptions
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import calbefen.AdPodsCollectionHelper
import app.viewmodel.AdViewModel
import app.ui.home.HomeBannerAdapter
import app.tablet.model.HomeMenuRecommendItem
import java.util.Date
import java.util.regex.Pattern

/**
 * Multi-type adapter over the recommend rows. The lifecycle passed in is registered on every
 * banner pager this adapter binds.
 */
class RecommendRvAdapter(
    recommendInfoList: MutableList<HomeMenuRecommendItem>,
    private val lifecycle: Lifecycle
) : BaseMultiItemQuickAdapter<HomeMenuRecommendItem, BaseViewHolder>(recommendInfoList) {
    /**
     * One outer listener shared by every binder and nested adapter. It stays null until
     * setOnItemClickListener is called, and until then taps are silently ignored through the safe
     * calls.
     */
    private var onItemClickListener: OnItemClickListener2? = null
    /**
     * Ad pods are keyed by the ad id string followed by the adapter position, so id "x" at
     * position 4 gives the key "x4". A stored null counts as not loaded, so a fetch that returned
     * null is requested again on the next bind.
     */
    private val adCache = hashMapOf<String, AdPodsData?>()
    private val weMediaList = ArrayList<WeMediaShownData>()
    private val weMediaCache = ArrayList<WeMediaShownData>()
    private val weMediaPending = ArrayList<WeMediaShownData>()
    /**
     * Set from the view tree's ViewModelStoreOwner on attach. If no owner is found it stays null,
     * and ADMS ad rows then never request pods.
     */
    private var viewModel: AdViewModel? = null

    /**
     * Maps each itemType value to the container layout inflated for it. The binder that convert
     * later picks for that type must find its view ids, such as vod_video_recycler_view or banner,
     * in that layout.
     */
    init {
        addItemType(9, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(5, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(6, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(7, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(8, R.layout.item_vod_video_recycleview_scroll_container)


        // Types 3 and 4 use the plain container that bindNormalGrid fills as a grid.
        addItemType(4, R.layout.item_vod_video_recycleview_container)
        addItemType(3, R.layout.item_vod_video_recycleview_container)
        addItemType(-1, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(13, R.layout.item_vod_video_recycleview_scroll_container)


        // Types 1 and 2 use a layout holding a big poster above a nested grid.
        addItemType(2, R.layout.item_vod_video_recycleview_onebig_container)
        addItemType(1, R.layout.item_vod_video_recycleview_onebig_container)

        // Both ad types share one layout that holds the XMediaBannerAdView with id
        // google_ad_parent.
        addItemType(0, R.layout.item_vod_video_google_ad)
        addItemType(12, R.layout.item_vod_video_google_ad)


        // Banner rows; types 10, 11 and 20 are bound by bindBannerContainer.
        addItemType(10, R.layout.headview_vod_banner)
        addItemType(11, R.layout.headview_vod_banner)
        addItemType(10, R.layout.headview_vod_banner)
        addItemType(11, R.layout.headview_vod_banner)
        addItemType(20, R.layout.headview_vod_banner)
        // Audio types 21 to 25 reuse the scroll container, and convert picks a different binder
        // for each of them.
        addItemType(21, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(22, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(23, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(24, R.layout.item_vod_video_recycleview_scroll_container)
        addItemType(25, R.layout.item_vod_video_recycleview_scroll_container)


        // Type 14 is the scroll banner bound by bindBanner.
        addItemType(14, R.layout.item_vod_scroll_banner)
    }

    /**
     * Replaces the feed. adCache is cleared first because its keys contain adapter positions,
     * which may point at different rows once the list changes.
     */
    override fun setList(list: Collection<HomeMenuRecommendItem>?) {
        adCache.clear()
        // Ad rows (types 0 and 12) are kept only while UserInfoUtils.showAd() returns true, and
        // every other row always passes. A null list stays null and is handed on unchanged.
        val filter = list?.filter {
            val showAd = UserInfoUtils.showAd()
            when (it.itemType) {
                0, 12 -> {
                    showAd
                }

                else -> {
                    true
                }
            }
        }
        super.setList(filter)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // ViewModelProvider returns the same AdViewModel instance for the same owner, so this
        // adapter shares that instance with anything else using the owner.
        viewModel = recyclerView.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[AdViewModel::class.java]
        }
    }

    /**
     * Binds one row in three steps. It sets the row's visibility from rContent, wires the optional
     * See More link, and then runs the binder chosen by the holder's view type.
     */
    override fun convert(holder: BaseViewHolder, item: HomeMenuRecommendItem) {
        // An item without a recommend returns here, so the recycled view keeps whatever it showed
        // for its previous row.
        val recommend = item.recommend ?: return
        val layoutParams = holder.itemView.layoutParams
        // An empty row is collapsed by both GONE and zero height so the recycled holder takes no
        // space. The else branch must restore WRAP_CONTENT and VISIBLE, because a holder collapsed
        // for one row can be reused for a row with content.
        if (recommend.rContent.isEmpty()) {
            layoutParams.height = 0
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = layoutParams
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = layoutParams
            // The title is bound only for rows with content.
            bindTitle(holder, recommend)
        }
        // seeMore exists only in some layouts, hence getViewOrNull. A tap opens
        // MoreRecommendActivity with the id as text (a null id becomes "null"), the title and
        // style defaulting to empty, and whether isDisplayContentTitle is exactly "Y".
        holder.getViewOrNull<View>(R.id.seeMore)?.setOnClickListener {
            MoreRecommendActivity.launch(
                context,
                item.recommend?.id.toString(),
                item.recommend?.title ?: "",
                item.recommend?.style ?: "",
                recommend.isDisplayContentTitle == "Y"
            )
        }
        when (holder.itemViewType) {
            10 -> {
                // Types 10 and 20 get a 200dp horizontal banner, while type 11 gets a 350dp
                // vertical banner with the external indicator.
                bindBannerContainer(holder, recommend, false)
            }
            11 -> {
                bindBannerContainer(holder, recommend, true)
            }
            20 -> {
                bindBannerContainer(holder, recommend, false)
            }
            1 -> {
                bindBigPoster(holder, recommend)
                // The first content item goes to the big poster, so the grid gets a copy without
                // it. Five items give a poster plus a four-item grid, and a single item skips the
                // grid binding.
                if (recommend.rContent.size > 1) {
                    val arrayList = ArrayList<HomeMenuRecommend.Menu.Recommend.RContent>()
                    arrayList.addAll(recommend.rContent)
                    arrayList.removeAt(0)
                    bindNormalGrid(
                        holder, arrayList, recommend, R.layout.item_vod_video_normal_vertical,
                        isVerticalGrid = true,
                        itemFullWidth = true,
                        hideTitle = false
                    )
                }
            }
            // Same split as type 1, but the grid uses horizontal items in 2 columns instead of
            // vertical items in 3.
            2 -> {
                bindBigPoster(holder, recommend)
                if (recommend.rContent.size > 1) {
                    val arrayList = ArrayList<HomeMenuRecommend.Menu.Recommend.RContent>()
                    arrayList.addAll(recommend.rContent)
                    arrayList.removeAt(0)
                    bindNormalGrid(
                        holder, arrayList, recommend, R.layout.item_vod_video_normal_horizontal,
                        isVerticalGrid = false,
                        itemFullWidth = true,
                        hideTitle = false
                    )
                }
            }
            // Types 3 and 4 put all content into the grid: 2 columns of horizontal items for type
            // 3, and 3 columns of vertical items for type 4.
            3 -> {
                bindNormalGrid(
                    holder,
                    recommend.rContent,
                    recommend,
                    R.layout.item_vod_video_normal_horizontal,
                    isVerticalGrid = false,
                    itemFullWidth = false,
                    hideTitle = false
                )
            }
            4 -> {
                bindNormalGrid(
                    holder,
                    recommend.rContent,
                    recommend,
                    R.layout.item_vod_video_normal_vertical,
                    isVerticalGrid = true,
                    itemFullWidth = false,
                    hideTitle = false
                )
            }
            -1, 5 -> {
                // Types -1, 5, 6, 7, 8, 9 and 13 differ only in the item layout and the isVVV flag
                // handed to the horizontal list adapter.
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_ott_vod_video_horizontal, false
                )
            }
            6 -> {
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_ott_vod_video_vertical, true
                )
            }
            7 -> {
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_vod_video_normal_horizontal, false
                )
            }
            9 -> {
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_vod_video_normal_horizontal, false
                )
            }
            8 -> {
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_vod_video_normal_vertical, true
                )
            }
            13 -> {
                bindVideoScrollList(
                    holder, recommend,
                    R.layout.item_ott_vod_video_big_vertical, true
                )
            }
            0, 12 -> {

                val adView = holder.getView<XMediaBannerAdView>(R.id.google_ad_parent)

                val bannerAdPosition: List<HomeMenuRecommend.Menu.Recommend.RContent> =
                    recommend.rContent
                // A missing style falls back to "ad". Only "gad" selects Google loading; every
                // other style, including the fallback, loads through ADMS.
                val style = recommend.style ?: "ad"
                val loadType =
                    if (style == "gad") XMediaBannerAdView.BannerAdType.GOOGLE else XMediaBannerAdView.BannerAdType.ADMS
                // Only the first rContent entry describes the ad. An empty list leaves the ad view
                // as it was.
                bannerAdPosition.firstOrNull()?.apply {
                    // Google ads load directly from the entry's url, while ADMS uses contentId as
                    // the ad id when fetching pods.
                    val bannerAdPrefix =
                        if (loadType == XMediaBannerAdView.BannerAdType.GOOGLE) url else contentId
                    if (loadType == XMediaBannerAdView.BannerAdType.GOOGLE) {
                        adView.loadAd(bannerAdPrefix, loadType)
                    } else {
                        // The activity is the LifecycleOwner for observe. If the context does not
                        // resolve to an activity, nothing is loaded.
                        context.toActivity()?.apply {
                            // Ad pods are cached per ad id and adapter position
                            val adKey = bannerAdPrefix + holder.bindingAdapterPosition
                            // On a cache miss, pods are requested and observed for as long as the
                            // activity lives. Each emitted value is stored under adKey, which was
                            // captured at bind time.
                            if (adCache[bannerAdPrefix + holder.bindingAdapterPosition] == null) {
                                viewModel?.getAdPod(bannerAdPrefix)?.observe(this) { adPods ->
                                    adCache[adKey] = adPods
                                    // The holder may have been rebound to another position by the
                                    // time pods arrive. In that case the current key differs from
                                    // adKey, and the result is cached but not drawn into this
                                    // view.
                                    if (bannerAdPrefix + holder.bindingAdapterPosition != adKey) return@observe
                                    // Only the first material is shown. With no materials, the ad
                                    // view receives a null url.
                                    val material = adPods?.materials?.firstOrNull()
                                    // Start time for the load duration reported on success. If the
                                    // ad shows 350 ms after this line, the recorded duration is
                                    // 350.
                                    val loadTime = Date().time
                                    // A click opens linkUrl only when isUrl accepts it. Both
                                    // success and failure record a view event; failure records
                                    // load = 1 with the error message instead of a duration.
                                    adView.loadAd(material?.url, loadType, onClick = {
                                        if (isUrl(material?.linkUrl)) {
                                            // 埋点
                                            AdPodsCollectionHelper.saveClickEvent(
                                                adPods,
                                                material,
                                                material?.type
                                            )
                                            // 执行点击操作
                                            val intent: Intent = Intent()
                                            intent.setAction(Intent.ACTION_VIEW)
                                            // linkUrl is non-null here because isUrl returns false
                                            // for null.
                                            val contentUrl: Uri = Uri.parse(material?.linkUrl)
                                            intent.setData(contentUrl)
                                            context.startActivity(intent)
                                        }
                                    }, onShowSuccess = {
                                        AdPodsCollectionHelper.saveViewEvent(
                                            adPods,
                                            material,
                                            material?.type
                                        )
                                        // 加载
                                        AdPodsCollectionHelper.saveLoadRecord(
                                            adPods,
                                            material,
                                            material?.type,
                                            Date().time - loadTime
                                        )
                                    }, onFail = { error ->
                                        AdPodsCollectionHelper.saveViewEvent(
                                            adPods,
                                            material,
                                            material?.type
                                        )
                                        // 加载
                                        AdPodsCollectionHelper.saveLoadRecord(
                                            adPods,
                                            material,
                                            material?.type,
                                            load = 1,
                                            loadErrorMessage = error
                                        )
                                    })
                                }
                            } else {
                                // On a cache hit, the stored pods are redrawn without a new
                                // request. This path records click events only, not view or load
                                // events.
                                val adPods = adCache[bannerAdPrefix + holder.bindingAdapterPosition]
                                val material = adPods?.materials?.firstOrNull()
                                // 加载
                                adView.loadAd(material?.url, loadType, onClick = {
                                    if (!isUrl(material?.linkUrl)) return@loadAd
                                    // 埋点
                                    AdPodsCollectionHelper.saveClickEvent(
                                        adPods,
                                        material,
                                        material?.type
                                    )
                                    // 执行点击操作
                                    val intent: Intent = Intent()
                                    intent.setAction(Intent.ACTION_VIEW);
                                    val contentUrl: Uri = Uri.parse(material?.linkUrl);
                                    intent.setData(contentUrl)
                                    context.startActivity(intent);
                                })
                            }
                        }
                    }
                }
            }
            14 -> {
                // Type 14 gets the manual banner, with no auto play.
                bindBanner(holder, recommend)
            }
            21 -> {
                // Types 21 and 22 differ in square item size, and bindAudioSquareList also gives
                // them different inner gaps.
                bindAudioSquareList(
                    holder,
                    recommend,
                    R.layout.item_vod_audio_square150,
                    false
                )
            }
            22 -> {
                bindAudioSquareList(
                    holder,
                    recommend,
                    R.layout.item_vod_audio_square124,
                    false
                )
            }
            23 -> {
                // Type 23 reuses the video scroll binder with round items. Its spacing comes from
                // the type 23 branch there.
                bindVideoScrollList(
                    holder,
                    recommend,
                    R.layout.item_vod_audio_round64,
                    false
                )
            }
            24 -> {
                // Type 24 is the vertical audio list.
                bindAudioVerticalList(
                    holder,
                    recommend,
                    R.layout.item_vod_audio_square70,
                    false
                )
            }
            25 -> {
                // Type 25 is the two-column audio grid.
                bindGridList(
                    holder,
                    recommend,
                    R.layout.item_vod_audio_rect_155_74,
                    false
                )
            }
            else -> {
                // Any type not listed above falls back to a horizontal list of normal horizontal
                // items.
                bindVideoScrollList(
                    holder,
                    recommend,
                    R.layout.item_vod_video_normal_horizontal,
                    false
                )
            }
        }
    }

    /**
     * Binds the type 14 pager with auto play off, so it moves only when swiped. A page tap reports
     * a null view, the tapped rContent, and the page index as childPos.
     */
    private fun bindBanner(helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend) {
        val mBanner = helper.getView<BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, HomeBannerAdapter.BannerViewHolder>>(R.id.banner)
        val mIndicatorView =
            helper.getViewOrNull<IndicatorView>(R.id.indicator_view)
        val options = IndicatorOptions()
        options.setSliderColor(
            R.color.skin_secondary_text,
            R.color.white
        )
        mIndicatorView?.setIndicatorOptions(options)
        mBanner?.apply {

            // A new HomeBannerAdapter is built on every bind, and all options are set before
            // create builds the pages from the list.
            HomeBannerAdapter(false, false).also {
                setAutoPlay(false)
                // Looping stops once the pager leaves the window, and the host lifecycle is
                // registered on the pager.
                stopLoopWhenDetachedFromWindow(true)
                registerLifecycleObserver(lifecycle)
                setAdapter(it)
            }
            setPageMargin(getDpInt(12f))
            setInterval(2500)
            setScrollDuration(1000)
            setIndicatorView(mIndicatorView)
            // The indicator is 8dp wide in both the normal and the checked state.
            setIndicatorSliderWidth(getDpInt(8f), getDpInt(8f))
            setIndicatorSliderColor(
                resources.getColor(
                    R.color.skin_secondary_text
                ),
                resources.getColor(R.color.white)
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
            // position is the page index in rContent, so it indexes parent.rContent directly.
            setOnPageClickListener { position ->
                onItemClickListener?.onItemClick(
                    null, parent.rContent[position], parent, helper.adapterPosition, position
                )
            }
            create(parent.rContent)
        }

    }

    /**
     * Replaces any earlier listener. Nested adapters read the field at tap time, so rows bound
     * before this call still forward to the new listener.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.onItemClickListener = onItemClickListener
    }


    /**
     * Fills the row's nested RecyclerView as a horizontal list, using the given item layout id and
     * the isVVV flag passed from convert.
     */
    private fun bindVideoScrollList(
        helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend, id: Int,
        isVVV: Boolean
    ) {
        val recyclerView =
            helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        // A new LinearLayoutManager is set on every bind, replacing the one left by the row
        // previously bound to this holder.
        recyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.HORIZONTAL
        }

        // Decorations persist on a recycled RecyclerView, so one is added only when none exists.
        // Without this check, repeated binds would stack offsets and widen the gaps on every
        // rebind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                when (helper.itemViewType) {
                    23 -> {
                        // With three items, position 0 gets 15dp on the left and 10dp on the
                        // right, position 1 gets 10dp on both sides, and position 2 gets 10dp on
                        // the left and 15dp on the right.
                        object : SpaceItemDecoration() {
                            private val edgeSpace = DensityUtils.dp2px(recyclerView.context, 15f)
                            private val innerSpace = DensityUtils.dp2px(recyclerView.context, 10f)
                            override fun getItemOffset(
                                view: View,
                                parent: RecyclerView
                                ,
                                state: RecyclerView.State,
                                position: Int,
                                itemCount: Int,
                                spanCount: Int,
                                spanIndex: Int,
                                direction: Direction,
                            ): Int {
                                // Type 23 spacing: the item at position 0 gets 15dp on the left
                                // and every other item gets 10dp. On the right, 15dp is used when
                                // position equals itemCount - 1, and 10dp otherwise.
                                if (direction == Direction.LEFT && position == 0) {
                                    return edgeSpace
                                }
                                if (direction == Direction.LEFT) {
                                    return innerSpace
                                }
                                if (direction == Direction.RIGHT && position == itemCount - 1) {
                                    return edgeSpace
                                }
                                if (direction == Direction.RIGHT) {
                                    return innerSpace
                                }
                                return 0
                            }
                        }
                    }
                    else -> {
                        // All other scroll types get an 8dp LinerItemDecoration.
                        LinerItemDecoration(
                            getDpInt(8f),
                            true
                        )
                    }
                }

            )
        }
        // The child adapter receives parent.rContent directly, and shows content titles only when
        // isDisplayContentTitle is exactly "Y".
        val recommendScrollHorAdapter =
            VodRecommendScrollHorAdapter(
                id,
                parent.rContent,
                context,
                isVVV,
                parent.isDisplayContentTitle == "Y"
            )
        // A child tap is forwarded with the child view, the tapped rContent, the outer row
        // position and the child index.
        recommendScrollHorAdapter.setOnItemClickListener { _, view, pos ->
            onItemClickListener?.onItemClick(view, parent.rContent[pos], parent, helper.adapterPosition, pos)
        }
        recyclerView.adapter = recommendScrollHorAdapter
    }

    /**
     * Sets the row heading. It changes nothing for empty content, hides it for an empty title or
     * isDisplayTitle "N", and otherwise shows it.
     */
    private fun bindTitle(helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend) {
        // Any exception thrown here is swallowed, so the rest of convert still runs and only the
        // title update is skipped.
        try {
            val mTitleTv = helper.getView<TextView>(R.id.tv_title)
            // The early return leaves tv_title as the recycled view last had it.
            if ((parent.rContent == null || (parent.rContent).isEmpty())) {
                return
            }
            if (parent.title.isEmpty()) {
                mTitleTv.visibility = View.GONE
                return
            }
            // Only the exact string "N" hides the title. Null or any other value shows it.
            if ("N" == parent.isDisplayTitle) {
                mTitleTv.visibility = View.GONE
            } else {
                mTitleTv.text = parent.title
                mTitleTv.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // ignore error
        }
    }

    /**
     * Shows the first content item as a big poster with its caption, and forwards poster taps with
     * child position 0.
     */
    private fun bindBigPoster(
        helper: BaseViewHolder,
        content: HomeMenuRecommend.Menu.Recommend
    ) {
        val image = helper.getView<MarkedImageView>(R.id.vod_video_big_poster)
        val textView = helper.getView<TextView>(R.id.bigPostTitle)
        if (content.rContent == null || (content.rContent).isEmpty()) {
            return
        }

        // Only "N" hides this caption, whereas the nested adapters show titles only for "Y", so a
        // null flag shows the caption here but not in the grid.
        if ("N" == content.isDisplayContentTitle) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
        // The caption text is set even when it is hidden.
        helper.setText(R.id.bigPostTitle, content.rContent[0].title)

        // The placeholder stays in the inner imageView until Glide finishes loading the poster.
        val options =
            GlideRequestOptions().placeholder(
                R.drawable.placeholder_banner_1500x840
            )
        Glide.with(context).load(content.rContent[0].poster)

            .apply(options).into(image.imageView)
        image.setOnClickListener { view ->
            onItemClickListener?.onItemClick(
                view, content.rContent[0], content,
                helper.adapterPosition, 0
            )
        }
    }

    /**
     * Lays recommendList out as a grid of 3 columns for vertical items or 2 for horizontal ones.
     * For example, 7 vertical items fill rows of 3, 3 and 1.
     */
    private fun bindNormalGrid(
        helper: BaseViewHolder, recommendList: List<HomeMenuRecommend.Menu.Recommend.RContent>,
        parent: HomeMenuRecommend.Menu.Recommend, id: Int, isVerticalGrid: Boolean,
        itemFullWidth: Boolean, hideTitle: Boolean
    ) {
        val recyclerView =
            helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        var spanCount = 2
        if (isVerticalGrid) {
            spanCount = 3
        }
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        // The spacing decoration is added once per recycled view, as in the other binders, so
        // offsets do not stack.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount, getDpInt(8f), false
                )
            )
        }
        val normalAdapter =
            VodRecommendNormalAdapter(
                id,
                recommendList,
                context,
                isVerticalGrid,
                itemFullWidth,
                hideTitle,
                parent.isDisplayContentTitle == "Y"
            )
        // pos indexes recommendList. For types 1 and 2 that list is the copy without the first
        // item, so the second content item is reported with childPos 0.
        normalAdapter.setOnItemClickListener { _, view, pos ->
            onItemClickListener?.onItemClick(view, recommendList[pos], parent, helper.adapterPosition, pos)
        }
        recyclerView.adapter = normalAdapter
    }


    /**
     * The single callback for taps in the feed. view is null for banner page taps, position is the
     * outer row, and childPos is the index into the list that the child adapter was given.
     */
    interface OnItemClickListener2 {
        fun onItemClick(
            view: View?,
            content: HomeMenuRecommend.Menu.Recommend.RContent,
            parent: HomeMenuRecommend.Menu.Recommend,
            position: Int,
            childPos: Int
        )
    }


    /**
     * Sets up an auto-playing banner for types 10, 11 and 20. isVertical selects a 350dp or 200dp
     * height and a vertical HomeBannerAdapter, and swaps the pager's built-in indicator for the
     * external IndicatorView.
     */
    private fun bindBannerContainer(
        helper: BaseViewHolder,
        parent: HomeMenuRecommend.Menu.Recommend, isVertical: Boolean
    ) {
        val mBanner = helper.getView<BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, HomeBannerAdapter.BannerViewHolder>>(R.id.banner)
        val mIndicatorView =
            helper.getViewOrNull<IndicatorView>(R.id.indicator_view)
        // The external indicator is gone by default and is shown again only in the vertical branch
        // below.
        mIndicatorView?.gone()
        val options = IndicatorOptions()
        options.setSliderColor(
            R.color.skin_secondary_text,
            R.color.white
        )
        mIndicatorView?.setIndicatorOptions(options)


        // For vertical banners the built-in indicator is hidden and the external view takes its
        // place. For horizontal banners the external view stays gone.
        if (isVertical) {
            mBanner.setIndicatorVisibility(View.GONE)
            mIndicatorView?.visible()
            mBanner.setIndicatorView(mIndicatorView)
        }

        // Only the height field changes here. Reassigning layoutParams below is what makes the
        // view request a layout with the new height.
        mBanner.layoutParams?.apply {
            height = getDpInt(if (isVertical) 350f else 200f)
        }
        mBanner.layoutParams = mBanner.layoutParams

        mBanner.apply {
            HomeBannerAdapter(isVertical).also {
                stopLoopWhenDetachedFromWindow(true)
                setAutoPlay(true)
                registerLifecycleObserver(lifecycle)
                setAdapter(it)
            }
            setPageMargin(getDpInt(12f))
            setInterval(2500)
            setScrollDuration(1000)
            setPageStyle(8)

            // The slider is 6dp wide normally and 8dp when checked.
            setIndicatorSliderWidth(getDpInt(6f), getDpInt(8f))
            setIndicatorSliderColor(
                resources.getColor(
                    R.color.skin_secondary_text
                ),
                resources.getColor(R.color.white)
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
            // As in bindBanner, the page index directly indexes parent.rContent.
            setOnPageClickListener { position ->
                onItemClickListener?.onItemClick(
                    null, parent.rContent[position], parent, helper.adapterPosition, position
                )
            }
            create(parent.rContent)
        }

    }


    fun isUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val regex = "[a-zA-z]+://[^\\s]*";
        // matches() requires the entire input to fit the pattern, not just a prefix.
        return Pattern.compile(regex).matcher(url).matches()
    }


    /**
     * Builds a horizontal list of audio items with 15dp outer edges. Inner gaps are 8dp for type
     * 22 and 9dp otherwise, so two type 21 items get 15dp and 9dp, then 9dp and 15dp.
     */
    private fun bindAudioSquareList(
        helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend, id: Int,
        isVVV: Boolean
    ) {
        val recyclerView =
            helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.HORIZONTAL
        }

        // The decoration is added only once, so the gap size is picked from the item type at the
        // first bind of this view.
        if (recyclerView.itemDecorationCount == 0) {
            val spaceItemDecoration =
                when (helper.itemViewType) {
                    22 -> {
                        object : SpaceItemDecoration() {
                            private val edgeSpace = DensityUtils.dp2px(recyclerView.context, 15f)
                            private val innerSpace = DensityUtils.dp2px(recyclerView.context, 8f)
                            override fun getItemOffset(
                                view: View,
                                parent: RecyclerView
                                ,
                                state: RecyclerView.State,
                                position: Int,
                                itemCount: Int,
                                spanCount: Int,
                                spanIndex: Int,
                                direction: Direction,
                            ): Int {
                                // The first item gets the edge space on its left and the last item
                                // on its right. A single item gets 15dp on both sides.
                                if (direction == Direction.LEFT && position == 0) {
                                    return edgeSpace
                                }
                                if (direction == Direction.LEFT) {
                                    return innerSpace
                                }
                                if (direction == Direction.RIGHT && position == itemCount - 1) {
                                    return edgeSpace
                                }
                                if (direction == Direction.RIGHT) {
                                    return innerSpace
                                }
                                return 0
                            }
                        }
                    }
                    else -> {
                        object : SpaceItemDecoration() {
                            private val edgeSpace = DensityUtils.dp2px(recyclerView.context, 15f)
                            private val innerSpace = DensityUtils.dp2px(recyclerView.context, 9f)
                            override fun getItemOffset(
                                view: View,
                                parent: RecyclerView
                                ,
                                state: RecyclerView.State,
                                position: Int,
                                itemCount: Int,
                                spanCount: Int,
                                spanIndex: Int,
                                direction: Direction,
                            ): Int {
                                // Same edge rule as type 22, but with 9dp between neighbours.
                                if (direction == Direction.LEFT && position == 0) {
                                    return edgeSpace
                                }
                                if (direction == Direction.LEFT) {
                                    return innerSpace
                                }
                                if (direction == Direction.RIGHT && position == itemCount - 1) {
                                    return edgeSpace
                                }
                                if (direction == Direction.RIGHT) {
                                    return innerSpace
                                }
                                return 0
                            }
                        }
                    }
                }
            recyclerView.addItemDecoration(
                spaceItemDecoration
            )
        }
        val recommendScrollHorAdapter =
            AudioRecommendScrollHorAdapter(
                id,
                parent.rContent,
                context,
                isVVV,
                parent.isDisplayContentTitle == "Y"
            )
        recommendScrollHorAdapter.setOnItemClickListener { _, view, pos ->
            onItemClickListener?.onItemClick(view, parent.rContent[pos], parent, helper.adapterPosition, pos)

        }
        recyclerView.adapter = recommendScrollHorAdapter
    }

    /**
     * Builds a vertical list of audio items for type 24, using the same child adapter as the
     * square lists but with a vertical layout manager.
     */
    private fun bindAudioVerticalList(
        helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend, id: Int,
        isVVV: Boolean
    ) {
        val recyclerView =
            helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }

        if (recyclerView.itemDecorationCount == 0) {

            // Each item gets 15dp left and right and 10dp at the bottom. The top is 6dp when
            // spanIndex is 0 and 10dp otherwise.
            recyclerView.addItemDecoration(object : SpaceItemDecoration() {
                private val edgeSpace = DensityUtils.dp2px(recyclerView.context, 15f)
                private val innerSpace = DensityUtils.dp2px(recyclerView.context, 10f)
                private val topSpace = DensityUtils.dp2px(recyclerView.context, 6f)
                override fun getItemOffset(
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                    position: Int,
                    itemCount: Int,
                    spanIndex: Int,
                    spanSize: Int,
                    direction: Direction,
                ): Int {
                    if (direction == Direction.TOP && spanIndex == 0) {
                        return topSpace
                    }
                    if (direction == Direction.TOP) {
                        return innerSpace
                    }
                    if (direction == Direction.BOTTOM) {
                        return innerSpace
                    }
                    if (direction == Direction.LEFT) {
                        return edgeSpace
                    }
                    if (direction == Direction.RIGHT) {
                        return edgeSpace
                    }
                    return 0
                }
            })
        }
        // Child taps are forwarded exactly as in the horizontal audio list.
        val recommendScrollHorAdapter =
            AudioRecommendScrollHorAdapter(
                id,
                parent.rContent,
                context,
                isVVV,
                parent.isDisplayContentTitle == "Y"
            )
        recommendScrollHorAdapter.setOnItemClickListener { _, view, pos ->
            onItemClickListener?.onItemClick(view, parent.rContent[pos], parent, helper.adapterPosition, pos)
        }
        recyclerView.adapter = recommendScrollHorAdapter
    }


    /**
     * Builds a two-column grid for type 25, filled by VodRecommendScrollHorAdapter.
     */
    private fun bindGridList(
        helper: BaseViewHolder, parent: HomeMenuRecommend.Menu.Recommend, id: Int,
        isVVV: Boolean
    ) {
        val recyclerView =
            helper.getView<RecyclerView>(R.id.vod_video_recycler_view)
        // Two fixed columns. The left column gets a 25dp left offset and the right column a 25dp
        // right offset; every other side of every item gets 8dp.
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : SpaceItemDecoration() {
                private val edgeSpace = DensityUtils.dp2px(recyclerView.context, 25f)
                private val innerSpace = DensityUtils.dp2px(recyclerView.context, 8f)
                override fun getItemOffset(
                    view: View,
                    parent: RecyclerView
                    ,
                    state: RecyclerView.State,
                    position: Int,
                    itemCount: Int,
                    spanCount: Int,
                    spanIndex: Int,
                    direction: Direction,
                ): Int {
                    // The column is taken from position parity, which holds because every item
                    // spans one column: positions 0, 2 and 4 sit on the left, and 1, 3 and 5 on
                    // the right.
                    if (direction == Direction.LEFT && position % 2 == 0) {
                        return edgeSpace
                    }
                    if (direction == Direction.RIGHT && position % 2 == 1) {
                        return edgeSpace
                    }
                    return innerSpace
                }
            })
        }
        // The child adapter gets the full rContent, so the tap index maps straight to
        // parent.rContent.
        val recommendScrollHorAdapter =
            VodRecommendScrollHorAdapter(
                id,
                parent.rContent,
                context,
                isVVV,
                parent.isDisplayContentTitle == "Y"
            )
        recommendScrollHorAdapter.setOnItemClickListener { _, view, pos ->
            onItemClickListener?.onItemClick(view, parent.rContent[pos], parent, helper.adapterPosition, pos)
        }
        recyclerView.adapter = recommendScrollHorAdapter
    }
}
