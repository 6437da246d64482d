package com.maxkeppeler.sheets.list;

public final class R {
  private R() {
  }

  public static final class string {
    public static int scd_list_dialog_max_choices;

    public static int scd_list_dialog_min_choices;

    private string() {
    }

    static {
      R.string.scd_list_dialog_max_choices = 2131624242;
      R.string.scd_list_dialog_min_choices = 2131624243;
    }
  }
}
