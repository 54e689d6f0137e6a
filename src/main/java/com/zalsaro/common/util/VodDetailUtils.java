/*
 * Chooses and cleans stream variants for playback. getPlayInfoDefaultUrl picks one
 * PlayAuthData.PlayUrl, restricted to h264 when isH265DecoderSupport finds no HEVC decoder, and
 * getDefaultPlayInfo applies the same default rule to QualityInfo items. filterBadUrl converts
 * PlayUrl entries to QualityInfo and drops empty URLs, while filterBadUrlAndAuto keeps PlayUrl
 * entries that are neither "AUTO" nor empty. Both selection methods may set the default flag on
 * the entry they fall back to, which changes the caller's own objects.
 */
package com.zalsaro.common.util;

import android.media.MediaCodecList;

import com.zalsaro.common.bean.PlayAuthData;
import com.zalsaro.common.bean.player.QualityInfo;

import java.util.ArrayList;
import java.util.List;

public class VodDetailUtils {

    /**
     * Finds the first entry flagged default and returns it if its URL is non-empty; otherwise
     * returns the first playable entry with a listed quality name, marking it default. Example:
     * [720P default with URL "", 480P with URL "x"] returns 480P, now flagged default. Returns
     * null when no default entry leads to a result.
     */
    public static QualityInfo getDefaultPlayInfo(ArrayList<QualityInfo> playInfos) {
        List<QualityInfo> filterInfos = new ArrayList<>();
        filterInfos.addAll(playInfos);
        if (filterInfos.size() == 0) {
            filterInfos.addAll(playInfos);
        }
        for (int i = 0; i < filterInfos.size(); i++) {
            QualityInfo item = filterInfos.get(i);
            if (item.isDefault) {
                if (!item.playUrl.isEmpty()) {
                    return item;
                } else {
                    for (int j = 0; j < filterInfos.size(); j++) {
                        QualityInfo lowItem = filterInfos.get(j);
                        // An empty URL or the value "lock", in any case, is not treated as
                        // playable.
                        if (!lowItem.playUrl.isEmpty() && !lowItem.playUrl.equalsIgnoreCase("lock")) {
                            // Names are upper-cased first, so "720p" matches; names outside this
                            // list, such as "4K", are never chosen as a fallback.
                            switch (lowItem.qualityName.toUpperCase()) {
                                case "AUTO", "1080P", "720P", "480P", "360P", "240P", "1080I", "720I", "480I", "360I", "240I":
                                    lowItem.isDefault = true;
                                    return lowItem;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Without an HEVC decoder, a default h264 entry wins, then the first h264 entry (flagged
     * default). If there is no h264 entry, all entries go through the general default rule below.
     * With an HEVC decoder, all entries are considered from the start.
     */
    public static PlayAuthData.PlayUrl getPlayInfoDefaultUrl(List<PlayAuthData.PlayUrl> playInfos) {
        List<PlayAuthData.PlayUrl> filterInfos = new ArrayList<>();
        if (!isH265DecoderSupport()) {
            for (int i = 0; i < playInfos.size(); i++) {//优先取h264
                if (playInfos.get(i).getCodec().equalsIgnoreCase("h264") && playInfos.get(i).isDefault()) {
                    return playInfos.get(i);
                }
            }
            for (int i = 0; i < playInfos.size(); i++) {//找到第一个h264
                if (playInfos.get(i).getCodec().equalsIgnoreCase("h264")) {
                    playInfos.get(i).setDefault(true);
                    return playInfos.get(i);
                }
            }
        } else {
            filterInfos.addAll(playInfos);
        }

        // Reached with an empty filter only when there is no HEVC decoder and no h264 entry, so
        // codec no longer restricts the choice.
        if (filterInfos.size() == 0) {
            filterInfos.addAll(playInfos);
        }
        for (int i = 0; i < filterInfos.size(); i++) {
            PlayAuthData.PlayUrl item = filterInfos.get(i);
            if (item.isDefault()) {
                if (!item.getPlayUrl().isEmpty()) {
                    return item;
                } else {
                    for (int j = 0; j < filterInfos.size(); j++) {
                        PlayAuthData.PlayUrl lowItem = filterInfos.get(j);
                        if (!lowItem.getPlayUrl().isEmpty() && !lowItem.getPlayUrl().equalsIgnoreCase("lock")) {
                            switch (lowItem.getQualityName().toUpperCase()) {
                                case "AUTO", "1080P", "720P", "480P", "360P", "240P", "1080I", "720I", "480I", "360I", "240I":
                                    lowItem.setDefault(true);
                                    return lowItem;
                            }
                        }
                    }
                }
            }
        }
        // The last fallback returns the first entry without flagging it default; an empty input
        // list throws IndexOutOfBoundsException here.
        return filterInfos.get(0);
    }

    /**
     * Scans every codec the platform lists, each call, and matches names containing both "decoder"
     * and "hevc" in lower case; it does not tell hardware from software decoders.
     */
    public static boolean isH265DecoderSupport() {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            String codec = MediaCodecList.getCodecInfoAt(i).getName();
            if (codec.contains("decoder")) {
                if (codec.contains("hevc")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null list gives an empty result. Each entry is copied field by field into a new
     * QualityInfo, and the copies with empty URLs are then removed.
     */
    public static ArrayList<QualityInfo> filterBadUrl(List<PlayAuthData.PlayUrl> playUrlList) {
        ArrayList<QualityInfo> showPlayUrlList = new ArrayList<>();
        if (playUrlList == null) {
            return showPlayUrlList;
        }
        for (PlayAuthData.PlayUrl playUrl : playUrlList) {
            QualityInfo qualityInfo = new QualityInfo();
            qualityInfo.isDefault = playUrl.isDefault();
            qualityInfo.qualityName = playUrl.getQualityName();
            qualityInfo.playUrl = playUrl.getPlayUrl();
            qualityInfo.timeShiftUrl = playUrl.getTimeShiftUrl();
            qualityInfo.codec = playUrl.getCodec();
            showPlayUrlList.add(qualityInfo);
        }
        // The argument's static type is ArrayList<QualityInfo>, so this calls the private overload
        // rather than recursing into this method.
        showPlayUrlList = filterBadUrl(showPlayUrlList);
        return showPlayUrlList;
    }

    /**
     * Removes entries in place and returns the same list object it was given.
     */
    private static ArrayList<QualityInfo> filterBadUrl(ArrayList<QualityInfo> playUrlList) {
        for (int i = 0; i < playUrlList.size(); i++) {
            if (playUrlList.get(i).playUrl.isEmpty()) {
                playUrlList.remove(i);
                // the next element has moved to index i
                i--;
            }
        }
        return playUrlList;
    }

    /**
     * Returns a new list holding the same PlayUrl objects in input order. The "AUTO" match is
     * exact and case-sensitive, so "Auto" is kept.
     */
    public static List<PlayAuthData.PlayUrl> filterBadUrlAndAuto(List<PlayAuthData.PlayUrl> playUrlList) {
        List<PlayAuthData.PlayUrl> showPlayUrlList = new ArrayList<>();
        if (playUrlList == null) {
            return showPlayUrlList;
        }
        int index = 0;
        for (int i = 0; i < playUrlList.size(); i++) {
            if (!playUrlList.get(i).getQualityName().equals("AUTO") && !playUrlList.get(i).getPlayUrl().isEmpty()) {
                // index always equals the result's current size, so each insert appends.
                showPlayUrlList.add(index++, playUrlList.get(i));
            }
        }
        return showPlayUrlList;
    }
}
