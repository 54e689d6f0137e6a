/*
 * Shows one of several lists below a video or live-event detail view in a single RecyclerView,
 * with the kind of list chosen by the integer mode. A setter such as setEpisodes or setClips
 * stores the data, sets mode and names the fragment. lazyInit then finds the RecyclerView, and
 * initView builds the adapter for that mode, so the setter must run first for the right adapter to
 * appear. Setters called after that only refresh the adapter already built. Item taps go through
 * ItemClickHandler, which branches on mode again to report a position to positionListener, record
 * a recommendation click, or open another activity.
 */
package com.zalsaro.ott;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alnora.collection.bean.VodBottomRecommendActionData;
import com.zalsaro.common.base.BaseFragment;
import com.zalsaro.common.util.DensityUtils;
import com.zalsaro.common.util.UserInfoUtils;
import tv.mola.app.decoration.GridSpacingItemDecoration;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.bean.PlayListData;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.network.bean.VodRecommendData;
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData;
import com.zalsaro.network.bean.wemedia.UserHomePage;
import com.zalsaro.ott.adapterDetail.LiveEventBottomRecommendAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomClipsAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomCommentAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomEpisodesAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomPlayListAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomRecommendAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomScreenShortAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomSeasonEpisodesAdapter;
import com.zalsaro.ott.adapterDetail.VideoBottomTrailerAdapter;
import com.zalsaro.ott.adapterDetail.SmallVideoRecommendAdapter;
import com.zalsaro.ott.liveEvent.LiveEventDetailActivity;
import com.zalsaro.ott.newShortVideo.ShortVideoDetailActivity;
import com.zalsaro.ott.vod.ClipsVodActivity;
import com.zalsaro.ott.vod.VodActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.tablet.model.EpisodeItem;

import calbefen.ActionTracker;

import decoration.LineItemDecoration;

import dialog.InputDialog;

import dialog.LoginDialogHelper;

import photo.PhotoPreviewDialog;

/*
 *
 * 详情页 下方
 * 1-剧集列表
 * 2-推荐视频
 * 5-短视频推荐
 *
 * */
public class VideoDetailBottomFragment extends BaseFragment {

    /**
     * Related videos for mode 2; ItemClickHandler reads the list size for tracking and the tapped
     * item's content id to open it.
     */
    public List<VodRecommendData.Content> recommendList;

    //视频详情对应的类型
    public int mode = 2;
    /**
     * Assigned only for the linear modes; selectEpisode and selectPlayListItem use it to pin the
     * chosen row to the top, and it is left unassigned when initView runs in grid mode 4.
     */
    public LinearLayoutManager layoutManager;
    //剧集列表
    public List<EpisodeInfo> episodes;
    /**
     * Set to true by setEpisodes and setPlayList only.
     */
    public boolean dataReady;
    public VideoBottomRecommendAdapter recommendAdapter;
    public VideoBottomEpisodesAdapter episodesAdapter;
    public SmallVideoRecommendAdapter smallVideoAdapter;
    public List<UserHomePage.Content> shortVideos;
    /**
     * Id of the item whose related videos or live events are listed; mode 2 taps put it into the
     * recommendation click record.
     */
    public String sourceId = "";
    public RecyclerView recyclerView;
    //选中的是剧集
    public int selectedIndex = -1;
    /**
     * Season episodes for mode 7; a tap reports the item's own index rather than its list
     * position.
     */
    public List<EpisodeItem> seasonEpisodes;
    public VideoBottomSeasonEpisodesAdapter seasonEpisodesAdapter;

    public VideoBottomScreenShortAdapter screenShotAdapter;

    //精彩片段
    public List<VodDetailsData.ContentInfo.Titbit> clips;
    public VideoBottomClipsAdapter clipsAdapter;
    public VideoBottomCommentAdapter commentAdapter;
    public List<CommentsData.Comment> comments;

    //预告片
    public List<VodDetailsData.ContentInfo.Trailer> trailers;
    public VideoBottomTrailerAdapter trailerAdapter;

    /**
     * When true, taps on clips in mode 3 and trailers in mode 6 do nothing; set by setClips and
     * setTrailers.
     */
    public boolean restricted;

    //剧集Id
    public String seriesId = "";
    //剧集名称
    public String seriesName = "";

    /**
     * Created in initView for mode 4 and reused for every screenshot tap.
     */
    public PhotoPreviewDialog moreDialog;

    public List<VodDetailsData.ContentInfo.ScreenShot> screenShots;
    //播放列表
    public List<PlayListData.Content> playList;
    public VideoBottomPlayListAdapter playListAdapter;

    /**
     * Parallel to screenShots: entry i is the URL of screenShots.get(i), so a tapped grid position
     * indexes it directly.
     */
    public ArrayList<String> photoUrls;

    public List<LiveEventRecommendListData.Data.LiveEvent> relatedLiveEvents;
    public LiveEventBottomRecommendAdapter liveEventAdapter;
    /**
     * Receives the chosen position in modes 1, 7 and 9; ItemClickHandler calls it without a null
     * check, so it must be set through setPositionListener before such a tap.
     */
    public PositionListener positionListener;

    @Override
    public int createViewLayoutId() {
        return R.layout.fragment_video_detail_bottom;
    }

    @Override
    public void lazyInit() {
        // The RecyclerView is only known from here on; before this, no adapter exists, so the
        // setters skip their refresh and just store data for initView.
        recyclerView = getContentView().findViewById(R.id.recycler_view);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Every mode except the screenshot grid uses a vertical linear list; mode 4 installs its
        // own GridLayoutManager further down.
        if (mode != 4) {
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Without a RecyclerView the method stops before any adapter is built; this guard is
            // reached only outside mode 4.
            if (recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(layoutManager);


        }

        // Builds the adapter for the current mode over the list a setter stored earlier; a mode
        // outside 1 to 10 leaves the RecyclerView without an adapter.
        switch (mode) {
            //剧集列表
            case 1:
                episodesAdapter = new VideoBottomEpisodesAdapter(R.layout.item_video_bottom_episode_horizontal, episodes);
                recyclerView.setAdapter(episodesAdapter);
                episodesAdapter.setOnItemClickListener(new ItemClickHandler());
                // Applies a selection stored earlier through selectEpisode, so a choice made
                // before the view existed is shown and scrolled to.
                episodesAdapter.setSelectedPosition(selectedIndex);
                recyclerView.scrollToPosition(selectedIndex);
                break;
            case 2:
                recommendAdapter = new VideoBottomRecommendAdapter(R.layout.item_video_bottom_recommend_vertical, recommendList);
                recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemClickListener(new ItemClickHandler());
                break;
            case 3:
                //精彩片段
                clipsAdapter = new VideoBottomClipsAdapter(R.layout.item_video_bottom_recommend_horizontal, clips);
                recyclerView.setAdapter(clipsAdapter);
                clipsAdapter.setOnItemClickListener(new ItemClickHandler());
                break;
            case 4:
                //剧照
                int spanCount = 3;// 3列
                int spacing = DensityUtils.dp2px(getContext(), (float) 4);// 4dp
                boolean includeEdge = false;
                GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
                recyclerView.setLayoutManager(manager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

                screenShotAdapter = new VideoBottomScreenShortAdapter(R.layout.item_video_bottom_screen_shorts, screenShots);
                // Taps are registered on the poster child view, so the child click listener below
                // handles them; ItemClickHandler has no case for mode 4.
                screenShotAdapter.addChildClickViewIds(R.id.poster);
                recyclerView.setAdapter(screenShotAdapter);
                moreDialog = new PhotoPreviewDialog(getContext());
                screenShotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the preview on the tapped picture; photoUrls must already have
                        // been filled by setScreenShots, in the same order as the adapter's list.
                        moreDialog.setPhotos(photoUrls, position).show();
                    }
                });
                break;
            case 5:
                smallVideoAdapter = new SmallVideoRecommendAdapter(R.layout.item_video_bottom_recommend_horizontal, shortVideos);
                recyclerView.setAdapter(smallVideoAdapter);
                smallVideoAdapter.setOnItemClickListener(new ItemClickHandler());
                break;
            case 6:
                //预告片
                trailerAdapter = new VideoBottomTrailerAdapter(R.layout.item_video_bottom_recommend_horizontal, trailers);
                recyclerView.setAdapter(trailerAdapter);
                trailerAdapter.setOnItemClickListener(new ItemClickHandler());
                break;
            case 7:
                //季集
                seasonEpisodesAdapter = new VideoBottomSeasonEpisodesAdapter(R.layout.item_video_bottom_episode_horizontal, seasonEpisodes);
                recyclerView.setAdapter(seasonEpisodesAdapter);
                seasonEpisodesAdapter.setOnItemClickListener(new ItemClickHandler());
                seasonEpisodesAdapter.setSelectedPosition(selectedIndex);
                recyclerView.scrollToPosition(selectedIndex);
                break;
            case 8:
                //评论
                commentAdapter = new VideoBottomCommentAdapter(R.layout.item_video_bottom_comment, comments);
                recyclerView.addItemDecoration(new LineItemDecoration(getContext(), R.color.skin_space_line, 1.0F, false));
                // The header is inflated without a parent and placed before the comments, which
                // shifts each comment's adapter position up by one.
                View ll = getLayoutInflater().inflate(R.layout.item_video_bottom_comment_head, null, false);
                // Tapping the header either asks for login or opens the input box, as decided in
                // onCommentHeaderClick.
                ll.setOnClickListener(this::onCommentHeaderClick);
                commentAdapter.setHeaderView(ll);
                recyclerView.setAdapter(commentAdapter);
                commentAdapter.setOnStateChangeListener((tag, position) -> {
                    // 列表第一项是头部
                    CommentsData.Comment model = comments.get(position - 1);
                    return null;
                });
                break;
            case 9:
                //播放列表
                playListAdapter = new VideoBottomPlayListAdapter(R.layout.item_video_bottom_episode_horizontal, playList);
                recyclerView.setAdapter(playListAdapter);
                playListAdapter.setOnItemClickListener(new ItemClickHandler());
                // Restores a selection stored by selectPlayListItem, as mode 1 does for episodes.
                playListAdapter.setSelectedPosition(selectedIndex);
                recyclerView.scrollToPosition(selectedIndex);
                break;
            case 10:
                liveEventAdapter = new LiveEventBottomRecommendAdapter(R.layout.item_video_bottom_recommend_vertical, relatedLiveEvents);
                recyclerView.setAdapter(liveEventAdapter);
                liveEventAdapter.setOnItemClickListener(new ItemClickHandler());
                break;
        }
    }

    public void setSendMsgOnListener(SendMsgListener listener) {

    }

    public void setOnLikeOrDislikeListener(LikeOrDislikeListener listener) {

    }

    public void setOnTrailersClickListener(TrailersClickListener listener) {

    }

    /*
     * 剧集 设置 填数据 刷新
     * */
    public void setEpisodes(List<EpisodeInfo> episodes, Context context) {
        // Before initView this only prepares state for it; afterwards it refreshes the episode
        // adapter already on screen.
        this.episodes = episodes;
        this.mode = 1;
        dataReady = true;
        // context must be non-null, since it supplies the localized title passed to
        // setFragmentName.
        setFragmentName(context.getString(R.string.vod_details_episodes));
        if (episodesAdapter != null) {
            episodesAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 设置 选中
     * */
    public void selectEpisode(int position) {
        // The selection is stored even before the view exists, so initView can apply it later.
        this.selectedIndex = position;
        if (episodesAdapter != null) {
            episodesAdapter.setSelectedPosition(selectedIndex);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(selectedIndex);
            if (layoutManager != null) {
                // scrollToPosition only brings the row into view; this call places it flush with
                // the top edge, so index 7 becomes the first visible row.
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
            }
        }
    }

    public void setPlayList(ArrayList<PlayListData.Content> contents, Context context) {
        this.playList = contents;
        this.mode = 9;
        dataReady = true;
        setFragmentName(context.getString(R.string.vod_details_play_list));
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }

    //播放列表 选中
    public void selectPlayListItem(int position) {
        // Same steps as selectEpisode but for the play list adapter; the two share selectedIndex.
        this.selectedIndex = position;
        if (playListAdapter != null) {
            playListAdapter.setSelectedPosition(selectedIndex);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(selectedIndex);
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
            }
        }
    }

    /*
     * 相关视频
     * */
    public void setRecommendList(String sourceId, List<VodRecommendData.Content> contents, Context context) {
        // Unlike setEpisodes and setPlayList, this does not set dataReady.
        this.sourceId = sourceId;
        this.recommendList = contents;
        this.mode = 2;
        setFragmentName(context.getString(R.string.vod_details_related_video));
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 相关直播
     * */
    public void setRelatedLiveEvents(String sourceId, List<LiveEventRecommendListData.Data.LiveEvent> events, Context context) {
        // Shares sourceId with the related-video list; the mode 10 tap handler itself uses only
        // each event's asset id.
        this.sourceId = sourceId;
        this.relatedLiveEvents = events;
        this.mode = 10;
        setFragmentName(context.getString(R.string.live_event_details_related));
        if (liveEventAdapter != null) {
            liveEventAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 剧照
     * */
    public void setScreenShots(List<VodDetailsData.ContentInfo.ScreenShot> screenShots, Context context) {
        // The field always holds the latest list it receives.
        this.screenShots = screenShots;
        this.mode = 4;
        setFragmentName(context.getString(R.string.vod_details_photos));
        // Rebuilt on every call; screenShots must be non-null, and an empty list gives an empty
        // photoUrls.
        photoUrls = new ArrayList<>();
        for (int i = 0; i < screenShots.size(); i++) {
            photoUrls.add(screenShots.get(i).getUrl());
        }
        if (screenShotAdapter != null) {
            // Here the new list itself goes to the adapter through setList, while the other
            // setters only notify their adapter.
            screenShotAdapter.setList(screenShots);
        }
    }

    /*
     * 预告片
     * */
    public void setTrailers(List<VodDetailsData.ContentInfo.Trailer> trailers, String seriesId, String seriesName, boolean restricted, Context context) {
        // seriesId, seriesName and restricted are shared with setClips, so whichever of the two
        // setters ran last decides what a clip or trailer tap passes on.
        this.trailers = trailers;
        this.mode = 6;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        setFragmentName(context.getString(R.string.vod_details_trailer));
        this.restricted = restricted;
        if (trailerAdapter != null) {
            trailerAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 精彩片段
     * */
    public void setClips(List<VodDetailsData.ContentInfo.Titbit> clips, String seriesId, String seriesName, boolean restricted, Context context) {
        // Same steps as setTrailers, for mode 3.
        this.clips = clips;
        this.mode = 3;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        setFragmentName(context.getString(R.string.vod_details_clips));
        this.restricted = restricted;
        if (clipsAdapter != null) {
            clipsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each adapter gets its own instance, but mode and the fields are read at tap time, so a later
     * setter changes what a tap does; modes 4 and 8 have no case here, so their item taps do
     * nothing.
     */
    public class ItemClickHandler implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            switch (mode) {
                case 1:
                case 9:
                    // A tap on the row already selected is ignored, so the listener hears only
                    // real changes; the list position itself is reported.
                    if (selectedIndex == position) {
                        return;
                    }
                    selectedIndex = position;
                    positionListener.onPositionSelected(selectedIndex);
                    break;
                case 2:
                    // Tapping the third of ten recommendations records sourceId with position 2
                    // and size 10; the remaining fields are filled with zeros and empty strings.
                    VodBottomRecommendActionData vodRecommendActionData = new VodBottomRecommendActionData(
                            sourceId,
                            position,
                            recommendList.size(),
                            0L,
                            0,
                            "",
                            "");
                    ActionTracker.getInstance().recordVodRecommendClick(vodRecommendActionData);

                    // The current screen is finished before the next video opens, so detail
                    // screens replace each other rather than stack; getActivity must be non-null
                    // here.
                    getActivity().finish();
                    VodActivity.launch(getContext(), recommendList.get(position).getContentId(), null, false);

                    break;
                case 5:
                    getActivity().finish();
                    ShortVideoDetailActivity.launch(getContext(), shortVideos.get(position).getAssetId());
                    break;
                case 3:
                    if (restricted) {
                        return;
                    }
                    // Captions and tracks are copied into new ArrayLists, a null source becoming
                    // an empty list, before the clip opens with the series id and name stored by
                    // setClips.
                    List<EpisodeInfo.Caption> subtitles = clips.get(position).getCaptions();
                    ArrayList<EpisodeInfo.Caption> subAllTitle = new ArrayList<>();
                    if (subtitles != null) {
                        subAllTitle.addAll(subtitles);
                    }
                    List<EpisodeInfo.Track> audioTracks = clips.get(position).getTracks();
                    ArrayList<EpisodeInfo.Track> audioAllTitle = new ArrayList<>();
                    if (audioTracks != null) {
                        audioAllTitle.addAll(audioTracks);
                    }
                    ClipsVodActivity.start(getContext(), clips.get(position).getContentId(), subAllTitle, audioAllTitle, seriesId, seriesName);
                    break;
                case 7:
                    if (selectedIndex == position) {
                        return;
                    }
                    selectedIndex = position;
                    // Reports the episode's own index, not the list position: if position 0 holds
                    // an item whose getIndex is 5, the listener receives 5.
                    positionListener.onPositionSelected(seasonEpisodes.get(position).getIndex());
                    break;
                case 6:
                    if (restricted) {
                        return;
                    }
                    // Same copying as the clip case, using the tapped trailer and the series
                    // fields stored by setTrailers.
                    List<EpisodeInfo.Caption> subTrailerTitles = trailers.get(position).getCaptions();
                    ArrayList<EpisodeInfo.Caption> subAllTrailerTitles = new ArrayList<>();
                    if (subTrailerTitles != null) {
                        subAllTrailerTitles.addAll(subTrailerTitles);
                    }
                    List<EpisodeInfo.Track> audioTrailerTracks = trailers.get(position).getTracks();
                    ArrayList<EpisodeInfo.Track> audioTrailerTitle = new ArrayList<>();
                    if (audioTrailerTracks != null) {
                        audioTrailerTitle.addAll(audioTrailerTracks);
                    }
                    ClipsVodActivity.start(getContext(), trailers.get(position).getContentId(), subAllTrailerTitles, audioTrailerTitle, seriesId, seriesName);
                    break;
                case 10:
                    // Finishes this screen and opens the tapped live event by its asset id.
                    getActivity().finish();
                    LiveEventDetailActivity.launch(getContext(), relatedLiveEvents.get(position).getAssetId());
                    break;
            }
        }
    }

    private void onCommentHeaderClick(View v) {
        // With an empty token the login dialog is shown; otherwise an input dialog opens whose
        // submit goes to onInputSent.
        if (UserInfoUtils.getToken().isEmpty()) {
            LoginDialogHelper.from(getActivity()).showDialog();
        } else {
            InputDialog mDialog = new InputDialog(getContext(), R.style.inputDialog, "");
            // onInputSent is wrapped as the callback that InputSubmitListener passes up to
            // InputDialog's button listener.
            mDialog.setOnButtonClickListener(new InputSubmitListener(this, this::onInputSent));
            mDialog.show();
        }

    }

    private Unit onInputSent(String content) {
        return null;
    }

    /**
     * Must be called before any selection tap in modes 1, 7 or 9.
     */
    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public interface PositionListener {
        public void onPositionSelected(int position);
    }

    public interface SendMsgListener {
    }

    public static interface LikeOrDislikeListener {
    }

    public static interface TrailersClickListener {
    }

}
