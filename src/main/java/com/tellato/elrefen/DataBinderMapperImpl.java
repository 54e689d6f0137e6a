/*
 * Resolves Android data-binding layouts for this module: given an inflated root view and its
 * layout resource id, it builds the binding class that wraps that view. layoutIdMap turns a
 * resource id into a small index from 1 to 28, getDataBinder switches on that index and checks the
 * view's tag against one expected string before constructing the binding, and
 * LayoutTagIds.tagToIdMap gives the reverse route from tag string to resource id for getLayoutId.
 * collectDependencies names the mappers of other modules, and BrIdNames holds the single BR name
 * this module knows. The lookup tables are filled in static initializers when each class loads.
 */
package com.tellato.elrefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.CancelListBindingImpl;
import app.binding.CastControlBindingImpl;
import app.binding.CastTabletPlayerBinding;
import app.binding.CloseListBinding;
import app.binding.ContentStateViewBindingImpl;
import app.binding.DeleteListBindingImpl;
import app.binding.DescriptionDialogBinding;
import app.binding.DisconnectCompactBinding;
import app.binding.DisconnectDialogBinding;
import app.binding.FloatWatermarkBindingImpl;
import app.binding.ImageGridBinding;
import app.binding.LoadingBinding;
import app.binding.MediaPickerBinding;
import app.binding.MessageDialogBinding;
import app.binding.PlayOnCastBinding;
import app.binding.PlayerBinding;
import app.binding.PlayerControlsBinding;
import app.binding.PlayerControlsBindingImpl;
import app.binding.PlaylistBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.RecyclerTitleBinding;
import app.binding.SelectMediaBinding;
import app.binding.SimpleListBindingImpl;
import app.binding.TitleListBinding;
import app.binding.VolumeBinding;
import app.binding.VolumeBindingImpl;
import app.binding.WarnAdBinding;
import app.binding.WarnAdLegacyBinding;

/**
 * The three lookups here (layoutIdMap, the tag literals in the getDataBinder switch, and
 * LayoutTagIds.tagToIdMap) list the same 28 layouts; a layout id present in layoutIdMap but
 * lacking a case returns null, and a case whose literal differs from the real tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(28);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
    // mean the layout is not handled here; each index must equal a case label in getDataBinder.
    layoutIdMap.put(R.layout.cast_mobile_dialog_add_media, 1);
    layoutIdMap.put(R.layout.cast_mobile_dialog_add_media_list, 2);
    layoutIdMap.put(R.layout.cast_mobile_dialog_connect_device, 3);
    layoutIdMap.put(R.layout.cast_mobile_dialog_connected, 4);
    layoutIdMap.put(R.layout.cast_mobile_dialog_connected_no_media, 5);
    layoutIdMap.put(R.layout.cast_mobile_dialog_connecting, 6);
    layoutIdMap.put(R.layout.cast_mobile_dialog_disconnect, 7);
    layoutIdMap.put(R.layout.cast_mobile_dialog_media_list, 8);
    layoutIdMap.put(R.layout.cast_mobile_dialog_setting_player, 9);
    layoutIdMap.put(R.layout.cast_mobile_dialog_setting_volumn, 10);
    layoutIdMap.put(R.layout.cast_tablet_dialog_add_media, 11);
    layoutIdMap.put(R.layout.cast_tablet_dialog_add_media_list, 12);
    layoutIdMap.put(R.layout.cast_tablet_dialog_connect_device, 13);
    layoutIdMap.put(R.layout.cast_tablet_dialog_connected, 14);
    layoutIdMap.put(R.layout.cast_tablet_dialog_connected_no_media, 15);
    layoutIdMap.put(R.layout.cast_tablet_dialog_disconnect, 16);
    layoutIdMap.put(R.layout.cast_tablet_dialog_media_list, 17);
    layoutIdMap.put(R.layout.cast_tablet_dialog_setting_player, 18);
    layoutIdMap.put(R.layout.cast_tablet_dialog_setting_volumn, 19);
    layoutIdMap.put(R.layout.dynamic_ad_view, 20);
    layoutIdMap.put(R.layout.include_content_state_view, 21);
    layoutIdMap.put(R.layout.include_float_watermark, 22);
    layoutIdMap.put(R.layout.elrefen_dialog_mobile_portrait_setting, 23);
    layoutIdMap.put(R.layout.player_ad_controller, 24);
    layoutIdMap.put(R.layout.player_dialog_switch_episode, 25);
    layoutIdMap.put(R.layout.player_full_screen_age_limit_cover, 26);
    layoutIdMap.put(R.layout.player_vast_ad_controller, 27);
    layoutIdMap.put(R.layout.player_window_age_limit_cover, 28);
  }

  /**
   * Returns new mapper instances for the data-binding base adapters library and four further
   * modules, so layouts this mapper does not know can be looked up through them; the initial
   * capacity of 5 matches the five entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: null when layoutId is not one of this module's 28
   * layouts, RuntimeException when a known layout's view has no tag, IllegalArgumentException when
   * the tag differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.cast_mobile_dialog_connecting maps to 6, so case 6 runs and a view tagged
    // "layout/cast_mobile_dialog_connecting_0" yields a LoadingBinding; an id never put in
    // layoutIdMap yields 0 and goes straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with a foreign layout
      // id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, not IllegalArgumentException, so a caller catching only the
        // bad-tag exception will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the literal "layout/<layout name>_0" with the tag
      // via equals on the literal, which gives false instead of failing when the tag is not a
      // String, then construct the one binding class for that layout; any other tag falls through
      // to the throw, whose message includes the received tag.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/cast_mobile_dialog_add_media_0".equals(tag)) {
            return new PlayOnCastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_add_media is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/cast_mobile_dialog_add_media_list_0".equals(tag)) {
            return new SelectMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_add_media_list is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/cast_mobile_dialog_connect_device_0".equals(tag)) {
            return new RecyclerPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_connect_device is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/cast_mobile_dialog_connected_0".equals(tag)) {
            return new PlayerControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_connected is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/cast_mobile_dialog_connected_no_media_0".equals(tag)) {
            return new DescriptionDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_connected_no_media is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/cast_mobile_dialog_connecting_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_connecting is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/cast_mobile_dialog_disconnect_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_disconnect is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/cast_mobile_dialog_media_list_0".equals(tag)) {
            return new DeleteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_media_list is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/cast_mobile_dialog_setting_player_0".equals(tag)) {
            return new SimpleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_setting_player is invalid. Received: " + tag);
        }
        // The mobile volume layout uses VolumeBindingImpl, while the tablet volume layout in case
        // 19 uses VolumeBinding; they are separate classes, so changing one layout's binding does
        // not change the other.
        case 10: {
          if ("layout/cast_mobile_dialog_setting_volumn_0".equals(tag)) {
            return new VolumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_mobile_dialog_setting_volumn is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/cast_tablet_dialog_add_media_0".equals(tag)) {
            return new CastControlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_add_media is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/cast_tablet_dialog_add_media_list_0".equals(tag)) {
            return new MediaPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_add_media_list is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/cast_tablet_dialog_connect_device_0".equals(tag)) {
            return new CloseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_connect_device is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/cast_tablet_dialog_connected_0".equals(tag)) {
            return new CastTabletPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_connected is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/cast_tablet_dialog_connected_no_media_0".equals(tag)) {
            return new DisconnectDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_connected_no_media is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/cast_tablet_dialog_disconnect_0".equals(tag)) {
            return new DisconnectCompactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_disconnect is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/cast_tablet_dialog_media_list_0".equals(tag)) {
            return new PlaylistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_media_list is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/cast_tablet_dialog_setting_player_0".equals(tag)) {
            return new RecyclerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_setting_player is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/cast_tablet_dialog_setting_volumn_0".equals(tag)) {
            return new VolumeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cast_tablet_dialog_setting_volumn is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dynamic_ad_view_0".equals(tag)) {
            return new ImageGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_ad_view is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/include_content_state_view_0".equals(tag)) {
            return new ContentStateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_content_state_view is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/include_float_watermark_0".equals(tag)) {
            return new FloatWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_float_watermark is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/elrefen_dialog_mobile_portrait_setting_0".equals(tag)) {
            return new CancelListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elrefen_dialog_mobile_portrait_setting is invalid. Received: " + tag);
        }
        // PlayerControlsBindingImpl here is a different class from PlayerControlsBinding used in
        // case 4 for cast_mobile_dialog_connected.
        case 24: {
          if ("layout/player_ad_controller_0".equals(tag)) {
            return new PlayerControlsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_ad_controller is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/player_dialog_switch_episode_0".equals(tag)) {
            return new TitleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_dialog_switch_episode is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/player_full_screen_age_limit_cover_0".equals(tag)) {
            return new WarnAdLegacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_full_screen_age_limit_cover is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/player_vast_ad_controller_0".equals(tag)) {
            return new PlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_vast_ad_controller is invalid. Received: " + tag);
        }
        // Last index in layoutIdMap; adding a layout means adding index 29 there, a case 29 here
        // and a matching tagToIdMap entry.
        case 28: {
          if ("layout/player_window_age_limit_cover_0".equals(tag)) {
            return new WarnAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_window_age_limit_cover is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIdMap has no entry for layoutId or an index has no case label; null
    // signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Reverses the tag lookup: a tag string becomes its layout resource id, or 0 when the tag is
   * null or is not one of the 28 known tags. Example: "layout/player_ad_controller_0" returns
   * R.layout.player_ad_controller, while "layout/player_ad_controller_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToIdMap.get(tag);
    // The null test must precede unboxing; returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name; SparseArray.get returns null for any id other than 0, which maps
   * to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdStrings.get(localId);
  }

  /**
   * Variant for several root views. A null or empty array returns null; for a known layout,
   * views[0] must carry a tag or a RuntimeException is thrown; once those checks pass, null is
   * returned for every layout, since no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0 ) {
      return null;
    }
    // Only the first view's tag is examined; the remaining views are not read.
    if(layoutIdMap.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Names of the BR ids known to this module.
  public static class BrIdNames {
    /**
     * Capacity 1 fits the single entry; id 0 is the data-binding convention for "_all", meaning
     * every bindable property at once.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(1);
    static {
      brIdStrings.put(0, "_all");
    }
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagIds {
    /**
     * Sized for the 28 layouts in layoutIdMap; each key must equal the literal that the matching
     * getDataBinder case compares against, otherwise getLayoutId and getDataBinder disagree about
     * the same view.
     */
    public static final HashMap<String, Integer> tagToIdMap = new HashMap<String, Integer>(28);
    static {
      // Keys take the form "layout/" + layout name + "_0", the same pattern the switch in
      // getDataBinder checks, and each maps to the resource id used as a key in layoutIdMap.
      tagToIdMap.put("layout/cast_mobile_dialog_add_media_0",  R.layout.cast_mobile_dialog_add_media);
      tagToIdMap.put("layout/cast_mobile_dialog_add_media_list_0",  R.layout.cast_mobile_dialog_add_media_list);
      tagToIdMap.put("layout/cast_mobile_dialog_connect_device_0",  R.layout.cast_mobile_dialog_connect_device);
      tagToIdMap.put("layout/cast_mobile_dialog_connected_0",  R.layout.cast_mobile_dialog_connected);
      tagToIdMap.put("layout/cast_mobile_dialog_connected_no_media_0",  R.layout.cast_mobile_dialog_connected_no_media);
      tagToIdMap.put("layout/cast_mobile_dialog_connecting_0",  R.layout.cast_mobile_dialog_connecting);
      tagToIdMap.put("layout/cast_mobile_dialog_disconnect_0",  R.layout.cast_mobile_dialog_disconnect);
      tagToIdMap.put("layout/cast_mobile_dialog_media_list_0",  R.layout.cast_mobile_dialog_media_list);
      tagToIdMap.put("layout/cast_mobile_dialog_setting_player_0",  R.layout.cast_mobile_dialog_setting_player);
      tagToIdMap.put("layout/cast_mobile_dialog_setting_volumn_0",  R.layout.cast_mobile_dialog_setting_volumn);
      tagToIdMap.put("layout/cast_tablet_dialog_add_media_0",  R.layout.cast_tablet_dialog_add_media);
      tagToIdMap.put("layout/cast_tablet_dialog_add_media_list_0",  R.layout.cast_tablet_dialog_add_media_list);
      tagToIdMap.put("layout/cast_tablet_dialog_connect_device_0",  R.layout.cast_tablet_dialog_connect_device);
      tagToIdMap.put("layout/cast_tablet_dialog_connected_0",  R.layout.cast_tablet_dialog_connected);
      tagToIdMap.put("layout/cast_tablet_dialog_connected_no_media_0",  R.layout.cast_tablet_dialog_connected_no_media);
      tagToIdMap.put("layout/cast_tablet_dialog_disconnect_0",  R.layout.cast_tablet_dialog_disconnect);
      tagToIdMap.put("layout/cast_tablet_dialog_media_list_0",  R.layout.cast_tablet_dialog_media_list);
      tagToIdMap.put("layout/cast_tablet_dialog_setting_player_0",  R.layout.cast_tablet_dialog_setting_player);
      tagToIdMap.put("layout/cast_tablet_dialog_setting_volumn_0",  R.layout.cast_tablet_dialog_setting_volumn);
      tagToIdMap.put("layout/dynamic_ad_view_0",  R.layout.dynamic_ad_view);
      tagToIdMap.put("layout/include_content_state_view_0",  R.layout.include_content_state_view);
      tagToIdMap.put("layout/include_float_watermark_0",  R.layout.include_float_watermark);
      tagToIdMap.put("layout/elrefen_dialog_mobile_portrait_setting_0",  R.layout.elrefen_dialog_mobile_portrait_setting);
      tagToIdMap.put("layout/player_ad_controller_0",  R.layout.player_ad_controller);
      tagToIdMap.put("layout/player_dialog_switch_episode_0",  R.layout.player_dialog_switch_episode);
      tagToIdMap.put("layout/player_full_screen_age_limit_cover_0",  R.layout.player_full_screen_age_limit_cover);
      tagToIdMap.put("layout/player_vast_ad_controller_0",  R.layout.player_vast_ad_controller);
      tagToIdMap.put("layout/player_window_age_limit_cover_0",  R.layout.player_window_age_limit_cover);
    }
  }
}
