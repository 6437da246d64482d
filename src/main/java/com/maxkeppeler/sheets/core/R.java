package com.maxkeppeler.sheets.core;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int scd_dynamic_content_max_height;

    public static int scd_large_100;

    public static int scd_large_125;

    public static int scd_large_150;

    public static int scd_large_175;

    public static int scd_large_200;

    public static int scd_large_225;

    public static int scd_large_250;

    public static int scd_large_400;

    public static int scd_normal_100;

    public static int scd_normal_125;

    public static int scd_normal_150;

    public static int scd_normal_175;

    public static int scd_size_100;

    public static int scd_size_125;

    public static int scd_size_150;

    public static int scd_size_175;

    public static int scd_size_200;

    public static int scd_size_225;

    public static int scd_size_250;

    public static int scd_size_275;

    public static int scd_size_300;

    public static int scd_size_325;

    public static int scd_size_350;

    public static int scd_size_50;

    public static int scd_small_100;

    public static int scd_small_125;

    public static int scd_small_150;

    public static int scd_small_25;

    public static int scd_small_50;

    public static int scd_small_75;

    private dimen() {
    }

    static {
      R.dimen.scd_dynamic_content_max_height = 2131165297;
      R.dimen.scd_large_100 = 2131165298;
      R.dimen.scd_large_125 = 2131165299;
      R.dimen.scd_large_150 = 2131165300;
      R.dimen.scd_large_175 = 2131165301;
      R.dimen.scd_large_200 = 2131165302;
      R.dimen.scd_large_225 = 2131165303;
      R.dimen.scd_large_250 = 2131165304;
      R.dimen.scd_large_400 = 2131165305;
      R.dimen.scd_normal_100 = 2131165306;
      R.dimen.scd_normal_125 = 2131165307;
      R.dimen.scd_normal_150 = 2131165308;
      R.dimen.scd_normal_175 = 2131165309;
      R.dimen.scd_size_100 = 2131165310;
      R.dimen.scd_size_125 = 2131165311;
      R.dimen.scd_size_150 = 2131165312;
      R.dimen.scd_size_175 = 2131165313;
      R.dimen.scd_size_200 = 2131165314;
      R.dimen.scd_size_225 = 2131165315;
      R.dimen.scd_size_250 = 2131165316;
      R.dimen.scd_size_275 = 2131165317;
      R.dimen.scd_size_300 = 2131165318;
      R.dimen.scd_size_325 = 2131165319;
      R.dimen.scd_size_350 = 2131165320;
      R.dimen.scd_size_50 = 2131165321;
      R.dimen.scd_small_100 = 2131165322;
      R.dimen.scd_small_125 = 2131165323;
      R.dimen.scd_small_150 = 2131165324;
      R.dimen.scd_small_25 = 2131165325;
      R.dimen.scd_small_50 = 2131165326;
      R.dimen.scd_small_75 = 2131165327;
    }
  }

  public static final class string {
    public static int cancel;

    public static int ok;

    private string() {
    }

    static {
      R.string.cancel = 2131624014;
      R.string.ok = 2131624194;
    }
  }
}
