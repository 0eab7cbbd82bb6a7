/*
 * Wires the robot-evaluation drag button under a root view to a callback: clicks forward to
 * onEvaluateClick, the callback receives the view through attachDragView, and visibility changes
 * pass straight to the view.
 */
package com.qiyukf.unicorn.ui.evaluator;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.evaluate.RobotEvaluateCallback;
import com.qiyukf.unicorn.widget.DragControlView;

/**
 * 机器人评价的可拖动按钮，点击事件交给回调处理
 */
public final class EvaluatorDragPanel {

    private DragControlView dragView;
    private RobotEvaluateCallback listener;

    public EvaluatorDragPanel(View root, RobotEvaluateCallback listener) {
        // The root must contain this id as a DragControlView, or the cast or the following calls
        // fail.
        dragView = (DragControlView) root.findViewById(R.id.dcv_message_list_fragment_robot_evaluator);
        this.listener = listener;
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the captured constructor parameter, the same object stored in the field.
                listener.onEvaluateClick();
            }
        });
        this.listener.attachDragView(dragView);
    }

    public final void setVisibility(int visibility) {
        dragView.setVisibility(visibility);
    }
}
