/*
 * Integer ids for each binding variable name used by the app's layouts, which the generated
 * bindings compare in setVariable to pick a setter. For example, viewModel is 28, so
 * setVariable(28, options) in DialogCommonConfirmBindingImpl calls setViewModel. Names are
 * numbered consecutively in alphabetical order after _all. The Impl classes compare literal
 * numbers rather than these fields, so any renumbering must be matched there.
 */
package com.valsaria.nienielian;

/** Binding variable ids of the app layouts (see DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;
  public static final int avatar = 1;
  public static final int bgPrefix = 2;
  public static final int clickBuyVip = 3;
  public static final int clickClose = 4;
  public static final int clickShareToQq = 5;
  public static final int clickShareToWeChat = 6;
  public static final int clickWatchVideoAd = 7;
  public static final int height = 8;
  public static final int imagePath = 9;
  public static final int imagePrefix = 10;
  public static final int imageUrl = 11;
  public static final int loadMoreState = 12;
  public static final int msg = 13;
  public static final int nickname = 14;
  public static final int onClickBack = 15;
  public static final int onClickClose = 16;
  public static final int onClickGotoComment = 17;
  public static final int onClickGotoVip = 18;
  public static final int onClickJump = 19;
  public static final int onClickPay = 20;
  public static final int onClickReward = 21;
  public static final int onClickVip = 22;
  public static final int onItemClickListener = 23;
  public static final int onLoginClickListener = 24;
  public static final int page = 25;
  public static final int show = 26;
  public static final int url = 27;
  public static final int viewModel = 28;
}
