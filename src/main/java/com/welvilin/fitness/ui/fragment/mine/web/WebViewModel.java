/*
 * Holds only the toolbar for the web screen; init sets the title passed from the fragment's
 * arguments, which may be null when none was given.
 */
package com.welvilin.fitness.ui.fragment.mine.web;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

/**
 * Toolbar state of the in-app web page.
 */
public class WebViewModel extends ToolbarViewModel<DataRepository> {

    public WebViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(String title) {
        setTitleText(title);
    }
}
