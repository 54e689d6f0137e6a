/*
 * Maps this module's layout resources to their Android data binding classes. A layout resource id
 * is first translated through layoutIds into a local number from 1 to 67. getDataBinder then uses
 * that number to pick one of two factory methods, and the chosen case checks the root view's tag
 * before it builds the binding. LayoutTagIds gives the reverse lookup from a tag string to a
 * resource id, and BrIdNames turns binding-variable ids back into names. layoutIds, the switch
 * cases and LayoutTagIds must stay in step, or a layout is ignored (null) or rejected (exception);
 * collectDependencies adds the mappers of six other packages.
 */
package com.zalsaro.tablet_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tablet.mine.binding.AboutBindingImpl;
import tablet.mine.binding.AccountSecurityBinding;
import tablet.mine.binding.AccountSettingBindingImpl;
import tablet.mine.binding.AccountSettingsBinding;
import tablet.mine.binding.AreaCodeItemBinding;
import tablet.mine.binding.AreaSelectBinding;
import tablet.mine.binding.CommentItemBindingImpl;
import tablet.mine.binding.ConstraintBindingImpl;
import tablet.mine.binding.DeviceItemBindingImpl;
import tablet.mine.binding.DeviceManagerBinding;
import tablet.mine.binding.EditEmailBinding;
import tablet.mine.binding.EditInfoActivityBindingImpl;
import tablet.mine.binding.EditInfoBinding;
import tablet.mine.binding.EditInfoBinding2;
import tablet.mine.binding.FavoriteCheckItemBindingImpl;
import tablet.mine.binding.FavoriteVideoItemBindingImpl;
import tablet.mine.binding.FeedbackActivityBinding;
import tablet.mine.binding.ForgetPasswordBinding;
import tablet.mine.binding.ForgotPinBinding;
import tablet.mine.binding.GenderBinding;
import tablet.mine.binding.HistoryItemBinding;
import tablet.mine.binding.HistoryItemBinding2;
import tablet.mine.binding.LanguageBinding;
import tablet.mine.binding.ManageListBinding;
import tablet.mine.binding.MineActivityChangeNickNameBinding;
import tablet.mine.binding.MineActivitySettingNpvrBinding;
import tablet.mine.binding.MineFragmentWatchHistoryBinding;
import tablet.mine.binding.MineNpvrDateGroupContentBinding;
import tablet.mine.binding.MySubscriptionBinding;
import tablet.mine.binding.NetworkTestBinding;
import tablet.mine.binding.PackageItemBindingImpl;
import tablet.mine.binding.ParentLockPinBinding;
import tablet.mine.binding.PasswordBinding;
import tablet.mine.binding.PhoneBinding;
import tablet.mine.binding.ProfileBinding;
import tablet.mine.binding.ProfileEditBinding;
import tablet.mine.binding.ProfileEditBindingImpl;
import tablet.mine.binding.ProfileMenuBinding;
import tablet.mine.binding.PurchaseHistoryItemBinding;
import tablet.mine.binding.PurchaseHistoryItemBinding2;
import tablet.mine.binding.PurchaseItemBinding;
import tablet.mine.binding.RecordModeBinding;
import tablet.mine.binding.RecyclerListBinding;
import tablet.mine.binding.RecyclerRefreshBinding;
import tablet.mine.binding.RedemptionCodeActivityBinding;
import tablet.mine.binding.ResetPasswordBinding;
import tablet.mine.binding.RootOnlyBindingImpl;
import tablet.mine.binding.SearchActivityBinding;
import tablet.mine.binding.SettingBinding;
import tablet.mine.binding.SettingGroupBinding;
import tablet.mine.binding.SettingsActivityBinding;
import tablet.mine.binding.SettingsFragmentBinding;
import tablet.mine.binding.SignInBinding;
import tablet.mine.binding.SignUpBinding;
import tablet.mine.binding.SwipeListBinding;
import tablet.mine.binding.SwipeRecyclerBindingImpl;
import tablet.mine.binding.SystemMessageItemBinding;
import tablet.mine.binding.TabPagerBinding;
import tablet.mine.binding.TabPagerBinding2;
import tablet.mine.binding.TextPairBinding;
import tablet.mine.binding.ThemeSettingBinding;
import tablet.mine.binding.TipsGridBinding;
import tablet.mine.binding.UserProfileBindingImpl;
import tablet.mine.binding.VideoItemBindingImpl;
import tablet.mine.binding.WatchHistoryItemBinding;
import tablet.mine.binding.WeMediaHistoryItemBinding;
import tablet.mine.binding.WebViewBinding2;

/**
 * Every method works only on static tables or objects it creates during the call. No field belongs
 * to the instance, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id, valued by a local number from 1 to 67 that selects the switch
   * case. SparseIntArray.get returns 0 for a missing key, and no entry maps to 0, so 0 is how
   * callers learn that a layout is not one of this module's. The capacity of 67 matches the number
   * of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(67);

  static {
    // Local numbers follow the alphabetical order of the layout names, and each one must equal the
    // case label that builds that layout's binding. If an entry is renumbered without its case,
    // the layout reaches a case whose tag check fails and throws, or a number with no case and
    // gets null.
    layoutIds.put(R.layout.tablet_activity_capture_login, 1);
    layoutIds.put(R.layout.tablet_dialog_edit_info, 2);
    layoutIds.put(R.layout.tablet_item_current_subscription, 3);
    layoutIds.put(R.layout.tablet_item_mine_device_management, 4);
    layoutIds.put(R.layout.tablet_mine_activity_about, 5);
    layoutIds.put(R.layout.tablet_mine_activity_account, 6);
    layoutIds.put(R.layout.tablet_mine_activity_area, 7);
    layoutIds.put(R.layout.tablet_mine_activity_change_background, 8);
    layoutIds.put(R.layout.tablet_mine_activity_change_birth, 9);
    layoutIds.put(R.layout.tablet_mine_activity_change_email, 10);
    layoutIds.put(R.layout.tablet_mine_activity_change_gender, 11);
    layoutIds.put(R.layout.tablet_mine_activity_change_language, 12);
    layoutIds.put(R.layout.tablet_mine_activity_change_nick_name, 13);
    layoutIds.put(R.layout.tablet_mine_activity_change_password, 14);
    layoutIds.put(R.layout.tablet_mine_activity_change_phone, 15);
    layoutIds.put(R.layout.tablet_mine_activity_change_user_group, 16);
    layoutIds.put(R.layout.tablet_mine_activity_dialog, 17);
    layoutIds.put(R.layout.tablet_mine_activity_editinfo, 18);
    layoutIds.put(R.layout.tablet_mine_activity_editinfo_v1, 19);
    layoutIds.put(R.layout.tablet_mine_activity_feedback, 20);
    layoutIds.put(R.layout.tablet_mine_activity_follow, 21);
    layoutIds.put(R.layout.tablet_mine_activity_forget_password, 22);
    layoutIds.put(R.layout.tablet_mine_activity_forget_pin_activity, 23);
    layoutIds.put(R.layout.tablet_mine_activity_home_page, 24);
    layoutIds.put(R.layout.tablet_mine_activity_live_record, 25);
    layoutIds.put(R.layout.tablet_mine_activity_login, 26);
    layoutIds.put(R.layout.tablet_mine_activity_network_diagnostics, 27);
    layoutIds.put(R.layout.tablet_mine_activity_notification, 28);
    layoutIds.put(R.layout.tablet_mine_activity_notification_detail, 29);
    layoutIds.put(R.layout.tablet_mine_activity_profile, 30);
    layoutIds.put(R.layout.tablet_mine_activity_purchase_history, 31);
    layoutIds.put(R.layout.tablet_mine_activity_redemption_code, 32);
    layoutIds.put(R.layout.tablet_mine_activity_register, 33);
    layoutIds.put(R.layout.tablet_mine_activity_reset_password, 34);
    layoutIds.put(R.layout.tablet_mine_activity_set_new_pin_activity, 35);
    layoutIds.put(R.layout.tablet_mine_activity_setting, 36);
    layoutIds.put(R.layout.tablet_mine_activity_setting_device_manager, 37);
    layoutIds.put(R.layout.tablet_mine_activity_setting_mgr, 38);
    layoutIds.put(R.layout.tablet_mine_activity_setting_npvr, 39);
    layoutIds.put(R.layout.tablet_mine_activity_setting_npvr_record_mode, 40);
    layoutIds.put(R.layout.tablet_mine_activity_smart_recommend, 41);
    layoutIds.put(R.layout.tablet_mine_activity_subscription, 42);
    layoutIds.put(R.layout.tablet_mine_activity_third_part_page, 43);
    layoutIds.put(R.layout.tablet_mine_activity_top_container, 44);
    layoutIds.put(R.layout.tablet_mine_activity_watch_history, 45);
    layoutIds.put(R.layout.tablet_mine_activity_web, 46);
    layoutIds.put(R.layout.tablet_mine_dialog_account_and_security, 47);
    layoutIds.put(R.layout.tablet_mine_fragment_me, 48);
    layoutIds.put(R.layout.tablet_mine_fragment_npvr, 49);
    // Entry 50 is the last one handled by createBindingFirstGroup, because (50 - 1) / 50 is 0
    // under integer division.
    layoutIds.put(R.layout.tablet_mine_fragment_subscription_base_package, 50);
    // Entry 51 is the first of the second group, because (51 - 1) / 50 is 1.
    layoutIds.put(R.layout.tablet_mine_fragment_third_part_page_main, 51);
    layoutIds.put(R.layout.tablet_mine_fragment_watch_history, 52);
    layoutIds.put(R.layout.tablet_mine_item_area, 53);
    layoutIds.put(R.layout.tablet_mine_item_favourites, 54);
    layoutIds.put(R.layout.tablet_mine_item_favourites_news, 55);
    layoutIds.put(R.layout.tablet_mine_item_favourites_videos, 56);
    layoutIds.put(R.layout.tablet_mine_item_home_page_main_ver_video, 57);
    layoutIds.put(R.layout.tablet_mine_item_news_graphic_normal_one_pic, 58);
    layoutIds.put(R.layout.tablet_mine_item_purchase_history, 59);
    layoutIds.put(R.layout.tablet_mine_item_purchase_history_mgr, 60);
    layoutIds.put(R.layout.tablet_mine_item_subscription_base_package, 61);
    layoutIds.put(R.layout.tablet_mine_item_watch_history, 62);
    layoutIds.put(R.layout.tablet_mine_item_watch_history_news, 63);
    layoutIds.put(R.layout.tablet_mine_item_watch_history_videos, 64);
    layoutIds.put(R.layout.tablet_mine_npvr_date_group_content, 65);
    layoutIds.put(R.layout.tablet_mine_view_edit_info, 66);
    // 67 is the highest local number, and (67 - 1) / 50 is 1, so every entry falls into one of the
    // two groups that getDataBinder handles.
    layoutIds.put(R.layout.tablet_person_center_fragment, 67);
  }

  /**
   * Returns the mappers of six other packages, which the data binding library consults alongside
   * this one; this mapper's own lookups never call into them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to the six mappers added below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    // Each call returns a new list holding new mapper instances; nothing is cached between calls.
    return result;
  }

  /**
   * Builds the binding for local numbers 1 to 50, given the root view whose tag getDataBinder has
   * already checked for null. Each case compares the tag with the exact string for its layout and
   * constructs one binding class from the component and view. A tag of any other value or type
   * throws IllegalArgumentException naming the layout, and a number outside 1 to 50 matches no
   * case and yields null. The class built is fixed per case and cannot be inferred from the layout
   * name, so check here before changing a layout's binding.
   */
  public final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  1: {
        // Because the string literal is the receiver of equals, a tag of a non-String type simply
        // compares unequal instead of failing a cast. For example, the tag
        // "layout/tablet_dialog_edit_info_0" arriving at case 1 fails this test and reaches the
        // throw below.
        if ("layout/tablet_activity_capture_login_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        // String concatenation prints the received tag through its toString, so the message shows
        // which tag arrived instead of the expected one.
        throw new IllegalArgumentException("The tag for tablet_activity_capture_login is invalid. Received: " + tag);
      }
      // Case 2 has the same three steps as case 1: compare the tag, construct on a match,
      // otherwise throw. Every case in both group methods has this shape.
      case  2: {
        if ("layout/tablet_dialog_edit_info_0".equals(tag)) {
          return new EditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_edit_info is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/tablet_item_current_subscription_0".equals(tag)) {
          return new PackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_current_subscription is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/tablet_item_mine_device_management_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_mine_device_management is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/tablet_mine_activity_about_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_about is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/tablet_mine_activity_account_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_account is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/tablet_mine_activity_area_0".equals(tag)) {
          return new AreaSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_area is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/tablet_mine_activity_change_background_0".equals(tag)) {
          return new ThemeSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_background is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/tablet_mine_activity_change_birth_0".equals(tag)) {
          return new EditInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_birth is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/tablet_mine_activity_change_email_0".equals(tag)) {
          return new EditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_email is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/tablet_mine_activity_change_gender_0".equals(tag)) {
          return new GenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_gender is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/tablet_mine_activity_change_language_0".equals(tag)) {
          return new LanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_language is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/tablet_mine_activity_change_nick_name_0".equals(tag)) {
          return new MineActivityChangeNickNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_nick_name is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/tablet_mine_activity_change_password_0".equals(tag)) {
          return new PasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_password is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/tablet_mine_activity_change_phone_0".equals(tag)) {
          return new PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_phone is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/tablet_mine_activity_change_user_group_0".equals(tag)) {
          return new SettingGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_user_group is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/tablet_mine_activity_dialog_0".equals(tag)) {
          return new RootOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_dialog is invalid. Received: " + tag);
      }
      // Cases 1 and 18 build two different classes, ProfileEditBinding and ProfileEditBindingImpl,
      // for two different layouts; keep them apart when editing either case.
      case  18: {
        if ("layout/tablet_mine_activity_editinfo_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_editinfo is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/tablet_mine_activity_editinfo_v1_0".equals(tag)) {
          return new ConstraintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_editinfo_v1 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/tablet_mine_activity_feedback_0".equals(tag)) {
          return new FeedbackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_feedback is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/tablet_mine_activity_follow_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_follow is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/tablet_mine_activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_forget_password is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/tablet_mine_activity_forget_pin_activity_0".equals(tag)) {
          return new ForgotPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_forget_pin_activity is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/tablet_mine_activity_home_page_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_home_page is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/tablet_mine_activity_live_record_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_live_record is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/tablet_mine_activity_login_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/tablet_mine_activity_network_diagnostics_0".equals(tag)) {
          return new NetworkTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_network_diagnostics is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/tablet_mine_activity_notification_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_notification is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/tablet_mine_activity_notification_detail_0".equals(tag)) {
          return new SystemMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_notification_detail is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/tablet_mine_activity_profile_0".equals(tag)) {
          return new EditInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_profile is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/tablet_mine_activity_purchase_history_0".equals(tag)) {
          return new SwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_purchase_history is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/tablet_mine_activity_redemption_code_0".equals(tag)) {
          return new RedemptionCodeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_redemption_code is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/tablet_mine_activity_register_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_register is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/tablet_mine_activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_reset_password is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/tablet_mine_activity_set_new_pin_activity_0".equals(tag)) {
          return new ParentLockPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_set_new_pin_activity is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/tablet_mine_activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/tablet_mine_activity_setting_device_manager_0".equals(tag)) {
          return new DeviceManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting_device_manager is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/tablet_mine_activity_setting_mgr_0".equals(tag)) {
          return new SettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting_mgr is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/tablet_mine_activity_setting_npvr_0".equals(tag)) {
          return new MineActivitySettingNpvrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting_npvr is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/tablet_mine_activity_setting_npvr_record_mode_0".equals(tag)) {
          return new RecordModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting_npvr_record_mode is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/tablet_mine_activity_smart_recommend_0".equals(tag)) {
          return new TipsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_smart_recommend is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/tablet_mine_activity_subscription_0".equals(tag)) {
          return new MySubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_subscription is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/tablet_mine_activity_third_part_page_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_third_part_page is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/tablet_mine_activity_top_container_0".equals(tag)) {
          return new AccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_top_container is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/tablet_mine_activity_watch_history_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_watch_history is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/tablet_mine_activity_web_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_web is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/tablet_mine_dialog_account_and_security_0".equals(tag)) {
          return new AccountSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_dialog_account_and_security is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/tablet_mine_fragment_me_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_me is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/tablet_mine_fragment_npvr_0".equals(tag)) {
          return new ManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_npvr is invalid. Received: " + tag);
      }
      // Case 50 is the upper bound of this group. Any number handled here must also satisfy (n -
      // 1) / 50 == 0 in getDataBinder, otherwise this method is never called with it.
      case  50: {
        if ("layout/tablet_mine_fragment_subscription_base_package_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_subscription_base_package is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder returns this null
    // straight to its caller.
    return null;
  }

  /**
   * Same contract as createBindingFirstGroup, for local numbers 51 to 67: an exact tag match
   * builds the binding, any other tag throws, and a number without a case returns null.
   * getDataBinder would route a new layout numbered 68 to 100 here, so its case belongs in this
   * switch.
   */
  public final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // When getDataBinder is the caller, tag is non-null here. A null passed by a direct caller
      // still only fails equals and throws IllegalArgumentException.
      case  51: {
        if ("layout/tablet_mine_fragment_third_part_page_main_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_third_part_page_main is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/tablet_mine_fragment_watch_history_0".equals(tag)) {
          return new MineFragmentWatchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_watch_history is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/tablet_mine_item_area_0".equals(tag)) {
          return new AreaCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_area is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/tablet_mine_item_favourites_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/tablet_mine_item_favourites_news_0".equals(tag)) {
          return new FavoriteCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites_news is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/tablet_mine_item_favourites_videos_0".equals(tag)) {
          return new FavoriteVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites_videos is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/tablet_mine_item_home_page_main_ver_video_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_home_page_main_ver_video is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/tablet_mine_item_news_graphic_normal_one_pic_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_news_graphic_normal_one_pic is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/tablet_mine_item_purchase_history_0".equals(tag)) {
          return new PurchaseHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_purchase_history is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/tablet_mine_item_purchase_history_mgr_0".equals(tag)) {
          return new PurchaseHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_purchase_history_mgr is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/tablet_mine_item_subscription_base_package_0".equals(tag)) {
          return new PurchaseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_subscription_base_package is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/tablet_mine_item_watch_history_0".equals(tag)) {
          return new WatchHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/tablet_mine_item_watch_history_news_0".equals(tag)) {
          return new WeMediaHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history_news is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/tablet_mine_item_watch_history_videos_0".equals(tag)) {
          return new HistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history_videos is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/tablet_mine_npvr_date_group_content_0".equals(tag)) {
          return new MineNpvrDateGroupContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_npvr_date_group_content is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/tablet_mine_view_edit_info_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_view_edit_info is invalid. Received: " + tag);
      }
      // 67 is the highest number in layoutIds, so this is the last case any lookup through
      // getDataBinder can reach.
      case  67: {
        if ("layout/tablet_person_center_fragment_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_person_center_fragment is invalid. Received: " + tag);
      }
    }
    // Also returned when numbers 1 to 50 are passed in directly, since none of them has a case in
    // this switch.
    return null;
  }

  /**
   * Turns a layout resource id into its binding in three steps: translate the id through
   * layoutIds, require a tag on the root view, then call the group factory for that local number.
   * A resource id that is not in this module gives 0 from the lookup, and the method returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tablet_mine_item_area gives 53, and a resource id that is not in the
    // table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is strictly greater than zero because 0 is SparseIntArray's answer for a missing
    // key and no real entry uses it.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so views of other
      // layouts never reach the null check below.
      final Object tag = view.getTag();
      // A root view without a tag cannot match any case's string. It is rejected here with a
      // RuntimeException before any group factory runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into groups of 50, one factory method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: for 1, (1 - 1) / 50 is 0, and for 50, 49 / 50 is also 0 under integer
        // division.
        case 0:  {
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 67: 50 / 50 and 66 / 50 both give 1. A number of 101 or more would give 2,
        // match neither case, and fall through to the null below.
        case 1:  {
          return createBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts that are not in layoutIds and for group numbers with no case. A null
    // from a group factory is returned directly by the cases above instead.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. Returns 0 whenever
   * the tag is not one of the 67 strings in LayoutTagIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. HashMap.get accepts a null key, but no key in the table
    // is null, so the result would be the same either way.
    if (tag == null) {
      return 0;
    }
    // The lookup is boxed, so an absent key gives null rather than 0, which is why the next line
    // checks for null before unboxing.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null case becomes 0 first.
    // For example, "layout/tablet_mine_item_area_0" returns R.layout.tablet_mine_item_area, while
    // any unlisted string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id, for example 4 gives "info" and 12
   * gives "userProfile". Ids outside 0 to 12 are not in the table and return null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedId = BrIdNames.idToName.get(localId);
    return localizedId;
  }

  /**
   * Entry point for a layout bound from several root views. Returns null for a null or empty array
   * and for a layout outside this module, and throws if the first view has no tag. Every path that
   * passes those checks also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: a result of 0 or less means the layout is
    // not in layoutIds.
    if(layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the other views in the array are never read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Table of binding-variable names indexed by their numeric id, read by convertBrIdToString. Ids
   * run from 0 to 12 without gaps, and the capacity of 13 matches that count.
   */
  public static class BrIdNames {
    public static final SparseArray<String> idToName = new SparseArray<String>(13);
    static {
      // In the data binding library, id 0, "_all", stands for every property of a binding at once
      // rather than a single variable.
      idToName.put(0, "_all");
      idToName.put(1, "activity");
      idToName.put(2, "areaInfo");
      idToName.put(3, "historyInfo");
      idToName.put(4, "info");
      idToName.put(5, "isBackVisible");
      idToName.put(6, "messageInfo");
      idToName.put(7, "orderInfo");
      idToName.put(8, "purchaseInfo");
      idToName.put(9, "titleName");
      idToName.put(10, "titleValue");
      idToName.put(11, "topTitle");
      // 12 is the highest id, so convertBrIdToString returns null for 13 and above.
      idToName.put(12, "userProfile");
    }
  }

  /**
   * Maps each tag string the switch cases accept to its R.layout resource id, with the same 67
   * layouts in the same order as layoutIds. getLayoutId is its only reader here.
   */
  public static class LayoutTagIds {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 67 is rounded up to 128
     * buckets. Their resize threshold of 96 is above the 67 entries, so filling the map never
     * rehashes.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(67);
    static {
      // Each key must match the literal in the corresponding case character for character,
      // including the "layout/" prefix and the "_0" suffix. If a key drifts from its case string,
      // getLayoutId and getDataBinder disagree about the same layout.
      layoutIdsByTag.put("layout/tablet_activity_capture_login_0", R.layout.tablet_activity_capture_login);
      layoutIdsByTag.put("layout/tablet_dialog_edit_info_0", R.layout.tablet_dialog_edit_info);
      layoutIdsByTag.put("layout/tablet_item_current_subscription_0", R.layout.tablet_item_current_subscription);
      layoutIdsByTag.put("layout/tablet_item_mine_device_management_0", R.layout.tablet_item_mine_device_management);
      layoutIdsByTag.put("layout/tablet_mine_activity_about_0", R.layout.tablet_mine_activity_about);
      layoutIdsByTag.put("layout/tablet_mine_activity_account_0", R.layout.tablet_mine_activity_account);
      layoutIdsByTag.put("layout/tablet_mine_activity_area_0", R.layout.tablet_mine_activity_area);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_background_0", R.layout.tablet_mine_activity_change_background);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_birth_0", R.layout.tablet_mine_activity_change_birth);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_email_0", R.layout.tablet_mine_activity_change_email);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_gender_0", R.layout.tablet_mine_activity_change_gender);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_language_0", R.layout.tablet_mine_activity_change_language);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_nick_name_0", R.layout.tablet_mine_activity_change_nick_name);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_password_0", R.layout.tablet_mine_activity_change_password);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_phone_0", R.layout.tablet_mine_activity_change_phone);
      layoutIdsByTag.put("layout/tablet_mine_activity_change_user_group_0", R.layout.tablet_mine_activity_change_user_group);
      layoutIdsByTag.put("layout/tablet_mine_activity_dialog_0", R.layout.tablet_mine_activity_dialog);
      layoutIdsByTag.put("layout/tablet_mine_activity_editinfo_0", R.layout.tablet_mine_activity_editinfo);
      layoutIdsByTag.put("layout/tablet_mine_activity_editinfo_v1_0", R.layout.tablet_mine_activity_editinfo_v1);
      layoutIdsByTag.put("layout/tablet_mine_activity_feedback_0", R.layout.tablet_mine_activity_feedback);
      layoutIdsByTag.put("layout/tablet_mine_activity_follow_0", R.layout.tablet_mine_activity_follow);
      layoutIdsByTag.put("layout/tablet_mine_activity_forget_password_0", R.layout.tablet_mine_activity_forget_password);
      layoutIdsByTag.put("layout/tablet_mine_activity_forget_pin_activity_0", R.layout.tablet_mine_activity_forget_pin_activity);
      layoutIdsByTag.put("layout/tablet_mine_activity_home_page_0", R.layout.tablet_mine_activity_home_page);
      layoutIdsByTag.put("layout/tablet_mine_activity_live_record_0", R.layout.tablet_mine_activity_live_record);
      layoutIdsByTag.put("layout/tablet_mine_activity_login_0", R.layout.tablet_mine_activity_login);
      layoutIdsByTag.put("layout/tablet_mine_activity_network_diagnostics_0", R.layout.tablet_mine_activity_network_diagnostics);
      layoutIdsByTag.put("layout/tablet_mine_activity_notification_0", R.layout.tablet_mine_activity_notification);
      layoutIdsByTag.put("layout/tablet_mine_activity_notification_detail_0", R.layout.tablet_mine_activity_notification_detail);
      layoutIdsByTag.put("layout/tablet_mine_activity_profile_0", R.layout.tablet_mine_activity_profile);
      layoutIdsByTag.put("layout/tablet_mine_activity_purchase_history_0", R.layout.tablet_mine_activity_purchase_history);
      layoutIdsByTag.put("layout/tablet_mine_activity_redemption_code_0", R.layout.tablet_mine_activity_redemption_code);
      layoutIdsByTag.put("layout/tablet_mine_activity_register_0", R.layout.tablet_mine_activity_register);
      layoutIdsByTag.put("layout/tablet_mine_activity_reset_password_0", R.layout.tablet_mine_activity_reset_password);
      layoutIdsByTag.put("layout/tablet_mine_activity_set_new_pin_activity_0", R.layout.tablet_mine_activity_set_new_pin_activity);
      layoutIdsByTag.put("layout/tablet_mine_activity_setting_0", R.layout.tablet_mine_activity_setting);
      layoutIdsByTag.put("layout/tablet_mine_activity_setting_device_manager_0", R.layout.tablet_mine_activity_setting_device_manager);
      layoutIdsByTag.put("layout/tablet_mine_activity_setting_mgr_0", R.layout.tablet_mine_activity_setting_mgr);
      layoutIdsByTag.put("layout/tablet_mine_activity_setting_npvr_0", R.layout.tablet_mine_activity_setting_npvr);
      layoutIdsByTag.put("layout/tablet_mine_activity_setting_npvr_record_mode_0", R.layout.tablet_mine_activity_setting_npvr_record_mode);
      layoutIdsByTag.put("layout/tablet_mine_activity_smart_recommend_0", R.layout.tablet_mine_activity_smart_recommend);
      layoutIdsByTag.put("layout/tablet_mine_activity_subscription_0", R.layout.tablet_mine_activity_subscription);
      layoutIdsByTag.put("layout/tablet_mine_activity_third_part_page_0", R.layout.tablet_mine_activity_third_part_page);
      layoutIdsByTag.put("layout/tablet_mine_activity_top_container_0", R.layout.tablet_mine_activity_top_container);
      layoutIdsByTag.put("layout/tablet_mine_activity_watch_history_0", R.layout.tablet_mine_activity_watch_history);
      layoutIdsByTag.put("layout/tablet_mine_activity_web_0", R.layout.tablet_mine_activity_web);
      layoutIdsByTag.put("layout/tablet_mine_dialog_account_and_security_0", R.layout.tablet_mine_dialog_account_and_security);
      layoutIdsByTag.put("layout/tablet_mine_fragment_me_0", R.layout.tablet_mine_fragment_me);
      layoutIdsByTag.put("layout/tablet_mine_fragment_npvr_0", R.layout.tablet_mine_fragment_npvr);
      layoutIdsByTag.put("layout/tablet_mine_fragment_subscription_base_package_0", R.layout.tablet_mine_fragment_subscription_base_package);
      layoutIdsByTag.put("layout/tablet_mine_fragment_third_part_page_main_0", R.layout.tablet_mine_fragment_third_part_page_main);
      layoutIdsByTag.put("layout/tablet_mine_fragment_watch_history_0", R.layout.tablet_mine_fragment_watch_history);
      layoutIdsByTag.put("layout/tablet_mine_item_area_0", R.layout.tablet_mine_item_area);
      layoutIdsByTag.put("layout/tablet_mine_item_favourites_0", R.layout.tablet_mine_item_favourites);
      layoutIdsByTag.put("layout/tablet_mine_item_favourites_news_0", R.layout.tablet_mine_item_favourites_news);
      layoutIdsByTag.put("layout/tablet_mine_item_favourites_videos_0", R.layout.tablet_mine_item_favourites_videos);
      layoutIdsByTag.put("layout/tablet_mine_item_home_page_main_ver_video_0", R.layout.tablet_mine_item_home_page_main_ver_video);
      layoutIdsByTag.put("layout/tablet_mine_item_news_graphic_normal_one_pic_0", R.layout.tablet_mine_item_news_graphic_normal_one_pic);
      layoutIdsByTag.put("layout/tablet_mine_item_purchase_history_0", R.layout.tablet_mine_item_purchase_history);
      layoutIdsByTag.put("layout/tablet_mine_item_purchase_history_mgr_0", R.layout.tablet_mine_item_purchase_history_mgr);
      layoutIdsByTag.put("layout/tablet_mine_item_subscription_base_package_0", R.layout.tablet_mine_item_subscription_base_package);
      layoutIdsByTag.put("layout/tablet_mine_item_watch_history_0", R.layout.tablet_mine_item_watch_history);
      layoutIdsByTag.put("layout/tablet_mine_item_watch_history_news_0", R.layout.tablet_mine_item_watch_history_news);
      layoutIdsByTag.put("layout/tablet_mine_item_watch_history_videos_0", R.layout.tablet_mine_item_watch_history_videos);
      layoutIdsByTag.put("layout/tablet_mine_npvr_date_group_content_0", R.layout.tablet_mine_npvr_date_group_content);
      layoutIdsByTag.put("layout/tablet_mine_view_edit_info_0", R.layout.tablet_mine_view_edit_info);
      // Last of the 67 entries, paired with local number 67 and with ProfileMenuBinding in
      // createBindingSecondGroup.
      layoutIdsByTag.put("layout/tablet_person_center_fragment_0", R.layout.tablet_person_center_fragment);
    }
  }
}
