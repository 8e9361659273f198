package com.dortalor.sdk.ik_sdk.ads2;

import app.support.WidgetViewType;

public abstract class ViewTypeMapping {

  /**
   * Index is the enum ordinal; value is the 1-based switch case. A zero entry means no case
   * matches.
   */
  public static final int[] $SwitchMap$app$support$WidgetViewType;

  // Maps each enum constant to its switch case index; constants missing at runtime are skipped
  static {
    int[] mapping = new int[WidgetViewType.values().length];
    try {
      mapping[WidgetViewType.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[WidgetViewType.NORMAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[WidgetViewType.SQUARE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[WidgetViewType.PORTRAIT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$support$WidgetViewType = mapping;
  }
}
