/*
 * Holds one body-composition result as plain fields. Most measured values are kept as Strings, and
 * most of them sit beside a List<String> range field; a few integer codes and nested DeviceInfo,
 * RateOfBurnFat and User objects sit alongside them. Lombok generates the accessors, toString,
 * equals/hashCode and a constructor that takes every field.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class BalanceDetail extends BaseObservable {

    private String ageOfBody;

    private List<String> ageOfBodyRange;

    private String bmi;

    private List<String> bmiRange;

    private List<String> bmiWHORange;

    private String bmr;

    private List<String> bmrRange;

    /**
     * bodyShape, obesityLevel and stateOfNutrition are primitive ints, so unlike the String
     * measurements they can never be null.
     */
    private int bodyShape;

    private String calcType;

    private String desirableWeight;

    private DeviceInfo deviceInfo;

    private String fatFreeBodyWeight;

    private String fatToControl;

    private String idealWeight;

    private String levelOfVisceralFat;

    private List<String> levelOfVisceralFatRange;

    private String muscleToControl;

    private int obesityLevel;

    private List<String> obesityLevelList;

    private RateOfBurnFat rateOfBurnFat;

    private String ratioOfFat;

    private List<String> ratioOfFatRange;

    private String ratioOfMuscle;

    private List<String> ratioOfMuscleRange;

    private String ratioOfProtein;

    private List<String> ratioOfProteinRange;

    private String ratioOfSkeletalMuscle;

    private List<String> ratioOfSkeletalMuscleRange;

    private String ratioOfSubcutaneousFat;

    private List<String> ratioOfSubcutaneousFatRange;

    private String ratioOfWater;

    private List<String> ratioOfWaterRange;

    private String score;

    private String sn;

    private int stateOfNutrition;

    private String type;

    private User user;

    private String weight;

    private String weightOfBone;

    private List<String> weightOfBoneRange;

    private String weightOfFat;

    private List<String> weightOfFatRange;

    private String weightOfMuscle;

    private List<String> weightOfMuscleRange;

    private String weightOfProtein;

    private List<String> weightOfProteinRange;

    private String weightOfSkeletalMuscle;

    private List<String> weightOfSkeletalMuscleRange;

    private String weightOfWater;

    private List<String> weightOfWaterRange;

    private List<String> weightRange;

    private String weightToControl;

    /**
     * weightWHORange is a second range list kept beside weightRange, as bmiWHORange is beside
     * bmiRange.
     */
    private List<String> weightWHORange;
}
