package com.welvilin.fitness.ui.fragment.lesson.allLesson.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.h;
import io.reactivex.schedulers.Schedulers;

import unnamed.StreamSource;
import unnamed.StreamTransformer;
import unnamed.ThrowingFunction;

public class JSONResultTransformer {

    /**
     * Casts each item to T unchecked, so a wrong type fails only where the item is used. Work runs
     * on the io scheduler, and results arrive on the Android main thread.
     */
    public static <T> StreamTransformer<Object, T> handleJSONResult() {
        return new StreamTransformer<Object, T>() {
            @Override
            public StreamSource<T> apply(h<Object> upstream) {
                return upstream
                        .map(new ThrowingFunction<Object, T>() {
                            @Override
                            public T apply(Object o) throws Exception {
                                return (T) o;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
