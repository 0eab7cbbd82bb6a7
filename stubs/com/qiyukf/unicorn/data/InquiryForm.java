// Stand-in for com.qiyukf.unicorn.data.InquiryForm of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.data;

public class InquiryForm {
}
