/*
 * Holds observable course data; Lombok generates every accessor except getDuration, which the
 * class writes itself.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class Courses extends BaseObservable {

  private int calorie;
  private String courseNo;
  private int duration;
  private String image;
  private String intro;
  /**
   * For boolean fields named with an is prefix, Lombok generates isComplete() and setComplete().
   */
  private boolean isComplete;
  private boolean isVip;
  private String name;
  private int type;
  private String userPlanCourseNo;
  private String userPlanNo;

  // Stored in seconds, exposed in minutes.
  public int getDuration() {
    // Integer division truncates, so 150 gives 2 and anything under 60 gives 0.
    return duration / 60;
  }
}
