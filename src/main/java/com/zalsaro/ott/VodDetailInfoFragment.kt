/*
 * Shows the information panel of a video detail screen: title, year and running time, categories,
 * credits, description, rating and a favourite toggle. Content arrives from outside through
 * postContentInfo or postSeasonContent, which post into two LiveData fields observed in
 * startObserve. Each observer clears and rebuilds the artist list and rewrites the views both of
 * them touch, so whichever value was delivered last decides what is shown. The VodViewModel is
 * taken from the activity, so favourite, rating and play-auth calls share it with the rest of the
 * screen. A successful playAuth result opens a download dialog built from the current content
 * info.
 */
package com.zalsaro.ott

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding3.VodInfoBinding
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.VodDetailUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.network.bean.VodDetailsData.ContentInfo
import com.zalsaro.network.bean.VodDetailsData.ContentInfo.ArtistInfo
import com.zalsaro.network.bean.VodSeasonData.SeasonsDetail
import com.zalsaro.ott.vod.DownloadDialog
import dialog.LoginDialogHelper
import dialog.RateDialog
import java.util.Locale

class VodDetailInfoFragment : BaseVMFragment<VodViewModel, VodInfoBinding>() {

    /**
     * Parsed from the content info in startObserve; drives the rating bar and is the starting
     * value of the rate dialog.
     */
    private var rating: Float = 0f
    private var position: Int? = null
    /**
     * Read back from the arguments in initView; used as the rating target and as the download
     * dialog's root id.
     */
    private var contentId: String = ""

    /**
     * Both LiveData fields are filled with postValue by the public post methods and observed only
     * from startObserve.
     */
    private val contentInfoLiveData = MutableLiveData<ContentInfo>()
    private val seasonContentLiveData = MutableLiveData<SeasonsDetail.Content>()

    private val artistAdapter = ArtistAdapter()
    /**
     * Created on the first bindMetaInfo call, which also attaches it to the category list.
     */
    private val categoryAdapter by lazy { CategoryAdapter() }

    companion object {

        /**
         * Stores the id under the key "contentId", the same key initView reads.
         */
        fun newInstance(contentId: String): VodDetailInfoFragment {
            return VodDetailInfoFragment().apply {
                ensureArguments().apply {
                    putString("contentId", contentId)
                }
            }
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_vod_detail_info

    override fun initView() {
        // Falls back to an empty id when the argument is missing.
        contentId = ensureArguments().getString("contentId", "")

        dataBinding.artistRecyclerView.addItemDecoration(
            LinerItemDecoration(getDpInt(16f), true)
        )
        dataBinding.artistRecyclerView.adapter = artistAdapter
        // The office label passed on is the one the observers wrote into each artist before adding
        // it.
        artistAdapter.setOnItemClickListener { _, view, position ->
            val info = artistAdapter.data[position]
            ArtistInfoActivity.start(
                view.context,
                info.id.toString(),
                info.office
            )
        }

        // Without a login token the toggle is undone and a login dialog is shown instead of
        // sending a request.
        dataBinding.favoriteCheckBox.setOnCheckedChangeListener { _, isChecked ->
            var token = UserInfoUtils.token
            if (token.isEmpty()) {
                LoginDialogHelper.from(requireActivity()).showDialog()
                dataBinding.favoriteCheckBox.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            // Uses the guid of the last delivered content info; if none has arrived the box still
            // toggles but nothing is sent. The season observer later replaces this listener.
            contentInfoLiveData.value?.guid?.let {
                viewModel.changeFavStatus(it, if (isChecked) 1 else 0)
            }
        }
        dataBinding.ratingContainer.setOnClickListener { view ->
            var token = UserInfoUtils.token
            if (token.isEmpty()) {
                LoginDialogHelper.from(requireActivity()).showDialog()
            } else {
                val rateDialog = RateDialog(view.context)
                rateDialog.setRating(rating)
                rateDialog.setOkText(getString(R.string.dialog_ok))
                    .setCancelText(getString(R.string.dialog_cancel))
                    .setOnButtonClickListener(object : RateDialog.OnButtonClickListener {
                        override fun onOkClick(rate: String) {
                            // The rate string from the dialog is sent unchanged for the id taken
                            // from the arguments.
                            viewModel.rateVideo(contentId, rate)
                        }

                        override fun onCancelClick() {}
                    }).showDialog()
            }
        }
    }

    /**
     * Activity scope means this fragment sees the same playAuth stream and request methods as the
     * activity and its other fragments.
     */
    override fun initVM(): VodViewModel =
        ViewModelProvider(requireActivity()).get(VodViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentName = context.getString(R.string.vod_details_info)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Writes "year  duration" into the year view and fills the category list. Duration is divided
     * by 60 to get minutes, so it is handled as seconds: 5430 gives 90 minutes and the full format
     * with 1 and 30; 1500 gives 25 minutes and the minutes-only format; anything under 60 gives 0
     * minutes.
     */
    private fun bindMetaInfo(
        year: String?,
        duration: Int?,
        categories: List<ContentInfo.Categories>?
    ) {
        val sb = StringBuilder()
        if (!year.isNullOrEmpty()) {
            sb.append(year)
        }
        if (duration != null) {
            // The two-space separator is added only when a year was written first.
            if (sb.isNotEmpty()) {
                sb.append("  ")
            }
            val minutes = duration / 60
            if (minutes >= 60) {
                sb.append(
                    getString(
                        R.string.vod_details_vod_duration_full,
                        minutes / 60,
                        minutes % 60
                    )
                )
            } else {
                sb.append(
                    getString(
                        R.string.vod_details_vod_duration_m_only,
                        minutes % 60
                    )
                )
            }
        }
        dataBinding.yearView.text = sb.toString()
        dataBinding.categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter.setList(categories)
        // The listener is set again on every call; each tap opens the category's list with a fixed
        // "vertical" layout type.
        categoryAdapter.setOnItemClickListener { _, view, position ->
            val info = categoryAdapter.data[position]
            info.let {
                MoreVideoActivity.launch(
                    requireContext(),
                    categoryId = it.id.toString(),
                    title = it.name,
                    categoryType = "vertical",
                    isDisplayContentTitle = true
                )
            }
        }
    }

    override fun startObserve() {
        // Only resultCode 0 is acted on, and only once content info has been delivered, since the
        // dialog needs its episodes.
        val observer: (PlayAuthData) -> Unit = observer@{ videoAuth ->
            if (videoAuth.resultCode == 0) {
                val mData: ContentInfo? = contentInfoLiveData.value
                if (mData == null) return@observer
                val videoInfoList = VodDetailUtils.filterBadUrlAndAuto(videoAuth.playUrlList)

                // Nothing opens when filtering leaves no playable quality.
                if (videoInfoList.isNullOrEmpty()) return@observer

                var builder = DownloadDialog.Builder(requireContext())
                    .setContentInfo(mData)
                    .setQualityList(videoInfoList)
                    .setEpisodeList(mData!!.episodes)
                    .setRootId(contentId)
                // A missing DRM licence URL is passed as an empty string.
                builder.setLicenseUrl(videoAuth.drmAuthUrl ?: "")
                    .build()
                    .show()
            }
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again with a new view.
        viewModel.playAuth.observe(viewLifecycleOwner, observer)

        val contentObserver: (ContentInfo?) -> Unit = { info ->
            info?.let {
                dataBinding.infoParent.visible()
                // Tries rate first, then star, then 0: rate "abc" with star "4.5" gives 4.5; both
                // unparsable gives 0.
                rating = try {
                    it.rate.toFloat()
                } catch (e: Exception) {
                    try {
                        it.star.toFloat()
                    } catch (ee: Exception) {
                        0f
                    }
                }
                // Clearing first keeps credits from piling up across deliveries; directors,
                // writers and actors are then added in that order, each labelled with its office.
                artistAdapter.setNewInstance(ArrayList())
                it.directors?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_director)
                    artistAdapter.addData(artist)
                }
                it.writers?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_writers)
                    artistAdapter.addData(artist)
                }
                it.actors?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_actor)
                    artistAdapter.addData(artist)
                }
                // The credits list and its title are hidden together when no artist was added.
                dataBinding.artistRecyclerView.visibilityState(artistAdapter.data.isNotEmpty())
                dataBinding.startsTitleView.visibilityState(artistAdapter.data.isNotEmpty())

                dataBinding.nameView.text = it.name
                dataBinding.nameView.setTextAppearance(
                    requireContext(),
                    R.style.Text_Pager_Title
                )

                bindMetaInfo(it.onlineyear, it.duration, it.categories)

                // The brief section is hidden when the description is null or empty.
                dataBinding.briefGroup.isGone = it.description.isNullOrEmpty()
                dataBinding.descriptionView.text = it.description
                dataBinding.ratingBar.setStarMark(rating)
                dataBinding.setContentInfo(it)

                // Any type other than "series" is labelled as a movie.
                if (it.type == "series") {
                    dataBinding.seriesTag.text =
                        requireContext().getString(R.string.player_content_type_series)
                } else {
                    dataBinding.seriesTag.text =
                        requireContext().getString(R.string.player_content_type_movie)
                }

                // The age tag is hidden when the grade or its name is missing.
                it.contentGradeDto.let { grade ->
                    dataBinding.ageTag.isGone = grade?.name.isNullOrEmpty()
                    dataBinding.ageTag.text = grade?.name
                }
            }
        }
        contentInfoLiveData.observe(viewLifecycleOwner, contentObserver)

        val observerSeries: (SeasonsDetail.Content?) -> Unit = { data ->
            data?.let {
                artistAdapter.setNewInstance(ArrayList())
                data.directors?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_director)
                    artistAdapter.addData(artist)
                }
                data.writer?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_writers)
                    artistAdapter.addData(artist)
                }
                data.actors?.forEach { artist ->
                    artist.office = getString(R.string.vod_details_actor)
                    artistAdapter.addData(artist)
                }
                dataBinding.artistRecyclerView.visibilityState(artistAdapter.data.isNotEmpty())
                dataBinding.startsTitleView.visibilityState(artistAdapter.data.isNotEmpty())

                dataBinding.nameView.text = it.title
                dataBinding.nameView.setTextAppearance(
                    requireContext(),
                    R.style.Text_Pager_Title
                )
                // Season content has no duration or categories here, so only the year is shown and
                // the category list gets null.
                bindMetaInfo(it.onlineyear, null, null)
                dataBinding.briefGroup.isGone = it.description.isEmpty()
                dataBinding.descriptionView.text = it.description
                // Detach the listener so restoring the saved state does not send a favourite request
                dataBinding.favoriteCheckBox.setOnCheckedChangeListener { _, _ -> }
                // The box now shows the season's saved state.
                dataBinding.favoriteCheckBox.isChecked = data.isFavorites
                // This replaces the listener set in initView, so later toggles use the season's
                // contentId even if content info is delivered afterwards.
                dataBinding.favoriteCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    var token = UserInfoUtils.token
                    if (token.isEmpty()) {
                        LoginDialogHelper.from(requireActivity()).showDialog()
                        dataBinding.favoriteCheckBox.isChecked = !isChecked
                    } else {
                        viewModel.changeFavStatus(data.contentId, if (isChecked) 1 else 0)
                    }
                }
            }
        }
        seasonContentLiveData.observe(viewLifecycleOwner, observerSeries)
    }

    /**
     * postValue may be called from any thread; observers run later on the main thread, and of
     * several posts made before that only the last is delivered.
     */
    fun postSeasonContent(seasonsContentInfo: SeasonsDetail.Content) {
        seasonContentLiveData.postValue(seasonsContentInfo)
    }

    fun postContentInfo(detailInfo: ContentInfo) {
        contentInfoLiveData.postValue(detailInfo)
    }

    /**
     * Lists the credits built in startObserve, showing name, capitalised office and avatar with a
     * placeholder icon.
     */
    class ArtistAdapter :
        BaseQuickAdapter<ArtistInfo, BaseViewHolder>(R.layout.item_vod_detail_artist_info) {

        override fun convert(holder: BaseViewHolder, item: ArtistInfo) {
            holder.setText(R.id.name, item.relationName)
            holder.setText(R.id.office, capitalizeFirst(item.office))
            holder.getView<ImageView>(R.id.avatar).loadImage(
                context,
                item.head,
                R.drawable.ic_user_avatar_icon
            )
        }

        /**
         * "director" becomes "Director", using the default locale; an empty office stays empty.
         */
        fun capitalizeFirst(str: String): String {
            if (str.isEmpty()) return ""
            return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }
    }

    class CategoryAdapter :
        BaseQuickAdapter<ContentInfo.Categories, BaseViewHolder>(R.layout.item_vod_detail_category) {
        override fun convert(holder: BaseViewHolder, item: ContentInfo.Categories) {
            // Only the last category has no trailing slash: Drama and Comedy show as " Drama /"
            // and " Comedy".
            if (holder.bindingAdapterPosition == data.size - 1) {
                holder.setText(R.id.name, " ${item.name}")
            } else {
                holder.setText(R.id.name, " ${item.name} /")
            }
        }
    }
}
