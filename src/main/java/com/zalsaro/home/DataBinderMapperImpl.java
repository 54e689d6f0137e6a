/*
 * Maps this module's tablet layout resources to the binding classes that wrap their inflated
 * views, and maps view tags back to layout ids. getDataBinder turns a layout resource id into a
 * dense internal id from 1 to 98 through INTERNAL_LAYOUT_ID_LOOKUP, splits those ids into two
 * ranges of fifty, and hands the request to bindGroupOne or bindGroupTwo. Each group method checks
 * that the root view's tag names the expected layout before it builds the binding, so a view
 * inflated from a different layout fails loudly instead of being bound to the wrong class.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two nested tables that are
 * built on first use. collectDependencies lists the mappers of other modules, which resolve
 * layouts this table does not hold. The constants, INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup
 * and the switch cases must all list the same layouts with matching numbers and tag strings.
 */
package com.zalsaro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCloseBindingImpl;
import app.databinding.AddMemberCardBinding;
import app.databinding.AgreementDialogBindingImpl;
import app.databinding.BrowseHistoryItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.ChannelItemBinding2;
import app.databinding.ChannelItemLayoutBinding;
import app.databinding.ChatItemLayoutBinding;
import app.databinding.CommentBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommentItemBinding4;
import app.databinding.CommentItemBindingImpl2;
import app.databinding.CommentItemBindingImpl3;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DateTimePickerBindingImpl;
import app.databinding.DownloadItemBindingImpl;
import app.databinding.DownloadManagerBindingImpl;
import app.databinding.DownloadsBindingImpl;
import app.databinding.EpgBinding;
import app.databinding.EpgItemBinding;
import app.databinding.EpisodeItemBinding2;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.EpisodeItemLayoutBinding;
import app.databinding.EventDetailsBindingImpl;
import app.databinding.EventItemBindingImpl;
import app.databinding.EventListBinding;
import app.databinding.FavoriteChannelItemBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.LabelItemBinding;
import app.databinding.LayoutContainerBinding;
import app.databinding.ListBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListPageBinding;
import app.databinding.ListRecyclerBinding;
import app.databinding.LiveDetailsBinding;
import app.databinding.LiveItemBinding;
import app.databinding.NotificationDetailBinding;
import app.databinding.OrderItemBindingImpl;
import app.databinding.PackageSectionBindingImpl;
import app.databinding.PinLockBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerDetailBinding;
import app.databinding.PlayerLayoutBindingImpl;
import app.databinding.PosterItemBindingImpl;
import app.databinding.PosterItemBindingImpl2;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProfileAboutBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerPairBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RoomSettingBinding;
import app.databinding.SearchActivityBinding;
import app.databinding.SearchActivityBinding2;
import app.databinding.SearchBannerItemBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchHistoryItemBindingImpl;
import app.databinding.SearchItemBinding;
import app.databinding.SearchKeywordBinding;
import app.databinding.SearchListBinding;
import app.databinding.SearchResultItemBinding;
import app.databinding.SeriesDetailBinding;
import app.databinding.SingleTextLayoutBinding;
import app.databinding.StartAdBindingImpl;
import app.databinding.SwipeDialogBindingImpl;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.SwipeRecyclerBinding2;
import app.databinding.SwipeRecyclerBindingImpl;
import app.databinding.SwipeRefreshBindingImpl;
import app.databinding.SystemMessageItemBinding;
import app.databinding.TabBannerBindingImpl;
import app.databinding.TabDateBindingImpl;
import app.databinding.TabLayoutBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabPagerLayoutBinding;
import app.databinding.TabToolbarBinding;
import app.databinding.TextBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.TitledPosterItemBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.UserHomeVideoItemBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoInfoBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VideoItemBindingImpl2;
import app.databinding.VodDetailBinding;
import app.databinding.VodDetailsBinding;
import app.databinding.VodDetailsBindingImpl;
import app.databinding.VodPlayerBindingImpl;
import app.databinding.WatchHistoryItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls this mapper with a layout resource id and an inflated view and
 * gets back the binding object for that layout. The class holds no instance state. Every table is
 * static, so any instance behaves the same as any other, and calls only read shared data once the
 * static initialisers have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 98, one per layout, in alphabetical order of the layout
   * name. 0 is never used because SparseIntArray.get reports a missing key as 0, and getDataBinder
   * treats 0 as "not a layout of this module". The number also picks the group: (id - 1) / 50 is 0
   * for ids 1 to 50, which bindGroupOne handles, and 1 for ids 51 to 98, which bindGroupTwo
   * handles.
   */
  private static final int LAYOUT_TABLETACTIVITYCATEGORY = 1;

  private static final int LAYOUT_TABLETACTIVITYCATEGORYFILTER = 2;

  private static final int LAYOUT_TABLETACTIVITYCLIPSVOD = 3;

  private static final int LAYOUT_TABLETACTIVITYDOWNLOAD = 4;

  private static final int LAYOUT_TABLETACTIVITYDOWNLOADS = 5;

  private static final int LAYOUT_TABLETACTIVITYEVENTDETAILS = 6;

  private static final int LAYOUT_TABLETACTIVITYEVENTLIST = 7;

  private static final int LAYOUT_TABLETACTIVITYFAVOURITES = 8;

  private static final int LAYOUT_TABLETACTIVITYHOME = 9;

  private static final int LAYOUT_TABLETACTIVITYLIVEEVENTALL = 10;

  private static final int LAYOUT_TABLETACTIVITYLIVEEVENTDETAIL = 11;

  private static final int LAYOUT_TABLETACTIVITYMGRNOTIFICATION = 12;

  private static final int LAYOUT_TABLETACTIVITYMORERECOMMEND = 13;

  private static final int LAYOUT_TABLETACTIVITYNEWWATCHPARTY = 14;

  private static final int LAYOUT_TABLETACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_TABLETACTIVITYOFFLINEPLAY = 16;

  private static final int LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK = 17;

  private static final int LAYOUT_TABLETACTIVITYPLAYLISTVOD = 18;

  private static final int LAYOUT_TABLETACTIVITYPRIVACY = 19;

  private static final int LAYOUT_TABLETACTIVITYPURCHASE = 20;

  private static final int LAYOUT_TABLETACTIVITYPURCHASEHISTORY = 21;

  private static final int LAYOUT_TABLETACTIVITYSEARCH = 22;

  private static final int LAYOUT_TABLETACTIVITYSEARCHMGR = 23;

  private static final int LAYOUT_TABLETACTIVITYSEARCHRESULT = 24;

  private static final int LAYOUT_TABLETACTIVITYSEARCHRESULTMGR = 25;

  private static final int LAYOUT_TABLETACTIVITYSERIESINFO = 26;

  private static final int LAYOUT_TABLETACTIVITYSPLASH = 27;

  private static final int LAYOUT_TABLETACTIVITYTOPCONTAINER = 28;

  private static final int LAYOUT_TABLETACTIVITYVODDETAIL = 29;

  private static final int LAYOUT_TABLETDIALOGAGEVERIFY = 30;

  private static final int LAYOUT_TABLETDIALOGNOTIFICATION = 31;

  private static final int LAYOUT_TABLETDIALOGTOPCONTAINER = 32;

  private static final int LAYOUT_TABLETFOOTERWATCHPARTYADDMEMBER = 33;

  private static final int LAYOUT_TABLETFRAGMENTARTISTINFO = 34;

  private static final int LAYOUT_TABLETFRAGMENTEPG = 35;

  private static final int LAYOUT_TABLETFRAGMENTGRAPHIC = 36;

  private static final int LAYOUT_TABLETFRAGMENTLIVECATCHUP = 37;

  private static final int LAYOUT_TABLETFRAGMENTLIVEEPGCONTAINER = 38;

  private static final int LAYOUT_TABLETFRAGMENTLIVEEPGINFO = 39;

  private static final int LAYOUT_TABLETFRAGMENTLIVEEVENT = 40;

  private static final int LAYOUT_TABLETFRAGMENTLIVEEVENTTIMELINE = 41;

  private static final int LAYOUT_TABLETFRAGMENTLIVENEW = 42;

  private static final int LAYOUT_TABLETFRAGMENTLIVERELATED = 43;

  private static final int LAYOUT_TABLETFRAGMENTSEARCHCOMMON = 44;

  private static final int LAYOUT_TABLETFRAGMENTSEARCHRESULT = 45;

  private static final int LAYOUT_TABLETFRAGMENTSHORTVIDEO = 46;

  private static final int LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE = 47;

  private static final int LAYOUT_TABLETFRAGMENTVOD = 48;

  private static final int LAYOUT_TABLETFRAGMENTVODDETAILINFO = 49;

  /**
   * This is the last id of the first group. (50 - 1) / 50 = 0, so this layout's case must stay in
   * bindGroupOne.
   */
  private static final int LAYOUT_TABLETFRAGMENTVODPARENT = 50;

  /**
   * This is the first id of the second group. (51 - 1) / 50 = 1, so every case from here on lives
   * in bindGroupTwo. Renumbering a layout across this boundary means moving its case from one
   * method to the other.
   */
  private static final int LAYOUT_TABLETINCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER = 51;

  private static final int LAYOUT_TABLETITEMCATEGORYCONDITION = 52;

  private static final int LAYOUT_TABLETITEMCATEGORYHORIZONTAL = 53;

  private static final int LAYOUT_TABLETITEMCATEGORYVERTICAL = 54;

  private static final int LAYOUT_TABLETITEMCHANNEL = 55;

  private static final int LAYOUT_TABLETITEMDOWNLOAD = 56;

  private static final int LAYOUT_TABLETITEMEVENTLIST = 57;

  private static final int LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO = 58;

  private static final int LAYOUT_TABLETITEMLIVECATCHUP = 59;

  private static final int LAYOUT_TABLETITEMLIVEEVENTCATEGORY = 60;

  private static final int LAYOUT_TABLETITEMLIVEEVENTFILTER = 61;

  private static final int LAYOUT_TABLETITEMLIVEEVENTPROGRAM = 62;

  private static final int LAYOUT_TABLETITEMLIVEEVENTSPINNERCLOSE = 63;

  private static final int LAYOUT_TABLETITEMLIVEEVENTSPINNEROPEN = 64;

  private static final int LAYOUT_TABLETITEMLIVEEVENTTIMELINE = 65;

  private static final int LAYOUT_TABLETITEMNEWSHORTVIDEO = 66;

  private static final int LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC = 67;

  private static final int LAYOUT_TABLETITEMNOTIFICATION = 68;

  private static final int LAYOUT_TABLETITEMPROGRAMSCHDULEMENU = 69;

  private static final int LAYOUT_TABLETITEMPURCHASEHISTORYMGR = 70;

  private static final int LAYOUT_TABLETITEMSEARCHHISTORY = 71;

  private static final int LAYOUT_TABLETITEMSEARCHHISTORYMGR = 72;

  private static final int LAYOUT_TABLETITEMSEARCHNEWS = 73;

  private static final int LAYOUT_TABLETITEMSEARCHPOPULAR = 74;

  private static final int LAYOUT_TABLETITEMSEARCHRESULTVIDEO = 75;

  private static final int LAYOUT_TABLETITEMSEARCHVIDEO = 76;

  private static final int LAYOUT_TABLETITEMSEARCHVOD = 77;

  private static final int LAYOUT_TABLETITEMSMALLVIDEOCOMMENT = 78;

  private static final int LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT = 79;

  private static final int LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE = 80;

  private static final int LAYOUT_TABLETITEMVIDEOHORIZONTAL = 81;

  private static final int LAYOUT_TABLETITEMVIDEOSEARCHHOT = 82;

  private static final int LAYOUT_TABLETITEMVODCATEGORYCONDITION = 83;

  private static final int LAYOUT_TABLETITEMVODCOMMENT = 84;

  private static final int LAYOUT_TABLETITEMVODDETAILARTISTINFO = 85;

  private static final int LAYOUT_TABLETITEMVODEPISODEMGR = 86;

  private static final int LAYOUT_TABLETITEMVODSERIESLIST = 87;

  private static final int LAYOUT_TABLETITEMWATCHHISTORY = 88;

  private static final int LAYOUT_TABLETITEMWATCHHISTORYVIDEOS = 89;

  private static final int LAYOUT_TABLETITEMWATCHPARTYCHAT = 90;

  private static final int LAYOUT_TABLETLIVERELATEDITEM = 91;

  private static final int LAYOUT_TABLETLIVEROOMFRAGMENT = 92;

  private static final int LAYOUT_TABLETOTTFRAGMENTWATCHPARTYCHAT = 93;

  private static final int LAYOUT_TABLETOTTFRAGMENTWATCHPARTYINFO = 94;

  private static final int LAYOUT_TABLETPLAYLISTDETAILINFOHEADER = 95;

  private static final int LAYOUT_TABLETSHORTACTIVITYDETAILS = 96;

  private static final int LAYOUT_TABLETSHORTVIDEORECOMMENDITEM = 97;

  /**
   * This is the highest id, and (98 - 1) / 50 = 1. An id of 101 or more would give group index 2,
   * and getDataBinder's switch has no case for that. Such a layout would get a null binding until
   * a third group method and a matching case exist.
   */
  private static final int LAYOUT_TABLETVODDETAILINFOHEADER = 98;

  /**
   * Translates a layout resource id, an R.layout value, into the internal id above. It is sized
   * for its 98 entries, so the puts in the static block fill it without growing. Looking up any
   * resource id not put here returns 0, and that includes layouts owned by other modules.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once when the class is initialised, before any instance method can read the table. Each
    // line pairs a resource id with its internal constant. A layout left out here can never reach
    // its case in a group method, even if that case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_category, LAYOUT_TABLETACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_category_filter, LAYOUT_TABLETACTIVITYCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_clips_vod, LAYOUT_TABLETACTIVITYCLIPSVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_download, LAYOUT_TABLETACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_downloads, LAYOUT_TABLETACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_event_details, LAYOUT_TABLETACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_event_list, LAYOUT_TABLETACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_favourites, LAYOUT_TABLETACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_home, LAYOUT_TABLETACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_live_event_all, LAYOUT_TABLETACTIVITYLIVEEVENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_live_event_detail, LAYOUT_TABLETACTIVITYLIVEEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_mgr_notification, LAYOUT_TABLETACTIVITYMGRNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_more_recommend, LAYOUT_TABLETACTIVITYMORERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_new_watch_party, LAYOUT_TABLETACTIVITYNEWWATCHPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_notification, LAYOUT_TABLETACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_offline_play, LAYOUT_TABLETACTIVITYOFFLINEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_parent_control_check, LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_play_list_vod, LAYOUT_TABLETACTIVITYPLAYLISTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_privacy, LAYOUT_TABLETACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_purchase, LAYOUT_TABLETACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_purchase_history, LAYOUT_TABLETACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_search, LAYOUT_TABLETACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_search_mgr, LAYOUT_TABLETACTIVITYSEARCHMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_search_result, LAYOUT_TABLETACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_search_result_mgr, LAYOUT_TABLETACTIVITYSEARCHRESULTMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_series_info, LAYOUT_TABLETACTIVITYSERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_splash, LAYOUT_TABLETACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_top_container, LAYOUT_TABLETACTIVITYTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_activity_vod_detail, LAYOUT_TABLETACTIVITYVODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_dialog_age_verify, LAYOUT_TABLETDIALOGAGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_dialog_notification, LAYOUT_TABLETDIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_dialog_top_container, LAYOUT_TABLETDIALOGTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_footer_watch_party_add_member, LAYOUT_TABLETFOOTERWATCHPARTYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_artist_info, LAYOUT_TABLETFRAGMENTARTISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_epg, LAYOUT_TABLETFRAGMENTEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_graphic, LAYOUT_TABLETFRAGMENTGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_catch_up, LAYOUT_TABLETFRAGMENTLIVECATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_epg_container, LAYOUT_TABLETFRAGMENTLIVEEPGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_epg_info, LAYOUT_TABLETFRAGMENTLIVEEPGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_event, LAYOUT_TABLETFRAGMENTLIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_event_time_line, LAYOUT_TABLETFRAGMENTLIVEEVENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_new, LAYOUT_TABLETFRAGMENTLIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_live_related, LAYOUT_TABLETFRAGMENTLIVERELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_search_common, LAYOUT_TABLETFRAGMENTSEARCHCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_search_result, LAYOUT_TABLETFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_short_video, LAYOUT_TABLETFRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_subscription_base_package, LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_vod, LAYOUT_TABLETFRAGMENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_vod_detail_info, LAYOUT_TABLETFRAGMENTVODDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_fragment_vod_parent, LAYOUT_TABLETFRAGMENTVODPARENT);
    // Internal id 51 is the first resource routed to bindGroupTwo rather than bindGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_include_player_controller_view_placeholder, LAYOUT_TABLETINCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_category_condition, LAYOUT_TABLETITEMCATEGORYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_category_horizontal, LAYOUT_TABLETITEMCATEGORYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_category_vertical, LAYOUT_TABLETITEMCATEGORYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_channel, LAYOUT_TABLETITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_download, LAYOUT_TABLETITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_event_list, LAYOUT_TABLETITEMEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_home_page_main_ver_video, LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_catch_up, LAYOUT_TABLETITEMLIVECATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_category, LAYOUT_TABLETITEMLIVEEVENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_filter, LAYOUT_TABLETITEMLIVEEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_program, LAYOUT_TABLETITEMLIVEEVENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_spinner_close, LAYOUT_TABLETITEMLIVEEVENTSPINNERCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_spinner_open, LAYOUT_TABLETITEMLIVEEVENTSPINNEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_live_event_time_line, LAYOUT_TABLETITEMLIVEEVENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_new_short_video, LAYOUT_TABLETITEMNEWSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_news_graphic_normal_one_pic, LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_notification, LAYOUT_TABLETITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_program_schdule_menu, LAYOUT_TABLETITEMPROGRAMSCHDULEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_purchase_history_mgr, LAYOUT_TABLETITEMPURCHASEHISTORYMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_history, LAYOUT_TABLETITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_history_mgr, LAYOUT_TABLETITEMSEARCHHISTORYMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_news, LAYOUT_TABLETITEMSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_popular, LAYOUT_TABLETITEMSEARCHPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_result_video, LAYOUT_TABLETITEMSEARCHRESULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_video, LAYOUT_TABLETITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_search_vod, LAYOUT_TABLETITEMSEARCHVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_small_video_comment, LAYOUT_TABLETITEMSMALLVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_small_video_detail_comment, LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_subscription_base_package, LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_video_horizontal, LAYOUT_TABLETITEMVIDEOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_video_search_hot, LAYOUT_TABLETITEMVIDEOSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_vod_category_condition, LAYOUT_TABLETITEMVODCATEGORYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_vod_comment, LAYOUT_TABLETITEMVODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_vod_detail_artist_info, LAYOUT_TABLETITEMVODDETAILARTISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_vod_episode_mgr, LAYOUT_TABLETITEMVODEPISODEMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_vod_series_list, LAYOUT_TABLETITEMVODSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_watch_history, LAYOUT_TABLETITEMWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_watch_history_videos, LAYOUT_TABLETITEMWATCHHISTORYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_item_watch_party_chat, LAYOUT_TABLETITEMWATCHPARTYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_live_related_item, LAYOUT_TABLETLIVERELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_live_room_fragment, LAYOUT_TABLETLIVEROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_ott_fragment_watch_party_chat, LAYOUT_TABLETOTTFRAGMENTWATCHPARTYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_ott_fragment_watch_party_info, LAYOUT_TABLETOTTFRAGMENTWATCHPARTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_playlist_detail_info_header, LAYOUT_TABLETPLAYLISTDETAILINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_short_activity_details, LAYOUT_TABLETSHORTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_short_video_recommend_item, LAYOUT_TABLETSHORTVIDEORECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablet_vod_detail_info_header, LAYOUT_TABLETVODDETAILINFOHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For a known id it returns a new binding only when
   * tag equals the exact string expected on that layout's root: "layout/" plus the layout name
   * plus "_0". Any other tag throws IllegalArgumentException naming the layout and the tag it
   * received, and that includes a tag naming a different layout or one that is not a String. An id
   * outside 1 to 50 matches no case and yields null. Each call builds a fresh binding around the
   * given view, and nothing is cached.
   */
  public final ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The binding class chosen here does not follow the layout name. For example,
    // tablet_activity_category yields ToolbarRecyclerBinding. The case label is therefore the only
    // record of which class wraps which layout, so read the case rather than guessing from names.
    switch(internalId) {
      case  LAYOUT_TABLETACTIVITYCATEGORY: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of causing a NullPointerException. getDataBinder already rejects null tags
        // before calling here.
        if ("layout/tablet_activity_category_0".equals(tag)) {
          // Worked path: R.layout.tablet_activity_category maps to internal id 1. (1 - 1) / 50 = 0
          // routes it to this method, and a root tagged "layout/tablet_activity_category_0" gets
          // this binding.
          return new ToolbarRecyclerBinding(component, view);
        }
        // Reached when the view came from another layout or carries some other tag. For a root
        // tagged "layout/tablet_activity_home_0", the message ends with "Received:
        // layout/tablet_activity_home_0", which shows the layout the view really came from.
        throw new IllegalArgumentException("The tag for tablet_activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYCATEGORYFILTER: {
        if ("layout/tablet_activity_category_filter_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_category_filter is invalid. Received: " + tag);
      }
      // This layout gets PlayerBinding2, while tablet_activity_offline_play below gets
      // PlayerBinding. The two classes differ only by the trailing digit.
      case  LAYOUT_TABLETACTIVITYCLIPSVOD: {
        if ("layout/tablet_activity_clips_vod_0".equals(tag)) {
          return new PlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_clips_vod is invalid. Received: " + tag);
      }
      // tablet_activity_download uses DownloadManagerBindingImpl, and the next case,
      // tablet_activity_downloads, uses DownloadsBindingImpl. The layout names differ by a single
      // letter, so check the exact name before editing either case.
      case  LAYOUT_TABLETACTIVITYDOWNLOAD: {
        if ("layout/tablet_activity_download_0".equals(tag)) {
          return new DownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYDOWNLOADS: {
        if ("layout/tablet_activity_downloads_0".equals(tag)) {
          return new DownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYEVENTDETAILS: {
        if ("layout/tablet_activity_event_details_0".equals(tag)) {
          return new EventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYEVENTLIST: {
        if ("layout/tablet_activity_event_list_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYFAVOURITES: {
        if ("layout/tablet_activity_favourites_0".equals(tag)) {
          return new TabToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_favourites is invalid. Received: " + tag);
      }
      // Internal id 9. getLayoutId("layout/tablet_activity_home_0") gives
      // R.layout.tablet_activity_home. Passing that to getDataBinder gives internal id 9, then
      // group (9 - 1) / 50 = 0, then this case, and a HomeActivityBinding.
      case  LAYOUT_TABLETACTIVITYHOME: {
        if ("layout/tablet_activity_home_0".equals(tag)) {
          return new HomeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYLIVEEVENTALL: {
        if ("layout/tablet_activity_live_event_all_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_live_event_all is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYLIVEEVENTDETAIL: {
        if ("layout/tablet_activity_live_event_detail_0".equals(tag)) {
          return new PlayerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_live_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYMGRNOTIFICATION: {
        if ("layout/tablet_activity_mgr_notification_0".equals(tag)) {
          return new NotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_mgr_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYMORERECOMMEND: {
        if ("layout/tablet_activity_more_recommend_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_more_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYNEWWATCHPARTY: {
        if ("layout/tablet_activity_new_watch_party_0".equals(tag)) {
          return new PlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_new_watch_party is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYNOTIFICATION: {
        if ("layout/tablet_activity_notification_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_notification is invalid. Received: " + tag);
      }
      // This is the PlayerBinding counterpart of the PlayerBinding2 used for
      // tablet_activity_clips_vod.
      case  LAYOUT_TABLETACTIVITYOFFLINEPLAY: {
        if ("layout/tablet_activity_offline_play_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_offline_play is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK: {
        if ("layout/tablet_activity_parent_control_check_0".equals(tag)) {
          return new PinLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_parent_control_check is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPLAYLISTVOD: {
        if ("layout/tablet_activity_play_list_vod_0".equals(tag)) {
          return new VodPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_play_list_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPRIVACY: {
        if ("layout/tablet_activity_privacy_0".equals(tag)) {
          return new AgreementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPURCHASE: {
        if ("layout/tablet_activity_purchase_0".equals(tag)) {
          return new PackageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPURCHASEHISTORY: {
        if ("layout/tablet_activity_purchase_history_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_purchase_history is invalid. Received: " + tag);
      }
      // Four search layouts follow, each with its own class: SearchHistoryBinding,
      // SearchActivityBinding, SearchBinding and SearchActivityBinding2. They map one to one, and
      // no class is shared between them.
      case  LAYOUT_TABLETACTIVITYSEARCH: {
        if ("layout/tablet_activity_search_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHMGR: {
        if ("layout/tablet_activity_search_mgr_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHRESULT: {
        if ("layout/tablet_activity_search_result_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHRESULTMGR: {
        if ("layout/tablet_activity_search_result_mgr_0".equals(tag)) {
          return new SearchActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_result_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSERIESINFO: {
        if ("layout/tablet_activity_series_info_0".equals(tag)) {
          return new SeriesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_series_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSPLASH: {
        if ("layout/tablet_activity_splash_0".equals(tag)) {
          return new StartAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYTOPCONTAINER: {
        if ("layout/tablet_activity_top_container_0".equals(tag)) {
          return new ActivityCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_top_container is invalid. Received: " + tag);
      }
      // This layout gets VodDetailsBinding, while tablet_playlist_detail_info_header in
      // bindGroupTwo gets VodDetailsBindingImpl. The names differ only by the suffix, so confirm
      // which of the two a change is meant for.
      case  LAYOUT_TABLETACTIVITYVODDETAIL: {
        if ("layout/tablet_activity_vod_detail_0".equals(tag)) {
          return new VodDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_vod_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETDIALOGAGEVERIFY: {
        if ("layout/tablet_dialog_age_verify_0".equals(tag)) {
          return new DateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_age_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETDIALOGNOTIFICATION: {
        if ("layout/tablet_dialog_notification_0".equals(tag)) {
          return new SwipeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETDIALOGTOPCONTAINER: {
        if ("layout/tablet_dialog_top_container_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_top_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFOOTERWATCHPARTYADDMEMBER: {
        if ("layout/tablet_footer_watch_party_add_member_0".equals(tag)) {
          return new AddMemberCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_footer_watch_party_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTARTISTINFO: {
        if ("layout/tablet_fragment_artist_info_0".equals(tag)) {
          return new ProfileAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_artist_info is invalid. Received: " + tag);
      }
      // tablet_fragment_epg uses RecyclerBinding. tablet_fragment_live_catch_up uses
      // RecyclerBinding3, and tablet_item_live_event_filter in bindGroupTwo uses RecyclerBinding2,
      // so the digit, not the order, tells these three apart.
      case  LAYOUT_TABLETFRAGMENTEPG: {
        if ("layout/tablet_fragment_epg_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_epg is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTGRAPHIC: {
        if ("layout/tablet_fragment_graphic_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_graphic is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVECATCHUP: {
        if ("layout/tablet_fragment_live_catch_up_0".equals(tag)) {
          return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_catch_up is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVEEPGCONTAINER: {
        if ("layout/tablet_fragment_live_epg_container_0".equals(tag)) {
          return new TabPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_epg_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVEEPGINFO: {
        if ("layout/tablet_fragment_live_epg_info_0".equals(tag)) {
          return new EpgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_epg_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVEEVENT: {
        if ("layout/tablet_fragment_live_event_0".equals(tag)) {
          return new TabBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_event is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVEEVENTTIMELINE: {
        if ("layout/tablet_fragment_live_event_time_line_0".equals(tag)) {
          return new RecyclerPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_event_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVENEW: {
        if ("layout/tablet_fragment_live_new_0".equals(tag)) {
          return new LiveDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVERELATED: {
        if ("layout/tablet_fragment_live_related_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_related is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSEARCHCOMMON: {
        if ("layout/tablet_fragment_search_common_0".equals(tag)) {
          return new SwipeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_search_common is invalid. Received: " + tag);
      }
      // Three swipe recycler classes are spread over neighbouring layouts:
      // SwipeRecyclerBindingImpl here, then SwipeRecyclerBinding for tablet_fragment_short_video
      // and SwipeRecyclerBinding2 for tablet_fragment_vod.
      case  LAYOUT_TABLETFRAGMENTSEARCHRESULT: {
        if ("layout/tablet_fragment_search_result_0".equals(tag)) {
          return new SwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSHORTVIDEO: {
        if ("layout/tablet_fragment_short_video_0".equals(tag)) {
          return new SwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE: {
        if ("layout/tablet_fragment_subscription_base_package_0".equals(tag)) {
          return new ListRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_subscription_base_package is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTVOD: {
        if ("layout/tablet_fragment_vod_0".equals(tag)) {
          return new SwipeRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTVODDETAILINFO: {
        if ("layout/tablet_fragment_vod_detail_info_0".equals(tag)) {
          return new LayoutContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_vod_detail_info is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this method handles. Any case added after it belongs in
      // bindGroupTwo.
      case  LAYOUT_TABLETFRAGMENTVODPARENT: {
        if ("layout/tablet_fragment_vod_parent_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_vod_parent is invalid. Received: " + tag);
      }
    }
    // Only reached for an id this switch has no case for, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Follows the same contract as bindGroupOne for internal ids 51 to 98. A matching tag gives a
   * new binding, and a mismatched tag throws IllegalArgumentException naming the layout and the
   * tag received. An id outside this range, including any id from 1 to 50, gives null.
   */
  public final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first id routed here, because (51 - 1) / 50 = 1. Its binding class
      // is ChannelItemLayoutBinding.
      case  LAYOUT_TABLETINCLUDEPLAYERCONTROLLERVIEWPLACEHOLDER: {
        if ("layout/tablet_include_player_controller_view_placeholder_0".equals(tag)) {
          return new ChannelItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_include_player_controller_view_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCATEGORYCONDITION: {
        if ("layout/tablet_item_category_condition_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_condition is invalid. Received: " + tag);
      }
      // The horizontal and vertical category items use PosterItemBindingImpl and
      // PosterItemBindingImpl2 respectively. Swapping them would construct the other class around
      // a view of this layout.
      case  LAYOUT_TABLETITEMCATEGORYHORIZONTAL: {
        if ("layout/tablet_item_category_horizontal_0".equals(tag)) {
          return new PosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCATEGORYVERTICAL: {
        if ("layout/tablet_item_category_vertical_0".equals(tag)) {
          return new PosterItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCHANNEL: {
        if ("layout/tablet_item_channel_0".equals(tag)) {
          return new FavoriteChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMDOWNLOAD: {
        if ("layout/tablet_item_download_0".equals(tag)) {
          return new DownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMEVENTLIST: {
        if ("layout/tablet_item_event_list_0".equals(tag)) {
          return new EventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_event_list is invalid. Received: " + tag);
      }
      // tablet_item_home_page_main_ver_video uses VideoItemBindingImpl2, and
      // tablet_item_new_short_video further down uses VideoItemBindingImpl.
      case  LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO: {
        if ("layout/tablet_item_home_page_main_ver_video_0".equals(tag)) {
          return new VideoItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_home_page_main_ver_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVECATCHUP: {
        if ("layout/tablet_item_live_catch_up_0".equals(tag)) {
          return new EpgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_catch_up is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTCATEGORY: {
        if ("layout/tablet_item_live_event_category_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTFILTER: {
        if ("layout/tablet_item_live_event_filter_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTPROGRAM: {
        if ("layout/tablet_item_live_event_program_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_program is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTSPINNERCLOSE: {
        if ("layout/tablet_item_live_event_spinner_close_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_spinner_close is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTSPINNEROPEN: {
        if ("layout/tablet_item_live_event_spinner_open_0".equals(tag)) {
          return new SingleTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_spinner_open is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMLIVEEVENTTIMELINE: {
        if ("layout/tablet_item_live_event_time_line_0".equals(tag)) {
          return new EventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_live_event_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMNEWSHORTVIDEO: {
        if ("layout/tablet_item_new_short_video_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_new_short_video is invalid. Received: " + tag);
      }
      // tablet_item_news_graphic_normal_one_pic is wrapped by CommentItemBindingImpl2. The comment
      // item classes in this method, CommentItemBindingImpl, CommentItemBindingImpl2,
      // CommentItemBindingImpl3 and CommentItemBinding4, each belong to a different layout, so the
      // suffix is what tells them apart.
      case  LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC: {
        if ("layout/tablet_item_news_graphic_normal_one_pic_0".equals(tag)) {
          return new CommentItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_news_graphic_normal_one_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMNOTIFICATION: {
        if ("layout/tablet_item_notification_0".equals(tag)) {
          return new SystemMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMPROGRAMSCHDULEMENU: {
        if ("layout/tablet_item_program_schdule_menu_0".equals(tag)) {
          return new TabDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_program_schdule_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMPURCHASEHISTORYMGR: {
        if ("layout/tablet_item_purchase_history_mgr_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_purchase_history_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHHISTORY: {
        if ("layout/tablet_item_search_history_0".equals(tag)) {
          return new SearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHHISTORYMGR: {
        if ("layout/tablet_item_search_history_mgr_0".equals(tag)) {
          return new SearchKeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_history_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHNEWS: {
        if ("layout/tablet_item_search_news_0".equals(tag)) {
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_news is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHPOPULAR: {
        if ("layout/tablet_item_search_popular_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHRESULTVIDEO: {
        if ("layout/tablet_item_search_result_video_0".equals(tag)) {
          return new SearchBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_result_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHVIDEO: {
        if ("layout/tablet_item_search_video_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_video is invalid. Received: " + tag);
      }
      // tablet_item_search_vod uses EpisodeItemLayoutBinding, tablet_item_video_search_hot uses
      // EpisodeItemBindingImpl, and tablet_item_vod_episode_mgr uses EpisodeItemBinding2. That
      // makes three distinct episode classes across three layouts.
      case  LAYOUT_TABLETITEMSEARCHVOD: {
        if ("layout/tablet_item_search_vod_0".equals(tag)) {
          return new EpisodeItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSMALLVIDEOCOMMENT: {
        if ("layout/tablet_item_small_video_comment_0".equals(tag)) {
          return new CommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_small_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT: {
        if ("layout/tablet_item_small_video_detail_comment_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_small_video_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE: {
        if ("layout/tablet_item_subscription_base_package_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_subscription_base_package is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVIDEOHORIZONTAL: {
        if ("layout/tablet_item_video_horizontal_0".equals(tag)) {
          return new TitledPosterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_video_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVIDEOSEARCHHOT: {
        if ("layout/tablet_item_video_search_hot_0".equals(tag)) {
          return new EpisodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_video_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODCATEGORYCONDITION: {
        if ("layout/tablet_item_vod_category_condition_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_category_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODCOMMENT: {
        if ("layout/tablet_item_vod_comment_0".equals(tag)) {
          return new CommentItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODDETAILARTISTINFO: {
        if ("layout/tablet_item_vod_detail_artist_info_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_detail_artist_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODEPISODEMGR: {
        if ("layout/tablet_item_vod_episode_mgr_0".equals(tag)) {
          return new EpisodeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_episode_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODSERIESLIST: {
        if ("layout/tablet_item_vod_series_list_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_series_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMWATCHHISTORY: {
        if ("layout/tablet_item_watch_history_0".equals(tag)) {
          return new WatchHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMWATCHHISTORYVIDEOS: {
        if ("layout/tablet_item_watch_history_videos_0".equals(tag)) {
          return new BrowseHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_watch_history_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMWATCHPARTYCHAT: {
        if ("layout/tablet_item_watch_party_chat_0".equals(tag)) {
          return new ChatItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_watch_party_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLIVERELATEDITEM: {
        if ("layout/tablet_live_related_item_0".equals(tag)) {
          return new ChannelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_live_related_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLIVEROOMFRAGMENT: {
        if ("layout/tablet_live_room_fragment_0".equals(tag)) {
          return new CommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_live_room_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETOTTFRAGMENTWATCHPARTYCHAT: {
        if ("layout/tablet_ott_fragment_watch_party_chat_0".equals(tag)) {
          return new RoomSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_ott_fragment_watch_party_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETOTTFRAGMENTWATCHPARTYINFO: {
        if ("layout/tablet_ott_fragment_watch_party_info_0".equals(tag)) {
          return new VideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_ott_fragment_watch_party_info is invalid. Received: " + tag);
      }
      // VodDetailsBindingImpl is a different class from the VodDetailsBinding used for
      // tablet_activity_vod_detail in bindGroupOne.
      case  LAYOUT_TABLETPLAYLISTDETAILINFOHEADER: {
        if ("layout/tablet_playlist_detail_info_header_0".equals(tag)) {
          return new VodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_playlist_detail_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETSHORTACTIVITYDETAILS: {
        if ("layout/tablet_short_activity_details_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_short_activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETSHORTVIDEORECOMMENDITEM: {
        if ("layout/tablet_short_video_recommend_item_0".equals(tag)) {
          return new UserHomeVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_short_video_recommend_item is invalid. Received: " + tag);
      }
      // Internal id 98, since (98 - 1) / 50 = 1, is the last case this method covers.
      case  LAYOUT_TABLETVODDETAILINFOHEADER: {
        if ("layout/tablet_vod_detail_info_header_0".equals(tag)) {
          return new VodDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_vod_detail_info_header is invalid. Received: " + tag);
      }
    }
    // As in bindGroupOne, this is only reached when the id has no case here.
    return null;
  }

  /**
   * Resolves a binding for a single inflated root view. The resource id is translated to an
   * internal id. 0 means the layout is not one of this module's, and null is returned so the
   * caller can try other mappers. For a known layout the root must carry a tag, and the internal
   * id picks the group method. That method's tag check either produces the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, whether it belongs to another module or is
    // not a layout at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so > 0 separates this module's layouts from everything else.
    // Unknown ids skip the tag check entirely and fall through to null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares exactly the object
      // fetched here.
      final Object tag = view.getTag();
      // A root of one of these layouts with no tag cannot be matched against its expected name. It
      // fails here with RuntimeException before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50
      switch ((localizedLayoutId - 1) / 50) {
        // Group index 0 covers ids 1 to 50. For example, id 22 for tablet_activity_search gives
        // (22 - 1) / 50 = 0.
        case 0:  {
          // A mismatched tag throws inside bindGroupOne, so only a missing case reaches the null
          // check below.
          ViewDataBinding binding = bindGroupOne(component, view, localizedLayoutId, tag);
          // Null means the id had no case in this group. Breaking out of the switch then returns
          // null as well, because the other group is never tried for the same id.
          if(binding != null) {
            return binding;
          }
          break;
        }
        // Group index 1 covers ids 51 to 98. For example, id 75 gives (75 - 1) / 50 = 1.
        case 1:  {
          ViewDataBinding binding = bindGroupTwo(component, view, localizedLayoutId, tag);
          if(binding != null) {
            return binding;
          }
          break;
        }
      }
    }
    // Reached for unknown layouts and for any internal id whose group method has no case, so
    // callers must accept null.
    return null;
  }

  /**
   * Inverse of the tag check: turns a root tag such as "layout/tablet_item_channel_0" into
   * R.layout.tablet_item_channel. Returns 0 for null and for any string not in
   * InnerLayoutIdLookup. That includes a tag missing the "_0" suffix or one that belongs to
   * another module's layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. 0 is the not-found value this method uses on every failing
    // path.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialisation. The map of 98
    // strings is therefore built on the first call, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the lookup result is tested
    // before it is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout bound from several root views. A null or empty array gives null. For a layout
   * known to this module, the first root must carry a tag or RuntimeException is thrown. Every
   * path that does not throw ends in null, because neither group method is called here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can neither index an empty array nor dereference a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method: 0 means the layout is not in this module's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the modules this one depends on: the library's base adapters mapper and
   * six other module mappers. Layouts and BR ids those modules own are absent from this class's
   * tables. Resolving them relies on the framework consulting the returned mappers. Each call
   * creates a new instance of every mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data binding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a dependency module; it owns the layouts and BR ids that module declares.
    result.add(new com.tellato.elrefen.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR field id back into the bindable property name through InnerBrLookup. For example, 5
   * gives "comment" and 0 gives "_all". Ids outside 0 to 25 are absent, SparseArray.get then
   * returns null, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Keeps the BR id to property name table in its own class, so the table is built only when
   * convertBrIdToString first runs. Ids are dense from 0 to 25, with the names after "_all" in
   * alphabetical order. Names are stored exactly as spelled, such as detialsInfo, and returned as
   * they are.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 26 matches ids 0 through 25, which are put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is "_all", the data binding entry that stands for every property at once rather than
      // a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "categoryData");
      sKeys.put(3, "categoryId");
      sKeys.put(4, "channelData");
      sKeys.put(5, "comment");
      sKeys.put(6, "content");
      sKeys.put(7, "detialsInfo");
      sKeys.put(8, "dialog");
      sKeys.put(9, "epgInfoData");
      sKeys.put(10, "eventData");
      sKeys.put(11, "historyInfo");
      sKeys.put(12, "historyKeyword");
      sKeys.put(13, "holder");
      sKeys.put(14, "info");
      sKeys.put(15, "isBackVisible");
      sKeys.put(16, "messageInfo");
      sKeys.put(17, "notificationData");
      sKeys.put(18, "orderInfo");
      sKeys.put(19, "purchaseInfo");
      sKeys.put(20, "recommend");
      sKeys.put(21, "searchInfo");
      sKeys.put(22, "signInDialog");
      sKeys.put(23, "tagInfo");
      sKeys.put(24, "topTitle");
      sKeys.put(25, "vodDetailsData");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId, and is built on first
   * access. Every key is "layout/" plus the layout name plus "_0", which is the same string the
   * group methods compare tags against. Renaming a layout means changing the key here, the case
   * literal, and the INTERNAL_LAYOUT_ID_LOOKUP entry together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are strings, so this is a HashMap rather than a sparse array. It holds 98 entries,
     * one for each internal id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Example: getLayoutId("layout/tablet_activity_category_0") returns
      // R.layout.tablet_activity_category, which INTERNAL_LAYOUT_ID_LOOKUP turns into internal id
      // 1.
      sKeys.put("layout/tablet_activity_category_0", R.layout.tablet_activity_category);
      sKeys.put("layout/tablet_activity_category_filter_0", R.layout.tablet_activity_category_filter);
      sKeys.put("layout/tablet_activity_clips_vod_0", R.layout.tablet_activity_clips_vod);
      sKeys.put("layout/tablet_activity_download_0", R.layout.tablet_activity_download);
      sKeys.put("layout/tablet_activity_downloads_0", R.layout.tablet_activity_downloads);
      sKeys.put("layout/tablet_activity_event_details_0", R.layout.tablet_activity_event_details);
      sKeys.put("layout/tablet_activity_event_list_0", R.layout.tablet_activity_event_list);
      sKeys.put("layout/tablet_activity_favourites_0", R.layout.tablet_activity_favourites);
      sKeys.put("layout/tablet_activity_home_0", R.layout.tablet_activity_home);
      sKeys.put("layout/tablet_activity_live_event_all_0", R.layout.tablet_activity_live_event_all);
      sKeys.put("layout/tablet_activity_live_event_detail_0", R.layout.tablet_activity_live_event_detail);
      sKeys.put("layout/tablet_activity_mgr_notification_0", R.layout.tablet_activity_mgr_notification);
      sKeys.put("layout/tablet_activity_more_recommend_0", R.layout.tablet_activity_more_recommend);
      sKeys.put("layout/tablet_activity_new_watch_party_0", R.layout.tablet_activity_new_watch_party);
      sKeys.put("layout/tablet_activity_notification_0", R.layout.tablet_activity_notification);
      sKeys.put("layout/tablet_activity_offline_play_0", R.layout.tablet_activity_offline_play);
      sKeys.put("layout/tablet_activity_parent_control_check_0", R.layout.tablet_activity_parent_control_check);
      sKeys.put("layout/tablet_activity_play_list_vod_0", R.layout.tablet_activity_play_list_vod);
      sKeys.put("layout/tablet_activity_privacy_0", R.layout.tablet_activity_privacy);
      sKeys.put("layout/tablet_activity_purchase_0", R.layout.tablet_activity_purchase);
      sKeys.put("layout/tablet_activity_purchase_history_0", R.layout.tablet_activity_purchase_history);
      sKeys.put("layout/tablet_activity_search_0", R.layout.tablet_activity_search);
      sKeys.put("layout/tablet_activity_search_mgr_0", R.layout.tablet_activity_search_mgr);
      sKeys.put("layout/tablet_activity_search_result_0", R.layout.tablet_activity_search_result);
      sKeys.put("layout/tablet_activity_search_result_mgr_0", R.layout.tablet_activity_search_result_mgr);
      sKeys.put("layout/tablet_activity_series_info_0", R.layout.tablet_activity_series_info);
      sKeys.put("layout/tablet_activity_splash_0", R.layout.tablet_activity_splash);
      sKeys.put("layout/tablet_activity_top_container_0", R.layout.tablet_activity_top_container);
      sKeys.put("layout/tablet_activity_vod_detail_0", R.layout.tablet_activity_vod_detail);
      sKeys.put("layout/tablet_dialog_age_verify_0", R.layout.tablet_dialog_age_verify);
      sKeys.put("layout/tablet_dialog_notification_0", R.layout.tablet_dialog_notification);
      sKeys.put("layout/tablet_dialog_top_container_0", R.layout.tablet_dialog_top_container);
      sKeys.put("layout/tablet_footer_watch_party_add_member_0", R.layout.tablet_footer_watch_party_add_member);
      sKeys.put("layout/tablet_fragment_artist_info_0", R.layout.tablet_fragment_artist_info);
      sKeys.put("layout/tablet_fragment_epg_0", R.layout.tablet_fragment_epg);
      sKeys.put("layout/tablet_fragment_graphic_0", R.layout.tablet_fragment_graphic);
      sKeys.put("layout/tablet_fragment_live_catch_up_0", R.layout.tablet_fragment_live_catch_up);
      sKeys.put("layout/tablet_fragment_live_epg_container_0", R.layout.tablet_fragment_live_epg_container);
      sKeys.put("layout/tablet_fragment_live_epg_info_0", R.layout.tablet_fragment_live_epg_info);
      sKeys.put("layout/tablet_fragment_live_event_0", R.layout.tablet_fragment_live_event);
      sKeys.put("layout/tablet_fragment_live_event_time_line_0", R.layout.tablet_fragment_live_event_time_line);
      sKeys.put("layout/tablet_fragment_live_new_0", R.layout.tablet_fragment_live_new);
      sKeys.put("layout/tablet_fragment_live_related_0", R.layout.tablet_fragment_live_related);
      sKeys.put("layout/tablet_fragment_search_common_0", R.layout.tablet_fragment_search_common);
      sKeys.put("layout/tablet_fragment_search_result_0", R.layout.tablet_fragment_search_result);
      sKeys.put("layout/tablet_fragment_short_video_0", R.layout.tablet_fragment_short_video);
      sKeys.put("layout/tablet_fragment_subscription_base_package_0", R.layout.tablet_fragment_subscription_base_package);
      sKeys.put("layout/tablet_fragment_vod_0", R.layout.tablet_fragment_vod);
      sKeys.put("layout/tablet_fragment_vod_detail_info_0", R.layout.tablet_fragment_vod_detail_info);
      sKeys.put("layout/tablet_fragment_vod_parent_0", R.layout.tablet_fragment_vod_parent);
      sKeys.put("layout/tablet_include_player_controller_view_placeholder_0", R.layout.tablet_include_player_controller_view_placeholder);
      sKeys.put("layout/tablet_item_category_condition_0", R.layout.tablet_item_category_condition);
      sKeys.put("layout/tablet_item_category_horizontal_0", R.layout.tablet_item_category_horizontal);
      sKeys.put("layout/tablet_item_category_vertical_0", R.layout.tablet_item_category_vertical);
      sKeys.put("layout/tablet_item_channel_0", R.layout.tablet_item_channel);
      sKeys.put("layout/tablet_item_download_0", R.layout.tablet_item_download);
      sKeys.put("layout/tablet_item_event_list_0", R.layout.tablet_item_event_list);
      sKeys.put("layout/tablet_item_home_page_main_ver_video_0", R.layout.tablet_item_home_page_main_ver_video);
      sKeys.put("layout/tablet_item_live_catch_up_0", R.layout.tablet_item_live_catch_up);
      sKeys.put("layout/tablet_item_live_event_category_0", R.layout.tablet_item_live_event_category);
      sKeys.put("layout/tablet_item_live_event_filter_0", R.layout.tablet_item_live_event_filter);
      sKeys.put("layout/tablet_item_live_event_program_0", R.layout.tablet_item_live_event_program);
      sKeys.put("layout/tablet_item_live_event_spinner_close_0", R.layout.tablet_item_live_event_spinner_close);
      sKeys.put("layout/tablet_item_live_event_spinner_open_0", R.layout.tablet_item_live_event_spinner_open);
      sKeys.put("layout/tablet_item_live_event_time_line_0", R.layout.tablet_item_live_event_time_line);
      sKeys.put("layout/tablet_item_new_short_video_0", R.layout.tablet_item_new_short_video);
      sKeys.put("layout/tablet_item_news_graphic_normal_one_pic_0", R.layout.tablet_item_news_graphic_normal_one_pic);
      sKeys.put("layout/tablet_item_notification_0", R.layout.tablet_item_notification);
      sKeys.put("layout/tablet_item_program_schdule_menu_0", R.layout.tablet_item_program_schdule_menu);
      sKeys.put("layout/tablet_item_purchase_history_mgr_0", R.layout.tablet_item_purchase_history_mgr);
      sKeys.put("layout/tablet_item_search_history_0", R.layout.tablet_item_search_history);
      sKeys.put("layout/tablet_item_search_history_mgr_0", R.layout.tablet_item_search_history_mgr);
      sKeys.put("layout/tablet_item_search_news_0", R.layout.tablet_item_search_news);
      sKeys.put("layout/tablet_item_search_popular_0", R.layout.tablet_item_search_popular);
      sKeys.put("layout/tablet_item_search_result_video_0", R.layout.tablet_item_search_result_video);
      sKeys.put("layout/tablet_item_search_video_0", R.layout.tablet_item_search_video);
      sKeys.put("layout/tablet_item_search_vod_0", R.layout.tablet_item_search_vod);
      sKeys.put("layout/tablet_item_small_video_comment_0", R.layout.tablet_item_small_video_comment);
      sKeys.put("layout/tablet_item_small_video_detail_comment_0", R.layout.tablet_item_small_video_detail_comment);
      sKeys.put("layout/tablet_item_subscription_base_package_0", R.layout.tablet_item_subscription_base_package);
      sKeys.put("layout/tablet_item_video_horizontal_0", R.layout.tablet_item_video_horizontal);
      sKeys.put("layout/tablet_item_video_search_hot_0", R.layout.tablet_item_video_search_hot);
      sKeys.put("layout/tablet_item_vod_category_condition_0", R.layout.tablet_item_vod_category_condition);
      sKeys.put("layout/tablet_item_vod_comment_0", R.layout.tablet_item_vod_comment);
      sKeys.put("layout/tablet_item_vod_detail_artist_info_0", R.layout.tablet_item_vod_detail_artist_info);
      sKeys.put("layout/tablet_item_vod_episode_mgr_0", R.layout.tablet_item_vod_episode_mgr);
      sKeys.put("layout/tablet_item_vod_series_list_0", R.layout.tablet_item_vod_series_list);
      sKeys.put("layout/tablet_item_watch_history_0", R.layout.tablet_item_watch_history);
      sKeys.put("layout/tablet_item_watch_history_videos_0", R.layout.tablet_item_watch_history_videos);
      sKeys.put("layout/tablet_item_watch_party_chat_0", R.layout.tablet_item_watch_party_chat);
      sKeys.put("layout/tablet_live_related_item_0", R.layout.tablet_live_related_item);
      sKeys.put("layout/tablet_live_room_fragment_0", R.layout.tablet_live_room_fragment);
      sKeys.put("layout/tablet_ott_fragment_watch_party_chat_0", R.layout.tablet_ott_fragment_watch_party_chat);
      sKeys.put("layout/tablet_ott_fragment_watch_party_info_0", R.layout.tablet_ott_fragment_watch_party_info);
      sKeys.put("layout/tablet_playlist_detail_info_header_0", R.layout.tablet_playlist_detail_info_header);
      sKeys.put("layout/tablet_short_activity_details_0", R.layout.tablet_short_activity_details);
      sKeys.put("layout/tablet_short_video_recommend_item_0", R.layout.tablet_short_video_recommend_item);
      // The last entry corresponds to internal id 98. This map and INTERNAL_LAYOUT_ID_LOOKUP both
      // hold the same 98 layouts.
      sKeys.put("layout/tablet_vod_detail_info_header_0", R.layout.tablet_vod_detail_info_header);
    }
  }
}
