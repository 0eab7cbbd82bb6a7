/*
 * Medal entry whose two getters return display text instead of raw values. Lombok writes no getter
 * where one of the same name exists. Callers therefore get targetValue as a String and createdAt
 * reformatted, while setters still take the raw int and string.
 */
package com.welvilin.fitness.data.entity;

import java.text.SimpleDateFormat;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * level : 勋章等级
 * targetValue : 勋章目标值
 * createdAt : 获得时间
 * image : 勋章图片
 * medalNo : 勋章编码
 * name : 勋章名称
 * no : 勋章编号
 */
@AllArgsConstructor
@Data
@NoArgsConstructor
public class  MedalInfo {
    private String createdAt;
    private String image;
    private int level;
    private String medalNo;
    private String name;
    private String no;
    private int targetValue;
    private int type;



    /**
     * Picks the sentence by type. For example, type 3 with targetValue 4 yields "累计锻炼 4 周可达成".
     * Type 1 and any unknown type give only the number.
     */
    public String getTargetValue() {
        switch (type) {
            case 1:
            default:
                return targetValue + "";
            case 2:
                return "累计锻炼 " + targetValue +" 天可达成";
            case 3:
                return "累计锻炼 "+targetValue+" 周可达成";
            case 4:
                return "累计上 "+targetValue+" 节力量课程可达成";
            case 5:
                return "累计消耗 "+targetValue+" 卡路里可达成";
        }
    }

    /**
     * Reparses "yyyy-MM-dd HH:mm:ss" text as "yyyy/MM/dd", dropping the time. If parsing fails,
     * including on null, it returns the stored text unchanged.
     */
    public String getCreatedAt() {
        //时间格式转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        try {
            String s=sdf2.format(sdf.parse(createdAt));
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return createdAt;
        }


    }
}
