/*
 * Holds the data for one row of a personal options list: a drawable icon, a required title,
 * optional detail text, and integer layout hints. Four constructors fill different subsets of
 * these public fields, and any field a constructor does not set keeps its declared default.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class PersonalOptionGroupList {

  public String detail;
  @DrawableRes
  public int icon;
  @NonNull
  public String title;
  /**
   * The default of 1 only survives the two-argument constructor, because the other three
   * constructors take orientation as a parameter.
   */
  public int orientation = 1;
  public int accessoryType = 0;
  /**
   * Only the six-argument constructor sets this, so every other constructor leaves it at 0.
   */
  public int redDotPosition = 0;

  public PersonalOptionGroupList(int icon, @NonNull String title) {
    this.icon = icon;
    this.title = title;
  }

  public PersonalOptionGroupList(int icon, @NonNull String title, String detail, int orientation,
      int accessoryType) {
    this.icon = icon;
    this.title = title;
    this.detail = detail;
    this.orientation = orientation;
    this.accessoryType = accessoryType;
  }

  public PersonalOptionGroupList(int icon, @NonNull String title, String detail, int orientation,
      int accessoryType, int redDotPosition) {
    this.icon = icon;
    this.title = title;
    this.detail = detail;
    this.orientation = orientation;
    this.accessoryType = accessoryType;
    this.redDotPosition = redDotPosition;
  }

  public PersonalOptionGroupList(int icon, @NonNull String title,int orientation,int accessoryType) {
    this.icon = icon;
    this.title = title;
    this.detail = detail;
    this.orientation = orientation;
    this.accessoryType = accessoryType;
  }
}
