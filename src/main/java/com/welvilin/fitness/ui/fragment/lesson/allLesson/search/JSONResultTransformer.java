/*
 * Provides a generic RxJava transformer that casts each upstream item to the caller's type T. It
 * subscribes upstream on the IO scheduler and delivers results on the Android main thread. That
 * lets network or disk work run in the background and UI updates happen on the UI thread.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class JSONResultTransformer {

    public static <T> ObservableTransformer<Object, T> handleJSONResult() {
        return new ObservableTransformer<Object, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Object> upstream) {
                return upstream
                        .map(new Function<Object, T>() {
                            @Override
                            public T apply(Object o) throws Exception {
                                // The cast is unchecked and erased at runtime. A mismatched item
                                // passes through here and fails with a ClassCastException only
                                // where the subscriber uses it as its concrete type.
                                return (T) o;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
