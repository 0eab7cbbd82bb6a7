/*
 * Supplies SportFragment's toolbar title through init and the five static tab labels that set its
 * page count.
 */
package com.welvilin.fitness.ui.fragment.mine.mySport;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

public class SportViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Each index becomes the position passed to SportDetailFragment, so reordering titles reorders
     * which page shows under each label.
     */
    public static final String[] tabTitles = new String[]{"日", "周", "月", "年", "总"};

    public SportViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        //标题的文字
        setTitleText("运动数据统计");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
