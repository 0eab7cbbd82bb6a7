/*
 * Activity that only shows the problem-feedback layout and has no logic of its own.
 */
package com.welvilin.fitness.ui.fragment.web;

import android.os.Bundle;

import com.welvilin.fitness.R;
import com.sina.weibo.sdk.share.BaseActivity;

public class Problem_Feedback extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.problem_feedback_item);
    }
}
