// Stand-in for com.qiyukf.unicorn.entity.ServiceEntry of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.entity;

public class ServiceEntry {
    public int type;
    public long id;
    public String label;
    public long entryId;
    private long typeOneId;
    private long typeTwoId;

    public void setTypeOneId(long typeOneId) {
        this.typeOneId = typeOneId;
    }

    public void setTypeTwoId(long typeTwoId) {
        this.typeTwoId = typeTwoId;
    }
}
