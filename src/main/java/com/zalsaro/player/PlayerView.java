package com.zalsaro.player;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Rational;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.collect.ImmutableList;
import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.bean.player.QualityInfo;
import com.zalsaro.common.bean.player.VideoInfo;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.Barrage;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.bean.playerCollection.CatchUpRecord;
import com.zalsaro.network.bean.playerCollection.EpgRecord;
import com.zalsaro.network.bean.playerCollection.LiveQualityData;
import com.zalsaro.network.bean.playerCollection.PlayerRecord;
import com.zalsaro.network.bean.playerCollection.Quality;
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord;
import com.zalsaro.network.bean.playerCollection.VodQualityData;
import com.zalsaro.renderView.SurfaceRenderView;
import com.zalsaro.renderView.TextureRenderView;
import com.zalsaro.renderView.WatermarkRender;
import com.zalsaro.widget.SettingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adtracking.AdTrackingAdapter;

import analytics.AnalyticsOptions;
import analytics.AnalyticsPlugin;

import barrage.DanmakuCreator;
import barrage.DanmuSender;

import callback.GestureListener;
import callback.PlayControlListener;
import callback.PlaybackListener;
import callback.PlayerInfoProvider;
import callback.VideoRender;

import compat.VersionCompat;

import control.GestureController;
import control.PlayErrorType;

import device.DeviceUtils;

import dialog.DanmuInputDialog;
import dialog.EpisodeDialog;

import func.CallbackResult;

import helper.DisplayUtils;
import helper.DrmInfo;
import helper.ErrorCollector;
import helper.MediaSourceHelper;
import helper.NetworkUtils;
import helper.OrientationDetector;
import helper.PerformanceMonitor;
import helper.PlayerCollectionCallback;
import helper.PlayerEventListener;
import helper.PlayerSetup;
import helper.TrackUtils;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import records.RecordFactory;

import setting.SettingDialog;
import setting.SourceController;

import stream.PerformanceInfo;
import stream.StreamData;

import tracker.PlayTimeTracker;

import tracking.PlayerTrackingAdapter;

/**
 * 自定义播放器view
 */
public class PlayerView extends FrameLayout implements PlaybackListener, LifecycleObserver, AdEvent.AdEventListener, AdViewProvider {
  /**
   * Index into streamData's quality list; getQualityCode reads the entry at this index, so it must
   * stay inside that list, and the time-shift seek passes it on to its listener.
   */
  public int currentQualityPos; // 当前播放清晰度
  public OnMiddleStartListener middleStartListener;
  /**
   * Index into episodes; playNextEpisode asks the listener to play this index plus one.
   */
  public int currentEpisode; // 当前剧集位置
  public OnCatchUpStateChangeListener catchUpStateChangeListener;
  /**
   * Incremented by recordBuffering and reset to zero only when recordPlayTime actually uploads a
   * play record, so counts carry over when no record is sent.
   */
  public int bufferingCount; // 缓冲次数
  public OnPayButtonClickListener payButtonClickListener;
  /**
   * Wall-clock milliseconds stamped in onPlayerReady when a collection callback exists;
   * recordPlayTime clears it to 0 after uploading.
   */
  public long playStartTime;
  public OnLoginButtonClickListener loginButtonClickListener;
  /**
   * Shared start stamp for the catch-up, time-shift and back-to-live records; each upload requires
   * it above 0 and then resets it, so after one ready event only the first of those uploads is
   * sent.
   */
  public long recordStartTime;
  public OnTabletFullChangeListener tabletFullChangeListener;
  /**
   * Captured in onQualitySelected and reapplied with seekToMillis once the new quality url has
   * been started.
   */
  public long savedPosition; // 切换清晰度前的播放位置
  public PlayerAdView adView; // 广告view
  public float halfScreenWidth; // 半屏模式下，宽度值
  public boolean tabletMode; //是否在TabletModel中使用
  public HttpDataSource.Factory httpDataSourceFactory;
  public boolean hideBackButton; // 是否隐藏返回按钮
  /**
   * Blocks seekToMillis, and, outside picture-in-picture, seekToSeconds and resumeAfterSeek;
   * resumePlay clears it.
   */
  public boolean paused; // 暂停状态标识
  /**
   * Set by explicit pause actions such as double tap or the pause button; while true, resumePlay
   * leaves playback stopped, so a lifecycle resume does not restart a video the user paused.
   */
  public boolean userPaused; // 用户手动暂停标识
  public boolean withSubtitle; // 是否加载外挂字幕
  /**
   * Also passed into MediaSourceHelper.buildMediaSource; when true, setPlayError keeps the current
   * screen mode.
   */
  public boolean keepFullScreenOnError; // 发生异常不触发退出全屏标识
  public AnalyticsOptions analyticsOptions; //统计参数
  public AnalyticsPlugin analyticsPlugin;
  public PlayerCollectionCallback playerCollectionCallback;
  public BroadcastReceiver pipReceiver; // 画中画广播
  public String drmUrl; // drm播放地址
  public String signCode;
  public String vastUrl;
  public String sourceType; // 播放源类型
  public boolean fullScreen; // 横屏标识
  /**
   * onPlayerReady writes the discovered audio and subtitle lists into this object for LIVE
   * content, so it must be set through setStreamData before LIVE playback becomes ready.
   */
  public StreamData streamData; // 流媒体资源选择
  public String subtitleUrl; // 字幕资源加载url
  public PictureInPictureParams.Builder pipParamsBuilder; //画中画参数构造器
  public View renderView; // 视频渲染view
  /**
   * Null until initPlayer and again after releasePlayer, stopPlay or setPreviewFinish; replay,
   * setPlaySpeed and the double-tap, danmu and report handlers use it without a null check, so
   * they need a prepared player.
   */
  public ExoPlayer player; //exo播放器
  public PlayerControlView controlView; // 视频控制view
  public List<EpisodeInfo> episodes; // 剧集dialog数据集
  public EpisodeDialog episodeDialog; // 剧集选择的dialog
  public MediaSource mediaSource;
  public SourceController sourceController; // 剧集页与清晰度选择的dialog
  public DefaultTrackSelector trackSelector;
  public DanmuInputDialog danmuInputDialog; // 彈幕輸入框
  public ErrorCollector errorCollector; // 播放错误信息采集
  public GestureController gestureController; // 手势控制
  public PerformanceMonitor performanceMonitor; // 播放性能监测
  public ProgressBar loadingBar; // loading进度条
  public SettingView settingView; // 三点页面
  public SubtitleView subtitleView; // 字幕view
  public FrameLayout contentContainer; // 内容视频容器
  public DanmakuContext danmakuContext; // 彈幕實例
  public View slidePanel; // 侧滑面板
  public PlayerEventListener playerEventListener; // 播放器回调
  public FrameLayout adViewGroup; // 广告控制view容器
  public OrientationDetector orientationDetector; // 屏幕方向监听
  public ViewGroup adControlView; // 广告控制view
  public OnPlayNextEpisodeListener playNextEpisodeListener;
  public CheckBox adMuteCheckBox; // 广告静音checkBox
  public OnTimeShiftSeekListener timeShiftSeekListener;
  /**
   * Reset to false by setVideoType; while true, the half-way callback is held back and
   * handleBackPressed does not enter picture-in-picture.
   */
  public boolean hasAdStream; // google广告是否有广告流标记
  public ImageView gifBackground; // 背景显示为gif
  public OnShareClickListener shareClickListener;
  public OnSendDanmuListener sendDanmuListener;
  public OnIsPlayingChangeListener isPlayingChangeListener;
  public OnVodPlayEndListener vodPlayEndListener;
  public OnUserSeekListener userSeekListener;
  /**
   * Each initPlayer call builds a fresh bandwidth meter from this one builder.
   */
  public final DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(getContext());
  public final float halfScreenRatio = 0.5625f; // 9:16
  public final int progressInterval = 250; // 发消息更新进度时间间隔
  public final String tag = "PlayerView";
  /**
   * Time-shift window length in hours; onSeekTo multiplies it by 3,600,000 ms.
   */
  public int timeShiftDuration = 1; // 时移时长 默认1
  /**
   * Milliseconds in one hour: 60 × 60 × 1000 = 3,600,000.
   */
  public final int timeShiftUnit = 3600000; // 时移单位
  /**
   * Kept so that onVideoSizeChanged can reapply the last choice from the settings when the first
   * video size arrives.
   */
  public int aspectRatio = 0;   // 比例大小
  public boolean gestureSeekEnabled = true; // 是否开启横向滑动手势
  public boolean gesturePauseEnabled = true; // 是否开启双击手势
  public boolean inPictureInPicture = false; // 是否在画中画状态
  public boolean fullScreenRequested = false; //跳转全屏的回调
  /**
   * Compared against the literal strings MOVIES, TVSERIES, LIVE, TIME SHIFT, CATCH UP, CLIPS and
   * CACHE; most checks are case-sensitive, while the record checks and updateGestureMode ignore
   * case.
   */
  public String videoType = "MOVIES"; // 视频类型
  public String preferredAudioLanguage = "";
  public String playUrl = ""; // 播放地址
  /**
   * Set from the stream's quality list in setStreamData and refreshed by getQualityCode;
   * recordPlayTime reports this value rather than the selected name.
   */
  public String qualityCode = "";
  /**
   * Starts equal to qualityCode and changes on each manual quality pick; the buffering, play-info,
   * error and quality records report it.
   */
  public String selectedQualityName = "";
  public Boolean vrMode = false; // 是否vr模式播放
  public Boolean fullScreenOnly = false; // 是否按全屏模式显示播放内容，电视端使用
  public String watermarkText = "";
  public WatermarkRender watermarkRender = new WatermarkRender(getContext()); // 水印渲染
  /**
   * Opening length in seconds; seekToSeconds moves any earlier target of a TVSERIES to this second
   * when skip-intro is on.
   */
  public Long titleDuration = 0L; // 片头时长
  /**
   * Ending length in seconds; the progress loop multiplies it by 1000 to find where the ending
   * starts.
   */
  public Long endDuration = 0L; // 片尾时长
  // what 1: 刷新进度, what 2: 显示gif背景
  @SuppressLint("HandlerLeak")
  public final Handler handler = new Handler() {
    // The Handler is created on the thread that builds the view, so its ticks run there; message 1
    // reposts itself every 250 ms for as long as the loop should keep running.
    @Override
    public void handleMessage(Message message) {
      super.handleMessage(message);
      int what = message.what;
      // Any what other than 1 and 2 is ignored.
      if (what != 1) {
        if (what == 2) {
          showGifBackground();
        }
      } else {
        // After release the loop ends here, because nothing is reposted.
        if (player == null) {
          return;
        }
        String type = videoType;
        // On-demand content only ticks while playWhenReady is true, so a pause ends the loop until
        // startProgressUpdate starts it again.
        if (!type.equals("LIVE") && !type.equals("TIME SHIFT")) {
          if (player.getPlayWhenReady()) {
            controlView.setSecondaryProgress(getBufferedProgress());
            controlView.setDuration(getDuration());
            controlView.setProgress(getPlayProgress());
            // Removing before reposting keeps at most one pending tick, even when other code has
            // also queued one.
            PlayerView.this.handler.removeMessages(1);
            PlayerView.this.handler.sendEmptyMessageDelayed(1, 250L);
            // 跳过片尾
            if (player != null && UserInfoUtils.isSkipIntro()) {
              Long end = endDuration;
              if ("TVSERIES".equals(videoType) && end != null && end > 0L
                  && player.getCurrentPosition() >= player.getDuration() - end * 1000L
                  && player.getCurrentPosition() < player.getDuration()) {
                player.seekTo(player.getDuration());
                // Dropping the pending tick stops the loop after the jump to the end.
                PlayerView.this.handler.removeMessages(1);
              }
            }
            // Fires once, when the position first reaches half the duration; the listener is then
            // cleared, and while hasAdStream is true it stays armed and is tried again on the next
            // tick.
            if (middleStartListener != null
                && player.getCurrentPosition() >= player.getDuration() / 2L
                && player.getCurrentPosition() < player.getDuration()) {
              if (!hasAdStream) {
                middleStartListener.onMiddleStart();
                middleStartListener = null;
              }
            }
          }
        } else {
          // LIVE and TIME SHIFT keep ticking whether or not playback is paused, so the live
          // progress keeps moving.
          controlView.setSecondaryProgress(getBufferedProgress());
          controlView.updateLiveProgress();
          PlayerView.this.handler.removeMessages(1);
          PlayerView.this.handler.sendEmptyMessageDelayed(1, 250L);
        }
      }
    }
  };
  /**
   * Set by the picture-in-picture pause action, or by pausePlay while in picture-in-picture;
   * resumePlay does nothing while it is true.
   */
  public boolean pipPaused = false; // 画中画暂停标识
  /**
   * Set to false after the first video size is applied and never set back to true in this class,
   * so later size changes leave the render view alone.
   */
  public boolean firstVideoSize = true;
  /**
   * Set by setVastUrl and not cleared here; together with promoShown it decides whether
   * onPlayerReady passes userPaused or false to hideOverlays.
   */
  public boolean vastAdSet = false;
  /**
   * shrinkWidth and shrinkHeight hold the container's longer and shorter side from the last
   * shrink, so that restoreFromGif can reverse the same offsets.
   */
  public float shrinkWidth = 0.0f;
  public float shrinkHeight = 0.0f;
  /**
   * True only between a shrink in showGifBackground and the matching restoreFromGif, so restoring
   * twice does not move the video twice.
   */
  public boolean gifShrunk = false;
  /**
   * Reset by setStreamData; stops onPlayerReady from rebuilding the LIVE audio and subtitle lists
   * on every ready event.
   */
  public boolean tracksLoaded = false;
  public boolean hasEpisode = false;
  public boolean promoShown = false;
  /**
   * One listener instance shared by the setting view and the source controller, so both panels
   * drive the same speed, subtitle, quality, audio and ratio handling.
   */
  public final SettingDialog.OnSettingClickListener settingClickListener = new SettingDialog.OnSettingClickListener() {
    @Override
    public void onSpeedChanged(float speed) {
      setPlaySpeed(speed);
    }

    @Override
    public void onSubtitleSelected(VideoInfo info) {
      // Movies are restarted with the chosen subtitle url and sought back to the saved position;
      // other types only show or hide the existing subtitle view.
      long position = getPlayProgress();
      if (videoType.equals("MOVIES")) {
        startPlay(playUrl, true, info.url);
        paused = false;
        seekToMillis(position);
      } else if (info.languageCode.equals(getContext().getString(R.string.dialog_default))) {
        subtitleView.setVisibility(GONE);
      } else {
        subtitleView.setVisibility(VISIBLE);
      }
    }

    @Override
    public void onQualitySelected(QualityInfo info, boolean isPreview, int position) {
      // A preview pick ends the preview instead of switching quality.
      if (!isPreview) {
        currentQualityPos = position;
        savedPosition = getPlayProgress();
        signCode = info.signCode;
        // Each manual quality switch sets the source type to aes128, replacing any type set
        // through setPlaySource.
        sourceType = "aes128";
        selectedQualityName = info.qualityName;
        recordQualityChange();
        // Goes through startPlay with the current subtitle settings, so the media source is
        // rebuilt for the new url before the saved position is sought.
        switchPlayUrl(info.playUrl); // 重新拉取清晰度视频码流
        paused = false;
        seekToMillis(savedPosition);
      } else {
        finishPreview();
      }
    }

    @Override
    public void onAudioSelected(VideoInfo info) {
      // trackSelector exists only after initPlayer, so this returns until a player has been built.
      if (trackSelector == null) {
        return;
      }
      TrackUtils.selectTrack(info.trackSn, 1, player);
    }

    @Override
    public void onAspectRatioChanged(int ratio) {
      // Stored first so that onVideoSizeChanged applies the same ratio when a render view reports
      // its first size.
      aspectRatio = ratio;
      if (renderView != null) {
        if (renderView instanceof SurfaceRenderView) {
          ((SurfaceRenderView) renderView).setAspectRatio(ratio);
        } else if (renderView instanceof TextureRenderView) {
          ((TextureRenderView) renderView).setAspectRatio(ratio);
        }
      }
    }
  };
  public boolean pipReceiverRegistered = false; // 画中画广播注册标识
  public ImaAdsLoader imaAdsLoader; //广告控件加载器
  private ImaAdsLoader vastAdsLoader; // loader of the last VAST start, released when replaced or in stopPlay

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Default IMA loader, used by startPlay when no VAST url is set; its events come back to
    // onAdEvent.
    imaAdsLoader =
        new ImaAdsLoader.Builder(context).setAdErrorListener(new AdErrorEvent.AdErrorListener() {
          @Override
          public void onAdError(AdErrorEvent adErrorEvent) {
            adErrorEvent.getError();
          }
        }).setAdEventListener(this).build();
    // initialize returns at once when controlView already exists, so building the child views
    // happens only once per instance.
    initialize(context);
  }

  /**
   * 语言代码转显示标签
   *
   * @param lang 语言代码
   * @return 标签
   */
  public static String toDisplayLanguage(String lang) {
    // A two-letter code must equal an ISO 639 two-letter code. Other codes are matched by substring
    // against each ISO 639 three-letter code, and the first match in list order wins. A hyphenated
    // code must have text after its first hyphen, and only that part is matched. With no match the
    // input is returned as is.
    for (String language : Locale.getISOLanguages()) {
      // Each candidate Locale is built only to read its three-letter code and its display name,
      // which is given in the device's default locale.
      Locale locale = new Locale(language);
      String iso3Language = locale.getISO3Language();
      if (lang.contains("-")) {
        if (iso3Language.contains(lang.split("-")[1])) {
          return locale.getDisplayLanguage();
        }
      } else if (lang.length() == 2 ? language.equals(lang) : iso3Language.contains(lang)) {
        return locale.getDisplayLanguage();
      }
    }
    return lang;
  }

  // 获取缓冲进度
  private long getBufferedProgress() {
    // The content buffer position is used so that the secondary progress stays on the content
    // timeline while an ad plays.
    return player != null ? player.getContentBufferedPosition() : 0L;
  }

  public static void onAdClick(View view) {
  }

  private void onAdFullScreenClick(View view) {
    toggleFullScreen();
  }

  private void onAdBackClick(View view) {
    onBack();
  }

  private void onAdMuteChanged(CompoundButton buttonView, boolean isChecked) {
    // The mute choice is applied at once; updateAdVolume only mutes while an ad is actually
    // playing.
    updateAdVolume();
  }

  private void onEpisodeSelected(int episodePosition) {
    // Without a next-episode listener the pick is ignored and the dialog stays open.
    if (playNextEpisodeListener != null) {
      episodeDialog.hide();
      playNextEpisodeListener.onPlayNextEpisode(episodePosition);
    }
  }

  private CallbackResult sendLiveDanmu(String content) {
    // Live danmu is sent with the signed-in user's avatar and nickname, and the dialog is closed
    // after sending.
    String nickName = UserInfoUtils.userInfo().getUserInfo().getNickName();
    DanmuSender.send(UserInfoUtils.userInfo().getUserInfo().getAvatar(), content, nickName);
    danmuInputDialog.dismiss();
    return null;
  }

  private void onDanmuDialogDismissed(DialogInterface dialogInterface) {
    // Playback is resumed only if onDanmuClick paused it when opening the dialog, so a video the
    // user had already paused stays paused.
    if (danmuInputDialog.isPausedByDialog()) {
      danmuInputDialog.setPausedByDialog(false);
      resumePlay();
    }
  }

  private CallbackResult sendVodDanmu(String content) {
    // Sends the position saved when the dialog was opened, not the current position.
    sendDanmuListener.onSendDanmu(danmuInputDialog.getPlayPosition(), content);
    danmuInputDialog.dismiss();
    return null;
  }

  // 切换横竖屏
  public void toggleFullScreen() {
    // Tablet mode consumes the toggle and switches the layout without rotating the screen.
    if (handleTabletFullScreen()) {
      return;
    }
    // In multi-window mode the layout is switched directly instead of requesting a rotation: model
    // 1 returns to half screen, 0 enters full screen, and the flag is flipped here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInMultiWindowMode()) {
      if (fullScreen) {
        switchTabletScreen(1);
        fullScreen = false;
      } else {
        switchTabletScreen(0);
        fullScreen = true;
      }
      return;
    }
    // Requests the opposite orientation; with an undefined orientation no rotation is requested.
    int orientation = getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    // With fullScreenOnly, leaving full screen tears the player down: the container is detached
    // from the activity root, the view is hidden, playback is stopped and the normal system UI
    // flags are set.
    if (fullScreenOnly) {
      ((ViewGroup) getActivity(getContext()).findViewById(android.R.id.content)).removeView(contentContainer);
      setVisibility(GONE);
      stopPlay();
      paused = false;
      userPaused = false;
      fullScreen = false;
      controlView.setFullScreen(false);
      if (getActivity(getContext()) == null) {
        return;
      }
      getActivity(getContext()).getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  // 播放下一集
  public boolean playNextEpisode() {
    // Returns true when a next index exists, even with no listener set, and onPlaybackEnded then
    // treats the episode as handed on. Example: with 5 episodes at index 3 it asks for 4; at index
    // 4 it returns false; a list of one episode always returns false.
    if (this.episodes == null || this.episodes.size() <= 1) {
      return false;
    }
    int nextEpisode = this.currentEpisode + 1;
    // 超出剧集总数判断
    if (nextEpisode >= this.episodes.size()) {
      return false;
    }
    if (this.playNextEpisodeListener != null) {
      playNextEpisodeListener.onPlayNextEpisode(nextEpisode);
    }
    return true;
  }

  @SuppressLint("NewApi")
  public final void animateSlidePanel(boolean display) {
    // Animates from the panel's current offset to 0 to show it, or to its width to slide it out,
    // over 300 ms.
    ValueAnimator trackAnimator;
    if (display) {
      trackAnimator = ValueAnimator.ofFloat(slidePanel.getTranslationX(), 0.0f);
    } else {
      trackAnimator = ValueAnimator.ofFloat(slidePanel.getTranslationX(), slidePanel.getWidth());
    }
    trackAnimator.setDuration(300L);
    trackAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    trackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float currentValue = (Float) valueAnimator.getAnimatedValue();
        slidePanel.setTranslationX(currentValue);
        // The panel is hidden once the animated value reaches its full width, so a slide-out ends
        // with the panel gone.
        if (currentValue == slidePanel.getWidth()) {
          slidePanel.setVisibility(GONE);
        }
      }
    });
    trackAnimator.start();
  }

  public void logPlayerState() {
    // All four lines read the player, so it must exist when this is called.
    LogUtil.e(">>>>>", "playerView.isReadyPlay" + isReadyPlay());
    LogUtil.e(">>>>>", "playerView.getPlaybackState" + player.getPlaybackState());
    LogUtil.e(">>>>>", "playerView.playAd" + player.isPlayingAd());
    LogUtil.e(">>>>>", "playerView.Loading" + player.isLoading());
  }

  public final boolean handleTabletFullScreen() {
    // Consumes the request in tablet mode: switchTabletScreen(1) goes back to half screen and 0
    // goes full screen, and those paths set fullScreen themselves.
    if (tabletMode) {
      if (fullScreen) {
        switchTabletScreen(1);
      } else {
        switchTabletScreen(0);
      }
      return true;
    }
    return false;
  }

  public void startProgressUpdate() {
    // Removing first then sending an immediate tick keeps a single progress loop, however often
    // this is called.
    handler.removeMessages(1);
    handler.sendEmptyMessage(1);
  }

  public final void recordBuffering() {
    // The tracker is paused so that buffering time is not counted as play time; the record is only
    // sent when RecordFactory accepts the current play time and quality name.
    bufferingCount++;
    PlayTimeTracker.getInstance().pause();
    if (playerCollectionCallback != null) {
      RecordFactory.Companion companion = RecordFactory.Companion;
      if (companion.shouldRecord(PlayTimeTracker.getInstance().getPlayTime(), getSelectedQualityName())) {
        playerCollectionCallback.uploadBufferingRecord(
            companion.createBufferingRecord(getSelectedQualityName(), sourceType,
                PlayTimeTracker.getInstance().getPlayTime(), videoType));
      }
    }
  }

  public void setCurrentEpisode(int position) {
    // userPaused is cleared even for an out-of-range position; only the upper bound is checked.
    this.userPaused = false;
    if (this.episodes == null || position >= this.episodes.size()) {
      return;
    }
    this.currentEpisode = position;
    if (this.episodeDialog != null) episodeDialog.setSelected(position);
    // Tells the control view whether this is the last episode.
    controlView.setLatestEpisode(this.episodes == null || position == this.episodes.size() - 1);
  }

  public void recordCatchUp() {
    // A catch-up record is only sent once per start stamp, and the stamp is cleared afterwards.
    if (playerCollectionCallback != null && recordStartTime > 0L && videoType.equalsIgnoreCase("CATCH UP")) {
      CatchUpRecord record = RecordFactory.createCatchUpRecord(recordStartTime);
      playerCollectionCallback.uploadCatchUpRecord(record);
      recordStartTime = 0L;
    }
  }

  // 注册画中画控键广播
  public final void registerPipReceiver() {
    // The receiver is created once and reused; this flag lets stopPlay know it must unregister it.
    if (pipReceiver == null) {
      pipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (!"media_control".equals(intent.getAction())) {
            return;
          }
          // A broadcast without the extra counts as 2048, which resumes playback.
          switch (intent.getIntExtra("control_type", 2048)) {
            case 2048:
              pipPaused = false;
              resumeFromPip();
              break;
            case 2049:
              pipPaused = true;
              pauseInPip();
              break;
            case 2050:
              pipPaused = false;
              // Seconds are truncated: from 62,400 ms, forward seeks to (62,400 + 15,000) / 1000 =
              // 77 s, dropping the last 400 ms.
              seekToSeconds((player.getCurrentPosition() + 15000L) / 1000L);
              break;
            case 2051:
              pipPaused = false;
              seekToSeconds((player.getCurrentPosition() - 15000L) / 1000L);
              break;
            default:
              break;
          }
        }
      };
    }
    // Each call registers the receiver with the activity for the media_control action.
    pipReceiverRegistered = true;
    getActivity(getContext()).registerReceiver(pipReceiver, new IntentFilter("media_control"));
  }

  // 时移回直播
  public void recordBackToLive() {
    // Sent only when the control view reports being back at the live edge while a LIVE or TIME
    // SHIFT stream has a start stamp.
    if (playerCollectionCallback != null && recordStartTime > 0L && controlView.isBackToLive()
        && (videoType.equalsIgnoreCase("TIME SHIFT") || videoType.equalsIgnoreCase("LIVE"))) {
      EpgRecord record = RecordFactory.createEpgRecord(recordStartTime);
      playerCollectionCallback.uploadEpgRecord(record);
      recordStartTime = 0L;
    }
  }

  // 释放播放器和渲染view
  public final void releasePlayer() {
    // Unlike stopPlay, this sends no records, leaves the subtitle view and its listener in place
    // and keeps the picture-in-picture receiver registered.
    if (player == null) {
      return;
    }
    stopProgressUpdate();
    // The surface is cleared with the call that matches the render view's type before the player
    // is released.
    if (renderView instanceof SurfaceRenderView) {
      player.clearVideoSurfaceView((SurfaceRenderView) renderView);
    } else if (renderView instanceof TextureRenderView) {
      player.clearVideoTextureView((TextureRenderView) renderView);
    } else if (renderView instanceof SphericalGLSurfaceView) {
      player.clearVideoSurfaceView((SphericalGLSurfaceView) renderView);
    }
    player.removeListener(playerEventListener);
    // The render view is removed so that the next startPlay builds a new one for the new player.
    contentContainer.removeView(renderView);
    player.stop();
    player.release();
    renderView = null;
    player = null;
  }

  public final void recordPlayError(PlaybackException exception) {
    PlayerCollectionCallback callback = playerCollectionCallback;
    if (callback != null) {
      // A null source type is replaced by an empty string in the field itself, so later records
      // also see the empty string.
      if (sourceType == null) sourceType = "";
      callback.uploadErrorRecord(
          RecordFactory.createErrorRecord(exception, getSelectedQualityName(), sourceType, videoType));
    }
  }

  private String getSelectedQualityName() {
    // Returns the selected quality name; when it equals qualityCode the code is returned, which is
    // the same text.
    return selectedQualityName.equals(qualityCode) ? qualityCode : selectedQualityName;
  }

  public void stopProgressUpdate() {
    handler.removeMessages(1);
  }

  public void recordPlayInfo() {
    // Sent only when RecordFactory accepts the current play time and quality name.
    if (playerCollectionCallback != null
        && RecordFactory.shouldRecord(PlayTimeTracker.getInstance().getPlayTime(), getSelectedQualityName())) {
      playerCollectionCallback.uploadPlayInfoRecord(RecordFactory.createPlayInfoRecord(videoType,
          getSelectedQualityName(), PlayTimeTracker.getInstance().getPlayTime(), sourceType));
    }
  }

  // 移除gif背景并恢复画面大小
  public final void restoreFromGif() {
    // The gif is removed from whatever parent holds it, even when the video was never shrunk.
    if (gifBackground != null && gifBackground.getParent() != null
        && gifBackground.getParent() instanceof ViewGroup) {
      ((ViewGroup) gifBackground.getParent()).removeView(gifBackground);
    }
    // Reverses showGifBackground's move. Example: with a saved 1920 × 1080 shrink the video moves
    // 192 px left and 129.6 px down while scaling from 0.7 back to 1.
    if (renderView != null && gifShrunk) {
      // 宽高
      float scaleWidth = shrinkWidth;
      float scaleHeight = shrinkHeight;
      float upperLeftX = renderView.getTranslationX();
      float upperLeftY = renderView.getTranslationY();
      // The scale runs from a fixed 0.7 rather than from the current scale, matching the end value
      // of the shrink.
      ObjectAnimator contentScaleXAnimation = ObjectAnimator.ofFloat(renderView, "ScaleX", 0.7f, 1f);
      ObjectAnimator contentScaleYAnimation = ObjectAnimator.ofFloat(renderView, "ScaleY", 0.7f, 1f);
      ObjectAnimator contentMoveRightAnimation =
          ObjectAnimator.ofFloat(renderView, "translationX", upperLeftX, upperLeftX - scaleWidth * 0.1f);
      ObjectAnimator contentMoveDownAnimation =
          ObjectAnimator.ofFloat(renderView, "translationY", upperLeftY, upperLeftY + scaleHeight * 0.12f);

      AnimatorSet contentBigSet = new AnimatorSet();
      contentBigSet.setInterpolator(new AccelerateDecelerateInterpolator());
      contentBigSet.playTogether(contentScaleXAnimation, contentScaleYAnimation,
          contentMoveRightAnimation, contentMoveDownAnimation);
      contentBigSet.setDuration(600L);
      contentBigSet.start();

      gifShrunk = false;
    }
  }

  public final void recordQualityChange() {
    // Sent only when RecordFactory accepts the current play time and quality name; on-demand
    // content uses the VOD change time and live content the live change time.
    if (playerCollectionCallback != null
        && RecordFactory.shouldRecord(PlayTimeTracker.getInstance().getPlayTime(), getSelectedQualityName())) {
      Quality quality = RecordFactory.createQuality(getSelectedQualityName(),
          PlayTimeTracker.getInstance().getPlayTime(), videoType);
      String type = videoType;
      if (!type.equals("LIVE") && !type.equals("TIME SHIFT")) {
        playerCollectionCallback.uploadVodQuality(
            new VodQualityData(quality.getVodChangeTime(), quality.getQuality()));
      } else {
        playerCollectionCallback.uploadLiveQuality(
            new LiveQualityData(quality.getChangeTime(), quality.getQuality()));
      }
    }
  }

  // 直播缩小画面并显示gif背景
  public final void showGifBackground() {
    // Only LIVE and TIME SHIFT get the gif background, and never while the activity is in
    // picture-in-picture mode.
    if (!videoType.equals("TIME SHIFT") && !videoType.equals("LIVE")) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()) != null
        && getActivity(getContext()).isInPictureInPictureMode()) {
      return;
    }
    // The gif view is created and loaded once and reused on later calls.
    if (gifBackground == null) {
      gifBackground = new ImageView(getContext());
      Glide.with(getContext().getApplicationContext()).asGif().load(R.drawable.gif_ad).into(gifBackground);
    }
    // A view can have only one parent, so it is detached before being added again.
    if (gifBackground.getParent() != null && gifBackground.getParent() instanceof ViewGroup) {
      ((ViewGroup) gifBackground.getParent()).removeView(gifBackground);
    }
    // Added at index 0, beneath the render view, so the gif shows around the shrunk video.
    contentContainer.addView(gifBackground, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // Without a render view the gif fills the container, nothing is shrunk and gifShrunk stays
    // false.
    if (renderView == null) {
      return;
    }
    gifShrunk = true;
    // 宽高
    float scaleWidth = contentContainer.getWidth() > contentContainer.getHeight()
        ? contentContainer.getWidth() : contentContainer.getHeight();
    float scaleHeight = contentContainer.getHeight() > contentContainer.getWidth()
        ? contentContainer.getWidth() : contentContainer.getHeight();
    shrinkWidth = scaleWidth;
    shrinkHeight = scaleHeight;
    float upperLeftX = renderView.getTranslationX();
    float upperLeftY = renderView.getTranslationY();
    ObjectAnimator contentScaleXAnimation = ObjectAnimator.ofFloat(renderView, "ScaleX", 1f, 0.7f);
    ObjectAnimator contentScaleYAnimation = ObjectAnimator.ofFloat(renderView, "ScaleY", 1f, 0.7f);
    ObjectAnimator contentMoveRightAnimation =
        ObjectAnimator.ofFloat(renderView, "translationX", upperLeftX, upperLeftX + scaleWidth * 0.1f);
    ObjectAnimator contentMoveDownAnimation =
        ObjectAnimator.ofFloat(renderView, "translationY", upperLeftY, upperLeftY - scaleHeight * 0.12f);

    AnimatorSet contentBigSet = new AnimatorSet();
    contentBigSet.setInterpolator(new AccelerateDecelerateInterpolator());
    contentBigSet.playTogether(contentScaleXAnimation, contentScaleYAnimation,
        contentMoveRightAnimation, contentMoveDownAnimation);
    contentBigSet.setDuration(600L);
    contentBigSet.start();

    // Schedules restoreFromGif ten seconds after the shrink.
    postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!videoType.equals("TIME SHIFT") || !videoType.equals("LIVE")) {
          restoreFromGif();
        }
      }
    }, 10 * 1000L);
  }

  public final void recordPlayTime() {
    // Needs a collection callback and RecordFactory's approval of the start time and quality code;
    // the buffering count and start time are reset only when a record is sent.
    if (playerCollectionCallback != null && RecordFactory.canRecordPlayTime(playStartTime, qualityCode)) {
      PlayerRecord record = RecordFactory.createPlayRecord(videoType, playStartTime,
          PlayTimeTracker.getInstance().getPlayTime(), 1, qualityCode, sourceType, bufferingCount);
      bufferingCount = 0;
      playerCollectionCallback.uploadPlayRecord(record);
      playStartTime = 0L;
    }
    // The tracker is stopped whether or not a record was sent.
    PlayTimeTracker.getInstance().stop();
  }

  // 重新播放
  public void replay() {
    paused = false;
    // Prepares the stored media source again from the start; the user-seek listener is told the
    // position is 0.
    player.prepare(mediaSource);
    player.setPlayWhenReady(true);
    if (userSeekListener != null) {
      userSeekListener.onUserSeek(0L);
    }
  }

  public void recordTimeShift() {
    // Sent only for TIME SHIFT while the control view is not back at the live edge, the opposite
    // of recordBackToLive.
    if (playerCollectionCallback != null && recordStartTime > 0L && videoType.equalsIgnoreCase("TIME SHIFT")
        && !controlView.isBackToLive()) {
      TimeShiftRecord record = RecordFactory.createTimeShiftRecord(recordStartTime);
      playerCollectionCallback.uploadTimeShiftRecord(record);
      recordStartTime = 0L;
    }
  }

  // 切换全屏/半屏
  public void switchScreenMode(int status) {
    // Status 1 returns to half screen; any other value enters full screen.
    if (status == 1) {
      if (tabletMode) {
        exitFullScreen();
        if (sourceController != null) sourceController.dismissAll();
      } else {
        this.fullScreen = false;
        controlView.setFullScreen(false);
        if (episodeDialog != null) episodeDialog.hide();
        if (sourceController != null) sourceController.dismissAll();
        if (slidePanel != null) slidePanel.setVisibility(GONE);
        // Below API 24 halfScreenWidth keeps whatever value it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          if (getActivity(getContext()).isInMultiWindowMode()) {
            this.halfScreenWidth = this.getWidth();
          } else {
            this.halfScreenWidth = DisplayUtils.getDisplayMetrics(getContext()).widthPixels;
          }
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The half-screen height is the width times 9/16. Example: 1080 px wide gives (int) 607.5
        // = 607 px.
        layoutParams.height = (int) (this.halfScreenWidth * this.halfScreenRatio);
        setLayoutParams(layoutParams);
        exitFullScreenLayout();
      }
      controlView.setFullScreen(false);
    } else {
      controlView.setFullScreen(true);
      enterFullScreen();
      settingView.hide();
    }
  }

  // 跳转到指定秒数
  public void seekToSeconds(long seconds) {
    // Runs when a player exists and is not paused, or whenever the view is in picture-in-picture.
    if (player != null && !paused || inPictureInPicture) {
      if (UserInfoUtils.isSkipIntro()) {
        Long title = titleDuration;
        // Example: with titleDuration 90 and skip-intro on, a seek to second 30 of a TVSERIES goes
        // to second 90 (90,000 ms).
        if ("TVSERIES".equals(videoType) && title != null && title > 0L && seconds < title) {
          seconds = title;
        }
      }
      Player currentPlayer = player;
      long position = seconds * 1000L;
      currentPlayer.seekTo(position);
      resumeAfterSeek();
      // Seeking past half the duration drops the half-way listener, so it never fires after
      // skipping ahead. Example: 2,000,000 ms into a 3,600,000 ms video clears it.
      if (position >= player.getDuration() / 2L) {
        middleStartListener = null;
      }
      getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // The picture-in-picture middle action is set back to pause, because playback resumes after
      // the seek.
      setPipActions(R.drawable.exo_icon_pause, getActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
    }
  }

  public void reset(Context context) {
    // stopPlay runs first so records are sent and the player is released; initialize then returns
    // at once, because controlView still exists.
    stopPlay();
    paused = false;
    userPaused = false;
    withSubtitle = false;
    subtitleUrl = "";
    initialize(context);
  }

  public final void stopDetectors() {
    // Both detectors are disabled so neither rotation nor gestures act on a stopped or failed
    // player.
    if (orientationDetector != null) {
      orientationDetector.disable();
    }
    if (gestureController != null) {
      gestureController.disable();
    }
  }

  public void resumeFromPip() {
    // Returns through resumePlay, so the userPaused and pipPaused checks still apply.
    resumePlay();
  }

  // 全屏
  public void enterFullScreen() {
    // The container is removed from both possible parents before being added to the activity's
    // content root, because a view can have only one parent.
    ViewGroup decor = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
    decor.removeView(contentContainer);
    removeView(contentContainer);
    fullScreen = true;
    controlView.setFullScreen(true);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    decor.addView(contentContainer, params);
    // Restoring the gif shrink keeps the video at full size in the new layout.
    restoreFromGif();
  }

  public void seekTo(long seconds) {
    // Takes seconds; unlike seekToSeconds it neither resumes playback nor applies skip-intro.
    if (player == null) return;
    player.seekTo(seconds * 1000L);
  }

  // 内容容器放回自身
  public void exitFullScreenLayout() {
    ((ViewGroup) getActivity(getContext()).findViewById(android.R.id.content)).removeView(contentContainer);
    // Puts the container back into this view at full size, undoing enterFullScreen.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    removeView(contentContainer);
    addView(contentContainer, params);
    restoreFromGif();
  }

  public void sendDanmaku(String tvGroup, String groupName) {
    // The danmaku context built in initDanmaku is passed along.
    controlView.sendDanmaku(getContext(), tvGroup, groupName, danmakuContext);
  }

  // 进入画中画模式
  public void enterPictureInPicture() {
    // Requires API 26 and the picture-in-picture system feature, and only acts while the player is
    // playing and the activity is not already in picture-in-picture.
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= Build.VERSION_CODES.O
        && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
      if (player != null && player.isPlaying() && !getActivity(getContext()).isInPictureInPictureMode()) {
        AppOpsManager appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        boolean allow;

        AppCompatActivity activity = getActivity(getContext());

        // API 29 and later use the non-throwing check; older versions use checkOp. Only
        // MODE_ALLOWED counts as permitted.
        if (sdkInt >= Build.VERSION_CODES.Q) {
          allow = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
              getContext().getApplicationInfo().uid, getContext().getPackageName())
              == AppOpsManager.MODE_ALLOWED;
        } else {
          allow = appOpsManager.checkOp(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
              getContext().getApplicationInfo().uid, getContext().getPackageName())
              == AppOpsManager.MODE_ALLOWED;
        }
        if (allow) {
          enterPip(activity);
        } else {
          // Without permission the user is sent to the system picture-in-picture settings instead.
          requestPipPermission(getContext(), activity);
        }
      }
    }
  }

  // 设置带有drm的地址
  public void setPlaySource(String url, String type, String code) {
    // Example: type "drm" stores the url as the DRM address and keeps the old sign code; any other
    // type, including null, stores the code and keeps the old DRM address. The player is then
    // built if needed.
    sourceType = type;
    if (type != null && type.equalsIgnoreCase("drm")) {
      drmUrl = url;
      LogUtil.e("PlayerView", url);
    } else {
      signCode = code;
    }
    initPlayer();
  }

  // 退出全屏
  public void exitFullScreen() {
    // CLIPS content stays in its current mode.
    if (this.videoType != null && this.videoType.equals("CLIPS")) return;
    this.fullScreen = false;
    this.controlView.setFullScreen(false);
    // Tablet mode only moves the container back; phones also request portrait.
    if (exitTabletFullScreen()) {
      return;
    }
    this.exitFullScreenLayout();
    getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    this.exitFullScreenLayout();
  }

  public void setEpisodes(List<EpisodeInfo> episodes, int current) {
    // Unlike initEpisodes, this keeps any existing episode dialog and its data.
    this.episodes = episodes;
    this.currentEpisode = current;
    controlView.setLatestEpisode(episodes == null || current == episodes.size() - 1);
  }

  public final boolean exitTabletFullScreen() {
    if (tabletMode) {
      exitFullScreenLayout();
      fullScreen = false;
      controlView.setFullScreen(false);
      return true;
    }
    return false;
  }

  public void initEpisodes(List<EpisodeInfo> episodes, int current, String episodeName) {
    // Builds a new episode dialog each time; picks go through onEpisodeSelected.
    this.episodes = episodes;
    this.currentEpisode = current;
    controlView.setLatestEpisode(episodes == null || current == episodes.size() - 1);
    episodeDialog = new EpisodeDialog(getContext());
    episodeDialog.setData(episodes, current, episodeName);
    episodeDialog.setOnEpisodeSelectedListener(position -> onEpisodeSelected(position));
  }

  public final AppCompatActivity getActivity(Context context) {
    // Walks the ContextWrapper chain down to the first Activity and returns null if none is found;
    // the host activity is cast to AppCompatActivity, so callers rely on it being one.
    AppCompatActivity activity = null;
    if (context != null) {
      if (context instanceof Activity) {
        activity = (AppCompatActivity) context;
      } else if (context instanceof ContextWrapper) {
        activity = getActivity(((ContextWrapper) context).getBaseContext());
      }
    }
    return activity;
  }

  public void showUnsupportedState() {
    // The error background is set before the player is released; full screen is left unless the
    // view is full-screen only.
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.skin_player_error_background));
    releasePlayer();
    if (controlView != null) {
      controlView.showUnsupportedState();
    }
    loadingBar.setVisibility(GONE);
    if (!fullScreenOnly) {
      exitFullScreen();
    }
    stopDetectors();
  }

  public void showPromo(String content, String tvGroup, String titleId) {
    promoShown = true;
    controlView.loadPromoContent(content, tvGroup, titleId);
  }

  public final void initUI(Context context) {
    // The control view is built first so it can be added as the container's first child; later
    // views added at index 0 sit beneath it.
    initControlView(context);
    contentContainer = new FrameLayout(getContext());
    contentContainer.setBackgroundColor(getResources().getColor(R.color.black));
    addView(contentContainer);
    contentContainer.addView(controlView);
  }

  public void showRestrictedState() {
    // Same result as showUnsupportedState, but the player is released before the background is
    // changed.
    releasePlayer();
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.skin_player_error_background));
    if (controlView != null) {
      controlView.showRestrictedState();
    }
    loadingBar.setVisibility(GONE);
    if (!fullScreenOnly) {
      exitFullScreen();
    }
    stopDetectors();
  }

  public final void initDanmaku() {
    // The frame time is derived from the display refresh rate. Example: 60 Hz gives (int) 16.67 =
    // 16 ms, 90 Hz gives 11 ms.
    danmakuContext = DanmakuCreator.createContext();
    // 按屏幕刷新率计算每帧时长
    int frameDuration = (int) (1000.0f / getActivity(getContext()).getWindowManager().getDefaultDisplay().getRefreshRate());
    danmakuContext.x(frameDuration);
    BaseDanmakuParser parser = DanmakuCreator.createParser();
    controlView.initDanmaku(danmakuContext, parser);
  }

  // 开始播放
  public final void startPlay(String url, boolean withSubtitle, String subtitleUrl) {
    // Builds the player on the first call or after a release; later calls reuse it.
    if (player == null) {
      initPlayer();
    }
    // The render type only matters when no render view exists, since each init*View method returns
    // early when one is already attached.
    int renderType = MediaSourceHelper.getRenderType(url);
    if (vrMode) {
      LogUtil.e("PlayerView", "isVR = " + vrMode);
      initSphericalView(getContext());
      // In VR the spherical view rotates with the device's sensors, and the gesture controller is
      // disabled.
      gestureController.disable();
    } else if (renderType == 0) {
      LogUtil.e("PlayerView", "use SurfaceView");
      initSurfaceView(getContext());
    } else {
      LogUtil.e("PlayerView", "use TextureView");
      initTextureView(getContext());
    }
    loadingBar.setVisibility(VISIBLE);
    controlView.setReplayIconVisible(GONE);
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.black));
    playUrl = url;
    this.subtitleUrl = subtitleUrl;
    this.withSubtitle = withSubtitle;
    // Starting new content clears both pause flags.
    userPaused = false;
    paused = false;
    // Subtitles are merged only when requested and the url is not empty; otherwise the subtitle
    // view is hidden.
    if (withSubtitle && !subtitleUrl.isEmpty()) {
      mediaSource = MediaSourceHelper.mergeSubtitle(
          MediaSourceHelper.buildMediaSource(url, getContext(), signCode, sourceType, keepFullScreenOnError, drmUrl),
          this.subtitleUrl, getContext(), drmUrl);
      subtitleView.setVisibility(VISIBLE);
    } else {
      mediaSource = MediaSourceHelper.buildMediaSource(url, getContext(), signCode, sourceType, keepFullScreenOnError, drmUrl);
      subtitleView.setVisibility(GONE);
    }
    // 移动网络下需要用户确认流量播放
    if (!"CLIPS".equals(videoType) && !"CACHE".equals(videoType) && NetworkUtils.isMobileNetwork(getContext())
        && !UserInfoUtils.getEachTrafficWatchState() && !UserInfoUtils.canUseTrafficWatch()) {
      if (adView != null) {
        adView.setWaitTrafficCheck(true);
      }
      loadingBar.setVisibility(GONE);
      showTrafficHints();
    } else {
      if (adView != null) {
        adView.setWaitTrafficCheck(false);
      }
      // A new analytics plugin is created on each start, wired to the current activity and player.
      analyticsPlugin = new AnalyticsPlugin(analyticsOptions, getContext().getApplicationContext());
      analyticsPlugin.setActivity(getActivity(getContext()));
      PlayerTrackingAdapter trackingAdapter = new PlayerTrackingAdapter(player);
      analyticsPlugin.setAdapter(trackingAdapter);
      String vast = vastUrl;
      // With a VAST url the content is wrapped in an AdsMediaSource driven by a new IMA loader
      // whose events reach both the tracking adapter and onAdEvent.
      if (vast != null && !vast.isEmpty()) {
        AdTrackingAdapter adTrackingAdapter = new AdTrackingAdapter(imaAdsLoader.getAdsLoader());
        ImaAdsLoader loader = new ImaAdsLoader.Builder(getContext())
            .setAdErrorListener(adTrackingAdapter).setAdEventListener(adEvent -> {
              adTrackingAdapter.onAdEvent(adEvent);
              onAdEvent(adEvent);
            }).build();
        analyticsPlugin.setAdsAdapter(adTrackingAdapter);
        loader.setPlayer(player);
        Uri uri = Uri.parse(vastUrl);
        DataSpec spec = new DataSpec(uri);
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(getContext());
        AdsMediaSource source = new AdsMediaSource(mediaSource, spec, 2, factory, loader, this);
        player.setMediaSource(source);
        // The previous VAST loader is released only after the new source is set, so one VAST
        // loader is kept at a time.
        if (vastAdsLoader != null) {
          vastAdsLoader.release();
        }
        vastAdsLoader = loader;
        // Clearing the url means later restarts, such as a quality switch, play without this ad.
        vastUrl = "";
      } else {
        // Without VAST the default IMA loader is attached and the plain content source is used.
        imaAdsLoader.setPlayer(player);
        player.setMediaSource(mediaSource);
      }
      player.prepare();
    }
    if (performanceMonitor != null) {
      performanceMonitor.start(getContext());
    }
  }

  // 初始化播放器
  public final void initPlayer() {
    // Everything up to the subtitle view is built only once per player; later calls only refresh
    // the gesture mode and the subtitle view.
    if (this.player == null) {
      httpDataSourceFactory = new DefaultHttpDataSource.Factory();
      AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
      DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.getContext());
      renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

      trackSelector = new DefaultTrackSelector(this.getContext(), factory);
      // When the setting view has a first track, that value becomes the preferred audio language
      // and video is capped at SD size.
      if (settingView != null && !settingView.getFirstTrackSn().isEmpty()) {
        preferredAudioLanguage = settingView.getFirstTrackSn();
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd().setPreferredAudioLanguage(preferredAudioLanguage));
      }
      player = new ExoPlayer.Builder(this.getContext(), renderersFactory).setTrackSelector(trackSelector)
          .setBandwidthMeter(bandwidthMeterBuilder.build()).build();
      playerEventListener = new PlayerEventListener(this);
      player.addListener(playerEventListener);

      // Applies the video size and aspect ratio to the render view, but only for the first size
      // this view ever receives.
      player.addListener(new Player.Listener() {
        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
          LogUtil.e("PlayerView", "onVideoSizeChanged");
          if (renderView != null && firstVideoSize) {
            if (renderView instanceof SurfaceRenderView) {
              ((SurfaceRenderView) renderView).setVideoSize(videoSize.width, videoSize.height);
              ((SurfaceRenderView) renderView).setAspectRatio(aspectRatio);
            } else if (renderView instanceof TextureRenderView) {
              ((TextureRenderView) renderView).setVideoSize(videoSize.width, videoSize.height);
              ((TextureRenderView) renderView).setAspectRatio(aspectRatio);
            }
            firstVideoSize = false;
          }
        }
      });

      // The watermark and the shared PlayerSetup instance are bound to each newly built player.
      watermarkRender.bindPlayer(player);
      initGestureController();
      PlayerSetup setup = PlayerSetup.INSTANCE;
      setup.bindPlayer(player);
      setup.setupPlayer(player);
    }
    // The gesture mode is refreshed unless playback is within its last second.
    if (!isNearEnd()) {
      updateGestureMode();
    }
    // Runs on every call, so the subtitle view is attached to the current player.
    initSubtitleView(getContext());
  }

  public void finishPreview() {
    // false keeps the current screen mode while still releasing the player and showing the rental
    // state.
    this.setPreviewFinish(false);
  }

  public final void addProgressBar() {
    // The loading bar is centred in the container and shown or hidden by the playback callbacks.
    loadingBar = new ProgressBar(getContext());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    loadingBar.setLayoutParams(params);
    contentContainer.addView(loadingBar);
  }

  public void setStreamData(StreamData liveStreamData, int position) {
    // Clearing tracksLoaded makes the next LIVE ready event read the audio and subtitle tracks of
    // the new stream.
    this.tracksLoaded = false;
    this.currentQualityPos = position;
    this.streamData = liveStreamData;
    liveStreamData.setQualityPosition(position);
    // The setting view is rebuilt before binding, so it shows only this stream's options.
    initSettingView(getContext());
    bindStreamData(liveStreamData);
    // The quality code and selected name are set only when the position lies inside the quality
    // list; otherwise both keep their old values.
    if (liveStreamData.getQualityList() != null && liveStreamData.getQualityList().size() > currentQualityPos) {
      qualityCode = ((QualityInfo) liveStreamData.getQualityList().get(currentQualityPos)).qualityName;
      selectedQualityName = qualityCode;
    }
  }

  // 初始化手势控制
  public final void initGestureController() {
    // A new controller is built for each new player and attached over the control view.
    gestureController = new GestureController(getContext(), player);
    gestureController.attach(controlView, new GestureListener() {
      @Override
      public void onSingleTap() {
        // A tap first closes an open slide panel; only otherwise does it unlock the controls.
        if (slidePanel != null && slidePanel.getVisibility() == VISIBLE) {
          animateSlidePanel(false);
          return;
        }
        controlView.unlockControls();
      }

      @Override
      public void onTouchDown() {
      }

      @Override
      public void onSeekEnd(boolean isSeek, float position) {
        // Gesture seeks use the position from the controller as milliseconds and are reported to
        // the user-seek listener.
        if (gestureSeekEnabled && isSeek) {
          Player currentPlayer = player;
          long seekPosition = (long) position;
          currentPlayer.seekTo(seekPosition);
          if (userSeekListener != null) {
            userSeekListener.onUserSeek(seekPosition);
          }
          controlView.refreshAfterSeek();
        }
        controlView.hideSeekPreview();
      }

      @Override
      public void onSlide(int direction, float offset, float distance) {
        if (slidePanel == null) {
          return;
        }
        slidePanel.setVisibility(VISIBLE);
        // For direction 3 the offset is the panel's translation, accepted only within 0 to the
        // panel width.
        if (direction == 3 && offset >= 0.0f && offset <= slidePanel.getWidth()) {
          slidePanel.setTranslationX(offset);
        }
        if (direction == 4) {
          // For direction 4 the offset is counted from the panel width. Example: width 400 and
          // offset -150 give a translation of 250.
          int translation = (int) (offset + slidePanel.getWidth());
          if (translation >= 0 && translation <= slidePanel.getWidth()) {
            slidePanel.setTranslationX(translation);
          }
        }
      }

      @Override
      public void onBrightnessChange(float brightness) {
        controlView.setGestureBrightness(brightness);
      }

      @Override
      public void onSlideEnd(float offset, int direction) {
        if (slidePanel != null && direction == 4) {
          // The panel is shown when the drag covered at least a quarter of its width, using
          // integer division. Example: width 400 gives 100; an offset of -80 hides it.
          animateSlidePanel(!(Math.abs(offset) < slidePanel.getWidth() / 4));
        }
      }

      @Override
      public void onVolumeChange(float volume) {
        controlView.setGestureVolume(volume);
      }

      @Override
      public void onSeekProgress(long position, long duration) {
        if (gestureSeekEnabled) {
          // Progress ticks are stopped so they do not overwrite the seek preview, and a
          // user-paused video is resumed.
          stopProgressUpdate();
          if (userPaused) {
            userPaused = false;
            resumePlay();
          }
          controlView.showSeekPreview(position, duration);
        }
      }

      @Override
      public void onDoubleTap() {
        if (gesturePauseEnabled) {
          // Toggles on playWhenReady; resuming also clears pipPaused so resumePlay is not blocked.
          if (player.getPlayWhenReady()) {
            userPaused = true;
            pausePlay();
          } else {
            userPaused = false;
            pipPaused = false;
            resumePlay();
          }
        }
      }
    });
  }

  // 权限确认
  public final void requestPipPermission(Context context, Activity activity) {
    // Starting the settings screen can fail on some devices; the error is only printed.
    Toast.makeText(context, R.string.player_view_pip_permissions_tips, Toast.LENGTH_LONG).show();
    try {
      context.startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
          Uri.parse("package:" + activity.getPackageName())));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void initControlView(Context context) {
    controlView = new PlayerControlView(context);
    controlView.setInfoProvider(new PlayerInfoProvider() {
      @Override
      public Long getPosition() {
        return getPlayProgress();
      }

      @Override
      public String getThumbnailUrl(int number) {
        // Builds the thumbnail url next to the play url, skipping urls that contain the excluded
        // host fragment. Example: …/video/index.m3u8 with number 5 gives …/video/thumbnail/5.jpg.
        String url = playUrl;
        if (url != null && !url.isEmpty() && !url.contains("myqcloud")) {
          int index = url.lastIndexOf("/");
          if (index != -1) {
            return url.substring(0, index) + "/thumbnail/" + number + ".jpg";
          }
        }
        return null;
      }
    });
    controlView.setPlayControlListener(new PlayControlListener() {
      @Override
      public void onFullScreenClick(boolean isFullScreen) {
        // The requested state is stored before toggling.
        fullScreenRequested = isFullScreen;
        toggleFullScreen();
      }

      @Override
      public void onReplayClick() {
        replay();
      }

      @Override
      public void onSettingClick() {
        // Tablets use the setting view; other devices use the source controller, which exists only
        // after bindStreamData.
        if (tabletMode) {
          settingView.show();
        } else if (sourceController != null) {
          sourceController.show(fullScreen);
        }
      }

      @Override
      public void onShareClick() {
        if (shareClickListener != null) {
          shareClickListener.onShare();
        }
      }

      @Override
      public void onLockChange(boolean actionStatus) {
      }

      @Override
      public void onBackClick() {
        onBack();
      }

      @Override
      public void onActionClick(int actionFlag, String payUrl) {
        // 4000 passes the pay url to the pay listener, 4001 retries playback and 4002 asks the
        // login listener.
        switch (actionFlag) {
          case 4000:
            if (payButtonClickListener != null) {
              payButtonClickListener.onPayClick(payUrl);
            }
            break;
          case 4001:
            if (player != null) {
              controlView.setOverlayVisible(false);
              userPaused = false;
              player.retry();
              // With a player the overlay is hidden and playback retried; without one the overlay
              // stays visible.
              break;
            }
            controlView.setOverlayVisible(true);
            break;
          case 4002:
            if (loginButtonClickListener != null) {
              loginButtonClickListener.onLoginClick();
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void onDanmuClick() {
        // On-demand danmu pauses playback while the dialog is open and saves the position to send
        // with it; live danmu opens only when sending is neither forbidden nor muted for the user.
        switch (videoType) {
          case "MOVIES":
          case "TVSERIES":
            if (danmuInputDialog != null) {
              if (player.isPlaying()) {
                pausePlay();
                danmuInputDialog.setPausedByDialog(true);
              }
              danmuInputDialog.setPlayPosition(getPlayProgress());
              danmuInputDialog.showDialog();
            }
            break;
          case "LIVE":
          case "TIME SHIFT":
            if (!DanmuSender.isSendForbidden() && !DanmuSender.isUserMuted() && danmuInputDialog != null) {
              danmuInputDialog.showDialog();
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void onSeekTo(long wantedPosition) {
        if ("TIME SHIFT".equals(videoType)) {
          // The offset behind live is the window minus the wanted position. Example: a 2-hour
          // window is 7,200,000 ms, so 6,000,000 ms is 1,200,000 ms behind live; any position at
          // or past 7,200,000 counts as live.
          timeShiftSeekListener.onTimeShiftSeek(timeShiftDuration * 3600000 - wantedPosition, currentQualityPos,
              wantedPosition >= timeShiftDuration * 3600000);
          // The record type follows where the control view ended up after the seek.
          if (controlView.isBackToLive()) {
            recordBackToLive();
          } else {
            recordTimeShift();
          }
        } else {
          seekToMillis(wantedPosition);
        }
        if (userSeekListener != null) {
          userSeekListener.onUserSeek(wantedPosition);
        }
      }

      @Override
      public void onNextEpisodeClick() {
        // The listener is only checked here; playNextEpisode uses it when a next index exists.
        if (playNextEpisodeListener != null) {
          playNextEpisode();
        }
      }

      @Override
      public void onDownloadClick() {
        exitFullScreen();
      }

      @Override
      public void onMoreClick() {
      }

      @Override
      public void onSeekStart() {
        stopProgressUpdate();
      }

      @Override
      public void onTrafficConfirm(boolean actionStatus) {
        // Confirming saves the choice, so startPlay skips the prompt afterwards.
        if (actionStatus) {
          UserInfoUtils.saveEachTrafficWatchState(true);
          boolean hasPlayer;
          if (adView != null) {
            adView.setWaitTrafficCheck(false);
            hasPlayer = adView.hasPlayer();
          } else {
            hasPlayer = false;
          }
          loadingBar.setVisibility(VISIBLE);
          contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.black));
          controlView.setOverlayVisible(false);
          // Only prepares; when the ad view has its own player, content is then paused.
          player.prepare();
          if (hasPlayer) {
            pausePlay();
          }
        }
      }

      @Override
      public void onCollectClick(boolean actionStatus) {
      }

      @Override
      public void onCastClick() {
      }

      @Override
      public void onEpisodesClick() {
        // In tablet mode episodes can only be picked while in full screen.
        if (tabletMode) {
          if (!fullScreen) {
            // 未保存剧集点击监听，无需处理
            return;
          }
          if (episodeDialog != null) {
            episodeDialog.showDialog();
          }
        } else if (episodeDialog != null) {
          episodeDialog.showDialog();
        }
      }

      @Override
      public void onCloseClick() {
      }

      @Override
      public void onTranslationSwitch(boolean actionStatus) {
        // Swaps the live playlist suffix. Example: …/ch1_Live.m3u8 becomes
        // …/ch1_Live_eng2eng.m3u8; turning it off reverses the swap. The restart drops any
        // subtitle.
        if (actionStatus && playUrl.contains("_Live.m3u8")) {
          playUrl = playUrl.replace("_Live.m3u8", "_Live_eng2eng.m3u8");
        } else {
          playUrl = playUrl.replace("_Live_eng2eng.m3u8", "_Live.m3u8");
        }
        setPlayUrl(playUrl);
      }

      @Override
      public void onPipClick() {
        enterPictureInPicture();
      }

      @Override
      public void onPauseClick(boolean isUserTouchTrickBar) {
        // true pauses by user choice; false clears both pause flags and resumes.
        if (isUserTouchTrickBar) {
          userPaused = true;
          pausePlay();
        } else {
          paused = false;
          userPaused = false;
          resumePlay();
        }
      }

      @Override
      public void onPreviewFinish() {
        setPreviewFinish(true);
      }

      @Override
      public void onReportClick() {
        // Reports the current position to the performance monitor, so both it and the player must
        // exist.
        performanceMonitor.report(player.getCurrentPosition(), getContext());
      }
    });
  }

  public void showTrafficHints() {
    // The player is not prepared here; onTrafficConfirm prepares it once the user agrees.
    loadingBar.setVisibility(GONE);
    controlView.showAllowTrafficHints();
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.skin_player_error_background));
  }

  // 播放准备好了，隐藏相应控键
  @Override
  public void onPlayerReady() {
    LogUtil.e("uploadPlayTime", "start");
    LogUtil.e("PlayerView", "ExoPlayer ready! ");
    LogUtil.e("PlayerView", "ExoPlayer ready! pos: " + getPlayProgress() + " max: " + player.getDuration());
    // 初始化音频和字幕列表
    if (videoType.equals("LIVE") && !tracksLoaded) {
      List<Format> audioList = TrackUtils.getFormats(1, player);
      List<Format> subtitleList = TrackUtils.getFormats(3, player);
      List<VideoInfo> audios = new ArrayList<>();
      // A list is filled only when more than one track exists, so a single track offers no choice.
      if (audioList != null && audioList.size() > 1) {
        for (Format fmt : audioList) {
          VideoInfo info = new VideoInfo();
          // Audio entries use the format label for display and its language as the track id;
          // subtitle entries use the language for display and the format id.
          info.description = toDisplayLanguage(fmt.label);
          info.trackSn = fmt.language;
          audios.add(info);
        }
      }
      streamData.setAudioList(audios);
      List<VideoInfo> subtitles = new ArrayList<>();
      if (subtitleList != null && subtitleList.size() > 1) {
        for (Format fmt : subtitleList) {
          VideoInfo info = new VideoInfo();
          info.languageCode = toDisplayLanguage(fmt.language);
          info.trackSn = fmt.id;
          subtitles.add(info);
        }
      }
      streamData.setSubtitleList(subtitles);
      bindStreamData(streamData);
      tracksLoaded = true;
    }
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.black));
    PlayTimeTracker.getInstance().start();
    // The start stamps are set only when a collection callback exists.
    if (playerCollectionCallback != null) {
      playStartTime = System.currentTimeMillis();
      recordStartTime = System.currentTimeMillis();
    }
    // The orientation detector is enabled only when playback is not paused.
    if (orientationDetector != null && !paused) {
      orientationDetector.enable();
    }
    // A render view that setPlayError hid is shown again; renderView must exist at this point.
    if (renderView.getVisibility() == GONE) {
      renderView.setVisibility(VISIBLE);
    }
    updateGestureMode();
    startProgressUpdate();
    controlView.setDuration(player.getDuration());
    controlView.showTryCountdown();
    // userPaused is passed unless both a promo was shown and a VAST url was set, in which case
    // false is passed.
    controlView.hideOverlays(player.isPlaying(), !promoShown || !vastAdSet ? userPaused : false);
    loadingBar.setVisibility(GONE);
    if (errorCollector != null) {
      errorCollector.start();
    }
    getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  public void initialize(Context context) {
    // Runs once per instance; the order matters because the progress bar, setting view and ad
    // controls are added to the container that initUI creates.
    if (controlView != null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      pipParamsBuilder = new PictureInPictureParams.Builder();
    }
    initUI(context);
    addProgressBar();
    initSettingView(context);
    // Inflated without a parent; the ad controls start hidden and onAdEvent shows them when an ad
    // starts.
    adControlView = (ConstraintLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.player_controll_view_google_ad, null);
    adViewGroup = (FrameLayout) adControlView.findViewById(R.id.adViewGroup);
    adViewGroup.setOnClickListener(view -> onAdClick(view));
    View backView = adControlView.findViewById(R.id.player_back);
    View fullScreenView = adControlView.findViewById(R.id.full_screen);
    if (hideBackButton) {
      backView.setVisibility(GONE);
    }
    fullScreenView.setOnClickListener(view -> onAdFullScreenClick(view));
    backView.setOnClickListener(view -> onAdBackClick(view));
    adMuteCheckBox = (CheckBox) adControlView.findViewById(R.id.ad_mute);
    adMuteCheckBox.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onAdMuteChanged(buttonView, isChecked));
    adControlView.setVisibility(GONE);
    contentContainer.addView(adControlView);
    initDanmaku();
    // Clears any pending gif message left from earlier playback.
    handler.removeMessages(2);
    analyticsOptions = new AnalyticsOptions();
    analyticsOptions.setUserToken(UserInfoUtils.getToken());
    analyticsOptions.setAppName(context.getString(R.string.application_name));
    analyticsOptions.setDeviceName(DeviceUtils.getDeviceName());
    analyticsOptions.setDeviceVersion(DeviceUtils.getDeviceVersion());
    analyticsOptions.setAccountCode("YOUR_ACCOUNT_CODE");
  }

  public void resumeAfterSeek() {
    Player currentPlayer = player;
    // Runs when a player exists and is not paused, or whenever the view is in picture-in-picture.
    if (currentPlayer != null && !paused || inPictureInPicture) {
      currentPlayer.setPlayWhenReady(true);
      paused = false;
      getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setPipActions(R.drawable.exo_icon_pause, getActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
    }
  }

  // 发生错误的话，触发的错误处理
  @Override
  public void onPlaybackError(PlaybackException error) {
    // In picture-in-picture any playback error finishes the activity before handling continues.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInPictureInPictureMode()) {
      getActivity(getContext()).finish();
    }
    // A stream that fell behind the live window is moved to its default position and prepared
    // again instead of being shown as an error.
    if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
      player.seekToDefaultPosition();
      player.prepare();
    } else {
      recordPlayError(error);
      setPlayError(PlayErrorType.ERROR_NORMAL);
      LogUtil.e("onPlayError", error.getMessage());
      LogUtil.e("onPlayError", error.toString());
      getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  public final void bindStreamData(StreamData liveStreamData) {
    SourceController controller = this.sourceController;
    // The source controller is created once and only off tablet; later calls update it. The
    // setting view is bound whenever data is given.
    if (controller == null && !this.tabletMode) {
      sourceController = new SourceController();
      sourceController.init(liveStreamData, getContext(), videoType, settingClickListener);
    } else if (controller != null) {
      controller.update(videoType, liveStreamData);
    }
    if (liveStreamData != null) {
      this.settingView.setVideoType(videoType);
      settingView.bindSettings(liveStreamData);
    }
  }

  public void switchPlayUrl(String url) {
    // Keeps the current subtitle settings for the new url.
    this.startPlay(url, withSubtitle, this.subtitleUrl);
  }

  // 播放完成一集后的回调
  @Override
  public void onPlaybackEnded() {
    LogUtil.e("PlayerView", "onPlayerEnded");
    // When a next episode exists it takes over, and only the play time is recorded.
    if (playNextEpisode()) {
      recordPlayTime();
      return;
    }
    OnCatchUpStateChangeListener catchUpListener = catchUpStateChangeListener;
    // A catch-up listener is used once: it is notified, the record is sent, playback resumes and
    // the listener is cleared.
    if (catchUpListener != null) {
      catchUpListener.onCatchUpStateChange();
      recordCatchUp();
      resumePlay();
      catchUpStateChangeListener = null;
    } else {
      // The play time is recorded only when a VOD end listener is set; the replay button is shown
      // either way.
      if (vodPlayEndListener != null) {
        vodPlayEndListener.onVodPlayEnd();
        recordPlayTime();
        if (videoType != "CLIPS") {
          stopDetectors();
        }
      }
      loadingBar.setVisibility(GONE);
      controlView.showReplayButton();
    }
  }

  public final void initSettingView(Context context) {
    // An existing setting view is removed first so only one stays in the container.
    if (settingView != null) {
      contentContainer.removeView(settingView);
    }
    settingView = new SettingView(context);
    settingView.setOnSettingClickListener(settingClickListener);
    settingView.hide();
    contentContainer.addView(settingView);
  }

  // 画中画模式下的控制按钮
  public void setPipActions(int iconId, String title, int controlType, int requestCode) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    ArrayList<RemoteAction> listAction = new ArrayList<>();
    int flags;
    // A helper decides whether the immutable flag is needed; FLAG_UPDATE_CURRENT replaces the
    // extras of an existing intent with the same request code.
    if (VersionCompat.needsMutableFlag()) {
      flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    } else {
      flags = PendingIntent.FLAG_UPDATE_CURRENT;
    }
    PendingIntent intent = PendingIntent.getBroadcast(getActivity(getContext()), requestCode,
        new Intent("media_control").putExtra("control_type", controlType), flags);
    // Forward and rewind use request codes 2050 and 2051, so they stay separate from the middle
    // action.
    PendingIntent forwards = PendingIntent.getBroadcast(getActivity(getContext()), 2050,
        new Intent("media_control").putExtra("control_type", 2050), flags);
    PendingIntent rewind = PendingIntent.getBroadcast(getActivity(getContext()), 2051,
        new Intent("media_control").putExtra("control_type", 2051), flags);
    // Actions are ordered rewind, the given action, then forward.
    RemoteAction rewindAction = new RemoteAction(Icon.createWithResource(getActivity(getContext()),
        R.drawable.ic_rewind_15), "rewind", "rewind", rewind);
    listAction.add(rewindAction);
    Icon icon = Icon.createWithResource(getActivity(getContext()), iconId);
    listAction.add(new RemoteAction(icon, title, title, intent));
    RemoteAction forwardAction = new RemoteAction(Icon.createWithResource(getActivity(getContext()),
        R.drawable.ic_fast_forward_15), "fast_forward", "fast_forward", forwards);
    listAction.add(forwardAction);
    pipParamsBuilder.setActions(listAction);
    // For LIVE the seek actions are disabled before the parameters are built and applied.
    if ("LIVE".equals(videoType)) {
      // 直播不支持快进快退
      forwardAction.setEnabled(false);
      rewindAction.setEnabled(false);
    }
    // Applying the parameters can fail, for example when the activity does not support
    // picture-in-picture; the error is only printed.
    try {
      getActivity(getContext()).setPictureInPictureParams(pipParamsBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // 缓冲中
  @Override
  public void onBuffering() {
    LogUtil.e("PlayerView", "Playback buffering!");
    // The buffering record is sent first, and the screen stays on while loading.
    recordBuffering();
    getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    loadingBar.setVisibility(VISIBLE);
  }

  // VR渲染view
  public final void initSphericalView(Context context) {
    // Only built when no render view exists; onResume starts the GL view's rendering.
    if (renderView == null) {
      SphericalGLSurfaceView view = new SphericalGLSurfaceView(context);
      renderView = view;
      view.setDefaultStereoMode(C.STEREO_MODE_MONO);
      ((SphericalGLSurfaceView) renderView).setUseSensorRotation(true);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      renderView.setLayoutParams(params);
      renderView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          controlView.unlockControls();
        }
      });
      contentContainer.addView(renderView, 0);
      player.setVideoSurfaceView((SphericalGLSurfaceView) renderView);
      ((SphericalGLSurfaceView) renderView).onResume();
    }
  }

  // 空闲状态
  @Override
  public void onIdle() {
    LogUtil.e("PlayerView", "ExoPlayer idle!");
    // Keeps the screen on while the player is idle.
    getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  // 字幕view
  public final void initSubtitleView(Context context) {
    // Created once, added at index 1 above the render view, and styled with white text and a drop
    // shadow.
    if (subtitleView == null) {
      subtitleView = new SubtitleView(context);
      subtitleView.setFractionalTextSize(0.065f);
      subtitleView.setStyle(
          new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT,
              CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, null));
      contentContainer.addView(subtitleView, 1);
    }
    // Runs on every call, so the current player feeds cues to the view.
    player.addListener(subtitleView);
  }

  // 使用SurfaceView类型渲染
  public final void initSurfaceView(Context context) {
    // Only built when no render view exists; for the L2 and L3 levels reported by DrmInfo the
    // surface is marked secure.
    if (renderView == null) {
      renderView = new SurfaceRenderView(context);
      String level = new DrmInfo().getSecurityLevel();
      if (level.equals("L3") || level.equals("L2")) {
        ((SurfaceRenderView) renderView).setSecure(true);
      }
      // Wrap-content and centred, so the render view sizes itself from the video size and ratio.
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER);
      renderView.setLayoutParams(params);
      contentContainer.addView(renderView, 0);
      player.setVideoSurfaceView((SurfaceRenderView) renderView);
      watermarkRender.setRenderView((VideoRender) renderView);
    }
  }

  // 使用TextureView类型渲染
  public final void initTextureView(Context context) {
    // Built only when no render view exists; it is wired to the player and the watermark renderer
    // like the surface view.
    if (renderView == null) {
      renderView = new TextureRenderView(context);
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER);
      renderView.setLayoutParams(params);
      contentContainer.addView(renderView, 0);
      player.setVideoTextureView((TextureRenderView) renderView);
      watermarkRender.setRenderView((VideoRender) renderView);
    }
  }

  @Override
  public List<AdOverlayInfo> getAdOverlayInfos() {
    // The ad view group is reported as an overlay only when it exists; the list is returned as an
    // immutable copy.
    List<AdOverlayInfo> overlays = new ArrayList<>();
    if (adViewGroup != null) {
      overlays.add(new AdOverlayInfo(adViewGroup, 3));
    }
    return ImmutableList.copyOf(overlays);
  }

  @Override
  public ViewGroup getAdViewGroup() {
    // Throws when the ad container is missing, since ad playback needs it.
    return Assertions.checkNotNull(adViewGroup, "exo_ad_overlay must be present for ad playback");
  }

  public long getContentProgress() {
    // Content position, which leaves out ad time, unlike getPlayProgress.
    return this.player != null ? this.player.getContentPosition() : 0L;
  }

  // 播放控制控件
  public PlayerControlView getControlView() {
    if (controlView == null) {
      new Throwable("playControlView must user in playView init finish");
    }
    return controlView;
  }

  public int getCurrentQualityPos() {
    return this.currentQualityPos;
  }

  public long getDuration() {
    return this.player == null ? 0L : this.player.getDuration();
  }

  public Long getEndDuration() {
    return endDuration;
  }

  public ViewGroup getGoogleAdController() {
    return adControlView;
  }

  // 获取直播类型的实际类型
  public String getLiveRealType() {
    return controlView.getRealLiveType();
  }

  // 获取播放进度
  public long getPlayProgress() {
    if (player != null) {
      return player.getCurrentPosition();
    }
    return 0L;
  }

  public String getQualityCode() {
    // Also stores the name in qualityCode; streamData must be set and the position must be inside
    // its list.
    return qualityCode = ((QualityInfo) streamData.getQualityList().get(currentQualityPos)).qualityName;
  }

  public Long getTitleDuration() {
    return titleDuration;
  }

  public String getVideoType() {
    return videoType;
  }

  public void setHideBackButton(boolean isHideBackButton) {
    this.hideBackButton = isHideBackButton;
    if (adControlView != null) {
      View backView = adControlView.findViewById(R.id.player_back);
      if (isHideBackButton) {
        backView.setVisibility(GONE);
      }
    }
    if (adView != null) {
      adView.setAdMute(isHideBackButton);
    }
  }

  public boolean isFullScreen() {
    return fullScreen;
  }

  // 是否播放到结尾
  public boolean isNearEnd() {
    if (null == this.player) {
      return false;
    }
    // True within the last second. Example: duration 60,000 ms at 59,200 ms gives 800 < 1000, so
    // true.
    return (this.player.getDuration() - player.getCurrentPosition()) < 1000L;
  }

  // 是否正在播放
  public boolean isPlaying() {
    // Unlike isReadyPlay, idle and ended states do not count as playing.
    return this.player != null && this.player.getPlayWhenReady()
        && this.player.getPlaybackState() != Player.STATE_IDLE
        && this.player.getPlaybackState() != Player.STATE_ENDED;
  }

  public boolean isReadyPlay() {
    return this.player != null && this.player.getPlayWhenReady();
  }

  public void setTabletMode(boolean isTablet) {
    tabletMode = isTablet;
    controlView.setIsTablet(isTablet);
  }

  // 更新手势检测模式
  public final void updateGestureMode() {
    if (null == gestureController) {
      return;
    }
    // LIVE and TIME SHIFT use live mode, case-insensitive, and the controller is enabled again.
    gestureController.setLiveMode(videoType.equalsIgnoreCase("LIVE") || videoType.equalsIgnoreCase("TIME SHIFT"));
    this.gestureController.enable();
  }

  // 跳转到指定毫秒
  public final void seekToMillis(long time) {
    // Does nothing while paused; otherwise seeks, resumes and restarts the progress loop.
    if (player != null && !paused) {
      player.seekTo(time);
      resumeAfterSeek();
      startProgressUpdate();
      getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    // The control view sees every event; only STARTED and CONTENT_RESUME_REQUESTED change the ad
    // controls here.
    controlView.onAdEvent(adEvent);
    switch (adEvent.getType()) {
      case STARTED:
        // The ad controls stay hidden while in picture-in-picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          if (getActivity(getContext()).isInPictureInPictureMode()) {
            adControlView.setVisibility(GONE);
          } else {
            adControlView.setVisibility(VISIBLE);
          }
        } else {
          adControlView.setVisibility(VISIBLE);
        }
        controlView.showControlsForced();
        updateAdVolume();
        break;
      case CONTENT_RESUME_REQUESTED:
        // LIVE content is prepared again from its stored source when the ad hands back to content.
        if (videoType.equals("LIVE")) {
          replay();
        }
        adControlView.setVisibility(GONE);
        controlView.showControlsForced();
        updateAdVolume();
        break;
      default:
        break;
    }
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {
    Player currentPlayer = player;
    // Reports this view's isPlaying(), which also counts buffering with playWhenReady set, instead
    // of the argument.
    boolean isAdPlaying = currentPlayer != null ? currentPlayer.isPlayingAd() : false;
    if (isPlayingChangeListener != null) {
      isPlayingChangeListener.onPlayingChange(isPlaying(), isAdPlaying);
    }
  }

  // 暂停播放
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void pausePlay() {
    // In picture-in-picture only pipPaused is set and playback continues; pauseInPip is the path
    // that actually pauses there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInPictureInPictureMode()) {
      pipPaused = true;
    } else {
      paused = true;
      if (player == null) {
        return;
      }
      String type = videoType;
      // LIVE and TIME SHIFT keep their progress loop running while paused.
      if (!type.equals("LIVE") && !type.equals("TIME SHIFT")) {
        stopProgressUpdate();
      }
      player.setPlayWhenReady(false);
      controlView.setAutoPlayNext(userPaused);
      PlayTimeTracker.getInstance().pause();
      if (performanceMonitor != null) {
        performanceMonitor.pause();
      }
      getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  // 恢复播放
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void resumePlay() {
    // An active ad view takes precedence; content is not resumed while it plays.
    paused = false;
    if (adView != null && adView.isPlaybackActive()) {
      return;
    }
    // Either pause flag keeps playback stopped.
    if (player != null && !userPaused && !pipPaused) {
      controlView.updateOrientationControls();
      player.setPlayWhenReady(true);
      if (performanceMonitor != null) {
        performanceMonitor.resume();
      }
      getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setPipActions(R.drawable.exo_icon_pause, getActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
      userPaused = false;
    }
  }

  public void setEnableGesturePausePlay(boolean enable) {
    gesturePauseEnabled = enable;
  }

  public void setEnableGestureSeekProgress(boolean enable) {
    gestureSeekEnabled = enable;
  }

  public void setEndDuration(Long endDuration) {
    this.endDuration = endDuration;
  }

  public void setIsFullScreenOnly(Boolean isTV) {
    fullScreenOnly = isTV;
  }

  public void setIsHasEpisode(Boolean isHasEpisode) {
    this.hasEpisode = isHasEpisode;
    controlView.setHasEpisode(isHasEpisode);
  }

  public void setIsVRModel(Boolean isVRModel) {
    this.vrMode = isVRModel;
  }

  public void setLiveCollectState(boolean collected) {
    controlView.setCollectState(collected);
  }

  public void setLoginButtonClickListener(OnLoginButtonClickListener loginListener) {
    this.loginButtonClickListener = loginListener;
  }

  //Catch up 结束事件监听
  public void setOnCatchUpStateChangeListener(OnCatchUpStateChangeListener catchUpStateChangeListener) {
    this.catchUpStateChangeListener = catchUpStateChangeListener;
  }

  public void setOnCollectStateChangeListener(OnCollectStateChangeListener onCollectStateChange) {
  }

  public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClick) {
  }

  public void setOnEpisodesClickListener(OnEpisodesClickListener onEpisodesClick) {
  }

  //播放器是否播放状态变化监听
  public void setOnIsPlayingChangeListener(OnIsPlayingChangeListener isPlayingChangeListener) {
    this.isPlayingChangeListener = isPlayingChangeListener;
  }

  //电影中点曝光接口
  public void setOnMiddleStartListener(OnMiddleStartListener middleStartListener) {
    this.middleStartListener = middleStartListener;
  }

  public void setOnPayButtonClickListener(OnPayButtonClickListener payListener) {
    this.payButtonClickListener = payListener;
  }

  public void setOnPlayNextEpisodeListener(OnPlayNextEpisodeListener playNextEpisodeListener) {
    this.playNextEpisodeListener = playNextEpisodeListener;
  }

  public void setOnSendDanmuListener(OnSendDanmuListener onSendDanmuListener) {
    this.sendDanmuListener = onSendDanmuListener;
  }

  public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
    this.shareClickListener = onShareClickListener;
  }

  //平板横竖切换监听
  public void setOnTabletFullChange(OnTabletFullChangeListener onTabletFullChangeListener) {
    this.tabletFullChangeListener = onTabletFullChangeListener;
  }

  public void setOnTimeShiftSeekListener(OnTimeShiftSeekListener timeShiftSeekListener) {
    this.timeShiftSeekListener = timeShiftSeekListener;
  }

  public void setOnUserSeekListener(OnUserSeekListener userSeekListener) {
    this.userSeekListener = userSeekListener;
  }

  public void setOnVodPlayEndListener(OnVodPlayEndListener onVodPlayEndListener) {
    this.vodPlayEndListener = onVodPlayEndListener;
  }

  public void setOrientationDetector(OrientationDetector orientationDetector) {
    this.orientationDetector = orientationDetector;
  }

  public void setPlayError(PlayErrorType errorType) {
    // The render view is hidden, the loading bar removed and the screen allowed to sleep; full
    // screen is left unless keepFullScreenOnError is set.
    stopProgressUpdate();
    if (controlView != null) {
      controlView.setPlayError(errorType);
    }
    if (renderView != null) {
      renderView.setVisibility(GONE);
    }
    loadingBar.setVisibility(GONE);
    if (!keepFullScreenOnError) {
      exitFullScreen();
    }
    stopDetectors();
    getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.skin_player_error_background));
  }

  // 设置播放速率
  public void setPlaySpeed(float speed) {
    // Only the speed changes; the current pitch is kept.
    PlaybackParameters playbackParameters = player.getPlaybackParameters();
    player.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
  }

  public void setPlayUrl(String url) {
    // Starts without subtitles.
    startPlay(url, false, "");
  }

  public void setPlayerCollectionCallback(PlayerCollectionCallback callback) {
    this.playerCollectionCallback = callback;
  }

  public void setPlayerControlView(PlayerControlView playControlView) {
    // Added to this view directly, not to the content container.
    controlView = playControlView;
    this.addView(playControlView);
  }

  // 预览完成后的结束页
  public void setPreviewFinish(boolean previewIsOver) {
    // Releases the player without clearing its surface, removes the render view, and shows the
    // rental state; true also leaves full screen.
    stopProgressUpdate();
    if (previewIsOver) {
      exitFullScreen();
    }
    if (null != player) {
      player.stop();
      player.release();
      player = null;
    }
    if (null != renderView) {
      contentContainer.removeView(renderView);
      renderView = null;
    }
    if (controlView != null) {
      controlView.showRentalState();
    }
    loadingBar.setVisibility(GONE);
    stopDetectors();
    contentContainer.setBackgroundColor(getContext().getResources().getColor(R.color.skin_player_error_background));
    getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  public void setTimeShiftDuration(int duration) {
    // Also passed to the control view when it exists.
    this.timeShiftDuration = duration;
    if (controlView != null) {
      controlView.setTimeShiftDuration(duration);
    }
  }

  public void setTitleDuration(Long titleDuration) {
    this.titleDuration = titleDuration;
  }

  public void setVastUrl(String url) {
    // The url is used and cleared by the next startPlay; vastAdSet stays true.
    vastAdSet = true;
    vastUrl = url;
  }

  public void setVideoTitle(String title) {
    if (title != null && !title.isEmpty()) {
      // An empty or null title clears the control view title and leaves the analytics title
      // unchanged.
      controlView.setVideoTitle(title);
      analyticsOptions.setContentTitle(title);
    } else {
      controlView.setVideoTitle("");
    }
  }

  public void setVideoType(String type) {
    // A new type clears the ad-stream flag; TIME SHIFT starts the progress loop at once.
    hasAdStream = false;
    this.videoType = type;
    this.controlView.applyVideoType(type, hideBackButton);
    if (type.equals("TIME SHIFT")) {
      startProgressUpdate();
    }
    // On-demand types get a danmu dialog that resumes on dismiss and sends with a position; live
    // types mark analytics as live; other types have no dialog.
    switch (type) {
      case "MOVIES":
      case "TVSERIES":
        danmuInputDialog = new DanmuInputDialog(getContext(), R.style.inputDialog, "");
        danmuInputDialog.setOnDismissListener(dialogInterface -> onDanmuDialogDismissed(dialogInterface));
        danmuInputDialog.setOnButtonClickListener(
            new DanmuInputDialog.ButtonClickListener(content -> sendVodDanmu(content)));
        break;
      case "LIVE":
      case "TIME SHIFT":
        analyticsOptions.setLive(Boolean.TRUE);
        danmuInputDialog = new DanmuInputDialog(getContext(), R.style.inputDialog, "");
        danmuInputDialog.setOnButtonClickListener(
            new DanmuInputDialog.ButtonClickListener(content -> sendLiveDanmu(content)));
        break;
      default:
        danmuInputDialog = null;
        break;
    }
  }

  public void setVodDanmuList(List<Barrage> list) {
    controlView.setVodDanmuList(list);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void stopPlay() {
    // Records are sent before the player is released.
    recordPlayTime();
    recordCatchUp();
    stopProgressUpdate();
    if (player != null) {
      if (renderView instanceof SurfaceRenderView) {
        player.clearVideoSurfaceView((SurfaceRenderView) renderView);
      } else if (renderView instanceof TextureRenderView) {
        player.clearVideoTextureView((TextureRenderView) renderView);
      } else if (renderView instanceof SphericalGLSurfaceView) {
        player.clearVideoSurfaceView((SphericalGLSurfaceView) renderView);
      }
      player.removeListener(playerEventListener);
      player.removeListener(subtitleView);
      player.stop();
      player.release();
      player = null;
      // Pending progress and gif messages are removed only when a player existed.
      handler.removeMessages(1);
      handler.removeMessages(2);
    }
    if (vastAdsLoader != null) {
      vastAdsLoader.release();
      vastAdsLoader = null;
    }
    // The render view and subtitle view are removed even when no player existed; both are built
    // again by the next start.
    contentContainer.removeView(renderView);
    contentContainer.removeView(subtitleView);
    subtitleView = null;
    controlView.resetProgress();
    if (orientationDetector != null) {
      orientationDetector.disable();
    }
    if (loadingBar != null) {
      loadingBar.setVisibility(GONE);
    }
    if (renderView != null) {
      renderView = null;
    }
    if (gestureController != null) {
      gestureController.disable();
    }
    if (errorCollector != null) {
      errorCollector.stop();
    }
    getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The receiver is unregistered only when registerPipReceiver marked it registered.
    if (pipReceiver != null && pipReceiverRegistered) {
      getActivity(getContext()).unregisterReceiver(pipReceiver);
      pipReceiverRegistered = false;
    }
  }

  public void setAdView(PlayerAdView googleAdView) {
    adView = googleAdView;
  }

  /**
   * 返回键处理，全屏时先退出全屏
   */
  public final void onBack() {
    // Outside CLIPS and CACHE, back first leaves full screen; otherwise it goes to the activity.
    if (!videoType.equals("CLIPS") && !videoType.equals("CACHE")) {
      if (fullScreen) {
        toggleFullScreen();
      } else {
        getActivity(getContext()).onBackPressed();
      }
      return;
    }
    getActivity(getContext()).onBackPressed();
  }

  public void startPerformanceMonitor(PerformanceInfo info) {
    // The info receives the current type and position, so the player must exist.
    info.setVideoType(videoType);
    info.setPosition(player.getCurrentPosition());
    performanceMonitor = new PerformanceMonitor(info);
    performanceMonitor.start(getContext());
  }

  // 判断是否可以触发画中画
  public boolean handleBackPressed() {
    // Leaving full screen comes first; otherwise automatic picture-in-picture is tried when
    // enabled and no ad stream is set.
    if (isFullScreen() && controlView != null) {
      toggleFullScreen();
      return true;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
      if (player != null && player.isPlaying() && UserInfoUtils.isAutoPiPModel() && !hasAdStream) {
        enterPictureInPicture();
        return true;
      }
    }
    return false;
  }

  // 画中画模式设置
  public final void enterPip(Activity activity) {
    // Uses a fixed 16:9 window and the view's visible rectangle as the source hint for the
    // animation.
    pipParamsBuilder.setAspectRatio(new Rational(16, 9));
    Rect visibleRect = new Rect();
    getGlobalVisibleRect(visibleRect);
    pipParamsBuilder.setSourceRectHint(visibleRect);
    // The result of entering is stored in inPictureInPicture; the receiver is registered whether
    // or not entering succeeded.
    boolean entered = inPictureInPicture = activity.enterPictureInPictureMode(pipParamsBuilder.build());
    registerPipReceiver();
    if (entered && tabletMode) {
      switchTabletScreen(0);
    }
    controlView.showControlsForced();
    if (adControlView != null) {
      adControlView.setVisibility(GONE);
    }
    // Ad controls are hidden and playback resumed, subject to the pause flags.
    resumePlay();
  }

  public void switchTabletScreen(int model) {
    // The listener is told first; model 1 returns to half screen, any other value enters full
    // screen.
    if (null != tabletFullChangeListener) {
      tabletFullChangeListener.onTabletFullChange(model);
    }
    if (model == 1) {
      if (tabletMode) {
        exitFullScreen();
        if (null != sourceController) {
          sourceController.dismissAll();
        }
      } else {
        fullScreen = false;
        controlView.setFullScreen(false);
        if (episodeDialog != null) {
          episodeDialog.hide();
        }
        if (null != sourceController) {
          sourceController.dismissAll();
        }
        // Off tablet, leaving full screen also closes the episode, source and danmu dialogs and
        // hides the slide panel.
        if (null != danmuInputDialog) {
          danmuInputDialog.dismiss();
        }
        if (slidePanel != null) slidePanel.setVisibility(GONE);
        exitFullScreenLayout();
      }
    } else {
      enterFullScreen();
      settingView.hide();
    }
    if (controlView != null) {
      controlView.onOrientationChanged(model);
    }
  }

  // 广告播放时根据静音选项设置音量
  public final void updateAdVolume() {
    Player currentPlayer = this.player;
    if (currentPlayer == null) {
      return;
    }
    // Volume is zero only while an ad plays with mute checked; content always plays at full
    // volume.
    if (adMuteCheckBox != null && adMuteCheckBox.isChecked() && currentPlayer.isPlayingAd()) {
      currentPlayer.setVolume(0f);
    } else {
      currentPlayer.setVolume(1f);
    }
  }

  // 画中画模式下的暂停按钮
  public void pauseInPip() {
    // In picture-in-picture it really pauses and turns the middle action into play (2048); outside
    // it falls back to pausePlay.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity(getContext()).isInPictureInPictureMode()) {
      paused = true;
      if (player == null) {
        return;
      }
      stopProgressUpdate();
      player.setPlayWhenReady(false);
      controlView.setAutoPlayNext(userPaused);
      PlayTimeTracker.getInstance().pause();
      if (performanceMonitor != null) {
        performanceMonitor.pause();
      }
      getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setPipActions(R.drawable.exo_icon_play, getActivity(getContext()).getString(R.string.cast_pause), 2048, 2048);
    } else {
      pausePlay();
    }
  }

  public interface OnPlayNextEpisodeListener {
    void onPlayNextEpisode(int episodePosition);
  }

  public interface OnShareClickListener {
    void onShare();
  }

  public interface OnPlayerActionListener {
  }

  public interface OnLoginButtonClickListener {
    void onLoginClick();
  }

  public interface OnPayButtonClickListener {
    void onPayClick(String url);
  }

  public interface OnEpisodesClickListener {
  }

  public interface OnDownloadClickListener {
  }

  public interface OnCollectStateChangeListener {
  }

  public interface OnUserSeekListener {
    void onUserSeek(long seekTime);
  }

  public interface OnTimeShiftSeekListener {
    /**
     * Receives the offset behind live in milliseconds, the quality index and whether the target is
     * at live.
     */
    void onTimeShiftSeek(long timeSeek, int currentQuality, boolean isLive);
  }

  public interface OnMiddleStartListener {
    void onMiddleStart();
  }

  public interface OnTabletFullChangeListener {
    /**
     * Receives 1 for half screen and 0 for full screen, as passed by switchTabletScreen.
     */
    void onTabletFullChange(int mode);
  }

  public interface OnCatchUpStateChangeListener {
    void onCatchUpStateChange();
  }

  public interface OnVodPlayEndListener {
    void onVodPlayEnd();
  }

  public interface OnIsPlayingChangeListener {
    void onPlayingChange(Boolean isPlaying, Boolean isAdPlaying);
  }

  public interface OnSendDanmuListener {
    /**
     * Receives the position saved when the danmu dialog opened, in milliseconds.
     */
    void onSendDanmu(Long playerPos, String content);
  }
}
