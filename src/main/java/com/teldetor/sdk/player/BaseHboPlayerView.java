/*
 * Hosts an ExoPlayer-based video view that builds a player for one playback item at a time and
 * reports its state to two analytics channels. preparePlay releases any earlier player, picks a
 * DRM session manager (none for HLS URLs, an HTTP license callback for http links, or a locally
 * stored key set for downloaded content), builds a media source by the URL's inferred type and
 * starts playback, then starts the play record and a Conviva session. Player events drive the
 * loading view, the subclass hooks and Conviva state, and each track change fills the language
 * panel with dictionary names fetched asynchronously. The track selector is shared state: it is
 * recreated in each preparePlay, and the track listing and switching methods read and change its
 * parameters.
 */
package com.teldetor.sdk.player;

import playrecord.sdk.core.client.PlayRecordSdk;
import playrecord.sdk.core.model.user.RecordUser;
import playrecord.sdk.core.player.PlayerStateProvider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.conviva.api.ContentMetadata;
import com.conviva.api.player.PlayerStateManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.teldetor.sdk.HboSdk;
import com.teldetor.sdk.R;
import com.teldetor.sdk.api.HboApiDelegate;
import com.teldetor.sdk.bean.PlayBackBean;
import com.teldetor.sdk.bean.TrackBean;
import com.teldetor.sdk.bean.UserInfo;
import com.teldetor.sdk.bean.response.LanguageMapBean;
import com.teldetor.sdk.common.Constant;
import com.teldetor.sdk.conviva.ConvivaManager;
import com.teldetor.sdk.listener.OnRespListener;
import com.teldetor.sdk.utils.HboSpUtils;
import com.teldetor.sdk.utils.LogUtils;
import com.teldetor.sdk.utils.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放基类
 */
abstract class BaseHboPlayerView extends PlayerView implements View.OnClickListener {
    private static final String TAG = "HboSdk";
    /**
     * Created in preparePlay and set to null by releasePlayer; the public control methods check it
     * for null, so calls before preparation or after release do nothing.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Rebuilt by setEventListener on each preparePlay, and removed from the old player in
     * releasePlayer before that player is released.
     */
    private Player.EventListener mEventListener;
    /**
     * These indexes are used as renderer positions in the selector's mapped track info and, for
     * audio and subtitles, as keys into the language map returned by the API delegate.
     */
    public static final int VIDEO_RENDERER_INDEX = 0;
    public static final int AUDIO_RENDERER_INDEX = 1;
    public static final int SUBTITLE_RENDERER_INDEX = 2;
    /**
     * A new instance is made per preparePlay, so overrides and disabled renderers set by the
     * change methods do not carry over to the next item; the track methods read it, so they need a
     * preparePlay first.
     */
    private DefaultTrackSelector mTrackSelector;
    private HboApiDelegate mHboApiDelegate;

    private ImageView mIvBack;
    private ImageView mIvSubtitle;
    private TextView mTvContentTitle;
    private TextView mTvContentSubTitle;
    private ImageView mIvForward;
    private ImageView mIvRewind;
    /**
     * Created in code in initView, so unlike the looked-up views it is non-null after
     * construction.
     */
    private LanguageTrackView mLanguageTrackView;
    private View mLoadingView;
    /**
     * Started in startOnwardsSdkRecord, told of every player state change, and stopped in
     * releasePlayer.
     */
    private PlayRecordSdk mOnwardsSdk;
    /**
     * Kept so startRecord is given the constructor's context.
     */
    private Context mContext;

    public BaseHboPlayerView(Context context) {
        this(context, null);
    }

    public BaseHboPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The record client is built once per view and reused across playbacks; its domain comes
        // from the SDK configuration.
        mOnwardsSdk = new PlayRecordSdk.Builder().setTimeout(10000).setDomain(HboSdk.getElkDomain()).build();
        mHboApiDelegate = new HboApiDelegate.Builder().build();
        // initView must run first, because initData attaches listeners to the views it looks up.
        initView();
        initData();
    }

    /**
     * Used for content with a downloaded license: up to 12 bytes are read from the file at drmPath
     * into the key set id buffer, and if reading fails the exception is printed and building
     * continues.
     */
    private DrmSessionManager buildOfflineDrmSessionManager(final String drmPath) {
        byte[] mOfflineLicenseKeySetId = new byte[12];
        // 根据路径获取 byte 数组
        try {
            File file = new File(drmPath);
            InputStream is = new BufferedInputStream(new FileInputStream(file));
            is.read(mOfflineLicenseKeySetId, 0, mOfflineLicenseKeySetId.length);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both DRM builders pass the same securityLevel key request parameter.
        final HashMap<String, String> optionsMap = new HashMap<String, String>();
        optionsMap.put("securityLevel", "L3");
        final LocalMediaDrmCallback licenseCallback = new LocalMediaDrmCallback(mOfflineLicenseKeySetId);
        DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                .setKeyRequestParameters(optionsMap).build(licenseCallback);
        // MODE_PLAYBACK with a key set id makes the session restore the stored keys instead of
        // requesting a new license.
        drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, mOfflineLicenseKeySetId);
        return drmSessionManager;
    }

    private DrmSessionManager buildOnlineDrmSessionManager(String licenseUrl) {
        // License requests are sent through an HTTP data source made by the download initiator's
        // factory.
        HttpDataSource.Factory factory = HboSdk.getDownloadApplicationInitiator().buildHttpDataSourceFactory();
        final HttpMediaDrmCallback licenseCallback = new HttpMediaDrmCallback(licenseUrl, factory);

        final HashMap<String, String> optionsMap = new HashMap<String, String>();
        optionsMap.put("securityLevel", "L3");

        DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                .setKeyRequestParameters(optionsMap)
                .build(licenseCallback);
        return drmSessionManager;
    }

    /**
     * Picks the DRM setup: if the content is marked downloaded and its license file (path derived
     * from the URL) exists and is non-empty, that local path replaces the license link; HLS URLs
     * then get no manager at all.
     */
    private DrmSessionManager createDrmSessionManager(PlayBackBean contentPlayBackBean) {
        String cLicenseLink = contentPlayBackBean.getLicenseLink();
        //判断当前视频是否离线可用
        boolean hasLicense = HboSdk.getDownloadApplicationInitiator().getDownloadAgency().isDownload(contentPlayBackBean.getContentId())
                && new File(Constant.getPemPath(Uri.parse(contentPlayBackBean.getUrl()))).length() != 0
                && new File(Constant.getPemPath(Uri.parse(contentPlayBackBean.getUrl()))).exists();
        if (hasLicense) {
            cLicenseLink = Constant.getPemPath(Uri.parse(contentPlayBackBean.getUrl()));
        }

        final String urlString = contentPlayBackBean.getUrl();
        final String extension;
        if (TextUtils.isEmpty(urlString)) {
            extension = "";
        } else {
            // extension holds the whole URL string, so the check below matches .m3u8 anywhere in
            // it, including query text; a null or empty URL becomes an empty string so the check
            // cannot throw.
            extension = urlString;
        }

        //当前是 hls
        if (extension.contains(".m3u8")) {
            // HLS content gets a null manager here regardless of the license link or download
            // state.
            return null;
        }

        // A link starting with http selects the online manager, any other non-empty value the
        // offline one, and an empty link null. Example: a downloaded item with a license file uses
        // the local path, which does not start with http, so the offline manager is built even
        // though its link was an HTTP URL.
        return !TextUtils.isEmpty(cLicenseLink) ? cLicenseLink.startsWith("http")
                ? buildOnlineDrmSessionManager(cLicenseLink) : buildOfflineDrmSessionManager(cLicenseLink) : null;
    }

    /**
     * Chooses the factory from the type ExoPlayer infers from the URI's last path segment: .ism
     * Smooth Streaming, .mpd DASH, .m3u8 HLS, anything else progressive. Each factory reads
     * through the given data source factory and uses the given DRM manager, which may be null.
     */
    private MediaSource createLeafMediaSource(
            Uri uri, DrmSessionManager drmSessionManager, DataSource.Factory data) {
        @C.ContentType
        int type = Util.inferContentType(uri, null);
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource.Factory(data).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(data).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(data).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(data).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * 当前用 原字幕文本去匹配语言字典文本, 然后返回字典文本 & 原字幕code
     */
    private List<TrackBean> getLanguageText(List<TrackBean> originLangs, List<LanguageMapBean> langMap) {
        // resultLang is the same list as originLangs, so the input tracks are changed in place and
        // that same list is returned.
        List<TrackBean> resultLang = originLangs;
        // For each track the first map entry whose code equals the track code, ignoring case,
        // supplies the display language; tracks with no match keep their code as language.
        // Example: a track coded AUDIO_en and an entry coded audio_EN gets that entry's lang text.
        for (TrackBean codeBean : originLangs) {
            for (LanguageMapBean languageMapBean : langMap) {
                if (codeBean.getCode().equalsIgnoreCase(languageMapBean.getCode())) {
                    codeBean.setLanguage(languageMapBean.getLang());
                    break;
                }
            }
        }
        return resultLang;
    }

    /**
     * Wires panel selections to the audio and subtitle switchers and this view's click handler to
     * the buttons; the button checks cover controller layouts that lack any of these ids.
     */
    private void initData() {
        if (mLanguageTrackView != null) {
            mLanguageTrackView.setOnTrackLangSelectListener(new LanguageTrackView.onTrackLangSelectListener() {
                @Override
                public void onAudioLanguageSelect(TrackBean bean) {
                    changeAudioLanguageTrack(bean);
                }

                @Override
                public void onSubtitleLanguageSelect(TrackBean bean) {
                    changeSubtitleLanguageTrack(bean);
                }
            });
        }

        if (mIvSubtitle != null) {
            mIvSubtitle.setOnClickListener(this);
        }

        if (mIvBack != null) {
            mIvBack.setOnClickListener(this);
        }

        if (mIvForward != null) {
            mIvForward.setOnClickListener(this);
        }

        if (mIvRewind != null) {
            mIvRewind.setOnClickListener(this);
        }
    }

    private void initView() {
        // The ids are looked up in PlayerView's inflated layout, so any of these fields is null
        // when that layout does not contain the id.
        mTvContentTitle = findViewById(R.id.tv_content_title);
        mTvContentSubTitle = findViewById(R.id.tv_content_subTitle);
        mIvSubtitle = findViewById(R.id.iv_subtitle);
        mIvBack = findViewById(R.id.iv_back);
        mIvForward = findViewById(R.id.iv_forward);
        mIvRewind = findViewById(R.id.iv_rewind);
        // The language panel is added as a child and hidden until the subtitle button shows it.
        mLanguageTrackView = new LanguageTrackView(getContext());
        addView(mLanguageTrackView);
        mLanguageTrackView.setVisibility(GONE);

        // Inflated with attachToRoot false so addView attaches it; it starts visible and is then
        // toggled by playback state.
        mLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout, this, false);
        addView(mLoadingView);
    }

    /**
     * Builds the listener added to each new player in preparePlay, so it must run before the
     * player is created.
     */
    private void setEventListener() {
        mEventListener = new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The subclass hook runs before the Conviva report, and a failing report is only
                // printed.
                BaseHboPlayerView.this.onPlayerError(error);
                try {
                    ConvivaManager.reportError(error.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtils.d(TAG, "onPlayerStateChanged:" + playWhenReady + "--" + playbackState);
                //缓冲时显示 loading, 就绪后隐藏
                if (playbackState == Player.STATE_BUFFERING) {
                    setLoadingVisibility(true);
                }
                if (playbackState == Player.STATE_READY) {
                    setLoadingVisibility(false);
                }

                // Order per state change: subclass hook, record update, then the Conviva state
                // mapping.
                BaseHboPlayerView.this.onPlayerStateChanged(playWhenReady, playbackState);

                mOnwardsSdk.updatePlayState();

                onConvivaPlayerStateChanged(playWhenReady, playbackState);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups,
                                        TrackSelectionArray trackSelections) {
                LogUtils.d(TAG, "onTracksChanged");
                // The track lists are read synchronously, before the asynchronous dictionary
                // request, so both callbacks use the tracks of this change.
                final List<TrackBean> videoLanguageTrack = getVideoLanguageTrack();
                final List<TrackBean> audioLanguageTrack = getAudioLanguageTrack();
                final List<TrackBean> subtitleLanguageTrack = getSubtitleLanguageTrack();

                //获取对应的音频和字幕的字典文本
                mHboApiDelegate.getAudioAndSubtitleLangMapText(new OnRespListener<Map<Integer, List<LanguageMapBean>>>() {
                    @Override
                    public void onSuccess(Map<Integer, List<LanguageMapBean>> langMaps) {
                        // The response map is keyed by renderer index: 1 for audio, 2 for
                        // subtitles.
                        List<LanguageMapBean> audioMap = langMaps.get(AUDIO_RENDERER_INDEX);
                        List<LanguageMapBean> subtitleMap = langMaps.get(SUBTITLE_RENDERER_INDEX);

                        final List<TrackBean> audioList = getLanguageText(audioLanguageTrack, audioMap);
                        final List<TrackBean> subtitleList = getLanguageText(subtitleLanguageTrack, subtitleMap);

                        if (mLanguageTrackView != null) {
                            mLanguageTrackView.setAudioLanguages(audioList);
                        }
                        if (mLanguageTrackView != null) {
                            mLanguageTrackView.setSubtitleLanguages(subtitleList);
                        }

                        // The subclass receives the same renamed list objects that were just given
                        // to the panel, plus the video tracks with width codes.
                        BaseHboPlayerView.this.onTracks(mTrackSelector, videoLanguageTrack, audioList, subtitleList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the panel and subclass get the raw tracks, whose language
                        // text is still the track code.
                        if (mLanguageTrackView != null) {
                            mLanguageTrackView.setAudioLanguages(audioLanguageTrack);
                            mLanguageTrackView.setSubtitleLanguages(subtitleLanguageTrack);
                        }
                        BaseHboPlayerView.this.onTracks(mTrackSelector, videoLanguageTrack, audioLanguageTrack, subtitleLanguageTrack);
                    }
                });
            }
        };
    }

    /**
     * A null or empty title or subtitle is shown as an empty string.
     */
    private void setTitleAndSubtitle(PlayBackBean playBackBean) {
        String title = playBackBean.getTitle();
        String subTitle = playBackBean.getSubTitle();
        if (mTvContentTitle != null) {
            mTvContentTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        if (mTvContentSubTitle != null) {
            mTvContentSubTitle.setText(TextUtils.isEmpty(subTitle) ? "" : subTitle);
        }
    }

    /**
     * 开启播放器
     */
    public void preparePlay(final boolean playWhenReady, final PlayBackBean playBackBean) {
        // Starts from position 0, which skips the seek and its report in the three-argument form.
        preparePlay(playWhenReady, playBackBean, 0);
    }

    /**
     * Receives the selector so the subclass can switch tracks itself; each TrackBean pair indexes
     * into the selector's current mapped track info.
     */
    abstract void onTracks(final TrackSelector trackSelector,
                           List<TrackBean> videoTracks, List<TrackBean> audioTracks, List<TrackBean> subTitleTracks);

    /**
     * Called before the error is reported to Conviva.
     */
    abstract void onPlayerError(ExoPlaybackException error);

    /**
     * Called for each player state change, after the loading view is updated and before the record
     * and Conviva updates.
     */
    abstract void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    /**
     * 回退按钮
     */
    abstract void onBackBtnClick();

    /**
     * 开启 onwards 播放记录
     */
    private void startOnwardsSdkRecord(PlayBackBean playBackBean) {
        // The user comes from stored preferences under the user_bean key; without one, recording
        // still starts with a null user.
        UserInfo userInfo = (UserInfo) HboSpUtils.getObject("user_bean");
        RecordUser onwardsUser = null;
        if (userInfo != null) {
            onwardsUser = new RecordUser();
            onwardsUser.setSessionToken(userInfo.getSessionToken());
            onwardsUser.setTerritory(userInfo.getTerritory());
            onwardsUser.setUserId(userInfo.getUserID());
            onwardsUser.setSpAccountId(userInfo.getSpAccountID());
        }
        //记录播放
        if (getContext() != null) {
            // Recording starts only with a context and an available network; otherwise nothing is
            // started for this playback, though releasePlayer still calls stopRecord.
            if (NetworkUtil.isNetWorkAvailable(getContext())) {
                mOnwardsSdk.startRecord(mContext, playBackBean.getContentId(),
                        playBackBean.getType(), playBackBean.getUrl(),
                        playBackBean.isOnline(), playBackBean.isFree(), onwardsUser,
                        new PlayerStateProvider() {

                            // The provider reads mPlayer on each call, so after releasePlayer it
                            // reports IDLE and position 0.
                            @Override
                            public boolean getPlayWhenReady() {
                                // Reports playWhenReady through isPlaying, not whether frames are
                                // advancing.
                                return isPlaying();
                            }

                            @Override
                            public int getPlaybackState() {
                                if (mPlayer == null) {
                                    return Player.STATE_IDLE;
                                }
                                return mPlayer.getPlaybackState();
                            }

                            @Override
                            public long getPlayerPosition() {
                                if (mPlayer == null) {
                                    return 0;
                                }
                                return mPlayer.getCurrentPosition();
                            }

                            @Override
                            public void hadDestroy(long costTime, long currentPosition, long currentBitrate, long totalSize) {

                            }
                        });
                mOnwardsSdk.setUrl(playBackBean.getUrl());
            }
        }
    }

    /**
     * True whenever playback is requested, which includes buffering and ended states; false with
     * no player.
     */
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.getPlayWhenReady();
    }

    /**
     * 设置是否播放
     */
    public void setPlay(boolean playWhenReady) {
        // Does nothing before preparePlay or after release.
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * 设置当前时间点播放
     *
     * @param position 播放时间点
     */
    public void seekToPosition(long position) {
        // position is in milliseconds; it is narrowed to int for the Conviva report.
        if (mPlayer != null) {
            mPlayer.seekTo(position);
            try {
                ConvivaManager.reportSeek((int) position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels pending API requests, detaches and releases the player, stops the record and ends
     * the Conviva session; preparePlay calls it first, so it also runs when no player exists yet.
     */
    void releasePlayer() {
        if (mHboApiDelegate != null) {
            mHboApiDelegate.cancelAllRequest();
        }

        if (mEventListener != null) {
            // Removed while mPlayer still points to the old player; after the null assignment
            // below removeEventListener would do nothing.
            removeEventListener(mEventListener);
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            // Detaches the view's controls and surface from the released player.
            setPlayer(null);
        }
        mOnwardsSdk.stopRecord();
        try {
            ConvivaManager.releaseSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeEventListener(Player.EventListener listener) {
        if (mPlayer != null) {
            mPlayer.removeListener(listener);
        }
    }

    public List<TrackBean> getAudioLanguageTrack() {
        return getLanguageTrack(AUDIO_RENDERER_INDEX);
    }

    /**
     * 获取指定渲染器下播放器支持的轨道, 相邻两条语言相同时只保留后一条
     */
    public List<TrackBean> getLanguageTrack(int type) {
        // Lists tracks the renderer fully handles (FORMAT_HANDLED) for the given renderer index,
        // each tagged with its group and track index; the list is empty while the selector has no
        // mapped info.
        List<TrackBean> languageTracks = new ArrayList<>();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(type);
            for (int i = 0; i < trackGroups.length; i++) {
                TrackGroup trackGroup = trackGroups.get(i);
                for (int j = 0; j < trackGroup.length; j++) {
                    //FORMAT_HANDLED 是表示当前支持的文件( Player 支持播放的文件)
                    if (mappedTrackInfo.getTrackSupport(type, i, j) == RendererCapabilities.FORMAT_HANDLED) {
                        TrackBean trackBean = new TrackBean();

                        //视频用宽度作为 code, 音频和字幕用语言代码
                        trackBean.setPair(Pair.create(i, j));
                        String defaultCode;
                        if (type == VIDEO_RENDERER_INDEX) {
                            // Video width becomes the code; a 1280-pixel-wide track gets code
                            // 1280, so two adjacent tracks of the same width collapse to the later
                            // one.
                            defaultCode = String.valueOf(trackGroup.getFormat(j).width);
                        } else {
                            defaultCode = trackGroup.getFormat(j).language;
                            //当语言代码为空时，过滤
                            if (TextUtils.isEmpty(defaultCode)) {
                                // Audio and subtitle tracks without a language tag are skipped;
                                // video tracks are not filtered this way.
                                continue;
                            }
                            if (type == AUDIO_RENDERER_INDEX) {//当音频时 "AUDIO_" + code
                                // Example: language en becomes AUDIO_en, the form getLanguageText
                                // matches against the dictionary codes.
                                defaultCode = "AUDIO_" + defaultCode;
                            }
                        }
                        trackBean.setCode(defaultCode);
                        // Language starts equal to the code; getLanguageText may later replace it
                        // with dictionary text.
                        trackBean.setLanguage(defaultCode);

                        // Marks tracks the stream flags as default.
                        trackBean.setDefault((trackGroup.getFormat(j).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0);
                        // Only the previous entry is compared: languages en, en, fr yield the
                        // second en then fr, but en, fr, en keeps all three; the list spans
                        // groups, so the comparison crosses group boundaries too.
                        if (languageTracks.size() > 0) {
                            TrackBean temp = languageTracks.get(languageTracks.size() - 1);
                            if (temp.getLanguage().equals(trackBean.getLanguage())) {
                                languageTracks.remove(languageTracks.size() - 1);
                            }
                        }
                        languageTracks.add(trackBean);
                    }
                }
            }
        }
        return languageTracks;
    }

    public List<TrackBean> getSubtitleLanguageTrack() {
        return getLanguageTrack(SUBTITLE_RENDERER_INDEX);
    }

    public List<TrackBean> getVideoLanguageTrack() {
        return getLanguageTrack(VIDEO_RENDERER_INDEX);
    }

    /**
     * Overrides the video selection with the track at the bean's pair and does nothing before
     * tracks are mapped; the override lasts until the next preparePlay replaces the selector.
     */
    public void changeVideoLanguageTrack(TrackBean trackBean) {
        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        final TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(VIDEO_RENDERER_INDEX);
        DefaultTrackSelector.ParametersBuilder builder = mTrackSelector.buildUponParameters();
        Pair pair = trackBean.getPair();
        builder.setSelectionOverride(VIDEO_RENDERER_INDEX, trackGroups, new DefaultTrackSelector.SelectionOverride((Integer) pair.first, (Integer) pair.second));
        mTrackSelector.setParameters(builder);
    }

    /**
     * Same override scheme as the video method, applied to the audio renderer.
     */
    public void changeAudioLanguageTrack(TrackBean trackBean) {
        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        final TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(AUDIO_RENDERER_INDEX);
        //当前点击语言
        DefaultTrackSelector.ParametersBuilder builder = mTrackSelector.buildUponParameters();
        Pair pair = trackBean.getPair();
        builder.setSelectionOverride(AUDIO_RENDERER_INDEX, trackGroups, new DefaultTrackSelector.SelectionOverride((Integer) pair.first, (Integer) pair.second));
        mTrackSelector.setParameters(builder);
    }

    /**
     * A pair of (-1, -1) turns subtitles off by disabling the renderer; any other pair re-enables
     * it and sets the override, so choosing a track after turning subtitles off shows them again.
     */
    public void changeSubtitleLanguageTrack(TrackBean trackBean) {
        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        final TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(SUBTITLE_RENDERER_INDEX);
        //当前点击语言
        DefaultTrackSelector.ParametersBuilder builder = mTrackSelector.buildUponParameters();
        Pair pair = trackBean.getPair();
        int groupIndex = (int) pair.first;
        int trackIndex = (int) pair.second;
        if (groupIndex == -1 && trackIndex == -1) {
            builder.setRendererDisabled(SUBTITLE_RENDERER_INDEX, true);
        } else {
            builder.setRendererDisabled(SUBTITLE_RENDERER_INDEX, false);
            builder.setSelectionOverride(SUBTITLE_RENDERER_INDEX, trackGroups, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
        }
        mTrackSelector.setParameters(builder);
    }

    /**
     * mLoadingView is created in the constructor, so it is non-null here.
     */
    public void setLoadingVisibility(boolean isVisible) {
        mLoadingView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 快进
     */
    public void forward(int second) {
        if (mPlayer != null) {
            long currentPosition = mPlayer.getCurrentPosition();
            long duration = mPlayer.getDuration();
            // Seconds become milliseconds and the target is capped at the duration when known.
            // Example: at 95000 ms of 100000 ms, forward(10) gives 105000, capped to 100000.
            long targetPosition = currentPosition + second * 1000;
            if (duration != C.TIME_UNSET && targetPosition > duration) {
                targetPosition = duration;
            }
            mPlayer.seekTo(targetPosition);
            int pos = (int) targetPosition;
            try {
                ConvivaManager.reportSeek(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 快退
     */
    public void rewind(int second) {
        if (mPlayer != null) {
            long currentPosition = mPlayer.getCurrentPosition();
            // Clamped at 0: at 4000 ms, rewind(10) gives -6000, so playback seeks to 0.
            long targetPosition = currentPosition - second * 1000;
            if (targetPosition < 0) {
                targetPosition = 0;
            }
            mPlayer.seekTo(targetPosition);
            int pos = (int) targetPosition;
            try {
                ConvivaManager.reportSeek(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Subtitle hides the controller and opens the language panel; back goes to the subclass;
        // rewind and forward step 10 seconds.
        int id = view.getId();
        if (id == R.id.iv_subtitle) {
            hideController();
            if (mLanguageTrackView != null) {
                mLanguageTrackView.setVisibility(VISIBLE);
            }
        } else if (id == R.id.iv_back) {
            onBackBtnClick();
        } else if (id == R.id.iv_rewind) {
            rewind(10);
        } else if (id == R.id.iv_forward) {
            forward(10);
        }
    }

    /***
     * 开启播放器
     *
     * @param playWhenReady 准备好后是否自动播放
     * @param playBackBean 播放信息
     * @param position 起播位置, 大于 0 时跳转
     */
    public void preparePlay(final boolean playWhenReady, final PlayBackBean playBackBean, long position) {
        // Releasing first ends the previous player, record and Conviva session, so each call
        // starts with fresh state.
        releasePlayer();
        // Must precede player creation so the new listener can be added below.
        setEventListener();
        setTitleAndSubtitle(playBackBean);
        // Created before the player because the player is built with it and the track methods read
        // its mapped info.
        mTrackSelector = new DefaultTrackSelector();
        //创建 DrmSessionManager,
        final DrmSessionManager drmSessionManager = createDrmSessionManager(playBackBean);
        // Media is read through the download initiator's data source factory for both online and
        // downloaded content.
        DataSource.Factory factory = HboSdk.getDownloadApplicationInitiator().buildDataSourceFactory();
        final MediaSource videoSource = createLeafMediaSource(Uri.parse(playBackBean.getUrl()), drmSessionManager, factory);

        mPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), mTrackSelector);
        setPlayer(mPlayer);
        // mEventListener was set just above, so this branch runs on each call.
        if (mEventListener != null) {
            mPlayer.addListener(mEventListener);
            //AnalyticsListener 是官方的埋点监听器, 媒体打点相关
            mPlayer.addAnalyticsListener(new AnalyticsListener() {

                @Override
                public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                    // Only video formats update Conviva; bitrate is in bits per second, so 2500000
                    // becomes 2500 kbps, and a frame rate of 29.97 is truncated to 29.
                    if (mediaLoadData != null && mediaLoadData.trackFormat != null) {
                        int bitrate = mediaLoadData.trackFormat.bitrate;
                        String containerMimeType = mediaLoadData.trackFormat.containerMimeType;
                        if (containerMimeType != null && containerMimeType.contains(MimeTypes.BASE_TYPE_VIDEO)) {
                            double frameRate = mediaLoadData.trackFormat.frameRate;
                            try {
                                ConvivaManager.getPlayerStateManager().setBitrateKbps(bitrate / 1000);
                                ConvivaManager.getPlayerStateManager().setRenderedFrameRate((int) frameRate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onSeekProcessed(EventTime eventTime) {
                    try {
                        ConvivaManager.getPlayerStateManager().setPlayerSeekEnd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    try {
                        ConvivaManager.getPlayerStateManager().setVideoWidth(width);
                        ConvivaManager.getPlayerStateManager().setVideoHeight(height);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // resetPosition 为 true, resetState 为 false
        mPlayer.prepare(videoSource, true, false);
        mPlayer.setPlayWhenReady(playWhenReady);
        // A position of 0 or less starts from the beginning without a seek or seek report.
        if (position > 0) {
            mPlayer.seekTo(position);
            int pos = (int) position;
            try {
                ConvivaManager.reportSeek(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //播放onwards记录
        startOnwardsSdkRecord(playBackBean);

        try {
            // The session is flagged with whether the content is downloaded, using the same
            // download check as the DRM choice.
            ConvivaManager.startSession(playBackBean, HboSdk.getDownloadApplicationInitiator().getDownloadAgency().isDownload(playBackBean.getContentId()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps player states to Conviva states: IDLE and ENDED to STOPPED, BUFFERING to BUFFERING, and
     * READY to PLAYING or PAUSED by playWhenReady; each report is wrapped so a failure is only
     * printed.
     */
    public void onConvivaPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                try {
                    ConvivaManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Player.STATE_BUFFERING:
                try {
                    ConvivaManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Player.STATE_READY:
                if (playWhenReady) {
                    try {
                        ContentMetadata contentMetadata = new ContentMetadata();
                        // Before PLAYING, the content duration is sent in seconds, so 5400000 ms
                        // becomes 5400; this runs on each transition into READY while playing, not
                        // once per session.
                        contentMetadata.duration = (int) (getPlayer().getContentDuration() / 1000);
                        ConvivaManager.updateContentMetadata(contentMetadata);
                        ConvivaManager.setPlayerState(PlayerStateManager.PlayerState.PLAYING);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        ConvivaManager.setPlayerState(PlayerStateManager.PlayerState.PAUSED);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case Player.STATE_ENDED:
                try {
                    ConvivaManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
