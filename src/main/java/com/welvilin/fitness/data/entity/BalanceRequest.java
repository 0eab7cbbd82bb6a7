/*
 * Plain Lombok bean holding one weighing's body-composition readings, one field per reading, with
 * no behaviour beyond generated accessors, constructors and equality. The all-args constructor
 * takes parameters in field declaration order, from age to weight, so moving a field changes that
 * constructor's signature for every caller.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 称重数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BalanceRequest {
    /**
     * 称重用户年龄
     */
    private int age;
    /**
     * 体脂率
     */
    private float bfp;
    /**
     * 骨密度
     */
    private float bmd;
    /**
     * bmi
     */
    private float bmi;
    /**
     * 基础代谢
     */
    private int bmr;
    /**
     * 身体类型
     */
    private String bt;
    /**
     * 体水分率
     */
    private float bwp;
    /**
     * 脂肪量
     */
    private float fc;
    /**
     * 脂肪重量
     */
    private float fw;
    /**
     * 肌肉量
     */
    private float mc;
    /**
     * 肌肉重量
     */
    private float mcw;
    /**
     * 水分
     */
    private float moisture;
    /**
     * 身份识别
     */
    private String ns;
    /**
     * 肥胖判断
     */
    private  String ol;
    /**
     * 蛋白质
     */
    private float pp;
    /**
     * 骨量
     */
    private float sbw;
    /**
     * 体重评分
     */
    private int score;
    /**
     * 去脂体重
     */
    private float slw;
    /**
     * 骨骼肌量
     */
    private float ssm;
    /**
     * 内脏脂肪等级
     */
    private int vfr;
    /**
     * 腰臀比
     */
    private float wc;
    /**
     * 体重
     */
    private float weight;

    /**
     * Lombok's equals checks this on the other object, so only BalanceRequest instances compare
     * equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof BalanceRequest;
    }
}
