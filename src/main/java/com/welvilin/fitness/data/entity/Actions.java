/*
 * Describes one entry of a workout plan: the nested ActionInfo plus repetition counts, capacity
 * and rest times. Equality and hashing are written by hand in Lombok's style, but they read
 * actionTime through its mm:ss getter rather than the raw int. Raw times that format to the same
 * string therefore make equal objects, and hashCode uses the same string so it stays consistent
 * with equals.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import com.welvilin.fitness.utils.CommonUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Actions extends BaseObservable {
    private ActionInfo action;
    private int actionNum;
    private int actionTime;
    private int capacity;
    private int groupRestTime;
    private String no;
    private int num;
    private int restTime;

    public boolean canEqual(Object o) {
        return o instanceof Actions;
    }

    // actionTime is compared and hashed in its formatted form
    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, so no field is compared.
        if (o == this) return true;
        if (!(o instanceof Actions)) return false;
        Actions other = (Actions) o;
        // Asking the other object lets a subclass that narrows canEqual refuse to be equal to a
        // plain Actions.
        if (!other.canEqual(this)) return false;
        if (getActionNum() != other.getActionNum()) return false;
        String actionTime = getActionTime();
        String otherActionTime = other.getActionTime();
        if (actionTime == null ? otherActionTime != null : !actionTime.equals(otherActionTime)) return false;
        if (getCapacity() != other.getCapacity()) return false;
        if (getGroupRestTime() != other.getGroupRestTime()) return false;
        if (getNum() != other.getNum()) return false;
        if (getRestTime() != other.getRestTime()) return false;
        ActionInfo action = getAction();
        ActionInfo otherAction = other.getAction();
        if (action == null ? otherAction != null : !action.equals(otherAction)) return false;
        String no = getNo();
        String otherNo = other.getNo();
        if (no == null ? otherNo != null : !no.equals(otherNo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 59, and a null reference counts as 43; for
        // example, actionNum 3 gives 1*59+3 = 62 after the first step.
        int result = 1;
        result = result * 59 + getActionNum();
        String actionTime = getActionTime();
        result = result * 59 + (actionTime == null ? 43 : actionTime.hashCode());
        result = result * 59 + getCapacity();
        result = result * 59 + getGroupRestTime();
        result = result * 59 + getNum();
        result = result * 59 + getRestTime();
        ActionInfo action = getAction();
        result = result * 59 + (action == null ? 43 : action.hashCode());
        String no = getNo();
        result = result * 59 + (no == null ? 43 : no.hashCode());
        return result;
    }

    /**
     * Overrides the int getter Lombok would make, so this String is what equals, hashCode and
     * callers see.
     */
    public String getActionTime() {
        return CommonUtils.tommss(actionTime);
    }
}
