/*
 * Supplies MyCourseFragment's toolbar title through init and the static tab labels that fix its
 * page count.
 */
package com.welvilin.fitness.ui.fragment.mine.myCourse;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

public class MyCourseViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Index order matches the pages: 0 labels the list page, 1 the topic page.
     */
    public static final String[] tabTitles = new String[]{"收藏的课程", "收藏的专题"};

    public MyCourseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        //标题的文字
        setTitleText("收藏");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
