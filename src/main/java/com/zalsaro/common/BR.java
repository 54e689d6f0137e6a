/*
 * Assigns each binding variable name a fixed int id, starting at 0 for _all and counting up by
 * one, with no gaps or repeats, through 67. The names fall into two alphabetical blocks: the first
 * ends at vodDetailsData with 33 and the second starts at actor with 34.
 */
package com.zalsaro.common;

/**
 * Holds only public static final int constants and no methods, so each value is a compile-time
 * constant that other code can use as a switch case label.
 */
public class BR {
  /**
   * Id 0 belongs to _all, and DataBinderMapperImpl's InnerBrLookup maps 0 back to the string
   * "_all".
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

  // The variables of the tablet bindings follow, also in alphabetical order.

  public static final int actor = 34;

  /**
   * The name all with id 35 is a separate entry from _all with id 0, so the two must not be
   * confused when an id is looked up.
   */
  public static final int all = 35;

  public static final int areaCode = 36;

  public static final int browse = 37;

  public static final int category = 38;

  public static final int channelName = 39;

  public static final int contentInfo = 40;

  public static final int controller = 41;

  public static final int data = 42;

  public static final int enabled = 43;

  public static final int event = 44;

  public static final int eventDetails = 45;

  public static final int field = 46;

  public static final int handler = 47;

  public static final int item = 48;

  public static final int keyword = 49;

  public static final int label = 50;

  public static final int leftText = 51;

  public static final int message = 52;

  public static final int order = 53;

  public static final int placeholder = 54;

  public static final int presenter = 55;

  public static final int product = 56;

  public static final int profile = 57;

  public static final int rightText = 58;

  public static final int schedule = 59;

  public static final int text = 60;

  public static final int title = 61;

  public static final int toolbar = 62;

  public static final int toolbarBinding = 63;

  public static final int topContainer = 64;

  public static final int viewHolder = 65;

  public static final int visible = 66;

  /**
   * This is the highest id in use, so a new name needs an unused value such as 68 to keep every id
   * distinct.
   */
  public static final int vodDetails = 67;
}
