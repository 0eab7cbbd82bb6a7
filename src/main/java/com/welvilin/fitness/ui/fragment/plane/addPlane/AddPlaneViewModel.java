package com.welvilin.fitness.ui.fragment.plane.addPlane;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.DataDict;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DataRepository;

public class AddPlaneViewModel extends ToolbarViewModel<DataRepository> {

    public List<String> tabTitles = new ArrayList<>();
    public List<String> tabKeys = new ArrayList<>();

    public AddPlaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Builds tabKeys and tabTitles in step, so index i of one always matches index i of the other.
     * Each call replaces the previous contents rather than appending.
     */
    private void initTabs(){
        tabKeys.clear();
        tabTitles.clear();
        tabKeys.add("");
        tabTitles.add("全部");
        for (Map.Entry<String, String> entry : DataDict.planGoalMap.entrySet()) {
            tabKeys.add(entry.getKey());
            tabTitles.add(entry.getValue());
        }
    }

    public void init(){
        setTitleText("运动计划");
        initTabs();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
