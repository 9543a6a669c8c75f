/*
 * Integer ids of the bindable layout variables, from 0 for _all up to 10. The app mapper's name
 * table turns these ids back into names.
 */
package com.obdatec.app;

public class BR {
  public static final int _all = 0;

  public static final int actioncallback = 1;

  public static final int context = 2;

  public static final int isBackgroundConfirmEmail = 3;

  public static final int isBackgroundEmail = 4;

  public static final int isConfirm = 5;

  public static final int isError = 6;

  public static final int isErrorEmailConfirm = 7;

  public static final int isErrorPhone = 8;

  public static final int isShowProgress = 9;

  public static final int model = 10;
}
