/*
 * Holds state for the question detail page: QuestionFragment calls init with the article title,
 * which sets a fixed toolbar heading and keeps the title in a public field.
 */
package com.welvilin.fitness.ui.fragment.mine.help.question;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

public class QuestionViewModel extends ToolbarViewModel<DataRepository> {

    public String title;

    public QuestionViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Called from QuestionFragment.initData; the toolbar shows the fixed heading, not the title
     * passed in.
     */
    public void init(String title) {
        setTitleText("问题详情");
        this.title = title;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
