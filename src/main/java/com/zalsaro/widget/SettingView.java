/*
 * Settings panel for the player, with horizontal lists for quality, subtitles, audio tracks,
 * display size and speed, each in its own parent row. bindSettings fills the rows from a
 * SettingData and keeps that data for getFirstTrackSn. Item clicks are forwarded to the
 * PlayerSetting.OnSettingClickListener stored by setOnSettingClickListener; it is read at tap
 * time, so it may be set after binding but must be set before the first tap. setVideoType should
 * run before bindSettings, which reads isLiveType to decide the speed row, and tapping the outer
 * parent view hides the panel.
 */
package com.zalsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.bean.player.QualityInfo;
import com.zalsaro.common.bean.player.SpeedData;
import com.zalsaro.common.bean.player.VideoInfo;
import com.zalsaro.player.R;

import java.util.ArrayList;
import java.util.List;

import settingdata.SettingData;
import settingdata.SizeData;

import settingadapter.AudioAdapter;
import settingadapter.QualityAdapter;
import settingadapter.SizeAdapter;
import settingadapter.SpeedAdapter;
import settingadapter.SubtitleAdapter;

import helper.CodecUtil;

import control.PlayerSetting;

public class SettingView extends FrameLayout {
    public FrameLayout parentView;
    public RecyclerView sizeRecyclerView;
    public RecyclerView qualityRecyclerView;
    public RecyclerView audiosRecyclerView;
    public RecyclerView subtitlesRecyclerView;
    public RecyclerView speedRecyclerView;
    public LinearLayout qualityParent;
    public LinearLayout subtitlesParent;
    public LinearLayout speedParent;
    public LinearLayout audiosParent;
    public LinearLayout sizeParent;
    public Context context;
    public SettingData settingData;
    /**
     * True for LIVE and TIME SHIFT videos; set by setVideoType and read by bindSettings to drop
     * the speed row.
     */
    public boolean isLiveType;

    /**
     * Set once in init from CodecUtil.supportsNonH264; when false, the quality list keeps only
     * h264 entries.
     */
    public boolean allowNonH264;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static PlayerSetting.OnSettingClickListener getClickListener(SettingView view) {
        // Returns the field as it is at call time; with no listener set, the click handlers below
        // throw NullPointerException.
        return view.clickListener;
    }

    public final void init(Context context) {
        this.context = context;
        allowNonH264 = CodecUtil.supportsNonH264();
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // when addView attaches it.
        View settingView = LayoutInflater.from(context).inflate(R.layout.player_setting_view, null);
        addView(settingView);
        parentView = settingView.findViewById(R.id.parent_view);
        qualityRecyclerView = settingView.findViewById(R.id.quality_recycler_view);
        qualityParent = settingView.findViewById(R.id.quality_parent);
        audiosRecyclerView = settingView.findViewById(R.id.audios_recycler_view);
        audiosParent = settingView.findViewById(R.id.audios_parent);
        subtitlesRecyclerView = settingView.findViewById(R.id.subtitles_recycler_view);
        subtitlesParent = settingView.findViewById(R.id.subtitles_parent);
        sizeRecyclerView = settingView.findViewById(R.id.size_recycler_view);
        sizeParent = settingView.findViewById(R.id.size_parent);
        speedRecyclerView = settingView.findViewById(R.id.speed_recycler_view);
        speedParent = settingView.findViewById(R.id.speed_parent);
        parentView.setOnClickListener(this::onParentClick);
    }

    private void onParentClick(View view) {
        hide();
    }

    /**
     * Hiding keeps every bound adapter, so show brings the panel back unchanged.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void bindSettings(SettingData data) {
        settingData = data;
        // With a null or empty quality list, this row's adapter and visibility stay as they were.
        if (data.getQualities() != null && data.getQualities().size() > 0) {
            final List<QualityInfo> qualityList = new ArrayList<>();
            // Stays -1 when the current quality is skipped or filtered out, and -1 is then handed
            // to the adapter as the selection.
            int selectedQuality = -1;

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            qualityRecyclerView.setLayoutManager(layoutManager);

            for (int i = 0; i < data.getQualities().size(); i++) {
                QualityInfo qualityInfo = (QualityInfo) data.getQualities().get(i);
                // Entries with an empty playUrl, or a playUrl of "lock" in any case, are not
                // offered; playUrl must be non-null.
                if (qualityInfo.playUrl.isEmpty() || qualityInfo.playUrl.equalsIgnoreCase("lock")) {
                    continue;
                }
                // without support for other codecs only h264 qualities are offered
                if (allowNonH264) {
                    qualityList.add((QualityInfo) data.getQualities().get(i));
                } else {
                    if (qualityInfo.codec.equalsIgnoreCase("h264")) {
                        qualityList.add((QualityInfo) data.getQualities().get(i));
                    }
                }
                // Maps the source index to the filtered one: with qualities [locked, B, C] and
                // current quality 2, qualityList becomes [B, C] and selectedQuality becomes 1.
                if (i == data.getCurrentQuality()) {
                    selectedQuality = qualityList.indexOf(qualityInfo);
                }
            }

            final QualityAdapter qualityAdapter = new QualityAdapter(qualityList, context, true);
            qualityAdapter.setOnItemClickListener(new QualityAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, boolean isDrm) {
                    // position indexes the filtered qualityList, not the source list, and is
                    // passed on that way.
                    getClickListener(SettingView.this).onQualityClick(qualityList.get(position), isDrm, position);
                }
            });
            qualityRecyclerView.setAdapter(qualityAdapter);
            qualityParent.setVisibility(VISIBLE);

            qualityAdapter.setSelectedPosition(selectedQuality);
        }

        if (data.getSubtitles() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            subtitlesRecyclerView.setLayoutManager(layoutManager);
            SubtitleAdapter adapter = new SubtitleAdapter(data.getSubtitles(), context, true);
            adapter.setOnItemClickListener(new SubtitleAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The subtitle is looked up by position in the list that data returns at tap
                    // time.
                    getClickListener(SettingView.this).onSubtitleClick((VideoInfo) data.getSubtitles().get(position));
                }
            });
            subtitlesRecyclerView.setAdapter(adapter);
            // A null subtitle list leaves this row untouched, while an empty one hides it.
            if (data.getSubtitles().size() > 0) {
                subtitlesParent.setVisibility(VISIBLE);
            } else {
                subtitlesParent.setVisibility(GONE);
            }
        }

        if (data.getAudios() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            audiosRecyclerView.setLayoutManager(layoutManager);
            AudioAdapter adapter = new AudioAdapter(data.getAudios(), context, true);
            adapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    getClickListener(SettingView.this).onAudioClick((VideoInfo) data.getAudios().get(position));
                }
            });
            audiosRecyclerView.setAdapter(adapter);
            // Same rule as for subtitles: an empty list hides the audio row, and a null one skips
            // it.
            if (data.getAudios().size() > 0) {
                audiosParent.setVisibility(VISIBLE);
            } else {
                audiosParent.setVisibility(GONE);
            }
        }
        // The size row is bound only when its list is non-empty and sizeRecyclerView has no item
        // decorations; otherwise it keeps its earlier adapter and visibility.
        if (data.getSizes() != null && data.getSizes().size() > 0
                && sizeRecyclerView.getItemDecorationCount() == 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            sizeRecyclerView.setLayoutManager(layoutManager);
            SizeAdapter adapter = new SizeAdapter(data.getSizes(), context, true);
            adapter.setOnItemClickListener(new SizeAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // Only the tapped SizeData's value, not the item itself, reaches onSizeClick.
                    getClickListener(SettingView.this).onSizeClick(((SizeData) data.getSizes().get(position)).getValue());
                }
            });
            sizeRecyclerView.setAdapter(adapter);
            sizeParent.setVisibility(VISIBLE);
        }
        // Live and time-shift videos never show speed choices, whatever speeds the data holds.
        if (!isLiveType) {
            if (data.getSpeeds() != null && data.getSpeeds().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                speedRecyclerView.setLayoutManager(layoutManager);
                SpeedAdapter adapter = new SpeedAdapter(data.getSpeeds(), context, true);
                adapter.setOnItemClickListener(new SpeedAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // As with sizes, only the SpeedData value is passed to the listener.
                        getClickListener(SettingView.this).onSpeedClick(((SpeedData) data.getSpeeds().get(position)).getValue());
                    }
                });
                speedRecyclerView.setAdapter(adapter);
                speedParent.setVisibility(VISIBLE);
            }
        } else {
            speedParent.setVisibility(GONE);
        }
    }

    public String getFirstTrackSn() {
        // Returns "" when nothing is bound or there are no audio tracks; otherwise it returns the
        // first audio track's trackSn, whether or not that track is selected.
        if (settingData == null || settingData.getAudios() == null || settingData.getAudios().size() == 0) {
            return "";
        }
        return ((VideoInfo) settingData.getAudios().get(0)).trackSn;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setOnSettingClickListener(PlayerSetting.OnSettingClickListener l) {
        this.clickListener = l;
    }

    public void setVideoType(String type) {
        // The match is exact and case-sensitive, so a null type counts as not live.
        isLiveType = ("LIVE".equals(type) || "TIME SHIFT".equals(type));
    }

    /**
     * Read through getClickListener at each tap; it stays null until setOnSettingClickListener
     * runs.
     */
    public PlayerSetting.OnSettingClickListener clickListener;

}
