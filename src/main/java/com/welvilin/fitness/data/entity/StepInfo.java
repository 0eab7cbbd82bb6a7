/*
 * Holds one entry of a step's action list: string identifiers actionNo, code, no and partNo, a
 * file and a name, a count num, and a start and an end second. Instances come from the all-args
 * constructor or from the no-arg constructor followed by setters. Gson, which fills Step's
 * stepInfo list, can also create them through the no-arg constructor. equals and hashCode cover
 * all nine fields, ints first and then strings, so equal objects hash alike. toString lists the
 * fields in declaration order instead.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

public class StepInfo extends BaseObservable {
    private String actionNo;
    private String code;
    private int endSeconds;
    private String file;
    private String name;
    private String no;
    private int num;
    private String partNo;
    /**
     * Held independently of endSeconds; this class enforces no order or range between the two.
     */
    private int startSeconds;

    /**
     * Leaves every int at 0 and every String at null until the setters run.
     */
    public StepInfo() {
    }

    public boolean canEqual(Object obj) {
        return obj instanceof StepInfo;
    }

    /**
     * endSeconds, num and startSeconds are compared first with !=, then the six strings
     * null-safely. A null string and an empty string count as different values here.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StepInfo)) {
            return false;
        }
        StepInfo stepInfo = (StepInfo) obj;
        if (stepInfo.canEqual(this)) {
            if (getEndSeconds() != stepInfo.getEndSeconds()) {
                return false;
            }
            if (getNum() != stepInfo.getNum()) {
                return false;
            }
            if (getStartSeconds() != stepInfo.getStartSeconds()) {
                return false;
            }
            String actionNo = getActionNo();
            String otherActionNo = stepInfo.getActionNo();
            if (actionNo == null ? otherActionNo != null : !actionNo.equals(otherActionNo)) {
                return false;
            }
            String code = getCode();
            String otherCode = stepInfo.getCode();
            if (code == null ? otherCode != null : !code.equals(otherCode)) {
                return false;
            }
            String file = getFile();
            String otherFile = stepInfo.getFile();
            if (file == null ? otherFile != null : !file.equals(otherFile)) {
                return false;
            }
            String name = getName();
            String otherName = stepInfo.getName();
            if (name == null ? otherName != null : !name.equals(otherName)) {
                return false;
            }
            String no = getNo();
            String otherNo = stepInfo.getNo();
            if (no == null ? otherNo != null : !no.equals(otherNo)) {
                return false;
            }
            String partNo = getPartNo();
            String otherPartNo = stepInfo.getPartNo();
            if (partNo == null ? otherPartNo != null : !partNo.equals(otherPartNo)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getActionNo() {
        return this.actionNo;
    }

    public String getCode() {
        return this.code;
    }

    public int getEndSeconds() {
        return this.endSeconds;
    }

    public String getFile() {
        return this.file;
    }

    public String getName() {
        return this.name;
    }

    public String getNo() {
        return this.no;
    }

    public int getNum() {
        return this.num;
    }

    public String getPartNo() {
        return this.partNo;
    }

    public int getStartSeconds() {
        return this.startSeconds;
    }

    public int hashCode() {
        // The three ints seed the fold: with all of them at 0 it is ((0 + 59) * 59 + 0) * 59 + 0 =
        // 205379. Each following string multiplies by 59 and adds its hash, or 43 when null.
        int result = ((getEndSeconds() + 59) * 59 + getNum()) * 59 + getStartSeconds();
        String actionNo = getActionNo();
        result = result * 59 + (actionNo == null ? 43 : actionNo.hashCode());
        String code = getCode();
        result = result * 59 + (code == null ? 43 : code.hashCode());
        String file = getFile();
        result = result * 59 + (file == null ? 43 : file.hashCode());
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String no = getNo();
        result = result * 59 + (no == null ? 43 : no.hashCode());
        String partNo = getPartNo();
        return result * 59 + (partNo != null ? partNo.hashCode() : 43);
    }

    public void setActionNo(String actionNo) {
        this.actionNo = actionNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndSeconds(int endSeconds) {
        this.endSeconds = endSeconds;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public void setStartSeconds(int startSeconds) {
        this.startSeconds = startSeconds;
    }

    public String toString() {
        // Fields appear in declaration order, which differs from the order equals and hashCode
        // use.
        return "StepInfo(actionNo=" + getActionNo() + ", code=" + getCode() + ", endSeconds=" + getEndSeconds() + ", file=" + getFile() + ", name=" + getName() + ", no=" + getNo() + ", num=" + getNum() + ", partNo=" + getPartNo() + ", startSeconds=" + getStartSeconds() + ")";
    }

    /**
     * Arguments follow the alphabetical field declaration order. Several String parameters sit
     * side by side (file, name, no), so swapped arguments compile without complaint.
     */
    public StepInfo(String actionNo, String code, int endSeconds, String file, String name, String no, int num, String partNo, int startSeconds) {
        this.actionNo = actionNo;
        this.code = code;
        this.endSeconds = endSeconds;
        this.file = file;
        this.name = name;
        this.no = no;
        this.num = num;
        this.partNo = partNo;
        this.startSeconds = startSeconds;
    }
}
