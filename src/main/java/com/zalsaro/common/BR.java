package com.zalsaro.common;

/**
 * Integer ids for binding variable names, dense from 0 and in alphabetical order of name, so
 * adding a name shifts the ids after it.
 */
public class BR {
  /**
   * Only this id maps back to a name in DataBinderMapperImpl.InnerBrLookup; convertBrIdToString
   * returns null for 1 to 33.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int areaInfo = 2;

  public static final int categoryData = 3;

  public static final int categoryId = 4;

  public static final int channelData = 5;

  public static final int channelInfo = 6;

  public static final int comment = 7;

  public static final int content = 8;

  public static final int detialsInfo = 9;

  public static final int dialog = 10;

  public static final int epgInfoData = 11;

  public static final int eventData = 12;

  public static final int favourites = 13;

  public static final int historyInfo = 14;

  public static final int historyKeyword = 15;

  public static final int holder = 16;

  public static final int info = 17;

  public static final int isBackVisible = 18;

  public static final int liveData = 19;

  public static final int messageInfo = 20;

  public static final int notificationData = 21;

  public static final int orderInfo = 22;

  public static final int purchaseInfo = 23;

  public static final int recommend = 24;

  public static final int searchInfo = 25;

  public static final int signInDialog = 26;

  public static final int tagInfo = 27;

  public static final int titleName = 28;

  public static final int titleValue = 29;

  public static final int topTitle = 30;

  public static final int userInfo = 31;

  public static final int userProfile = 32;

  public static final int vodDetailsData = 33;
}
