/*
 * Supplies TopFragment with its tab titles, plus two observable lists with item bindings for
 * recommendation and ranking rows. titles is static, and its length sets how many pages
 * TopFragment's adapter creates. Its order must match the endpoint order in createFragment. init
 * is called from TopFragment.initData.
 */
package com.welvilin.fitness.ui.fragment.home.top;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import unnamed.LessonItemViewModel;

public class TopViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Index 0 labels the popularity endpoint, index 1 the in-great-demand endpoint and index 2 the
     * favourable-comment endpoint.
     */
    public static final String[] titles = new String[]{"人气新课榜", "近期热门榜", "一周好评榜"};
    public ObservableList<LessonItemViewModel> recommendItems = new ObservableArrayList<>();
    /**
     * Recommendation rows use the recommend item layout, while ranking rows use the same list item
     * layout as ListViewModel.
     */
    public ItemBinding<LessonItemViewModel> recommendItemBinding = ItemBinding.of(48, R.layout.lesson_recommend_item_view);
    public ObservableList<CourseDetailViewModel> rankItems = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> rankItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);
    public BindingCommand command = new BindingCommand<>(() -> {

    });

    public TopViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void init() {

    }
}
