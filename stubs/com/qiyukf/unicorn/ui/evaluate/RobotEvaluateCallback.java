// Stand-in for com.qiyukf.unicorn.ui.evaluate.RobotEvaluateCallback of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.ui.evaluate;

import android.view.View;

public interface RobotEvaluateCallback {
    void onEvaluateClick();

    void attachDragView(View dragView);
}
