/*
 * Maps this module's layout resources to their data binding classes, and hands the runtime six
 * other mappers for layouts it does not own. getDataBinder turns an R.layout id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view carries a tag. It
 * then passes control by range to bindFirstGroup (ids 1 to 50) or bindSecondGroup (51 to 71),
 * where each case checks the exact tag string before it constructs one binding. getLayoutId runs
 * the other way, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names property ids through InnerBrLookup. All three tables are static,
 * filled once when their class initialises, and the methods here only read them.
 */
package com.alnora.mobile.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AboutBinding;
import app.databinding2.AccountInfoBinding;
import app.databinding2.AreaSelectBindingImpl;
import app.databinding2.AvatarDialogBinding;
import app.databinding2.CancelPagerBinding;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ChatBinding;
import app.databinding2.CheckInBinding;
import app.databinding2.DeleteListBinding;
import app.databinding2.DeviceItemBindingImpl;
import app.databinding2.EmailPinBinding;
import app.databinding2.EmailVerifyBindingImpl;
import app.databinding2.EventDetailBinding;
import app.databinding2.EventItemBinding;
import app.databinding2.ExchangeCodeBinding;
import app.databinding2.FeedbackBindingImpl;
import app.databinding2.ForgetPasswordBindingImpl;
import app.databinding2.GroupManagerBindingImpl;
import app.databinding2.LanguageSettingBinding;
import app.databinding2.LoginBindingImpl;
import app.databinding2.MessageListBindingImpl;
import app.databinding2.MineBinding;
import app.databinding2.MineBinding2;
import app.databinding2.MySubscriptionBinding;
import app.databinding2.NetworkTestBinding;
import app.databinding2.NoticeDetailBindingImpl;
import app.databinding2.PackageListBinding;
import app.databinding2.PasswordEditBinding;
import app.databinding2.PasswordSettingsBinding;
import app.databinding2.PhoneLoginBinding;
import app.databinding2.PinCodeFormBinding;
import app.databinding2.PointsMallBindingImpl;
import app.databinding2.ProductBinding;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.ProfileEditBinding;
import app.databinding2.PurchaseItemBindingImpl;
import app.databinding2.PurchaseOrderBinding;
import app.databinding2.RadioTabsBinding;
import app.databinding2.RecyclerOnlyBinding;
import app.databinding2.RecyclerRefreshBinding;
import app.databinding2.RecyclerRefreshListBinding;
import app.databinding2.RecyclerRefreshToolbarBinding;
import app.databinding2.RecyclerToolbarBinding;
import app.databinding2.RecyclerToolbarBinding2;
import app.databinding2.RegisterBinding;
import app.databinding2.RegisterBinding2;
import app.databinding2.RemindSettingsBindingImpl;
import app.databinding2.SearchToolbarBinding;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.SmartRecommendBindingImpl;
import app.databinding2.SubscribeItemBindingImpl;
import app.databinding2.SwipeListBinding;
import app.databinding2.SwipeRecyclerBindingImpl;
import app.databinding2.SwipeRecyclerBinding2;
import app.databinding2.SwipeRecyclerOnlyBinding;
import app.databinding2.SwipeRecyclerToolbarBinding;
import app.databinding2.TabLayoutPagerBinding;
import app.databinding2.TabPagerToolbarBinding;
import app.databinding2.TabViewPagerBindingImpl;
import app.databinding2.ThemeModeBindingImpl;
import app.databinding2.TipsRecyclerBinding;
import app.databinding2.ToolbarBindingImpl;
import app.databinding2.ToolbarRefreshListBinding;
import app.databinding2.UserInfoBinding2;
import app.databinding2.VerificationCodeBinding;
import app.databinding2.VerificationCodeBinding2;
import app.databinding2.VerificationCodeInputBinding;
import app.databinding2.VideoCardBinding;
import app.databinding2.WebViewBinding;

/**
 * Holds no instance fields, so every instance behaves the same and reads only the shared static
 * tables. A layout that is not listed in those tables falls outside this class and gives null
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 71 with no gaps. No layout is given 0, because SparseIntArray.get
     * returns 0 for a key it lacks, and getDataBinder reads any id that is not above 0 as a layout
     * this module does not know.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Each constant is used in three places: as a value in INTERNAL_LAYOUT_ID_LOOKUP, as a case
     * label in one of the two bind methods, and through its layout's tag in InnerLayoutIdLookup.
     * Adding or renumbering a layout means changing all three, or the layout ends up unbound or
     * bound by the wrong case.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 3;

    private static final int LAYOUT_ACTIVITYAREA = 4;

    private static final int LAYOUT_ACTIVITYBACKGROUNDCOLOR = 5;

    private static final int LAYOUT_ACTIVITYCAPTURELOGIN = 6;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

    private static final int LAYOUT_ACTIVITYCOMMENTS = 8;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

    private static final int LAYOUT_ACTIVITYCOUPONMOVIE = 10;

    private static final int LAYOUT_ACTIVITYDEVICEMANAGEMENT = 11;

    private static final int LAYOUT_ACTIVITYEDITEMAIL = 12;

    private static final int LAYOUT_ACTIVITYEDITINFO = 13;

    private static final int LAYOUT_ACTIVITYEDITPHONE = 14;

    private static final int LAYOUT_ACTIVITYEVENTDETAILS = 15;

    private static final int LAYOUT_ACTIVITYEVENTLIST = 16;

    private static final int LAYOUT_ACTIVITYFANS = 17;

    private static final int LAYOUT_ACTIVITYFAVORITES = 18;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

    private static final int LAYOUT_ACTIVITYFORGETPIN = 20;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

    private static final int LAYOUT_ACTIVITYHISTORY = 22;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 23;

    private static final int LAYOUT_ACTIVITYLIVERECORD = 24;

    private static final int LAYOUT_ACTIVITYLIVERECORDCHANNEL = 25;

    private static final int LAYOUT_ACTIVITYLOGIN = 26;

    private static final int LAYOUT_ACTIVITYME = 27;

    private static final int LAYOUT_ACTIVITYNETWORKDIAGNOSTICS = 28;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 29;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 30;

    private static final int LAYOUT_ACTIVITYNPVRSETTINGS = 31;

    private static final int LAYOUT_ACTIVITYPERSONCENTER = 32;

    private static final int LAYOUT_ACTIVITYPERSONCENTEREDITINFO = 33;

    private static final int LAYOUT_ACTIVITYPERSONCENTERFOLLOWER = 34;

    private static final int LAYOUT_ACTIVITYPURCHASE = 35;

    private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 36;

    private static final int LAYOUT_ACTIVITYREDEEMCODE = 37;

    private static final int LAYOUT_ACTIVITYREGISTER = 38;

    private static final int LAYOUT_ACTIVITYREWARDS = 39;

    private static final int LAYOUT_ACTIVITYREWARDSRECORD = 40;

    private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 41;

    private static final int LAYOUT_ACTIVITYSETNEWPIN = 42;

    private static final int LAYOUT_ACTIVITYSETTING = 43;

    private static final int LAYOUT_ACTIVITYSMARTRECOMMEND = 44;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 45;

    private static final int LAYOUT_ACTIVITYUSERGROUP = 46;

    private static final int LAYOUT_ACTIVITYWEB = 47;

    private static final int LAYOUT_EMPTYVIEWRECORDSRECORD = 48;

    private static final int LAYOUT_FRAGMENTFAVOURSHORTVIDEO = 49;

    /**
     * 50 is the highest id that bindFirstGroup handles: (50 - 1) / 50 = 0, while the next id
     * already gives 1.
     */
    private static final int LAYOUT_FRAGMENTFAVOURVOD = 50;

    /**
     * 51 is the lowest id routed to bindSecondGroup, since (51 - 1) / 50 = 1. Ids from here to 71
     * must have their case there, not in bindFirstGroup.
     */
    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 51;

    private static final int LAYOUT_FRAGMENTHISTORYSHORTVIDEO = 52;

    private static final int LAYOUT_FRAGMENTHISTORYVIDEO = 53;

    private static final int LAYOUT_FRAGMENTME = 54;

    private static final int LAYOUT_FRAGMENTNOTIFCATION = 55;

    private static final int LAYOUT_FRAGMENTNPVR = 56;

    private static final int LAYOUT_FRAGMENTPERSONCENTER = 57;

    private static final int LAYOUT_FRAGMENTREGISTERVERIFY = 58;

    private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE = 59;

    private static final int LAYOUT_INCLUDEMEEDITITEM = 60;

    private static final int LAYOUT_INCLUDEMEREGISTEREDITITEM = 61;

    private static final int LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM = 62;

    private static final int LAYOUT_ITEMBUYBASEPACKAGE = 63;

    private static final int LAYOUT_ITEMCURRENTSUBSCRIPTION = 64;

    private static final int LAYOUT_ITEMDEVICEMANAGEMENT = 65;

    private static final int LAYOUT_ITEMEVENTLIST = 66;

    private static final int LAYOUT_ITEMPURCHASEHISTORY = 67;

    private static final int LAYOUT_ITEMSEARCHRESULTSHORTVIDEO = 68;

    private static final int LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE = 69;

    /**
     * The last two ids come after the item layouts rather than in the alphabetical run above.
     * Their binding classes are built from the databinding and minebinding packages, not from
     * app.databinding2.
     */
    private static final int LAYOUT_ACTIVITYPARENTLOCK = 70;

    /**
     * 71 is the highest id: (71 - 1) / 50 = 1, so it still lands in bindSecondGroup. An id of 101
     * or more would give 2, which getDataBinder has no case for, so that layout would come back
     * null.
     */
    private static final int LAYOUT_ACTIVITYCAPTURE = 71;

    /**
     * Maps arbitrary R.layout resource ints to the dense ids 1 to 71 that the switches use.
     * SparseIntArray keeps its keys sorted and finds them by binary search. The array is public,
     * static and shared by every instance, and the static block below fills it before any method
     * of the class can run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    static {
        // Every layout put here also needs an entry in InnerLayoutIdLookup and a case whose tag
        // literal matches that entry. A put whose id has no case makes getDataBinder return null
        // for that layout. Putting the same R.layout key twice keeps only the later id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_color, LAYOUT_ACTIVITYBACKGROUNDCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_login, LAYOUT_ACTIVITYCAPTURELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_movie, LAYOUT_ACTIVITYCOUPONMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_management, LAYOUT_ACTIVITYDEVICEMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pin, LAYOUT_ACTIVITYFORGETPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record, LAYOUT_ACTIVITYLIVERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record_channel, LAYOUT_ACTIVITYLIVERECORDCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_diagnostics, LAYOUT_ACTIVITYNETWORKDIAGNOSTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npvrsettings, LAYOUT_ACTIVITYNPVRSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_edit_info, LAYOUT_ACTIVITYPERSONCENTEREDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_follower, LAYOUT_ACTIVITYPERSONCENTERFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_code, LAYOUT_ACTIVITYREDEEMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_record, LAYOUT_ACTIVITYREWARDSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_pin, LAYOUT_ACTIVITYSETNEWPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_recommend, LAYOUT_ACTIVITYSMARTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group, LAYOUT_ACTIVITYUSERGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_records_record, LAYOUT_EMPTYVIEWRECORDSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favour_short_video, LAYOUT_FRAGMENTFAVOURSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favour_vod, LAYOUT_FRAGMENTFAVOURVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_short_video, LAYOUT_FRAGMENTHISTORYSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_video, LAYOUT_FRAGMENTHISTORYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifcation, LAYOUT_FRAGMENTNOTIFCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_npvr, LAYOUT_FRAGMENTNPVR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_verify, LAYOUT_FRAGMENTREGISTERVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_base_package, LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_edit_item, LAYOUT_INCLUDEMEEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_register_edit_item, LAYOUT_INCLUDEMEREGISTEREDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_register_next_edit_item, LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_base_package, LAYOUT_ITEMBUYBASEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_subscription, LAYOUT_ITEMCURRENTSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_management, LAYOUT_ITEMDEVICEMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_shortvideo, LAYOUT_ITEMSEARCHRESULTSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_base_package, LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE);
        // The order of the puts does not affect lookups, since SparseIntArray sorts by key. These
        // two entries sit last only in the text, matching the order of their constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_lock, LAYOUT_ACTIVITYPARENTLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the
     * single string that layout is tagged with and, on a match, constructs its binding class from
     * the component and the view. A different tag throws IllegalArgumentException naming the
     * layout and the tag received. Binding class names often differ from layout names, so this
     * switch is the only record of which class belongs to which layout.
     */
    public final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view, int optionId, Object tag) {
        // optionId is the internal id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. The
        // method is public, so callers other than getDataBinder can reach it with any int.
        switch(optionId) {
        case  LAYOUT_ACTIVITYABOUT: {
            // Calling equals on the literal means a null tag does not throw NullPointerException
            // here. It simply fails the check and reaches the IllegalArgumentException, though
            // getDataBinder already rejects a null tag before it calls this method.
            if ("layout/activity_about_0".equals(tag)) {
                return new AboutBinding(bindingComponent, view);
            }
            // Reached when the id says activity_about but the view's tag names another layout, for
            // example "layout/activity_account_0". The message includes the received tag so the
            // mismatched view can be traced.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
            if ("layout/activity_account_0".equals(tag)) {
                return new AccountInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // activity_account_and_security is bound by PasswordSettingsBinding, not by a class named
        // after the layout. Look up the class in this switch before editing either the layout or
        // the binding.
        case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
            if ("layout/activity_account_and_security_0".equals(tag)) {
                return new PasswordSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
            if ("layout/activity_area_0".equals(tag)) {
                return new AreaSelectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKGROUNDCOLOR: {
            if ("layout/activity_background_color_0".equals(tag)) {
                return new ThemeModeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_background_color is invalid. Received: " + tag);
        }
        // activity_capture_login builds an AvatarDialogBinding. This pairing, like most here,
        // cannot be inferred from either name alone.
        case  LAYOUT_ACTIVITYCAPTURELOGIN: {
            if ("layout/activity_capture_login_0".equals(tag)) {
                return new AvatarDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_capture_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if ("layout/activity_change_password_0".equals(tag)) {
                return new ChangePasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_comments gets the list-style RecyclerRefreshListBinding, and
        // activity_coupon_movie just below gets ToolbarRefreshListBinding. Each of these classes
        // appears in only one case of this mapper.
        case  LAYOUT_ACTIVITYCOMMENTS: {
            if ("layout/activity_comments_0".equals(tag)) {
                return new RecyclerRefreshListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
            if ("layout/activity_contact_us_0".equals(tag)) {
                return new ChatBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONMOVIE: {
            if ("layout/activity_coupon_movie_0".equals(tag)) {
                return new ToolbarRefreshListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_coupon_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMANAGEMENT: {
            if ("layout/activity_device_management_0".equals(tag)) {
                return new TipsRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEMAIL: {
            if ("layout/activity_edit_email_0".equals(tag)) {
                return new EmailVerifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
            if ("layout/activity_edit_info_0".equals(tag)) {
                return new UserInfoBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONE: {
            if ("layout/activity_edit_phone_0".equals(tag)) {
                return new PhoneLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
            if ("layout/activity_event_details_0".equals(tag)) {
                return new EventDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTLIST: {
            if ("layout/activity_event_list_0".equals(tag)) {
                return new SwipeRecyclerToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
            if ("layout/activity_fans_0".equals(tag)) {
                return new SwipeRecyclerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
            if ("layout/activity_favorites_0".equals(tag)) {
                return new TabViewPagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
                return new FeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPIN: {
            if ("layout/activity_forget_pin_0".equals(tag)) {
                return new EmailPinBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_pin is invalid. Received: " + tag);
        }
        // activity_forgot_password, id 21, builds RadioTabsBinding. It is a separate layout from
        // fragment_forget_password, id 51, which bindSecondGroup binds with
        // ForgetPasswordBindingImpl; the two have different tags and cannot be swapped.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
                return new RadioTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
            if ("layout/activity_history_0".equals(tag)) {
                return new SearchToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
            if ("layout/activity_language_0".equals(tag)) {
                return new LanguageSettingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERECORD: {
            if ("layout/activity_live_record_0".equals(tag)) {
                return new TabLayoutPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERECORDCHANNEL: {
            if ("layout/activity_live_record_channel_0".equals(tag)) {
                return new CancelPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_record_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
                return new LoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_me builds MineBinding, while fragment_me (id 54, second group) builds
        // MineBinding2. Each checks its own tag, so passing a fragment_me view with this id
        // throws.
        case  LAYOUT_ACTIVITYME: {
            if ("layout/activity_me_0".equals(tag)) {
                return new MineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKDIAGNOSTICS: {
            if ("layout/activity_network_diagnostics_0".equals(tag)) {
                return new NetworkTestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_network_diagnostics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
            if ("layout/activity_notification_0".equals(tag)) {
                return new TabPagerToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
            if ("layout/activity_notification_detail_0".equals(tag)) {
                return new NoticeDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPVRSETTINGS: {
            if ("layout/activity_npvrsettings_0".equals(tag)) {
                return new RemindSettingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_npvrsettings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
            if ("layout/activity_person_center_0".equals(tag)) {
                return new ToolbarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTEREDITINFO: {
            if ("layout/activity_person_center_edit_info_0".equals(tag)) {
                return new ProfileEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_center_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTERFOLLOWER: {
            if ("layout/activity_person_center_follower_0".equals(tag)) {
                return new RecyclerRefreshBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_center_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
            if ("layout/activity_purchase_0".equals(tag)) {
                return new PackageListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
            if ("layout/activity_purchase_history_0".equals(tag)) {
                return new RecyclerRefreshToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMCODE: {
            if ("layout/activity_redeem_code_0".equals(tag)) {
                return new ExchangeCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_redeem_code is invalid. Received: " + tag);
        }
        // activity_register builds RegisterBinding2, and fragment_register_verify in the second
        // group builds RegisterBinding. The numeric suffixes do not follow the order of the ids.
        case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
                return new RegisterBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
            if ("layout/activity_rewards_0".equals(tag)) {
                return new PointsMallBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSRECORD: {
            if ("layout/activity_rewards_record_0".equals(tag)) {
                return new RecyclerToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_rewards_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
            if ("layout/activity_set_new_password_0".equals(tag)) {
                return new PasswordEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPIN: {
            if ("layout/activity_set_new_pin_0".equals(tag)) {
                return new PinCodeFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
            if ("layout/activity_setting_0".equals(tag)) {
                return new SettingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTRECOMMEND: {
            if ("layout/activity_smart_recommend_0".equals(tag)) {
                return new SmartRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_smart_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
            if ("layout/activity_subscription_0".equals(tag)) {
                return new MySubscriptionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGROUP: {
            if ("layout/activity_user_group_0".equals(tag)) {
                return new RecyclerToolbarBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
            if ("layout/activity_web_0".equals(tag)) {
                return new WebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // empty_view_records_record is bound by CheckInBinding, even though the layout's name does
        // not begin with activity or fragment like its neighbours.
        case  LAYOUT_EMPTYVIEWRECORDSRECORD: {
            if ("layout/empty_view_records_record_0".equals(tag)) {
                return new CheckInBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for empty_view_records_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURSHORTVIDEO: {
            if ("layout/fragment_favour_short_video_0".equals(tag)) {
                return new DeleteListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favour_short_video is invalid. Received: " + tag);
        }
        // Last case of the first group, id 50. Any case added after it with an id above 50 would
        // never be reached through getDataBinder, which sends those ids to bindSecondGroup.
        case  LAYOUT_FRAGMENTFAVOURVOD: {
            if ("layout/fragment_favour_vod_0".equals(tag)) {
                return new SwipeRecyclerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favour_vod is invalid. Received: " + tag);
        }
        }
        // Reached for an optionId outside 1 to 50, including 0 and negative values. The caller
        // then gets null rather than an exception.
        return null;
    }

    /**
     * Same contract as bindFirstGroup for internal ids 51 to 71. getDataBinder chooses it when (id
     * - 1) / 50 equals 1; for example, id 60 gives 59 / 50 = 1. A matching tag constructs the
     * binding, and a mismatched tag throws IllegalArgumentException with the layout name and the
     * received tag.
     */
    public final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view, int optionId, Object tag) {
        switch(optionId) {
        // Id 51 is the first id of this group. Its case has to stay here even though the layout is
        // a sibling of the activity layouts in the first group.
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
            if ("layout/fragment_forget_password_0".equals(tag)) {
                return new ForgetPasswordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        // fragment_history_short_video builds MessageListBindingImpl and fragment_history_video
        // builds SwipeListBinding. Two layouts with similar names get unrelated binding types.
        case  LAYOUT_FRAGMENTHISTORYSHORTVIDEO: {
            if ("layout/fragment_history_short_video_0".equals(tag)) {
                return new MessageListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYVIDEO: {
            if ("layout/fragment_history_video_0".equals(tag)) {
                return new SwipeListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
            if ("layout/fragment_me_0".equals(tag)) {
                return new MineBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFCATION: {
            if ("layout/fragment_notifcation_0".equals(tag)) {
                return new SwipeRecyclerOnlyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifcation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNPVR: {
            if ("layout/fragment_npvr_0".equals(tag)) {
                return new GroupManagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_npvr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONCENTER: {
            if ("layout/fragment_person_center_0".equals(tag)) {
                return new ProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERVERIFY: {
            if ("layout/fragment_register_verify_0".equals(tag)) {
                return new RegisterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE: {
            if ("layout/fragment_subscription_base_package_0".equals(tag)) {
                return new RecyclerOnlyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_base_package is invalid. Received: " + tag);
        }
        // The three include_me layouts map to three distinct verification-code bindings:
        // VerificationCodeBinding, VerificationCodeBinding2 and VerificationCodeInputBinding.
        // Their tags differ only in the middle of the name, so a typo in any literal sends that
        // layout to the exception.
        case  LAYOUT_INCLUDEMEEDITITEM: {
            if ("layout/include_me_edit_item_0".equals(tag)) {
                return new VerificationCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_me_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEREGISTEREDITITEM: {
            if ("layout/include_me_register_edit_item_0".equals(tag)) {
                return new VerificationCodeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_me_register_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM: {
            if ("layout/include_me_register_next_edit_item_0".equals(tag)) {
                return new VerificationCodeInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_me_register_next_edit_item is invalid. Received: " + tag);
        }
        // item_buy_base_package builds ProductBinding, while item_subscription_base_package, id
        // 69, builds PurchaseItemBindingImpl. Layouts with nearly the same name are bound by
        // unrelated classes.
        case  LAYOUT_ITEMBUYBASEPACKAGE: {
            if ("layout/item_buy_base_package_0".equals(tag)) {
                return new ProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_buy_base_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTSUBSCRIPTION: {
            if ("layout/item_current_subscription_0".equals(tag)) {
                return new SubscribeItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_current_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEMANAGEMENT: {
            if ("layout/item_device_management_0".equals(tag)) {
                return new DeviceItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_device_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTLIST: {
            if ("layout/item_event_list_0".equals(tag)) {
                return new EventItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEHISTORY: {
            if ("layout/item_purchase_history_0".equals(tag)) {
                return new PurchaseOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTSHORTVIDEO: {
            if ("layout/item_search_result_shortvideo_0".equals(tag)) {
                return new VideoCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_search_result_shortvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE: {
            if ("layout/item_subscription_base_package_0".equals(tag)) {
                return new PurchaseItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_base_package is invalid. Received: " + tag);
        }
        // Constructed by its fully qualified name in package databinding rather than through an
        // import. That class must keep a public constructor that takes a DataBindingComponent and
        // a View, or this line no longer compiles.
        case  LAYOUT_ACTIVITYPARENTLOCK: {
            if ("layout/activity_parent_lock_0".equals(tag)) {
                return new databinding.ActivityParentLockBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_parent_lock is invalid. Received: " + tag);
        }
        // Likewise built by its fully qualified name, from package minebinding, and it needs the
        // same two-argument constructor.
        case  LAYOUT_ACTIVITYCAPTURE: {
            if ("layout/activity_capture_0".equals(tag)) {
                return new minebinding.ActivityCaptureBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        }
        // Reached only for an optionId outside 51 to 71. The caller then gets null.
        return null;
    }

    /**
     * Returns a new list of six mappers: the androidx baseAdapters mapper and five from other
     * modules of the app. Layouts and property ids that belong to those modules are resolved by
     * their own mappers, not by the tables in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six adds below. A fresh list is built on every call, so a
        // caller that changes it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The baseAdapters mapper comes from the androidx data binding library; the other five are
        // constructed from app modules in the same way.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alnora.firebase.DataBinderMapperImpl());
        result.add(new com.alnora.pay.DataBinderMapperImpl());
        result.add(new com.zalsaro.common.DataBinderMapperImpl());
        result.add(new com.zalsaro.im.DataBinderMapperImpl());
        result.add(new com.zalsaro.network.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves an R.layout id to a binding for view in two steps: INTERNAL_LAYOUT_ID_LOOKUP gives
     * the internal id, then (id - 1) / 50 picks the group method. It returns null for a layout
     * this module does not list. For a listed layout whose view has no tag it throws
     * RuntimeException, and when the tag belongs to another layout the group method throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layoutId that is not in the table, such as a layout
        // owned by a dependency module.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check and fall through to the final null, so a view from
        // another module is never asked for its tag here.
        if(id > 0) {
            // getTag() reads the view's plain tag, the one set without a key, which the group
            // methods compare against their literals.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits ids into blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
            // gives 50 / 50 = 1, and id 71 gives 70 / 50 = 1. Integer division truncates, so
            // subtracting 1 first is what keeps 50 in the first block instead of the second.
            switch((id - 1) / 50) {
                case 0: {
                    return bindFirstGroup(component, view, id, tag);
                }
                case 1: {
                    return bindSecondGroup(component, view, id, tag);
                }
            }
        }
        // Reached for layouts this module does not list, and for any id whose block has no case.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/activity_about_0" to its R.layout id
     * through InnerLayoutIdLookup. A null tag or any unlisted tag yields 0, the same not-found
     * value that INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap allows a null key, so get(null) would also return null when no such key was put;
        // in either case a null tag ends as 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the ternary turns a missing
        // key into 0. A found value unboxes to the resource id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a property id from this module's table: 0 gives "_all", 1 gives "activity", and so on
     * up to 6, which gives "userInfo". Any other id gives null, because SparseArray.get returns
     * null for a missing key; that includes ids owned by dependency modules.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Seven property names with dense keys from 0 to 6, each name appearing once.
     * convertBrIdToString reads only from this table.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Key 0 is the "_all" entry. The names under keys 1 to 6 are in alphabetical order,
            // and "detialsInfo" is spelled exactly as the string must be matched.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "detialsInfo");
            sKeys.put(3, "eventData");
            sKeys.put(4, "orderInfo");
            sKeys.put(5, "purchaseInfo");
            sKeys.put(6, "userInfo");
        }
    }

    /**
     * Maps each tag string to its R.layout id: 71 entries, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP. Each key must match, character for character, the literal its
     * case compares against in bindFirstGroup or bindSecondGroup; otherwise getLayoutId and
     * getDataBinder disagree about the same layout. The initial capacity only sizes the map and
     * does not limit how many entries it holds.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

        static {
            // Every tag follows the pattern "layout/" plus the layout name plus "_0". A duplicate
            // key would keep only the later put and would drop the earlier layout from
            // getLayoutId.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/activity_account_and_security_0", R.layout.activity_account_and_security);
            sKeys.put("layout/activity_area_0", R.layout.activity_area);
            sKeys.put("layout/activity_background_color_0", R.layout.activity_background_color);
            sKeys.put("layout/activity_capture_login_0", R.layout.activity_capture_login);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
            sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            sKeys.put("layout/activity_coupon_movie_0", R.layout.activity_coupon_movie);
            sKeys.put("layout/activity_device_management_0", R.layout.activity_device_management);
            sKeys.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
            sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
            sKeys.put("layout/activity_edit_phone_0", R.layout.activity_edit_phone);
            sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
            sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
            sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
            sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_forget_pin_0", R.layout.activity_forget_pin);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_live_record_0", R.layout.activity_live_record);
            sKeys.put("layout/activity_live_record_channel_0", R.layout.activity_live_record_channel);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_me_0", R.layout.activity_me);
            sKeys.put("layout/activity_network_diagnostics_0", R.layout.activity_network_diagnostics);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
            sKeys.put("layout/activity_npvrsettings_0", R.layout.activity_npvrsettings);
            sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
            sKeys.put("layout/activity_person_center_edit_info_0", R.layout.activity_person_center_edit_info);
            sKeys.put("layout/activity_person_center_follower_0", R.layout.activity_person_center_follower);
            sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
            sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
            sKeys.put("layout/activity_redeem_code_0", R.layout.activity_redeem_code);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_rewards_0", R.layout.activity_rewards);
            sKeys.put("layout/activity_rewards_record_0", R.layout.activity_rewards_record);
            sKeys.put("layout/activity_set_new_password_0", R.layout.activity_set_new_password);
            sKeys.put("layout/activity_set_new_pin_0", R.layout.activity_set_new_pin);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_smart_recommend_0", R.layout.activity_smart_recommend);
            sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
            sKeys.put("layout/activity_user_group_0", R.layout.activity_user_group);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/empty_view_records_record_0", R.layout.empty_view_records_record);
            sKeys.put("layout/fragment_favour_short_video_0", R.layout.fragment_favour_short_video);
            sKeys.put("layout/fragment_favour_vod_0", R.layout.fragment_favour_vod);
            sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
            sKeys.put("layout/fragment_history_short_video_0", R.layout.fragment_history_short_video);
            sKeys.put("layout/fragment_history_video_0", R.layout.fragment_history_video);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_notifcation_0", R.layout.fragment_notifcation);
            sKeys.put("layout/fragment_npvr_0", R.layout.fragment_npvr);
            sKeys.put("layout/fragment_person_center_0", R.layout.fragment_person_center);
            sKeys.put("layout/fragment_register_verify_0", R.layout.fragment_register_verify);
            sKeys.put("layout/fragment_subscription_base_package_0", R.layout.fragment_subscription_base_package);
            sKeys.put("layout/include_me_edit_item_0", R.layout.include_me_edit_item);
            sKeys.put("layout/include_me_register_edit_item_0", R.layout.include_me_register_edit_item);
            sKeys.put("layout/include_me_register_next_edit_item_0", R.layout.include_me_register_next_edit_item);
            sKeys.put("layout/item_buy_base_package_0", R.layout.item_buy_base_package);
            sKeys.put("layout/item_current_subscription_0", R.layout.item_current_subscription);
            sKeys.put("layout/item_device_management_0", R.layout.item_device_management);
            sKeys.put("layout/item_event_list_0", R.layout.item_event_list);
            sKeys.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
            sKeys.put("layout/item_search_result_shortvideo_0", R.layout.item_search_result_shortvideo);
            sKeys.put("layout/item_subscription_base_package_0", R.layout.item_subscription_base_package);
            // The same last two layouts as in INTERNAL_LAYOUT_ID_LOOKUP. When adding or removing a
            // layout, keep both tables and the switch cases in step.
            sKeys.put("layout/activity_parent_lock_0", R.layout.activity_parent_lock);
            sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
        }
    }
}
