/*
 * Records one view of an article: addViews sends the article's number to the repository through
 * the library's scheduler transformer and hands the subscription to the view model, and the
 * subscription is bound to the lifecycle provider. Both the result and any error are ignored.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;

import unnamed.DataRepository;

public class InfoViewModel extends ToolbarViewModel<DataRepository> {
    public InfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void addViews(ArticleRecord article){
        model.addViews(article.getNo()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe((__)->{
                }, (throwable)->{
                });
    }


}
