/*
 * Builds bottom-anchored download dialogs for a video title: an episode grid for series and a list
 * of qualities for single titles. The Builder collects content info, episode and quality lists, a
 * root id and a license URL through chained setters, and build() picks the flow from whether the
 * content info has episodes. In the episode flow, tapping an episode requests download
 * authorization from VodViewModel, and an observer on its downloadAuth result adds a task for the
 * play URL whose quality matches the quality label. In the single-quality flow, tapping a quality
 * starts a task directly, or opens offline playback if the title is already downloaded. Each
 * dialog registers a download listener only while its list is attached to a window, so the
 * adapters redraw their state icons as downloads change.
 */
package com.zalsaro.ott.vod

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager as ExoDownloadManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadInfo
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.offline.DownloadManager
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.dp2Int
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.ott.R

/**
 * Dialog shell styled with R.style.downloadDialog; all content is set up by Builder, and the
 * lifecycle overrides below only delegate to super.
 */
class DownloadDialog(context: Context) : Dialog(context, R.style.downloadDialog), DefaultLifecycleObserver {


    /**
     * Setters must run before build(): every flow reads contentInfo, rootId and qualityList, the
     * episode flow also reads episodeList, and any lateinit left unset throws
     * UninitializedPropertyAccessException when first read.
     */
    class Builder(private val context: Context) {

        private lateinit var rootId: String


        /**
         * Set only by setContentInfo; it stays false otherwise, which sends build() to the
         * single-quality flow.
         */
        private var hasEpisodes = false

        /**
         * Read only by the single-quality flow, which passes it to addTask; it is null unless
         * setLicenseUrl was called.
         */
        private var licenseUrl: String? = null

        private lateinit var qualityList: List<PlayAuthData.PlayUrl>

        /**
         * Items shown in the episode grid; a null list is stored as an empty one, so the grid is
         * simply empty.
         */
        private lateinit var episodeList: List<EpisodeInfo>

        private lateinit var contentInfo: VodDetailsData.ContentInfo

        fun setContentInfo(contentInfo: VodDetailsData.ContentInfo): Builder {
            this.contentInfo = contentInfo
            // A null or empty episodes list counts as no episodes, so that content takes the
            // single-quality path.
            val episodesNotEmpty = contentInfo.episodes.isNullOrEmpty().not()
            this.hasEpisodes = episodesNotEmpty
            return this
        }

        fun setLicenseUrl(licenseUrl: String): Builder {
            this.licenseUrl = licenseUrl
            return this
        }

        fun setEpisodeList(list: List<EpisodeInfo>?): Builder {
            this.episodeList = list ?: arrayListOf()
            return this
        }

        fun setQualityList(qualityList: List<PlayAuthData.PlayUrl>): Builder {
            this.qualityList = qualityList
            return this
        }

        fun setRootId(rootId: String): Builder {
            this.rootId = rootId
            return this
        }

        fun build(): DownloadDialog {
            return when {
                hasEpisodes -> {
                    buildEpisodeDialog(contentInfo.episodes)
                }

                else -> {
                    // 电影流程：单清晰度弹窗
                    buildSingleQualityDialog()
                }
            }
        }

        /**
         * The grid displays episodeList, but clicks and the auth observer look the tapped episode
         * up by the same position in list, so both lists must share order and list must be at
         * least as long, or get throws IndexOutOfBoundsException.
         */
        fun buildEpisodeDialog(
            list: List<EpisodeInfo?>?,
        ): DownloadDialog {
            val dialog = DownloadDialog(context)
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_download_episode, null)

            val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
            val ivClose = contentView.findViewById<View>(R.id.close)
            val cache = contentView.findViewById<View>(R.id.view_cache)
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            val qualityTextView = contentView.findViewById<TextView>(R.id.quality)

            // 当前选中的剧集，初始无选中
            var selectEpisodePosition = -1;

            // Scoped to the hosting activity, so the dialog shares the activity's VodViewModel;
            // the cast throws ClassCastException unless context is an AppCompatActivity, and it
            // first runs when the grid attaches to a window.
            val mViewModel by lazy {
                ViewModelProvider(context as AppCompatActivity).get(VodViewModel::class.java)
            }

            qualityTextView.setOnClickListener {
                // The chosen quality name becomes this label's text, which the auth observer later
                // compares against each play URL's quality name.
                buildQualityDialog { qualityTextView.text = it }.show()
            }

            cache.setOnClickListener {
                val intent = Intent(context, DownloadActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }
            val memory = contentView.findViewById<TextView>(R.id.device_memory)
            // Shows the device storage figure from XMDeviceUtil as plain text.
            memory.text = XMDeviceUtil.queryStorage().toString()

            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            tvTitle.text = contentInfo.name
            val adapter = EpisodeInfoAdapter()
            // Five columns, matched by the column count given to the spacing decoration.
            recyclerView.layoutManager = GridLayoutManager(context, 5)
            val horizontalDecoration = GridSpacingItemDecoration(5, 5f.dp2Int(), true)
            recyclerView.addItemDecoration(horizontalDecoration)
            recyclerView.adapter = adapter
            adapter.setList(episodeList)
            // Episodes without an assetId fall back to contentId; if both are null, an empty id is
            // sent to downLoadAuth.
            adapter.setOnItemClickListener { _, _, position ->
                selectEpisodePosition = position
                val entle = list?.get(position)
                var assetId = entle?.assetId
                if (assetId.isNullOrEmpty()) {
                    assetId = entle?.contentId
                }
                mViewModel.downLoadAuth(assetId ?: "")
                // setSelectPosition redraws every row, so the old selection loses its highlight
                // and the new one gains it.
                adapter.setSelectPosition(position)
            }

            // Redraws the whole grid on any download change, even for other titles, so each
            // episode's state icon stays current.
            val c1 = object : ExoDownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: ExoDownloadManager,
                    download: Download,
                    e: java.lang.Exception?
                ) {
                    super.onDownloadChanged(downloadManager, download, e)
                    adapter.notifyDataSetChanged()
                }

            }

            val observer = Observer<PlayAuthData> { authInfo ->
                // 按所选清晰度为选中的剧集添加下载任务
                for (playUrl in authInfo.playUrlList) {
                    // Matching ignores case, so a label of "HD" matches a qualityName of "hd"; the
                    // loop never breaks, so every matching play URL adds a task.
                    if (playUrl.qualityName.equals(qualityTextView.text.toString(), true)) {
                        // With no episode tapped yet, the auth result is ignored and the observer
                        // returns without adding anything.
                        if (selectEpisodePosition == -1) {
                            return@Observer
                        }
                        val entle = list?.get(selectEpisodePosition)
                        if (entle != null) {
                            // Same id rule as the click handler, so the task's id matches the id
                            // the adapter uses to find its download record.
                            val assetId = if (entle.assetId.isNullOrEmpty()) {
                                entle.contentId
                            } else {
                                entle.assetId
                            }
                            val download = DownloadInfo(
                                rootId,
                                assetId ?: "",
                                entle.poster ?: "",
                                contentInfo.contentId,
                                contentInfo.name,
                                playUrl.qualityName ?: "",
                                selectEpisodePosition,
                                true,
                                entle.name,
                                0,
                                contentInfo.seasonsAssetId
                            )
                            DownloadManager.addTask(
                                download,
                                playUrl.playUrl,
                                authInfo.drmAuthUrl
                            )
                        }
                    }
                }
            }

            // The listener and the observeForever observer are not bound to a lifecycle, so they
            // are added when the grid enters a window and removed when it leaves; without the
            // removal they would keep the dialog's views alive and keep adding tasks after
            // dismissal.
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    DownloadManager.addListener(c1)
                    mViewModel.downloadAuth.observeForever(observer)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    DownloadManager.removeListener(c1)
                    mViewModel.downloadAuth.removeObserver(observer)
                }

            })

            dialog.setContentView(contentView)

            // Full width, pinned to the bottom, background dimmed to 0.7, and a transparent window
            // background so only the inflated layout is visible.
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
            }

            // Taps outside do not dismiss; only the close button, the cache button or the back key
            // close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        /**
         * Quality picker for the episode flow: it passes true to the adapter so no rows show
         * download state, hands the tapped quality name to callback, then dismisses itself.
         */
        fun buildQualityDialog(callback: (String) -> Unit): DownloadDialog {
            val dialog = DownloadDialog(context)
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_download_quality, null)

            val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
            val ivClose = contentView.findViewById<View>(R.id.close)

            val cache = contentView.findViewById<View>(R.id.view_cache)
            cache.setOnClickListener {
                val intent = Intent(context, DownloadActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }

            val memory = contentView.findViewById<TextView>(R.id.device_memory)
            memory.text = XMDeviceUtil.queryStorage().toString()

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            tvTitle.text = contentInfo.name

            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = DownloadQualityAdapter(true, contentInfo.contentId)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager

            val mItemDecoration = ItemDecoration(context, layoutManager)
            recyclerView.addItemDecoration(mItemDecoration)

            adapter.setList(qualityList)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val qualityString = qualityList.get(position).qualityName
                // A null quality name is passed on as an empty string, which then matches no play
                // URL in the auth observer.
                callback.invoke(qualityString ?: "")
                dialog.dismiss()
            }

            dialog.setContentView(contentView)

            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
            }
            dialog.setCanceledOnTouchOutside(false)

            return dialog
        }

        /**
         * Single-title flow: content id doubles as asset id, and the tapped row's play URL plus
         * licenseUrl start the download.
         */
        fun buildSingleQualityDialog(): DownloadDialog {
            val dialog = DownloadDialog(context)
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_download_quality, null)

            val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
            val ivClose = contentView.findViewById<View>(R.id.close)

            val cache = contentView.findViewById<View>(R.id.view_cache)
            cache.setOnClickListener {
                val intent = Intent(context, DownloadActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }

            val memory = contentView.findViewById<TextView>(R.id.device_memory)
            memory.text = XMDeviceUtil.queryStorage().toString()

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            tvTitle.text = contentInfo.name

            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = DownloadQualityAdapter(false, contentInfo.contentId)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager

            val mItemDecoration = ItemDecoration(context, layoutManager)
            recyclerView.addItemDecoration(mItemDecoration)

            adapter.setList(qualityList)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if (DownloadManager.isDownloaded(contentInfo.contentId)) {
                    OfflinePlayActivity.start(context, contentInfo.contentId)
                } else {
                    // Fields not given here take the DownloadInfo defaults; the horizontal pad
                    // poster is stored as the artwork.
                    val download = DownloadInfo(
                        rootId,
                        contentInfo.contentId,
                        contentInfo.hPosterPad,
                        contentInfo.contentId,
                        contentInfo.name,
                        qualityList[position].qualityName ?: ""
                    )
                    DownloadManager.addTask(
                        download,
                        qualityList[position].playUrl,
                        licenseUrl
                    )
                }
            }

            // Only changes to a download whose request id equals this title's content id redraw
            // the list, since that is the id the adapter looks up.
            val g1 = object : ExoDownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: ExoDownloadManager,
                    download: Download,
                    e: java.lang.Exception?
                ) {
                    super.onDownloadChanged(downloadManager, download, e)
                    val did = download.request.id
                    if (did == contentInfo.contentId) {
                        adapter.notifyDataSetChanged()
                    }
                }

            }

            // The listener is added when the list attaches and removed on detach, so it lives only
            // while the dialog is on screen.
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    DownloadManager.addListener(g1)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    DownloadManager.removeListener(g1)
                }

            })

            dialog.setContentView(contentView)

            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
            }

            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }

    /**
     * Numbered episode grid that highlights one tapped cell and shows each episode's download
     * state icon.
     */
    class EpisodeInfoAdapter :
        BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(R.layout.item_dialog_episode) {

        /**
         * -1 means no episode is selected, so no cell matches it.
         */
        private var selectPosition: Int = -1

        fun setSelectPosition(selectPosition: Int) {
            this.selectPosition = selectPosition
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
            // Cells are labelled by position plus one, so position 0 shows "1"; selection is
            // tested against the same adapter position.
            val isSelect = selectPosition == holder.bindingAdapterPosition
            holder.setText(R.id.number, (holder.bindingAdapterPosition + 1).toString())
                .getView<TextView>(R.id.number).isSelected =
                isSelect

            val view = holder.getView<ImageView>(R.id.download_icon_state)
            var assetId = item.assetId
            // Same assetId-then-contentId fallback used when tasks are added, so the lookup hits
            // the record created for this episode.
            if (assetId.isNullOrEmpty()) {
                assetId = item.contentId
            }
            // Hidden first because holders are recycled; otherwise a cell without a download could
            // keep a previous cell's icon.
            view.gone()
            // Without a download record, binding stops here with no state icon.
            val download = DownloadManager.findDownloadById(assetId) ?: return
            // States not listed here (for example failed or removing) show no icon.
            when (download.state) {
                // Queued and active downloads share one icon, with a separate drawable for the
                // selected cell.
                Download.STATE_DOWNLOADING, Download.STATE_QUEUED -> {
                    view.visible()
                    if (isSelect) {
                        view.setImageResource(R.drawable.vod_download_tag_downloading_selected)

                    } else {
                        view.setImageResource(R.drawable.vod_download_tag_downloading_default)
                    }
                }

                Download.STATE_STOPPED -> {
                    view.visible()
                    if (isSelect) {
                        view.setImageResource(R.drawable.vod_download_tag_pause_selected)
                    } else {
                        view.setImageResource(R.drawable.vod_download_tag_pause_default)
                    }
                }

                // Completed downloads show the same icon whether or not the cell is selected.
                Download.STATE_COMPLETED -> {
                    view.visible()
                    view.setImageResource(R.drawable.vod_download_tag_complete)
                }
            }
        }

    }

    /**
     * All rows look up the single download record for contentId, and a row shows state only when
     * its playUrl equals the URI string of that record's request.
     */
    class DownloadQualityAdapter(val showDownloadState: Boolean, var contentId: String) :
        BaseQuickAdapter<PlayAuthData.PlayUrl, BaseViewHolder>(R.layout.item_dialog_quality) {
        override fun convert(holder: BaseViewHolder, item: PlayAuthData.PlayUrl) {
            // Looked up on every bind, so a redraw after a download change shows the current
            // state.
            val download = DownloadManager.findDownloadById(contentId)

            holder.setText(R.id.quality_name, item.qualityName)

            val view = holder.getView<ImageView>(R.id.download_icon_state)
            // When true, as in the quality picker, every row hides its icon and clears its
            // highlight before any download state is read.
            if (showDownloadState) {
                view.gone()
                holder.getView<TextView>(R.id.quality_name).isSelected = false
                return
            }

            val downloadItem = download?.request
            // With no download record, the safe call yields null and toString() gives "null", so a
            // row shows state only when its play URL equals the stored request URI string.
            if (downloadItem?.uri.toString() != item.playUrl) {
                view.gone()
                holder.getView<TextView>(R.id.quality_name).isSelected = false
                return
            }

            // Completed shows the complete icon without highlight; -1 hides the icon; every other
            // state, such as queued, downloading, stopped or failed, shows the downloading icon
            // and highlights the label.
            when (download?.state) {
                -1,
                -> {
                    view.gone()
                    holder.getView<TextView>(R.id.quality_name).isSelected = false
                }

                Download.STATE_COMPLETED -> {
                    view.visible()
                    view.setImageResource(R.drawable.vod_download_tag_complete)
                    holder.getView<TextView>(R.id.quality_name).isSelected =
                        false
                }

                else -> {
                    view.visible()
                    view.setImageResource(R.drawable.vod_download_tag_downloading_selected)
                    holder.getView<TextView>(R.id.quality_name).isSelected = true
                }
            }
        }

    }

    /**
     * Lifecycle callbacks only delegate to super; this class never registers itself with a
     * lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
}
