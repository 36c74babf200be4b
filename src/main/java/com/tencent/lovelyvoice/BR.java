package com.tencent.lovelyvoice;

/**
 * The ids of the binding variables and bindable properties, as the data binding compiler
 * generates them for the app: 0 for every property, then the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;
  public static final int colNum = 1;
  public static final int currentPage = 2;
  public static final int data = 3;
  public static final int groupName = 4;
  public static final int item = 5;
  public static final int liveData = 6;
  public static final int missionDetail = 7;
  public static final int missionInfo = 8;
  public static final int missionItem = 9;
  public static final int missionResult = 10;
  public static final int missionStatus = 11;
  public static final int model = 12;
  public static final int pageCount = 13;
  public static final int presenter = 14;
  public static final int progress = 15;
  public static final int resultModel = 16;
  public static final int rowNum = 17;
  public static final int tagInfo = 18;
  public static final int text = 19;
  public static final int user = 20;
  public static final int userViewModel = 21;
  public static final int viewModel = 22;
  public static final int vm = 23;
}
