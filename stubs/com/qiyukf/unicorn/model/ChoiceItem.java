// Stand-in for com.qiyukf.unicorn.model.ChoiceItem of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model;

import java.io.Serializable;

public class ChoiceItem implements Serializable {
    public long id;
    public String text;
}
