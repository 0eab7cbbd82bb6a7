/*
 * Toolbar view model for the knowledge screen. KnowledgeFragment calls init at the start of
 * initData, which sets the title text and hides the toolbar's right-hand text.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge;

import androidx.annotation.NonNull;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableMap;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;

import unnamed.DataRepository;

public class KnowledgeViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableMap<String, CoursesDetail> coursesDetailMap;
    public String subtitle;
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);

    /**
     * The repository comes from ViewModelFactory through the fragment's ViewModelProvider.
     */
    public KnowledgeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setTitleText("训练知识");
        setRightTextVisible(View.GONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
