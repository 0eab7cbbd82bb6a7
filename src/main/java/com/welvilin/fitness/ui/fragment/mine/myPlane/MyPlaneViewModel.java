/*
 * Supplies MyPlaneFragment's toolbar title through init and the static tab labels that fix its
 * page count.
 */
package com.welvilin.fitness.ui.fragment.mine.myPlane;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

public class MyPlaneViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Position in this array is the pager position; adding a title adds a page with the next page
     * number.
     */
    public static final String[] tabTitles = new String[]{"当前计划", "历史计划"};

    public MyPlaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        //标题的文字
        setTitleText("我的计划");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
