/*
 * Holds the app's route path strings and the argument key strings that go with them, all as
 * compile-time constants on one companion object. Paths take the form "/group/name", where the
 * first segment groups screens by device mode and feature: mobile, mobile_mine, tablet,
 * tablet_mine, live, pay, shopping and others. Key constants sit beside their path, and their
 * names mark direction with IN or OUT. Some key values embed a parameter type and default, as in
 * "name:Type?=default". Others are bare names.
 */
package com.zalsaro.common.router

/**
 * 路由路径。
 */
interface RouterPath {
    /**
     * Every value is a const val in the companion, so callers write RouterPath.MOBILE_HOME, and
     * the strings can be used in annotation arguments. Kotlin inlines const values at each use
     * site, so changing a string here needs every module that uses it to be recompiled.
     */
    companion object {
        /**
         * 手机模式
         */
        const val MOBILE_SPLASH = "/mobile/SplashActivity"
        /**
         * The MOBILE_HOME key below packs three parts into one string. "recreate:Boolean?=false"
         * is read as parameter name recreate, nullable Boolean type, default false.
         */
        const val MOBILE_HOME = "/mobile/HomeActivity"

        /**
         * @see MOBILE_HOME 请与该常量的值保持一致
         */
        const val MOBILE_HOME_IN_RECREATE_BOOLEAN = "recreate:Boolean?=false" //是否需要root activity到首页
        const val MOBILE_SEARCH = "/mobile/SearchActivity"
        const val MOBILE_LIVE = "/mobile/LiveDetailActivity"
        const val MOBILE_LIVE_EVENT_DETAIL = "/mobile/LiveEventDetailActivity"
        /**
         * A type without "?" (contentId:String) marks a required value, while "sort:String?" marks
         * a nullable one with no default. These strings differ from the tablet keys "contentId"
         * and "sort", so mobile and tablet detail keys cannot be swapped for each other.
         */
        const val MOBILE_VOD_DETAIL_IN_CONTENT_ID_STRING = "contentId:String"
        const val MOBILE_VOD_DETAIL_IN_SORT_NULLABLE_STRING = "sort:String?"
        const val MOBILE_YOUTUBE = "/mobile/YoutubeActivity"
        const val MOBILE_SHORT_VIDEO = "/mobile/graphic/ShortVideoDetailActivity"
        const val MOBILE_DOWNLOAD_ACTIVITY = "/mobile/DownloadActivity"
        const val MOBILE_FRAGMENT_VOD = "/mobile/fragment/VodDetailActivity"
        const val MOBILE_MULTIPLE_PROFILE_ACTIVITY = "/mobile/MultipleProfileActivity"
        const val MOBILE_PLAY_LIST_DETAIL = "/mobile/PlayListVodActivity"

        /**
         * 手机多用户页面
         */
        const val MOBILE_MULTI_PROFILE = "/mobile_multi_profile/MultiProfileActivity"

        /**
         * The "/mobile_mine/" group is a separate first segment from "/mobile/". Fragments such as
         * MeFragment and PersonCenterFragment get paths here as well as activities.
         */
        const val MOBILE_MINE_LOGIN = "/mobile_mine/LoginActivity"
        const val MOBILE_MINE_REGISTER = "/mobile_mine/RegisterActivity"
        const val MOBILE_MINE_ME = "/mobile_mine/MeActivity"
        const val MOBILE_MINE_ME_FRAGMENT = "/mobile_mine/MeFragment"
        const val MOBILE_MINE_PERSON_CENTER = "/mobile_mine/PersonCenterActivity"
        const val MOBILE_MINE_PERSON_CENTER_FRAGMENT = "/mobile_mine/PersonCenterFragment"
        const val MOBILE_MINE_FOLLOWER = "/mobile_mine/FollowerActivity"
        const val MOBILE_MINE_AREA = "/mobile_mine/AreaActivity"

        /**
         * 智能推荐
         */
        const val MOBILE_REGISTER_SMART_RECOMMEND = "/mobile_mine/SmartRecommendActivity"
        const val MOBILE_MINE_EDIT_INFO = "/mobile_mine/EditInfoActivity"
        /**
         * The v1 screen sits one segment deeper, under "/mobile_mine/v1/". Its string therefore
         * differs from MOBILE_MINE_EDIT_INFO, and both routes can exist at once.
         */
        const val MOBILE_MINE_V1_EDIT_INFO = "/mobile_mine/v1/EditInfoActivity"
        const val MOBILE_MINE_COMMENT = "/mobile_mine/CommentActivity"
        const val MOBILE_MINE_EVENT = "/mobile_mine/EventActivity"
        const val MOBILE_MINE_FEEDBACK = "/mobile_mine/FeedbackActivity"
        const val MOBILE_MINE_FAVOURITES = "/mobile_mine/FavouritesActivity"
        const val MOBILE_MINE_FORGET_PASSWORD = "/mobile_mine/ForgotPasswordActivity"
        const val MOBILE_MINE_SET_NEW_PASSWORD = "/mobile_mine/SetNewPasswordActivity"
        const val MOBILE_MINE_DEVICE_MANAGEMENT = "/mobile_mine/DeviceManagementActivity"
        const val MOBILE_MINE_NOTIFICATION = "/mobile_mine/NotificationActivity"
        const val MOBILE_MINE_PURCHASE = "/mobile_mine/PurchaseActivity"
        const val MOBILE_MINE_SETTING = "/mobile_mine/SettingActivity"
        const val MOBILE_MINE_WEB_ACTIVITY = "/mobile_mine/WebActivity"
        const val MOBILE_MINE_FORGET_PIN = "/mobile_mine/ForgetPinActivity"
        const val MOBILE_AUDIO_ALBUM_DETAIL = "/mobile_audio/AlbumDetailActivity"
        /**
         * Each audio path is followed by the keys it takes. categoryName is the only nullable one
         * ("String?"); albumId, categoryId and musicId are written as required Strings.
         */
        const val MOBILE_AUDIO_ALBUM_DETAIL_IN_ALBUM_ID_STRING = "albumId:String"
        const val MOBILE_AUDIO_CATEGORY_AUDIO_LIST = "/mobile_audio/CategoryAudioListActivity"
        const val MOBILE_AUDIO_CATEGORY_AUDIO_LIST_IN_CATEGORY_ID_STRING = "categoryId:String"
        const val MOBILE_AUDIO_CATEGORY_AUDIO_LIST_IN_CATEGORY_NAME_STRING = "categoryName:String?"
        const val MOBILE_AUDIO_SINGER_ALBUMS = "/mobile_audio/SingerAlbumsActivity"
        /**
         * The parameter name inside the value is "singer", and that string is what gets written
         * and read. The constant's own name plays no part in the lookup.
         */
        const val MOBILE_AUDIO_SINGER_ALBUMS_IN_SINGER_ID_STRING = "singer:String"
        const val MOBILE_AUDIO_AUDIO_DETAIL = "/mobile_audio/AudioDetailActivity"
        const val MOBILE_AUDIO_AUDIO_DETAIL_IN_MUSIC_ID_STRING = "musicId:String"
        const val MOBILE_GRAPHIC_THIRD_HOME_PAGE = "/mobile_graphics/ThirdHomePageActivity"
        const val MOBILE_GRAPHIC_HOME_PAGE = "/mobile_graphics/HomePageActivity"

        const val MOBILE_GRAPHIC_SEARCH_GRAPHIC = "/mobile_graphics/SearchGraphicFragment"
        const val MOBILE_GRAPHIC_FIND_CONTAINER = "/mobile_graphics/FindContainer"
        const val MOBILE_GRAPHIC_Detail = "/mobile_graphics/GraphicDetailActivity"
        const val MOBILE_GRAPHIC_RSS = "/mobile_graphics/RssFragment"
        const val MOBILE_GRAPHIC_RSS_PARENT = "/mobile_graphics/RssParentFragment"
        /**
         * These RSS keys are bare names with no type part. "menuId" has the same value as
         * LIVE_LIST_PARENT_IN_MENU_ID_INT and TABLET_GRAPHIC_FRAGMENT_IN_MENU_ID_INT, so any of
         * the three constants addresses the same argument entry.
         */
        const val RSS_PARENT_MENU_ID = "menuId"
        const val RSS_DESCRIPTION = "description"
        const val RSS_IS_CHILD_FRAGMENT = "isChildFragment"
        const val MOBILE_GRAPHICS_GRAPHICS = "/mobile_graphics/GraphicsFragment"
        const val MOBILE_GRAPHICS_GRAPHICS_PARENT = "/mobile_graphics/GraphicsParentFragment"

        //收藏
        const val MOBILE_GRAPHICS_FAVOUR_GRAPHICS = "/mobile_graphics/FavourGraphicsFragment"

        //历史
        const val MOBILE_GRAPHICS_HISTORY_GRAPHICS = "/mobile_graphics/HistoryGraphicsFragment"

        /**
         * 直播
         */
        const val LIVE_LIST = "/live/room/category/list"
        const val LIVE_LIST_PARENT = "/live/room/category"
        /**
         * Like the other live keys, the value carries no type, even though the constant name ends
         * in INT. The type exists only in the name, not in the string that is matched.
         */
        const val LIVE_LIST_PARENT_IN_MENU_ID_INT = "menuId"
        const val LIVE_LIST_IN_CATEGORY_ID_STRING = "categoryId"
        const val LIVE_LIST_IN_NULLABLE_LIVE_ROOM_LIST_PARCEL_ARRAY = "fakeList"
        const val LIVE_AUDIENCE = "/live/audience"
        const val LIVE_ANCHOR_LIVE_PREVIEW = "/live/anchor/preview"
        const val LIVE_FAKE_ANCHOR = "/live/anchor/fake" //試做播放
        const val LIVE_GIFT_WALLET = "/live/gift/wallet"
        const val LIVE_GIFT_REWARD_HISTORY = "/live/gift/rewardHistory"
        const val LIVE_MANAGE_USER_GOODS = "/live/user/goods/manage"

        /**
         * 平板模式
         */
        const val TABLET_SPLASH = "/tablet/splash"
        /**
         * Tablet paths mix lowercase segment names ("/tablet/home_activity") with class-style ones
         * ("/tablet/TabletEventListActivity"). Matching goes by the exact string, so the case and
         * underscores must be kept as written.
         */
        const val TABLET_HOME = "/tablet/home_activity"
        const val TABLET_EVENT = "/tablet/event"
        const val TABLET_HOME_NEWS = "/tablet/home_news_activity"
        const val TABLET_PRIVACY = "/tablet/privacy"
        const val TABLET_GRAPHIC = "/tablet/graphic"
        const val TABLET_EVENT_LIST_ACTIVITY = "/tablet/TabletEventListActivity"
        const val TABLET_LIVE_ACTIVITY = "/tablet/live"
        const val TABLET_LIVE_EVENT_ACTIVITY = "/tablet/liveEvent"
        const val TABLET_YOUTUBE_ACTIVITY = "/tablet/YoutubePlayerActivity"
        const val TABLET_SHORT_VIDEO = "/tablet/TabletShortVideoActivity"
        const val TABLET_MGR_ME_FRAGMENT = "/tablet_mine/TabletMgrMeFragment"
        const val TABLET_GRAPHIC_FRAGMENT = "/tablet_graphics/TabletGraphicFragment"

        const val TABLET_MULTIPLE_PROFILE_ACTIVITY = "/tablet_mine/TabletMultipleProfileActivity"

        const val TABLET_ME_FRAGMENT = "/tablet_mine/TabletMeFragment"
        const val TABLET_LOGIN_ACTIVITY = "/tablet_mine/TabletLoginActivity"
        const val TABLET_REGISTER_ACTIVITY = "/tablet_mine/TabletRegisterActivity"
        const val TABLET_ACCOUNT_AND_SECURITY_ACTIVITY =
            "/tablet_mine/TabletAccountAndSecurityActivity"
        const val TABLET_ACCOUNT_ACTIVITY = "/tablet_mine/TabletAccountActivity"
        const val TABLET_FORGET_FEEDBACK = "/tablet_mine/TabletFeedbackActivity"
        const val TABLET_SETTING_ACTIVITY = "/tablet_mine/TabletSettingActivity"
        const val TABLET_SETTING_ACTIVITY_MGR = "/tablet_mine/TabletMGRSettingActivity"
        const val TABLET_FORGET_PASSWORD_ACTIVITY = "/tablet_mine/TabletForgetPasswordActivity"

        const val TABLET_THIRD_PART_PAGE_ACTIVITY = "/tablet_mine/TabletThirdPartPageActivity"
        const val TABLET_BIND_PHONE_ACTIVITY = "/tablet_mine/TabletBindPhoneActivity"
        const val TABLET_EDIT_INFO_ACTIVITY = "/tablet_mine/TabletEditInfoActivity"
        const val TABLET_HOME_PAGE_ACTIVITY = "/tablet_mine/TabletHomePageActivity"
        /**
         * This path ends in "v1/EditInfoActivity", as MOBILE_MINE_V1_EDIT_INFO does, but sits
         * under "/tablet_mine/". The two strings therefore stay distinct.
         */
        const val TABLET_V1_EDIT_INFO_ACTIVITY = "/tablet_mine/v1/EditInfoActivity"
        const val TABLET_FAVOURITES_ACTIVITY = "/tablet_mine/TabletFavouritesActivity"
        const val TABLET_CHANGE_LANGUAGE_ACTIVITY = "/tablet_mine/TabletChangeLanguageActivity"
        const val TABLET_CHANGE_BACKGROUND_ACTIVITY = "/tablet_mine/TabletChangeBackgroundActivity"
        const val TABLET_CHANGE_PASSWORD_ACTIVITY = "/tablet_mine/TabletChangePasswordActivity"
        const val TABLET_AREA_ACTIVITY = "/tablet_mine/TabletAreaActivity"
        const val TABLET_WATCH_HISTORY_ACTIVITY = "/tablet_mine/TabletWatchHistoryActivity"
        const val TABLET_PURCHASE_HISTORY_ACTIVITY = "/tablet_mine/TabletPurchaseHistoryActivity"
        const val TABLET_REDEMPTION_CODE_ACTIVITY = "/tablet_mine/TabletRedemptionCodeActivity"
        const val TABLET_FORGET_PIN_ACTIVITY = "/tablet_mine/TabletForgetPINActivity"     // 忘记PIN
        const val TABLET_SET_NEW_PIN_ACTIVITY = "/tablet_mine/TabletSetNewPINActivity"     // 设置新的PIN
        const val TABLET_WEB_ACTIVITY = "/tablet_mine/TabletWebActivity"

        /**
         * @see TABLET_WEB_ACTIVITY 请与该常量的值保持一致
         */
        const val TABLET_WEB_ACTIVITY_IN_TITLE_STRING = "title"
        /**
         * The web screen keys are bare names ("title", "link", "isUrl"), unlike the typed
         * "title:String?" used by the pay routes. Code that reads one form will not match the
         * other.
         */
        const val TABLET_WEB_ACTIVITY_IN_LINK_STRING = "link"
        const val TABLET_WEB_ACTIVITY_IN_IS_URL_BOOLEAN = "isUrl"

        const val TABLET_REGISTER_SMART_RECOMMEND = "/tablet_mine/TabletSmartRecommendActivity"

        const val TABLET_ABOUT_ACTIVITY = "/tablet_mine/TabletAboutActivity"

        /**
         * The first segment here is "tablet_graphic", while TABLET_GRAPHIC_FRAGMENT and
         * TABLET_GRAPHIC_DETAIL_ACTIVITY use "tablet_graphics". The two therefore fall in
         * different groups.
         */
        const val TABLET_NEWS = "/tablet_graphic/news"
        const val TABLET_GRAPHIC_DETAIL_ACTIVITY = "/tablet_graphics/TabletNewsDetailActivity"

        const val TABLET_SUBSCRIPTION_ACTIVITY = "/tablet_mine/TabletSubscriptionActivity"
        const val TABLET_PLAY_LIST_VOD = "/tablet/TabletPlayListVodActivity"
        /**
         * This download route uses its own "/tablet_ott/" group, apart from the other tablet
         * screens.
         */
        const val TABLET_DOWNLOAD_ACTIVITY = "/tablet_ott/TabletDownloadActivity"

        const val TABLET_GRAPHIC_FRAGMENT_IN_MENU_ID_INT = "menuId"
        /**
         * The value is identical to MOBILE_HOME_IN_RECREATE_BOOLEAN, so the mobile and tablet home
         * screens read the same key with the same false default.
         */
        const val TABLET_HOME_IN_RECREATE_BOOLEAN = "recreate:Boolean?=false"

        /**
         * 支付平台
         */
        const val PAY_PAYPAL_WEB = "/pay/paypal/web"
        const val PAY_PAYPAL_WEB_IN_PAYPAL_URL_STRING = "paypalUrl:String"
        const val PAY_PAYPAL_WEB_IN_TITLE_NULLABLE_STRING = "title:String?"
        const val PAY_TYPE_SELECT = "/pay/type/select"
        const val PAY_TYPE_SELECT_IN_TITLE_NULLABLE_STRING = "title:String?"
        /**
         * The text after "=" is the default. If no confirmText is passed, the value is the literal
         * "Pay Now".
         */
        const val PAY_TYPE_SELECT_IN_CONFIRM_TEXT_NULLABLE_STRING = "confirmText:String?=Pay Now"
        /**
         * OUT marks a value that the route returns to its caller, not one it receives when opened.
         */
        const val PAY_TYPE_SELECT_OUT_PAY_TYPE_NULLABLE_STRING = "payType:String"
        const val PAY_ACTIVITY = "/pay/activity"

        /**
         * src 来源
         */
        const val SOURCE_LIVE_SHOPPING = "/source/live/shopping"
        const val SOURCE_LIVE_SHOPPING_ANCHOR = "/source/live/shopping/anchor"
        const val SOURCE_LIVE_SHOPPING_ANCHOR_LIVE_PREVIEW =
            "/source/live/shopping/anchor/preview"

        /**
         * This key value is "LiveCategoryId", which differs from the "categoryId" used by
         * LIVE_LIST_IN_CATEGORY_ID_STRING. The two do not address the same argument.
         */
        const val SOURCE_LIVE_SHOPPING_ANCHOR_IN_CATEGORY_ID = "LiveCategoryId"

        /**
         * 商城
         */
        const val SHOPPING_SHOP = "/shopping/shop"
        /**
         * PageID chooses which page the shop route opens, using the three Int constants below. For
         * example, passing 1 selects SHOPPING_SHOP_PAGE_ID_CART, and 2 selects
         * SHOPPING_SHOP_PAGE_ID_ORDER.
         */
        const val SHOPPING_SHOP_IN_PAGE_ID_INT = "PageID"
        const val SHOPPING_SHOP_PAGE_ID_GOODS_LIST = 0
        const val SHOPPING_SHOP_PAGE_ID_CART = 1
        const val SHOPPING_SHOP_PAGE_ID_ORDER = 2

        const val SHOPPING_GOODS_DETAIL = "/shopping/goods/detail"
        /**
         * Shopping keys may contain spaces ("Goods ID", "Preorder List"). They work only as exact
         * string matches, so the spaces and capitals are part of the key.
         */
        const val SHOPPING_GOODS_DETAIL_IN_GOODS_ID_STRING = "Goods ID"

        const val SHOPPING_ORDER_ADD = "/shopping/order/add"
        const val SHOPPING_ORDER_ADD_IN_GOODS_LIST_STRING = "Preorder List"
        const val SHOPPING_ORDER_ADD_IN_NULLABLE_GOODS_FROM_CART_BOOLEAN = "Goods From Cart"
        const val SHOPPING_ORDER_LIST = "/shopping/order/list"

        const val SHOPPING_CART = "/shopping/cart"

        const val SHOPPING_GOODS_LIST = "/shopping/goods/list"

        const val SHOPPING_GOODS_SEARCH = "/shopping/goods/search"

        const val SHOPPING_ADDRESS_ADD = "/shopping/address/add"
        /**
         * "Address" is also the value of SHOPPING_ADDRESS_LIST_OUT_ADDRESS_OBJECT_STRING. The same
         * key name carries an address into the add screen and back out of the list screen.
         */
        const val SHOPPING_ADDRESS_ADD_IN_ADDRESS_OBJECT_STRING = "Address"

        const val SHOPPING_ADDRESS_LIST = "/shopping/address/list"
        /**
         * SelectAddress is the input to the address list. The chosen address comes back under the
         * OUT key "Address" on the next line.
         */
        const val SHOPPING_ADDRESS_LIST_NULLABLE_IN_SELECT_ADDRESS_BOOLEAN = "SelectAddress"
        const val SHOPPING_ADDRESS_LIST_OUT_ADDRESS_OBJECT_STRING = "Address"

        const val SHOPPING_SELECT_REGION = "/shopping/select/region"
        /**
         * The region screen returns two values, Country and State. The constant names mark State
         * as nullable, but neither string carries a type part.
         */
        const val SHOPPING_SELECT_REGION_OUT_COUNTRY_OBJECT_STRING = "Country"
        const val SHOPPING_SELECT_REGION_OUT_STATE_NULLABLE_OBJECT_STRING = "State"

        const val TABLET_VOD_DETAIL = "/tablet/vod_detail"

        /**
         * @see TABLET_VOD_DETAIL 请与该常量的值保持一致
         */
        const val TABLET_VOD_DETAIL_IN_CONTENT_ID_STRING = "contentId"
        const val TABLET_VOD_DETAIL_IN_SORT_NULLABLE_STRING = "sort"
        /**
         * The spaces around "=" are part of this string. It is not equal to "isVR:Boolean?=false",
         * the form the recreate keys use.
         */
        const val TABLET_VOD_DETAIL_IN_IS_VR = "isVR:Boolean? = false"
    }

}
