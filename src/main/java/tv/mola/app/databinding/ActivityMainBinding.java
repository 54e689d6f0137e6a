/*
 * Maps the activity_main layout onto thirty typed, final references plus its ConstraintLayout
 * root. inflate builds the view tree from the layout resource and passes its top view to bind.
 * bind looks each child up by id in a fixed order, and passes them all to the private constructor
 * only when every one is found. Unlike the HBO player binding, none of these children is wrapped
 * in a nested binding, so every field points straight at a view. A missing child makes bind throw
 * instead of returning, so a caller never receives an instance with a null reference.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.mola.app.R;

/**
 * A view binding class for the layouts file activity_main.xml.
 * 
 * <p>This class provides a type-safe way to access the views in the layout, 
 * eliminating the need for findViewById() calls throughout our fragments and activities.
 */
public final class ActivityMainBinding implements ViewBinding {
	/** The root view of this layout */  
	@NonNull
	private final ConstraintLayout rootView;

	/** Linear layout for announcement bar */  
	@NonNull
	public final LinearLayout announcementBar;

	/** Text view for showing announcemnt */  
	@NonNull
	public final TextView announcementText;

	/** Image button for back button */  
	@NonNull
	public final ImageButton backButton;

	/** View representing bottom navigation view */  
	@NonNull
	public final BottomNavigationView bottomNavigation;

	/** Image button for playing and pausing radio stream */  
	@NonNull
	public final ImageButton buttonRadioPlayPause;

	/** Image button for shutting down radio stream */  
	@NonNull
	public final ImageButton buttonRadioShutdown;

	/** Text view for close button on announcement bar*/  
	@NonNull
	public final TextView closeAnnouncementButton;

	/** Image button for support chat button */  
	@NonNull
	public final ImageButton liveSupportButton;

	/** Top toolbar of the main layout */  
	@NonNull
	public final Toolbar mainToolbar;

	/** Image view for tv button */  
	@NonNull
	public final ImageView molatvButton;

	/** Fragment container for the navigation host */  
	@NonNull
	public final FragmentContainerView navHostFragment;

	/** Relative layout for no internet bar */  
	@NonNull
	public final RelativeLayout noInternetBar;

	/** Relative layout for no internet bar on top toolbar */  
	@NonNull
	public final RelativeLayout noInternetBarTop;

	/** Text view for no internet bar */  
	@NonNull
	public final TextView noInternetText;

	/** Text view for radio artist  */  
	@NonNull
	public final TextView radioArtist;

	/** Linear layout for radio bar */  
	@NonNull
	public final LinearLayout radioBar;

	/** Image button for radio button */  
	@NonNull
	public final ImageButton radioButton;

	/** Text view for radio desc  */  
	@NonNull
	public final TextView radioDesc;

	/** Lottie animation for radio equalizer */  
	@NonNull
	public final LottieAnimationView radioEqu;

	/** Text view for radio title  */  
	@NonNull
	public final TextView radioTitle;

	/** Constrait layout for radio toast */
	@NonNull
	public final ConstraintLayout radioToast;

	/** Text view for radio toast close */  
	@NonNull
	public final TextView radioToastClose;

	/** Text view for radio toast message  */  
	@NonNull
	public final TextView radioToastMessage;

	/** Image button for search button */  
	@NonNull
	public final ImageButton searchButton;

	/** View for shadow of navigation view */  
	@NonNull
	public final View shadowNavigation;

	/** View for shadow of top toolbar */  
	@NonNull
	public final View shadowToolbar;

	/** Linear layout for top toolbar */  
	@NonNull
	public final LinearLayout toolbarMain;

	/** Text View for showing toolbar title */  
	@NonNull
	public final TextView toolbarTitle;

	/** Text View for showing the name of env */  
	@NonNull
	public final TextView tvEnvMarking;

	/** View flipper for the toolbar */  
	@NonNull
	public final ViewFlipper viewFlipperToolbar;

	/**
	 * Reachable only from bind, which calls it after all thirty lookups succeed. Argument order
	 * must match the order of the parameters exactly: many are the same type (TextView,
	 * ImageButton), so swapping two of them would still compile but point fields at the wrong
	 * views.
	 */
	private ActivityMainBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout announcementBar, @NonNull TextView announcementText,
			@NonNull ImageButton backButton, @NonNull BottomNavigationView bottomNavigation,
			@NonNull ImageButton buttonRadioPlayPause, @NonNull ImageButton buttonRadioShutdown,
			@NonNull TextView closeAnnouncementButton, @NonNull ImageButton liveSupportButton,
			@NonNull Toolbar mainToolbar, @NonNull ImageView molatvButton,
			@NonNull FragmentContainerView navHostFragment, @NonNull RelativeLayout noInternetBar,
			@NonNull RelativeLayout noInternetBarTop, @NonNull TextView noInternetText,
			@NonNull TextView radioArtist, @NonNull LinearLayout radioBar,
			@NonNull ImageButton radioButton, @NonNull TextView radioDesc,
			@NonNull LottieAnimationView radioEqu, @NonNull TextView radioTitle,
			@NonNull ConstraintLayout radioToast, @NonNull TextView radioToastClose,
			@NonNull TextView radioToastMessage, @NonNull ImageButton searchButton,
			@NonNull View shadowNavigation, @NonNull View shadowToolbar,
			@NonNull LinearLayout toolbarMain, @NonNull TextView toolbarTitle,
			@NonNull TextView tvEnvMarking, @NonNull ViewFlipper viewFlipperToolbar) {
		this.rootView = rootView;
		this.announcementBar = announcementBar;
		this.announcementText = announcementText;
		this.backButton = backButton;
		this.bottomNavigation = bottomNavigation;
		this.buttonRadioPlayPause = buttonRadioPlayPause;
		this.buttonRadioShutdown = buttonRadioShutdown;
		this.closeAnnouncementButton = closeAnnouncementButton;
		this.liveSupportButton = liveSupportButton;
		this.mainToolbar = mainToolbar;
		this.molatvButton = molatvButton;
		this.navHostFragment = navHostFragment;
		this.noInternetBar = noInternetBar;
		this.noInternetBarTop = noInternetBarTop;
		this.noInternetText = noInternetText;
		this.radioArtist = radioArtist;
		this.radioBar = radioBar;
		this.radioButton = radioButton;
		this.radioDesc = radioDesc;
		this.radioEqu = radioEqu;
		this.radioTitle = radioTitle;
		this.radioToast = radioToast;
		this.radioToastClose = radioToastClose;
		this.radioToastMessage = radioToastMessage;
		this.searchButton = searchButton;
		this.shadowNavigation = shadowNavigation;
		this.shadowToolbar = shadowToolbar;
		this.toolbarMain = toolbarMain;
		this.toolbarTitle = toolbarTitle;
		this.tvEnvMarking = tvEnvMarking;
		this.viewFlipperToolbar = viewFlipperToolbar;
	}

	/**
	 * Returns the ConstraintLayout at the top of the layout, which is what an activity hands to
	 * setContentView. It is not any parent that was passed to inflate.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as the three-argument form with no parent, so the root is created without container
	 * layout params and is not added to any view group.
	 */
	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true requires a non-null parent, because the root is added to it; with false,
	 * parent serves only for layout params and may be null.
	 */
	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so this call returns the layout's own root, which bind must
		// receive. With true it would return the parent, and the cast in bind would then apply to
		// the wrong view.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			// Attaching after inflation gives the same result as letting the inflater attach,
			// while keeping root pointing at the layout's top view.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that the first missing view can be reported.
		int id;
		// Any lookup that returns null leaves this labelled block, skipping the return and falling
		// through to the throw. Lookups run in the order written, so when several views are absent
		// only the first is named. For example, with both radio_bar and toolbar_title absent, the
		// message names radio_bar, because it is checked sixteenth and toolbar_title
		// twenty-eighth.
		missingId: {
			id = R.id.announcement_bar;
			// findChildViewById returns a generic type that is cast on assignment to this local. A
			// view with the right id but a different class fails with ClassCastException rather
			// than reaching the null check.
			LinearLayout announcementBar = ViewBindings.findChildViewById(rootView, id);
			if (announcementBar == null) {
				break missingId;
			}

			id = R.id.announcement_text;
			TextView announcementText = ViewBindings.findChildViewById(rootView, id);
			if (announcementText == null) {
				break missingId;
			}

			id = R.id.back_button;
			ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
			if (backButton == null) {
				break missingId;
			}

			id = R.id.bottom_navigation;
			BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation == null) {
				break missingId;
			}

			id = R.id.button_radio_play_pause;
			ImageButton buttonRadioPlayPause = ViewBindings.findChildViewById(rootView, id);
			if (buttonRadioPlayPause == null) {
				break missingId;
			}

			id = R.id.button_radio_shutdown;
			ImageButton buttonRadioShutdown = ViewBindings.findChildViewById(rootView, id);
			if (buttonRadioShutdown == null) {
				break missingId;
			}

			id = R.id.close_announcement_button;
			TextView closeAnnouncementButton = ViewBindings.findChildViewById(rootView, id);
			if (closeAnnouncementButton == null) {
				break missingId;
			}

			id = R.id.live_support_button;
			ImageButton liveSupportButton = ViewBindings.findChildViewById(rootView, id);
			if (liveSupportButton == null) {
				break missingId;
			}

			id = R.id.main_toolbar;
			Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
			if (mainToolbar == null) {
				break missingId;
			}

			id = R.id.molatv_button;
			ImageView molatvButton = ViewBindings.findChildViewById(rootView, id);
			if (molatvButton == null) {
				break missingId;
			}

			id = R.id.nav_host_fragment;
			// The container is only located here; the fragment shown inside it is managed
			// elsewhere, so this reference is valid even before any fragment is attached.
			FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
			if (navHostFragment == null) {
				break missingId;
			}

			id = R.id.no_internet_bar;
			RelativeLayout noInternetBar = ViewBindings.findChildViewById(rootView, id);
			if (noInternetBar == null) {
				break missingId;
			}

			id = R.id.no_internet_bar_top;
			RelativeLayout noInternetBarTop = ViewBindings.findChildViewById(rootView, id);
			if (noInternetBarTop == null) {
				break missingId;
			}

			id = R.id.no_internet_text;
			TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
			if (noInternetText == null) {
				break missingId;
			}

			id = R.id.radio_artist;
			TextView radioArtist = ViewBindings.findChildViewById(rootView, id);
			if (radioArtist == null) {
				break missingId;
			}

			id = R.id.radio_bar;
			LinearLayout radioBar = ViewBindings.findChildViewById(rootView, id);
			if (radioBar == null) {
				break missingId;
			}

			id = R.id.radio_button;
			ImageButton radioButton = ViewBindings.findChildViewById(rootView, id);
			if (radioButton == null) {
				break missingId;
			}

			id = R.id.radio_desc;
			TextView radioDesc = ViewBindings.findChildViewById(rootView, id);
			if (radioDesc == null) {
				break missingId;
			}

			id = R.id.radio_equ;
			// Typed as LottieAnimationView, so the layout element with this id must be that class
			// or a subclass for the assignment to succeed.
			LottieAnimationView radioEqu = ViewBindings.findChildViewById(rootView, id);
			if (radioEqu == null) {
				break missingId;
			}

			id = R.id.radio_title;
			TextView radioTitle = ViewBindings.findChildViewById(rootView, id);
			if (radioTitle == null) {
				break missingId;
			}

			id = R.id.radio_toast;
			ConstraintLayout radioToast = ViewBindings.findChildViewById(rootView, id);
			if (radioToast == null) {
				break missingId;
			}

			id = R.id.radio_toast_close;
			TextView radioToastClose = ViewBindings.findChildViewById(rootView, id);
			if (radioToastClose == null) {
				break missingId;
			}

			id = R.id.radio_toast_message;
			TextView radioToastMessage = ViewBindings.findChildViewById(rootView, id);
			if (radioToastMessage == null) {
				break missingId;
			}

			id = R.id.search_button;
			ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
			if (searchButton == null) {
				break missingId;
			}

			id = R.id.shadow_navigation;
			// Typed as plain View, so any view class with this id is accepted; only its absence
			// can fail this step.
			View shadowNavigation = ViewBindings.findChildViewById(rootView, id);
			if (shadowNavigation == null) {
				break missingId;
			}

			id = R.id.shadow_toolbar;
			View shadowToolbar = ViewBindings.findChildViewById(rootView, id);
			if (shadowToolbar == null) {
				break missingId;
			}

			id = R.id.toolbar_main;
			LinearLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
			if (toolbarMain == null) {
				break missingId;
			}

			id = R.id.toolbar_title;
			TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (toolbarTitle == null) {
				break missingId;
			}

			id = R.id.tv_env_marking;
			TextView tvEnvMarking = ViewBindings.findChildViewById(rootView, id);
			if (tvEnvMarking == null) {
				break missingId;
			}

			// Last of the thirty lookups; reaching the return below means every required view was
			// found.
			id = R.id.viewFlipper_toolbar;
			ViewFlipper viewFlipperToolbar = ViewBindings.findChildViewById(rootView, id);
			if (viewFlipperToolbar == null) {
				break missingId;
			}

			// The cast requires the layout's top view to be a ConstraintLayout, and a root of any
			// other type throws ClassCastException here. The argument order mirrors the
			// constructor's parameter list.
			return new ActivityMainBinding((ConstraintLayout) rootView, announcementBar, announcementText,
					backButton, bottomNavigation, buttonRadioPlayPause, buttonRadioShutdown,
					closeAnnouncementButton, liveSupportButton, mainToolbar, molatvButton, navHostFragment,
					noInternetBar, noInternetBarTop, noInternetText, radioArtist, radioBar, radioButton,
					radioDesc, radioEqu, radioTitle, radioToast, radioToastClose, radioToastMessage,
					searchButton, shadowNavigation, shadowToolbar, toolbarMain, toolbarTitle, tvEnvMarking,
					viewFlipperToolbar);
		}
		// id still holds the value from the failed lookup; getResourceName turns it into a
		// readable package:id/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
