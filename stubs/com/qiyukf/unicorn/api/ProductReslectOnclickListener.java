// Stand-in for com.qiyukf.unicorn.api.ProductReslectOnclickListener of the customer-service (Qiyu) SDK, which no registry serves: the
// integrator's handler of "select again" on a product card.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface ProductReslectOnclickListener {
    void onClick(Context context, String handlerTag);
}
