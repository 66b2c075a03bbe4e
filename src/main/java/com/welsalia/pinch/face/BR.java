package com.welsalia.pinch.face;

/** Binding variable ids of this module; numbers shared with the app BR. */
public class BR {
  public static final int _all = 0;

  public static final int onClickClose = 16;

  public static final int onClickGotoVip = 18;

  public static final int page = 25;

  public static final int viewModel = 28;

  public static final int imgBasePrefix = 29;
}
