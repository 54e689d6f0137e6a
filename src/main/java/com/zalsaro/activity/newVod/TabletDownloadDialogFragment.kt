/*
 * Builds the tablet download picker for a video. For a title without episodes it lists playback
 * qualities and queues or resumes the offline download of the tapped one; for a series it shows an
 * episode grid plus a quality switch. The host must call the setters before the view is created,
 * because onCreateView reads the lateinit fields they fill. In the episode flow a tap asks
 * VodViewModel for playback authorization, and an observer on its downloadAuth result queues the
 * task in the quality named on the quality button. Both views register an OfflineDownloadManager
 * listener while their list is attached, so the adapters redraw their state icons as downloads
 * change.
 */
package com.zalsaro.activity.newVod

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadInfo
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.offline.OfflineDownloadManager
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.dp2Int
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodDetailsData

class TabletDownloadDialogFragment: Fragment() {
    /**
     * Set only by setContentInfo; it decides which of the two layouts onCreateView builds.
     */
    private var hasEpisodes: Boolean = false
    private lateinit var qualityList: MutableList<PlayAuthData.PlayUrl>
    /**
     * Used as the DRM license url for the no-episode download and stays null if setLicenseUrl is
     * never called; the episode flow uses drmAuthUrl from the authorization result instead.
     */
    private var licenseUrl: String? = null
    private lateinit var contentInfo: VodDetailsData.ContentInfo
    private lateinit var episodeList: MutableList<EpisodeInfo>
    private lateinit var rootId: String

    fun setRootId(rootId: String) {
        this.rootId = rootId
    }

    fun setContentInfo(contentInfo: VodDetailsData.ContentInfo) {
        this.contentInfo = contentInfo
        // True when the content carries at least one episode; a null or empty list selects the
        // plain quality view.
        hasEpisodes = !contentInfo.episodes.isNullOrEmpty()
    }

    fun setLicenseUrl(licenseUrl: String) {
        this.licenseUrl = licenseUrl
    }

    fun setEpisodeList(episodeList: MutableList<EpisodeInfo>?) {
        // A null list is stored as an empty one, so the episode adapter always gets a list.
        this.episodeList = episodeList ?: mutableListOf()
    }

    fun setQualityList(qualityList: MutableList<PlayAuthData.PlayUrl>) {
        this.qualityList = qualityList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A series whose content lists episodes gets the episode grid, while a title with none
        // gets the quality list.
        return if (hasEpisodes) {
            createEpisodeView(episodeList)
        } else {
            createDefaultQualityView()
        }
    }

    /**
     * Builds the quality list laid over the episode grid; it queues nothing itself and only
     * reports the tapped quality name to onQualitySelect, passing an empty string when the name is
     * null.
     */
    private fun createQualityView(onQualitySelect: (String) -> Unit) = LayoutInflater
        .from(context)
        .inflate(R.layout.tablet_dialog_download_quality, null)
        .apply {
            findViewById<TextView>(R.id.tv_title).also { titleView ->
                findViewById<View>(R.id.view_cache).setOnClickListener {
                    // The safe call on context means the tap does nothing once the fragment has no
                    // context.
                    this@TabletDownloadDialogFragment.context?.startActivity(
                        Intent(this@TabletDownloadDialogFragment.context, TabletDownloadActivity::class.java)
                    )
                }
                findViewById<TextView>(R.id.device_memory).text = XMDeviceUtil.queryStorage().toString()
                titleView.text = contentInfo.name
                // showDownloadState = true makes DownloadQualityAdapter hide every state icon, so
                // this picker shows names only.
                findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
                    val adapter = DownloadQualityAdapter(
                        showDownloadState = true,
                        contentId = contentInfo.contentId
                    )
                    val manager = LinearLayoutManager(this@TabletDownloadDialogFragment.context)
                    recyclerView.layoutManager = manager
                    recyclerView.addItemDecoration(ItemDecoration(requireContext(), manager))
                    adapter.setList(qualityList)
                    recyclerView.adapter = adapter
                    // The position indexes qualityList directly, which lines up because the same
                    // list was handed to the adapter.
                    adapter.setOnItemClickListener { _, _, position ->
                        onQualitySelect(qualityList[position].qualityName ?: "")
                    }
                }
            }
        }

    /**
     * Builds the view for content without episodes, where a tap acts on the download stored under
     * the whole content id.
     */
    private fun createDefaultQualityView(): View {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.tablet_dialog_download_quality, null)
            .apply {
                // Cache button click listener
                findViewById<View>(R.id.view_cache).setOnClickListener {
                    this@TabletDownloadDialogFragment.context?.startActivity(
                        Intent(this@TabletDownloadDialogFragment.context, TabletDownloadActivity::class.java)
                    )
                }

                findViewById<TextView>(R.id.device_memory).text = XMDeviceUtil.queryStorage().toString()

                // Setup RecyclerView
                findViewById<RecyclerView>(R.id.recycler_view).let { recyclerView ->
                    val adapter = DownloadQualityAdapter(showDownloadState = false, contentId = contentInfo.contentId)
                    val manager = LinearLayoutManager(this@TabletDownloadDialogFragment.context)
                    recyclerView.layoutManager = manager
                    recyclerView.addItemDecoration(ItemDecoration(requireContext(), manager))
                    adapter.setList(qualityList)
                    recyclerView.adapter = adapter

                    // Item click listener
                    adapter.setOnItemClickListener { _, _, position ->
                        if (OfflineDownloadManager.isCompleted(contentInfo.contentId)) {
                            // When the content's download is reported completed, the tapped
                            // quality's url goes to resumeDownloads and the picker stays open.
                            OfflineDownloadManager.resumeDownloads(qualityList[position].playUrl)
                        } else {
                            // Otherwise a new task is queued with the content id as both asset and
                            // content id, and the fragment then removes itself through its parent
                            // fragment manager.
                            OfflineDownloadManager.addTask(
                                downloadInfo = DownloadInfo(
                                    rootId = rootId,
                                    assetId = contentInfo.contentId,
                                    posterUrl = contentInfo.hPosterPad,
                                    contentId = contentInfo.contentId,
                                    videoName = contentInfo.name,
                                    qualityName = qualityList[position].qualityName ?: ""
                                ), playUrl = qualityList[position].playUrl, drmLicenseUrl = licenseUrl
                            )

                            parentFragmentManager.beginTransaction()
                                .remove(this@TabletDownloadDialogFragment).commit()
                        }
                    }

                    // Redraws the list only for changes to the download whose request id equals
                    // this content id; other downloads are ignored.
                    val downloadListener = object : DownloadManager.Listener {
                        override fun onDownloadChanged(
                            downloadManager: DownloadManager,
                            download: Download,
                            finalException: Exception?
                        ) {
                            if (download.request.id == contentInfo.contentId) adapter.notifyDataSetChanged()
                        }
                    }
                    // The listener is registered only while the list is attached to a window, so
                    // it is not left on the manager after the view goes away; re-attaching
                    // registers it again.
                    recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            OfflineDownloadManager.addListener(downloadListener)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            OfflineDownloadManager.removeListener(downloadListener)
                        }
                    })
                }
            }

        return rootView
    }

    /**
     * Builds the series view: a five-column episode grid, a quality button that opens the quality
     * overlay, and the wiring that turns an episode tap plus an authorization result into a
     * download task.
     */
    private fun createEpisodeView(episodeList: List<EpisodeInfo>) = LayoutInflater
        .from(context)
        .inflate(R.layout.tablet_dialog_download_episode, null)
        .apply {
            // Index of the last tapped episode; it is -1 until the first tap, and the auth
            // observer does nothing while it stays -1.
            var clickedPosition = -1
            // Activity-scoped view model created on first use; the cast assumes the fragment's
            // context is an AppCompatActivity.
            val viewModel: VodViewModel by lazy {
                ViewModelProvider(this@TabletDownloadDialogFragment.context as AppCompatActivity)[VodViewModel::class.java]
            }

            val rootContainer = findViewById<ViewGroup>(R.id.rootParentView)
            val titleView = findViewById<TextView>(R.id.tv_title)
            val buttonView = findViewById<View>(R.id.view_cache)
            val episodeRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            val qualityTextView = findViewById<TextView>(R.id.quality)

            // Quality selection click listener
            qualityTextView.setOnClickListener {
                // Declared before assignment so the callback can refer to the overlay and remove
                // it once a quality is chosen.
                var addView: View? = null

                addView = createQualityView {
                    qualityTextView.text = it
                    rootContainer.removeView(addView)
                }
                // Each tap adds a fresh overlay to rootContainer, and it is removed only through
                // the selection callback.
                rootContainer.addView(addView)
            }

            // Cache button click listener
            buttonView.setOnClickListener {
                this@TabletDownloadDialogFragment.context?.startActivity(
                    Intent(this@TabletDownloadDialogFragment.context, TabletDownloadActivity::class.java)
                )
            }
            findViewById<TextView>(R.id.device_memory).text = XMDeviceUtil.queryStorage().toString()

            titleView.text = contentInfo.name
            val adapter = EpisodeInfoAdapter()
            // Five columns, with 5dp spacing that also applies at the outer edges.
            episodeRecyclerView.layoutManager = GridLayoutManager(this@TabletDownloadDialogFragment.context, 5)
            episodeRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 5,
                    spacing = 5f.dp2Int(),
                    includeEdge = true
                )
            )
            episodeRecyclerView.adapter = adapter
            // Fills the adapter from the field rather than the parameter; onCreateView passes that
            // same list, so adapter positions match the index lookups below.
            adapter.setList(this@TabletDownloadDialogFragment.episodeList)
            adapter.setOnItemClickListener { _, _, position ->
                clickedPosition = position
                // Picks the episode id: an episode with assetId A and contentId C requests A, and
                // with no assetId it requests C.
                val quality = episodeList[clickedPosition].assetId
                val id = if (quality.isNullOrEmpty()) episodeList[clickedPosition].contentId else quality
                // This only asks for authorization; the download is queued later, when
                // downloadAuth delivers a result to the observer.
                viewModel.downLoadAuth(id)
                adapter.setSelectPosition(position)
            }

            // Redraws the grid on any download change, not just this series, so every episode icon
            // is refreshed.
            val downloadListener = object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    adapter.notifyDataSetChanged()
                }
            }

            // Queues the selected episode in the quality shown on the quality button
            val observer = Observer<PlayAuthData> {
                // Every play url whose quality name matches the button text, ignoring case, gets
                // its own task; for example, button text "hd" matches a url named "HD".
                for (index in it.playUrlList) {
                    val qualityText = index.qualityName.equals(qualityTextView.text.toString(), true)
                    if (qualityText) {
                        // Exits the whole observer, not just this iteration, when no episode has
                        // been tapped yet.
                        if (clickedPosition == -1)
                            return@Observer
                        val quality = episodeList[clickedPosition].assetId
                        val id = if (quality.isNullOrEmpty()) episodeList[clickedPosition].contentId else quality

                        // The task is keyed by the episode id, computed the same way as on tap,
                        // and keeps the series content id and season asset id alongside. It stores
                        // the episode's grid position as playSort and starts progress at zero.
                        OfflineDownloadManager.addTask(
                            downloadInfo = DownloadInfo(
                                rootId = rootId,
                                assetId = id,
                                posterUrl = episodeList[clickedPosition].poster ?: "",
                                contentId = contentInfo.contentId,
                                videoName = contentInfo.name,
                                qualityName = index.qualityName ?: "",
                                playSort = clickedPosition,
                                isEpisode = true,
                                episodeName = episodeList[clickedPosition].name,
                                playProgress = 0L,
                                seasonAssetId = contentInfo.seasonsAssetId
                            ), playUrl = index.playUrl, drmLicenseUrl = it.drmAuthUrl
                        )
                    }
                }
            }

            episodeRecyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    OfflineDownloadManager.addListener(downloadListener)
                    // observeForever is tied to the list's attach state rather than to a lifecycle
                    // owner, so detaching must remove it. LiveData hands any value it already
                    // holds to the new observer, and that value is skipped while no episode has
                    // been tapped.
                    viewModel.downloadAuth.observeForever(observer)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    OfflineDownloadManager.removeListener(downloadListener)
                    viewModel.downloadAuth.removeObserver(observer)
                }
            })

        }

    /**
     * Grid adapter that numbers episodes from 1 and marks the selected cell and each episode's
     * stored download state.
     */
    class EpisodeInfoAdapter :
        BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(R.layout.tablet_item_dialog_episode) {
        private var selectPosition: Int = -1
        override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
            // Uses the holder's current adapter position, so a cell counts as selected when it
            // sits at selectPosition.
            val selected = selectPosition == holder.bindingAdapterPosition
            holder.setText(R.id.number, "${holder.bindingAdapterPosition + 1}")
                .getView<TextView>(R.id.number)
                .isSelected = selected

            val stateView = holder.getView<ImageView>(R.id.download_icon_state)

            val quality = item.assetId
            val id = if (quality.isNullOrEmpty()) item.contentId else quality
            // Hidden first, so a recycled cell never keeps the icon of a previous episode.
            stateView.gone()
            // An episode with no stored download shows no state icon.
            val download = OfflineDownloadManager.findDownloadById(id) ?: return
            // Queued and downloading share one icon and stopped shows a pause icon, each in a
            // selected or default variant. Completed shows one icon either way, and any other
            // state leaves the icon hidden.
            if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                stateView.visible()
                if (selected) {
                    stateView.setImageResource(R.drawable.vod_download_tag_downloading_selected)
                } else {
                    stateView.setImageResource(R.drawable.vod_download_tag_downloading_default)
                }
            } else if (download.state == Download.STATE_STOPPED) {
                stateView.visible()
                if (selected) {
                    stateView.setImageResource(R.drawable.vod_download_tag_pause_selected)
                } else {
                    stateView.setImageResource(R.drawable.vod_download_tag_pause_default)
                }
            } else if (download.state == Download.STATE_COMPLETED) {
                stateView.visible()
                stateView.setImageResource(R.drawable.vod_download_tag_complete)
            }
        }

        /**
         * Rebinds every cell so the previously selected cell is cleared as well.
         */
        fun setSelectPosition(position: Int) {
            this.selectPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * Lists quality names; when showDownloadState is false, each row shows the state of the single
     * download stored under contentId.
     */
    class DownloadQualityAdapter(
        val showDownloadState: Boolean,
        var contentId: String
    ) :
        BaseQuickAdapter<PlayAuthData.PlayUrl, BaseViewHolder>(R.layout.tablet_item_dialog_quality) {
        override fun convert(holder: BaseViewHolder, item: PlayAuthData.PlayUrl) {
            // Every row looks up the same download by content id, so only a row whose url equals
            // that download's request uri can show a state.
            val download = OfflineDownloadManager.findDownloadById(contentId)
            holder.setText(R.id.quality_name, item.qualityName)

            holder.getView<ImageView>(R.id.download_icon_state).let { downloadIcon ->
                if (showDownloadState) {
                    // With showDownloadState true, icons are hidden and no row is marked selected.
                    downloadIcon.gone()
                    holder.getView<TextView>(R.id.quality_name).isSelected = false
                } else {
                    val downloadState = download?.state
                    // Only the quality whose url matches the stored download shows a state
                    if (download?.request?.uri.toString() != item.playUrl) {
                        downloadIcon.gone()
                        holder.getView<TextView>(R.id.quality_name).isSelected = false
                        return
                    }

                    if (downloadState != -1) {
                        // Any state other than completed gets the downloading icon and a selected
                        // name; completed gets the complete icon with the name unselected.
                        if (downloadState != Download.STATE_COMPLETED) {
                            downloadIcon.visible()
                            downloadIcon.setImageResource(R.drawable.vod_download_tag_downloading_selected)
                            holder.getView<TextView>(R.id.quality_name).isSelected = true
                        } else {
                            downloadIcon.visible()
                            downloadIcon.setImageResource(R.drawable.vod_download_tag_complete)
                            holder.getView<TextView>(R.id.quality_name).isSelected = false
                        }
                    } else {
                        downloadIcon.gone()
                        holder.getView<TextView>(R.id.quality_name).isSelected = false
                    }
                }
            }
        }
    }
}
