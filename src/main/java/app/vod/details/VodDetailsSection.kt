/*
 * Drives four horizontal lists under a VOD details screen (trailers, stills, clips and related
 * titles) from views found inside the given container. Construction connects each RecyclerView to
 * an adapter backed by a private mutable list. The bind methods later refill that list in place,
 * notify the adapter and show the section. Tapping a trailer or clip first calls the clips
 * listener, then starts TabletClipsVodActivity with that item's captions and tracks and the
 * watermark and age icon from the latest bind call. Tapping a still opens a dialog over the URL
 * list, and tapping a related title reports its contentId. Only bindRelated hides its section; the
 * other bind methods leave visibility and old items alone when given null or an empty list.
 */
package app.vod.details

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletVodRelatedAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletVodScreenShotAdapter
import com.tellato.zalsaro.common.vod.adapter.TabletVodTrailerAdapter
import com.zalsaro.activity.newVod.TabletClipsVodActivity
import com.zalsaro.adapter.vod.TabletVodClipAdapter
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import app.vod.dialog.ScreenShotDialog

/**
 * VOD 详情页下方的分组模块：预告片、剧照、花絮、相关推荐
 */
class VodDetailsSection(container: View) {
    // 数据列表
    private val relatedList = mutableListOf<VodRecommendData.Content>()
    /**
     * Each list is given to its adapter once at construction, so bind methods must change it in
     * place with clear/addAll and then notify the adapter.
     */
    private val screenShotList = mutableListOf<VodDetailsData.ContentInfo.ScreenShot>()
    private val clipsList = mutableListOf<VodDetailsData.ContentInfo.Titbit>()
    private val trailersList = mutableListOf<VodDetailsData.ContentInfo.Trailer>()
    // 剧照点击大图展示所需的 URL 列表
    private val screenShotUrls = mutableListOf<String>()
    // 布局容器引用
    private val trailersContainer: View = container.findViewById(R.id.trailers_container)
    /**
     * Each container is made VISIBLE by its matching bind method once non-empty data arrives.
     */
    private val photosContainer: View = container.findViewById(R.id.photos_container)
    private val videosContainer: View = container.findViewById(R.id.videos_container)
    private val relatedContainer: View = container.findViewById(R.id.related_container)

    /**
     * All four RecyclerView ids must exist in the container, since they are looked up only once
     * here.
     */
    private val rvTrailers: RecyclerView = container.findViewById(R.id.rv_trailers)
    private val rvPhotos: RecyclerView = container.findViewById(R.id.rv_photos)
    private val rvVideos: RecyclerView = container.findViewById(R.id.rv_videos)
    private val rvRelated: RecyclerView = container.findViewById(R.id.rv_related)

    private val context = container.context

    /**
     * The lateinit adapters and the dialog are all assigned by the setup methods that init calls.
     */
    private lateinit var trailersAdapter: TabletVodTrailerAdapter

    // 花絮适配器
    private lateinit var clipsAdapter: TabletVodClipAdapter

    private lateinit var screenShotAdapter: TabletVodScreenShotAdapter
    private lateinit var screenShotDialog: ScreenShotDialog

    // 播放预告片、花絮时传递的参数
    private var ageLimitIconUrl = ""
    /**
     * Shared by trailer and clip clicks; bindClips and bindTrailers both overwrite them even when
     * their list is empty, so the last bind call decides what gets passed.
     */
    private var watermarkId = ""

    private lateinit var relatedAdapter: TabletVodRelatedAdapter
    private var relatedClickListener: OnRelatedClickListener? = null
    private var clipsClickListener: OnClipsClickListener? = null

    /**
     * Kotlin runs initializers in textual order, so this block sees the view fields above already
     * assigned; placed before them, it would reach the RecyclerViews before they are set.
     */
    init {
        setupTrailersRecycler()
        setupScreenShotRecycler()
        setupClipsRecycler()
        setupRelatedRecycler()
    }

    private fun setupScreenShotRecycler() {
        rvPhotos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The guard keeps a second spacing decoration from stacking onto a RecyclerView that
        // already has one.
        if (rvPhotos.itemDecorationCount == 0) {
            rvPhotos.addItemDecoration(LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true))
        }
        screenShotAdapter = TabletVodScreenShotAdapter(R.layout.tablet_item_vod_screen_shot, screenShotList)
        rvPhotos.adapter = screenShotAdapter
        screenShotDialog = ScreenShotDialog(context)
        // The tapped position becomes the dialog's start index into screenShotUrls, which
        // bindScreenShots fills in the same order as screenShotList.
        screenShotAdapter.setOnItemClickListener { _, _, position ->
            screenShotDialog.create(screenShotUrls, position).show()
        }
    }
    private fun setupRelatedRecycler() {
        rvRelated.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (rvRelated.itemDecorationCount == 0) {
            rvRelated.addItemDecoration(LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true))
        }
        relatedAdapter = TabletVodRelatedAdapter(R.layout.tablet_item_video_horizontal, relatedList)
        rvRelated.adapter = relatedAdapter
        // With no listener set, a tap does nothing; otherwise it reports the tapped item's
        // contentId and position.
        relatedAdapter.setOnItemClickListener { _, _, position ->
            relatedClickListener?.onClick(relatedList[position].contentId, position)
        }
    }

    private fun setupTrailersRecycler() {
        rvTrailers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (rvTrailers.itemDecorationCount == 0) {
            rvTrailers.addItemDecoration(LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true))
        }
        trailersAdapter = TabletVodTrailerAdapter(R.layout.tablet_item_video_horizontal, trailersList)
        rvTrailers.adapter = trailersAdapter
        // The listener is called before the activity starts. Null captions or tracks become empty
        // ArrayLists, so a trailer with no tracks still starts with an empty audio list.
        trailersAdapter.setOnItemClickListener { adapter, view, position ->
            clipsClickListener?.onClick()
            val subtitles = arrayListOf<EpisodeInfo.Caption>()
            trailersList[position].captions?.let { subtitles.addAll(it) }
            val audios = arrayListOf<EpisodeInfo.Track>()
            trailersList[position].tracks?.let { audios.addAll(it) }
            TabletClipsVodActivity.start(context, trailersList[position].contentId, subtitles, audios, watermarkId, ageLimitIconUrl)
        }
    }

    private fun setupClipsRecycler() {
        rvVideos.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (rvVideos.itemDecorationCount == 0) {
            rvVideos.addItemDecoration(LinerItemDecoration(6f.getDpInt(), 24f.getDpInt(), true))
        }
        clipsAdapter = TabletVodClipAdapter(R.layout.tablet_item_video_horizontal, clipsList)
        rvVideos.adapter = clipsAdapter
        // Same flow as trailer taps but reads from clipsList, and it also uses the shared
        // watermark and age icon values.
        clipsAdapter.setOnItemClickListener { adapter, view, position ->
            clipsClickListener?.onClick()
            val subtitles = arrayListOf<EpisodeInfo.Caption>()
            clipsList[position].captions?.let { subtitles.addAll(it) }
            val audios = arrayListOf<EpisodeInfo.Track>()
            clipsList[position].tracks?.let { audios.addAll(it) }
            TabletClipsVodActivity.start(context, clipsList[position].contentId, subtitles, audios, watermarkId, ageLimitIconUrl)
        }
    }

    fun bindClips(clips: List<VodDetailsData.ContentInfo.Titbit>?, watermarkId: String, ageLimitIconUrl: String) {
        this.watermarkId = watermarkId
        this.ageLimitIconUrl = ageLimitIconUrl
        // For a null or empty list, only the two shared values change; previous clips and the
        // container's visibility stay as they were.
        if (clips != null && clips.size > 0) {
            videosContainer.visibility = View.VISIBLE
            clipsList.clear()
            clipsList.addAll(clips)
            clipsAdapter.notifyDataSetChanged()
        }
    }

    fun bindRelated(related: List<VodRecommendData.Content>?) {
       // Null leaves everything unchanged. An empty list hides the section and clears the items,
       // so stale related titles are not left behind.
       if (related != null) {
           if (related.isNotEmpty()){
               relatedContainer.visibility = View.VISIBLE
               relatedList.clear()
               relatedList.addAll(related)
               relatedAdapter.notifyDataSetChanged()
           }else{
               relatedContainer.visibility = View.GONE
               relatedList.clear()
               relatedAdapter.notifyDataSetChanged()
           }
       }
    }

    fun bindScreenShots(screenShots: List<VodDetailsData.ContentInfo.ScreenShot>?) {
        if (screenShots != null && screenShots.size > 0) {
            photosContainer.visibility = View.VISIBLE
            screenShotList.clear()
            screenShotList.addAll(screenShots)
            screenShotUrls.clear()
            // Builds the URLs in list order: for stills [a, b, c], tapping index 1 opens the
            // dialog at b's URL.
            for (i in screenShots.indices) {
                screenShotUrls.add(screenShots[i].url)
            }
            screenShotAdapter.notifyDataSetChanged()
        }
    }

    fun bindTrailers(trailers: List<VodDetailsData.ContentInfo.Trailer>?, watermarkId: String, ageLimitIconUrl: String) {
        this.watermarkId = watermarkId
        this.ageLimitIconUrl = ageLimitIconUrl
        // Like bindClips, a null or empty list keeps earlier trailers on screen but still updates
        // the shared watermark and age icon.
        if (trailers != null && trailers.isNotEmpty()) {
            trailersContainer.visibility = View.VISIBLE
            trailersList.clear()
            trailersList.addAll(trailers)
            trailersAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Receives the tapped related title's contentId and its position in the list.
     */
    interface OnRelatedClickListener {
        fun onClick(relatedVodId: String, position: Int)
    }

    /**
     * Passing null removes the listener, so later trailer and clip taps go straight to the
     * activity launch.
     */
    fun setOnClipsClickListener(listener: OnClipsClickListener?) {
        clipsClickListener = listener
    }
    interface OnClipsClickListener {
        fun onClick()
    }

    /**
     * Passing null makes taps on related titles do nothing.
     */
    fun setOnRelatedClickListener(listener: OnRelatedClickListener?) {
        relatedClickListener = listener
    }
}
