/*
 * Turns a layout resource id plus an inflated view into the matching ViewDataBinding object for 67
 * layouts. getDataBinder maps the resource id to a small local id through layoutIds and checks
 * that the view carries a tag. It then picks one of two switch methods by dividing the local id
 * into groups of 50, and the chosen case checks the tag string and constructs the binding.
 * getLayoutId runs the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString maps variable ids to names through InnerBrLookup. All tables are static
 * and are filled in static initializers before first use.
 */
package com.zalsaro.ott;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.AboutBindingImpl;
import app.databinding3.BannerBinding;
import app.databinding3.CategoryListBinding;
import app.databinding3.ChannelRelatedItemBinding;
import app.databinding3.ChatBinding;
import app.databinding3.CommentListBindingImpl;
import app.databinding3.CommentSheetBinding;
import app.databinding3.ConstraintBinding;
import app.databinding3.ContentInfoBinding;
import app.databinding3.DateTimePickerBinding;
import app.databinding3.DownloadBinding;
import app.databinding3.EpgItemBinding;
import app.databinding3.FilterBinding;
import app.databinding3.HomeBinding;
import app.databinding3.HomeSearchBinding;
import app.databinding3.EventBinding;
import databinding.ItemLiveRoomBinding;
import app.databinding3.PlayerInfoBindingImpl;
import databinding.ItemOttVodVideoBigVerticalBinding;
import databinding.ItemOttVodVideoHorizontalBinding;
import databinding.ItemShortVideoDetailRecommendBinding;
import app.databinding3.CommentItemBinding2;
import app.databinding3.CommentItemBinding3;
import app.databinding3.ActorItemBindingImpl;
import databinding.ItemVodDetailArtistInfoBinding;
import databinding.ItemVodSeriesListBinding;
import app.databinding3.CategoryItemBinding;
import app.databinding3.LiveChannelItemBinding;
import app.databinding3.LivePlayerBinding;
import app.databinding3.LiveProgramItemBinding;
import app.databinding3.ManageBinding;
import app.databinding3.ElreFenViewBindingImpl;
import app.databinding3.VideoDetailBinding;
import databinding.NpvrPlayBinding;
import app.databinding3.AddMemberBinding;
import databinding.OttItemWatchPartyChatBinding;
import app.databinding3.PlayerBinding2;
import app.databinding3.PlayerBindingImpl;
import app.databinding3.PlayerContentBindingImpl;
import app.databinding3.PlayerRoomBinding;
import app.databinding3.PosterItemBindingImpl;
import app.databinding3.RecyclerItemBinding;
import app.databinding3.RecyclerRefreshBinding2;
import app.databinding3.RecyclerViewBindingImpl;
import app.databinding3.RefreshToolbarBinding;
import app.databinding3.RelatedListBinding;
import app.databinding3.RoomSettingBinding;
import app.databinding3.RoundImageRecyclerBindingImpl;
import app.databinding.SearchBinding;
import app.databinding3.SearchFilterBinding;
import app.databinding3.SearchFragmentBindingImpl;
import app.databinding3.SeriesDetailBinding;
import app.databinding3.SingleTextBinding;
import app.databinding3.StartAdBinding;
import app.databinding3.SwipeRecyclerLayoutBinding;
import app.databinding3.TabPagerBinding2;
import app.databinding3.TabPagerBinding3;
import app.databinding3.TabPagerBinding4;
import app.databinding3.TabPagerBindingImpl;
import app.databinding3.ToolbarRecyclerBinding;
import app.databinding3.VideoItemBinding;
import app.databinding3.ViewPagerPointsBinding;
import app.databinding3.PlayButtonTipsBindingImpl;
import databinding.VodBinding;
import app.databinding3.VodDetailsPlayerBindingImpl;
import app.databinding3.VodInfoBindingImpl;

/**
 * Holds no instance state: every table is a static field, so all instances share the same lookups,
 * and the methods here only read them. The three tables must agree with each other and with the
 * switch cases for a layout to go from tag to binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 67 with no gaps and no repeats. They must start at 1, because 0 is
   * what layoutIds.get returns for a layout that is not in the table. A constant's value also
   * decides which switch handles it: 1 to 50 go to the first group, 51 to 67 to the second.
   * Renumbering a constant means moving its case to the matching switch.
   */
  private static final int LAYOUT_ACTIVITYARTISTINFO = 1;
  private static final int LAYOUT_ACTIVITYCLIPSVOD = 2;
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 3;
  private static final int LAYOUT_ACTIVITYFIRSTSTARTIPS = 4;
  private static final int LAYOUT_ACTIVITYHOME = 5;
  private static final int LAYOUT_ACTIVITYLIVE = 6;
  private static final int LAYOUT_ACTIVITYLIVEEVENTALL = 7;
  private static final int LAYOUT_ACTIVITYLIVEEVENTDETAIL = 8;
  private static final int LAYOUT_ACTIVITYLIVERELATEDITEM = 9;
  private static final int LAYOUT_ACTIVITYMORERECOMMEND = 10;
  private static final int LAYOUT_ACTIVITYMOREVIDEO = 11;
  private static final int LAYOUT_ACTIVITYNEWWATCHPARTY = 12;
  private static final int LAYOUT_ACTIVITYNPVRPLAY = 13;
  private static final int LAYOUT_ACTIVITYOFFLINEPLAY = 14;
  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 15;
  private static final int LAYOUT_ACTIVITYSEARCH = 16;
  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 17;
  private static final int LAYOUT_ACTIVITYSERIESINFO = 18;
  private static final int LAYOUT_ACTIVITYSPLASH = 19;
  private static final int LAYOUT_ACTIVITYVOD = 20;
  private static final int LAYOUT_DIALOGAGEVERIFY = 21;
  private static final int LAYOUT_DIALOGLIVEEVENTFILTER = 22;
  private static final int LAYOUT_DIALOGSHORTVIDEOCOMMENT = 23;
  private static final int LAYOUT_DIALOGWATCHPARTYSETTING = 24;
  private static final int LAYOUT_FRAGMENTEVENTLIVETIMELINE = 25;
  private static final int LAYOUT_FRAGMENTLIVE = 26;
  private static final int LAYOUT_FRAGMENTLIVECATCHUP = 27;
  private static final int LAYOUT_FRAGMENTLIVECHAT = 28;
  private static final int LAYOUT_FRAGMENTLIVEEPGCONTAINER = 29;
  private static final int LAYOUT_FRAGMENTLIVEEVENT = 30;
  private static final int LAYOUT_FRAGMENTLIVEEVENTTIMELINE = 31;
  private static final int LAYOUT_FRAGMENTLIVEPARENT = 32;
  private static final int LAYOUT_FRAGMENTRELATED = 33;
  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 34;
  private static final int LAYOUT_FRAGMENTSEARCHRESULTVIDEO = 35;
  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 36;
  private static final int LAYOUT_FRAGMENTSHORTVIDEOPARENT = 37;
  private static final int LAYOUT_FRAGMENTTIKTOK = 38;
  private static final int LAYOUT_FRAGMENTVOD = 39;
  private static final int LAYOUT_FRAGMENTVODCOMMENT = 40;
  private static final int LAYOUT_FRAGMENTVODDETAILINFO = 41;
  private static final int LAYOUT_FRAGMENTVODPARENT = 42;
  private static final int LAYOUT_FRAGMENTWATCHPARTYCHAT = 43;
  private static final int LAYOUT_FRAGMENTWATCHPARTYINFO = 44;
  private static final int LAYOUT_INCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER = 45;
  private static final int LAYOUT_ITEMDOWNLOAD = 46;
  private static final int LAYOUT_ITEMLIVECATCHUP = 47;
  private static final int LAYOUT_ITEMLIVECHANNEL = 48;
  private static final int LAYOUT_ITEMLIVEEVENTCATEGORY = 49;
  private static final int LAYOUT_ITEMLIVEEVENTPROGRAM = 50;
  /**
   * Value 51 starts the second switch's range. Since the group is (id - 1) / 50, ids 51 to 100 all
   * map to group 1, while an id of 101 or more would compute group 2, which getDataBinder does not
   * handle and answers with null.
   */
  private static final int LAYOUT_ITEMLIVEEVENTTIMELINE = 51;
  private static final int LAYOUT_ITEMLIVEROOM = 52;
  private static final int LAYOUT_ITEMNEWSHORTVIDEO = 53;
  private static final int LAYOUT_ITEMOTTVODVIDEOBIGVERTICAL = 54;
  private static final int LAYOUT_ITEMOTTVODVIDEOHORIZONTAL = 55;
  private static final int LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND = 56;
  private static final int LAYOUT_ITEMSMALLVIDEODETAILCOMMENT = 57;
  private static final int LAYOUT_ITEMVODCOMMENT = 58;
  private static final int LAYOUT_ITEMVODDETAILARTIST = 59;
  private static final int LAYOUT_ITEMVODDETAILARTISTINFO = 60;
  private static final int LAYOUT_ITEMVODSERIESLIST = 61;
  private static final int LAYOUT_ITEMVODTYPEHEADVIEW = 62;
  private static final int LAYOUT_NEWACTIVITYSHORTVIDEODETAIL = 63;
  private static final int LAYOUT_OTTFOOTERWATCHPARTYADDMEMBER = 64;
  private static final int LAYOUT_OTTITEMWATCHPARTYCHAT = 65;
  private static final int LAYOUT_VIEWVODDETAILPLAYBUTTON = 66;
  /**
   * Sits last although its name breaks the alphabetical run of the list. Only its value counts,
   * and 67 sends it to the second switch because (67 - 1) / 50 = 1. Its put and its lookup entry
   * are likewise last in their tables.
   */
  private static final int LAYOUT_ACTIVITYLIVEEVENT = 67;

  /**
   * The initial capacity of 67 matches the number of LAYOUT_ constants. Keys are R.layout resource
   * ids and values are the local ids above. Because SparseIntArray.get returns 0 for a missing
   * key, no local id may be 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(67);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Putting the same resource id twice would silently replace the
    // first local id with the second.
    layoutIds.put(R.layout.activity_artist_info, LAYOUT_ACTIVITYARTISTINFO);
    layoutIds.put(R.layout.activity_clips_vod, LAYOUT_ACTIVITYCLIPSVOD);
    layoutIds.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    layoutIds.put(R.layout.activity_first_star_tips, LAYOUT_ACTIVITYFIRSTSTARTIPS);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    layoutIds.put(R.layout.activity_live_event_all, LAYOUT_ACTIVITYLIVEEVENTALL);
    layoutIds.put(R.layout.activity_live_event_detail, LAYOUT_ACTIVITYLIVEEVENTDETAIL);
    layoutIds.put(R.layout.activity_live_related_item, LAYOUT_ACTIVITYLIVERELATEDITEM);
    layoutIds.put(R.layout.activity_more_recommend, LAYOUT_ACTIVITYMORERECOMMEND);
    layoutIds.put(R.layout.activity_more_video, LAYOUT_ACTIVITYMOREVIDEO);
    layoutIds.put(R.layout.activity_new_watch_party, LAYOUT_ACTIVITYNEWWATCHPARTY);
    layoutIds.put(R.layout.activity_npvr_play, LAYOUT_ACTIVITYNPVRPLAY);
    layoutIds.put(R.layout.activity_offline_play, LAYOUT_ACTIVITYOFFLINEPLAY);
    layoutIds.put(R.layout.activity_play_list_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    layoutIds.put(R.layout.activity_series_info, LAYOUT_ACTIVITYSERIESINFO);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_vod, LAYOUT_ACTIVITYVOD);
    layoutIds.put(R.layout.dialog_age_verify, LAYOUT_DIALOGAGEVERIFY);
    layoutIds.put(R.layout.dialog_live_event_filter, LAYOUT_DIALOGLIVEEVENTFILTER);
    layoutIds.put(R.layout.dialog_short_video_comment, LAYOUT_DIALOGSHORTVIDEOCOMMENT);
    layoutIds.put(R.layout.dialog_watch_party_setting, LAYOUT_DIALOGWATCHPARTYSETTING);
    layoutIds.put(R.layout.fragment_event_live_timeline, LAYOUT_FRAGMENTEVENTLIVETIMELINE);
    layoutIds.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    layoutIds.put(R.layout.fragment_live_catch_up, LAYOUT_FRAGMENTLIVECATCHUP);
    layoutIds.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    layoutIds.put(R.layout.fragment_live_epg_container, LAYOUT_FRAGMENTLIVEEPGCONTAINER);
    layoutIds.put(R.layout.fragment_live_event, LAYOUT_FRAGMENTLIVEEVENT);
    layoutIds.put(R.layout.fragment_live_event_time_line, LAYOUT_FRAGMENTLIVEEVENTTIMELINE);
    layoutIds.put(R.layout.fragment_live_parent, LAYOUT_FRAGMENTLIVEPARENT);
    layoutIds.put(R.layout.fragment_related, LAYOUT_FRAGMENTRELATED);
    layoutIds.put(R.layout.fragment_search_result_user, LAYOUT_FRAGMENTSEARCHRESULTUSER);
    layoutIds.put(R.layout.fragment_search_result_video, LAYOUT_FRAGMENTSEARCHRESULTVIDEO);
    layoutIds.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    layoutIds.put(R.layout.fragment_short_video_parent, LAYOUT_FRAGMENTSHORTVIDEOPARENT);
    layoutIds.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    layoutIds.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    layoutIds.put(R.layout.fragment_vod_comment, LAYOUT_FRAGMENTVODCOMMENT);
    layoutIds.put(R.layout.fragment_vod_detail_info, LAYOUT_FRAGMENTVODDETAILINFO);
    layoutIds.put(R.layout.fragment_vod_parent, LAYOUT_FRAGMENTVODPARENT);
    layoutIds.put(R.layout.fragment_watch_party_chat, LAYOUT_FRAGMENTWATCHPARTYCHAT);
    layoutIds.put(R.layout.fragment_watch_party_info, LAYOUT_FRAGMENTWATCHPARTYINFO);
    layoutIds.put(R.layout.include_player_controller_view_placeholder, LAYOUT_INCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER);
    layoutIds.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    layoutIds.put(R.layout.item_live_catch_up, LAYOUT_ITEMLIVECATCHUP);
    layoutIds.put(R.layout.item_live_channel, LAYOUT_ITEMLIVECHANNEL);
    layoutIds.put(R.layout.item_live_event_category, LAYOUT_ITEMLIVEEVENTCATEGORY);
    layoutIds.put(R.layout.item_live_event_program, LAYOUT_ITEMLIVEEVENTPROGRAM);
    layoutIds.put(R.layout.item_live_event_time_line, LAYOUT_ITEMLIVEEVENTTIMELINE);
    layoutIds.put(R.layout.item_live_room, LAYOUT_ITEMLIVEROOM);
    layoutIds.put(R.layout.item_new_short_video, LAYOUT_ITEMNEWSHORTVIDEO);
    layoutIds.put(R.layout.item_ott_vod_video_big_vertical, LAYOUT_ITEMOTTVODVIDEOBIGVERTICAL);
    layoutIds.put(R.layout.item_ott_vod_video_horizontal, LAYOUT_ITEMOTTVODVIDEOHORIZONTAL);
    layoutIds.put(R.layout.item_short_video_detail_recommend, LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND);
    layoutIds.put(R.layout.item_small_video_detail_comment, LAYOUT_ITEMSMALLVIDEODETAILCOMMENT);
    layoutIds.put(R.layout.item_vod_comment, LAYOUT_ITEMVODCOMMENT);
    layoutIds.put(R.layout.item_vod_detail_artist, LAYOUT_ITEMVODDETAILARTIST);
    layoutIds.put(R.layout.item_vod_detail_artist_info, LAYOUT_ITEMVODDETAILARTISTINFO);
    layoutIds.put(R.layout.item_vod_series_list, LAYOUT_ITEMVODSERIESLIST);
    layoutIds.put(R.layout.item_vod_type_head_view, LAYOUT_ITEMVODTYPEHEADVIEW);
    layoutIds.put(R.layout.new_activity_short_video_detail, LAYOUT_NEWACTIVITYSHORTVIDEODETAIL);
    layoutIds.put(R.layout.ott_footer_watch_party_add_member, LAYOUT_OTTFOOTERWATCHPARTYADDMEMBER);
    layoutIds.put(R.layout.ott_item_watch_party_chat, LAYOUT_OTTITEMWATCHPARTYCHAT);
    layoutIds.put(R.layout.view_vod_detail_play_button, LAYOUT_VIEWVODDETAILPLAYBUTTON);
    // With the 66 puts above this fills all 67 slots of the initial capacity, so the array does
    // not need to grow during class initialization.
    layoutIds.put(R.layout.activity_live_event, LAYOUT_ACTIVITYLIVEEVENT);
  }

  // Creates the binding for local layout ids 1 to 50.
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case follows one pattern: if the tag equals its expected string the matching binding
    // is constructed and returned, otherwise an IllegalArgumentException is thrown. No case falls
    // through to the next, because each block ends in a return or a throw. Example: local id 5
    // with tag "layout/activity_home_0" returns a new HomeBinding, while the same id with tag
    // "layout/activity_live_0" throws.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYARTISTINFO: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal and leads to the throw below instead of a ClassCastException. When reached
        // through getDataBinder the tag has already been checked for null.
        if ("layout/activity_artist_info_0".equals(tag)) {
          // Component and view are passed straight through to the binding constructor, so a null
          // component reaches that constructor as is.
          return new AboutBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf, so the message shows the tag's
        // toString text and makes a tag belonging to another layout visible in the stack trace.
        throw new IllegalArgumentException("The tag for activity_artist_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIPSVOD: {
        if ("layout/activity_clips_vod_0".equals(tag)) {
          return new PlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clips_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new DownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTSTARTIPS: {
        if ("layout/activity_first_star_tips_0".equals(tag)) {
          return new ViewPagerPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_star_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new LivePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEEVENTALL: {
        if ("layout/activity_live_event_all_0".equals(tag)) {
          return new RefreshToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_event_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEEVENTDETAIL: {
        if ("layout/activity_live_event_detail_0".equals(tag)) {
          return new PlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVERELATEDITEM: {
        if ("layout/activity_live_related_item_0".equals(tag)) {
          return new ChannelRelatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_related_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORERECOMMEND: {
        if ("layout/activity_more_recommend_0".equals(tag)) {
          return new ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREVIDEO: {
        if ("layout/activity_more_video_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWATCHPARTY: {
        if ("layout/activity_new_watch_party_0".equals(tag)) {
          return new PlayerRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_watch_party is invalid. Received: " + tag);
      }
      // NpvrPlayBinding is imported from the databinding package rather than app.databinding3.
      // Both kinds of import feed the same switch, and this method only needs each class to be a
      // ViewDataBinding with a (DataBindingComponent, View) constructor.
      case  LAYOUT_ACTIVITYNPVRPLAY: {
        if ("layout/activity_npvr_play_0".equals(tag)) {
          return new NpvrPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_npvr_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPLAY: {
        if ("layout/activity_offline_play_0".equals(tag)) {
          return new ElreFenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
        if ("layout/activity_play_list_detail_0".equals(tag)) {
          return new VodDetailsPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESINFO: {
        if ("layout/activity_series_info_0".equals(tag)) {
          return new SeriesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new StartAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOD: {
        if ("layout/activity_vod_0".equals(tag)) {
          return new PlayerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGEVERIFY: {
        if ("layout/dialog_age_verify_0".equals(tag)) {
          return new DateTimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_age_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEEVENTFILTER: {
        if ("layout/dialog_live_event_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_event_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOCOMMENT: {
        if ("layout/dialog_short_video_comment_0".equals(tag)) {
          return new CommentSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHPARTYSETTING: {
        if ("layout/dialog_watch_party_setting_0".equals(tag)) {
          return new RoomSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_party_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIVETIMELINE: {
        if ("layout/fragment_event_live_timeline_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_live_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new HomeSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECATCHUP: {
        if ("layout/fragment_live_catch_up_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_catch_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECHAT: {
        if ("layout/fragment_live_chat_0".equals(tag)) {
          return new CommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEPGCONTAINER: {
        if ("layout/fragment_live_epg_container_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_epg_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEVENT: {
        if ("layout/fragment_live_event_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEVENTTIMELINE: {
        if ("layout/fragment_live_event_time_line_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_event_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPARENT: {
        if ("layout/fragment_live_parent_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATED: {
        if ("layout/fragment_related_0".equals(tag)) {
          return new RelatedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTUSER: {
        if ("layout/fragment_search_result_user_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTVIDEO: {
        if ("layout/fragment_search_result_video_0".equals(tag)) {
          return new ManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEO: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new SwipeRecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEOPARENT: {
        if ("layout/fragment_short_video_parent_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOK: {
        if ("layout/fragment_tiktok_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOD: {
        if ("layout/fragment_vod_0".equals(tag)) {
          return new VodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVODCOMMENT: {
        if ("layout/fragment_vod_comment_0".equals(tag)) {
          return new RoundImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vod_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVODDETAILINFO: {
        if ("layout/fragment_vod_detail_info_0".equals(tag)) {
          return new VodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vod_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVODPARENT: {
        if ("layout/fragment_vod_parent_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vod_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHPARTYCHAT: {
        if ("layout/fragment_watch_party_chat_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_party_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHPARTYINFO: {
        if ("layout/fragment_watch_party_info_0".equals(tag)) {
          return new ContentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_party_info is invalid. Received: " + tag);
      }
      // An include layout is handled like any other entry here: it has its own local id, tag
      // string and case, and the same tag rule applies to it.
      case  LAYOUT_INCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER: {
        if ("layout/include_player_controller_view_placeholder_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_controller_view_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOAD: {
        if ("layout/item_download_0".equals(tag)) {
          return new PosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECATCHUP: {
        if ("layout/item_live_catch_up_0".equals(tag)) {
          return new EpgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_catch_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECHANNEL: {
        if ("layout/item_live_channel_0".equals(tag)) {
          return new LiveChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEEVENTCATEGORY: {
        if ("layout/item_live_event_category_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_event_category is invalid. Received: " + tag);
      }
      // Local id 50 is the highest this switch handles, since (50 - 1) / 50 = 0. Id 51 belongs to
      // the second switch, so a case for 51 placed here would never be reached through
      // getDataBinder.
      case  LAYOUT_ITEMLIVEEVENTPROGRAM: {
        if ("layout/item_live_event_program_0".equals(tag)) {
          return new LiveProgramItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_event_program is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1 to 50 here and each of them has a case, so this null is
    // reached only by a direct call with an id that has no case above.
    return null;
  }

  // Creates the binding for local layout ids 51 to 67.
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch only covers local ids 51 to 67. It is reached when the group computed in
    // getDataBinder is 1.
    switch(localizedLayoutId) {
      // First case of this switch: local id 51, the smallest id for which (id - 1) / 50 equals 1.
      case  LAYOUT_ITEMLIVEEVENTTIMELINE: {
        if ("layout/item_live_event_time_line_0".equals(tag)) {
          return new EventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_event_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEROOM: {
        if ("layout/item_live_room_0".equals(tag)) {
          return new ItemLiveRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSHORTVIDEO: {
        if ("layout/item_new_short_video_0".equals(tag)) {
          return new PlayerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTTVODVIDEOBIGVERTICAL: {
        if ("layout/item_ott_vod_video_big_vertical_0".equals(tag)) {
          return new ItemOttVodVideoBigVerticalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ott_vod_video_big_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTTVODVIDEOHORIZONTAL: {
        if ("layout/item_ott_vod_video_horizontal_0".equals(tag)) {
          return new ItemOttVodVideoHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ott_vod_video_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND: {
        if ("layout/item_short_video_detail_recommend_0".equals(tag)) {
          return new ItemShortVideoDetailRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_video_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLVIDEODETAILCOMMENT: {
        if ("layout/item_small_video_detail_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_video_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODCOMMENT: {
        if ("layout/item_vod_comment_0".equals(tag)) {
          return new CommentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODDETAILARTIST: {
        if ("layout/item_vod_detail_artist_0".equals(tag)) {
          return new ActorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_detail_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODDETAILARTISTINFO: {
        if ("layout/item_vod_detail_artist_info_0".equals(tag)) {
          return new ItemVodDetailArtistInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_detail_artist_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODSERIESLIST: {
        if ("layout/item_vod_series_list_0".equals(tag)) {
          return new ItemVodSeriesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_series_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODTYPEHEADVIEW: {
        if ("layout/item_vod_type_head_view_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_type_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWACTIVITYSHORTVIDEODETAIL: {
        if ("layout/new_activity_short_video_detail_0".equals(tag)) {
          return new VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_activity_short_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OTTFOOTERWATCHPARTYADDMEMBER: {
        if ("layout/ott_footer_watch_party_add_member_0".equals(tag)) {
          return new AddMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ott_footer_watch_party_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_OTTITEMWATCHPARTYCHAT: {
        if ("layout/ott_item_watch_party_chat_0".equals(tag)) {
          return new OttItemWatchPartyChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ott_item_watch_party_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVODDETAILPLAYBUTTON: {
        if ("layout/view_vod_detail_play_button_0".equals(tag)) {
          return new PlayButtonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_detail_play_button is invalid. Received: " + tag);
      }
      // Local id 67 is the largest id in use, and (67 - 1) / 50 = 1 keeps it in this switch. A
      // layout numbered 68 would also land here, as (68 - 1) / 50 = 1, and would need its own case
      // in this switch plus entries in both lookup tables.
      case  LAYOUT_ACTIVITYLIVEEVENT: {
        if ("layout/activity_live_event_0".equals(tag)) {
          // The class is written with its full package name instead of an import. The call works
          // the same as the others and does not depend on any imported name.
          return new databinding.ActivityLiveEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_event is invalid. Received: " + tag);
      }
    }
    // This is reached only for a local id that has no case here, that is, one outside 51 to 67.
    return null;
  }

  /**
   * Returns seven other DataBinderMapper objects. A new ArrayList and new mapper objects are built
   * on every call, so each caller gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 7 equals the number of add calls below, so the list does not resize
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters library mapper is added first, and the rest follow in the order written;
    // the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tellato.elrefen.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. An unknown resource id yields null without reading the view at all,
   * while a known one needs a non-null view with a non-null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming layoutId is a resource id, not a local id. It is turned into the 1 to 67 range
    // before any dispatch happens.
    int localizedLayoutId = layoutIds.get(layoutId);
    // layoutIds.get returns 0 for any resource id not put in the static block, and no local id is
    // negative, so this test is the membership check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table; a null view here throws a
      // NullPointerException from this call.
      final Object tag = view.getTag();
      // Rejecting a null tag here means the group methods never see null. A non-null tag that does
      // not match its case fails later with an IllegalArgumentException instead, so the two
      // exceptions tell those cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Example: activity_search_result has local id 17, and (17 - 1) / 50 = 0, so the first
      // switch builds a SearchBinding if the tag is "layout/activity_search_result_0".
      if (group == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Example: item_vod_comment has local id 58, and (58 - 1) / 50 = 1, so the second switch
      // builds a CommentItemBinding3 if the tag is "layout/item_vod_comment_0".
      if (group == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource id that is not in layoutIds, or for a computed group of 2 or more,
    // which no local id from 1 to 67 can produce.
    return null;
  }

  /**
   * Array variant of getDataBinder. It looks up the same local id and applies the same tag rule to
   * the first view, and every path that does not throw ends in null, so it builds no binding for
   * any of the 67 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and views after index 0 are not inspected; a null
      // element at index 0 throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id. Example: "layout/item_live_room_0" gives
   * R.layout.item_live_room, which getDataBinder turns into local id 52 and group (52 - 1) / 50 =
   * 1, and so into an ItemLiveRoomBinding from the second switch.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart from the result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning tmpVal directly when the key is
    // missing would throw a NullPointerException. A tag that differs in any character, such as one
    // without the trailing "_0", gets 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id in InnerBrLookup. SparseArray.get returns null for a key
   * it does not hold, so only ids 0 to 9 give a name: 3 gives "comment" and 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested static holder for the id-to-name table. Its static block runs on first use of the
   * class, so the table is filled the first time convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts for ids 0 to 9.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all", and the names for ids 1 to 9 run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryData");
      sKeys.put(2, "channelInfo");
      sKeys.put(3, "comment");
      sKeys.put(4, "content");
      sKeys.put(5, "epgInfoData");
      sKeys.put(6, "favourites");
      sKeys.put(7, "holder");
      sKeys.put(8, "liveData");
      // 9 is the highest id held, so any larger id makes convertBrIdToString return null.
      sKeys.put(9, "vodDetailsData");
    }
  }

  /**
   * Nested static holder for the tag-to-resource-id table, initialized on first use like
   * InnerBrLookup; getLayoutId is the only reader of it in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag strings that the switches test against. Each key here must be
     * spelled exactly like the string in its case, or getLayoutId returns 0 for a tag that the
     * switch would accept. The initial capacity of 67 matches the number of layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Values are R.layout resource ids, not local ids, so the result of getLayoutId can go
      // straight into getDataBinder, which converts it through layoutIds. HashMap.put replaces an
      // earlier value for the same key, so a repeated tag string keeps only its last resource id.
      sKeys.put("layout/activity_artist_info_0", R.layout.activity_artist_info);
      sKeys.put("layout/activity_clips_vod_0", R.layout.activity_clips_vod);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_first_star_tips_0", R.layout.activity_first_star_tips);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_event_all_0", R.layout.activity_live_event_all);
      sKeys.put("layout/activity_live_event_detail_0", R.layout.activity_live_event_detail);
      sKeys.put("layout/activity_live_related_item_0", R.layout.activity_live_related_item);
      sKeys.put("layout/activity_more_recommend_0", R.layout.activity_more_recommend);
      sKeys.put("layout/activity_more_video_0", R.layout.activity_more_video);
      sKeys.put("layout/activity_new_watch_party_0", R.layout.activity_new_watch_party);
      sKeys.put("layout/activity_npvr_play_0", R.layout.activity_npvr_play);
      sKeys.put("layout/activity_offline_play_0", R.layout.activity_offline_play);
      sKeys.put("layout/activity_play_list_detail_0", R.layout.activity_play_list_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_series_info_0", R.layout.activity_series_info);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vod_0", R.layout.activity_vod);
      sKeys.put("layout/dialog_age_verify_0", R.layout.dialog_age_verify);
      sKeys.put("layout/dialog_live_event_filter_0", R.layout.dialog_live_event_filter);
      sKeys.put("layout/dialog_short_video_comment_0", R.layout.dialog_short_video_comment);
      sKeys.put("layout/dialog_watch_party_setting_0", R.layout.dialog_watch_party_setting);
      sKeys.put("layout/fragment_event_live_timeline_0", R.layout.fragment_event_live_timeline);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_catch_up_0", R.layout.fragment_live_catch_up);
      sKeys.put("layout/fragment_live_chat_0", R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_live_epg_container_0", R.layout.fragment_live_epg_container);
      sKeys.put("layout/fragment_live_event_0", R.layout.fragment_live_event);
      sKeys.put("layout/fragment_live_event_time_line_0", R.layout.fragment_live_event_time_line);
      sKeys.put("layout/fragment_live_parent_0", R.layout.fragment_live_parent);
      sKeys.put("layout/fragment_related_0", R.layout.fragment_related);
      sKeys.put("layout/fragment_search_result_user_0", R.layout.fragment_search_result_user);
      sKeys.put("layout/fragment_search_result_video_0", R.layout.fragment_search_result_video);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_short_video_parent_0", R.layout.fragment_short_video_parent);
      sKeys.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
      sKeys.put("layout/fragment_vod_comment_0", R.layout.fragment_vod_comment);
      sKeys.put("layout/fragment_vod_detail_info_0", R.layout.fragment_vod_detail_info);
      sKeys.put("layout/fragment_vod_parent_0", R.layout.fragment_vod_parent);
      sKeys.put("layout/fragment_watch_party_chat_0", R.layout.fragment_watch_party_chat);
      sKeys.put("layout/fragment_watch_party_info_0", R.layout.fragment_watch_party_info);
      sKeys.put("layout/include_player_controller_view_placeholder_0", R.layout.include_player_controller_view_placeholder);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_live_catch_up_0", R.layout.item_live_catch_up);
      sKeys.put("layout/item_live_channel_0", R.layout.item_live_channel);
      sKeys.put("layout/item_live_event_category_0", R.layout.item_live_event_category);
      sKeys.put("layout/item_live_event_program_0", R.layout.item_live_event_program);
      sKeys.put("layout/item_live_event_time_line_0", R.layout.item_live_event_time_line);
      sKeys.put("layout/item_live_room_0", R.layout.item_live_room);
      sKeys.put("layout/item_new_short_video_0", R.layout.item_new_short_video);
      sKeys.put("layout/item_ott_vod_video_big_vertical_0", R.layout.item_ott_vod_video_big_vertical);
      sKeys.put("layout/item_ott_vod_video_horizontal_0", R.layout.item_ott_vod_video_horizontal);
      sKeys.put("layout/item_short_video_detail_recommend_0", R.layout.item_short_video_detail_recommend);
      sKeys.put("layout/item_small_video_detail_comment_0", R.layout.item_small_video_detail_comment);
      sKeys.put("layout/item_vod_comment_0", R.layout.item_vod_comment);
      sKeys.put("layout/item_vod_detail_artist_0", R.layout.item_vod_detail_artist);
      sKeys.put("layout/item_vod_detail_artist_info_0", R.layout.item_vod_detail_artist_info);
      sKeys.put("layout/item_vod_series_list_0", R.layout.item_vod_series_list);
      sKeys.put("layout/item_vod_type_head_view_0", R.layout.item_vod_type_head_view);
      sKeys.put("layout/new_activity_short_video_detail_0", R.layout.new_activity_short_video_detail);
      sKeys.put("layout/ott_footer_watch_party_add_member_0", R.layout.ott_footer_watch_party_add_member);
      sKeys.put("layout/ott_item_watch_party_chat_0", R.layout.ott_item_watch_party_chat);
      sKeys.put("layout/view_vod_detail_play_button_0", R.layout.view_vod_detail_play_button);
      // Last of the 67 entries, in the same position as the activity_live_event put in layoutIds;
      // the HashMap itself does not depend on that order.
      sKeys.put("layout/activity_live_event_0", R.layout.activity_live_event);
    }
  }
}
