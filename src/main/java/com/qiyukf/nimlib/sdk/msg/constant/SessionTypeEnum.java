package com.qiyukf.nimlib.sdk.msg.constant;

/**
 * Kind of session a message belongs to; the value is what the protocol carries.
 */
public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1),
    SUPER_TEAM(5),
    Ysf(10);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
