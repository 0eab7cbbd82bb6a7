/*
 * Backs one week page of the plan calendar: it holds that week's dates, the selection field shared
 * with the parent page and whether the page sits on the home screen. It turns a tap on a day into
 * a selection change plus two bus messages.
 */
package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.NonNull;
import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.Dates;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;

import unnamed.DataRepository;

public class PlaneCalendarViewModel extends BaseViewModel<DataRepository> {
    /**
     * Start of the current day in the device's default time zone: the constructor zeroes the hour,
     * minute, second and millisecond, so 15:42:10.500 becomes 00:00:00.000 of the same day.
     */
    public long todayMillis;
    public ObservableArrayList<Dates> dates = new ObservableArrayList<>();
    public ObservableField<String> choseDateField;
    public boolean homeMode;

    public PlaneCalendarViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND,0);
        todayMillis =calendar.getTimeInMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    public void chose(int position) {
        Dates dates = this.dates.get(position);
        // Outside home mode, a day without a plan cannot be picked; on the home page any day can.
        if(!homeMode&&!dates.isExistPlan()){
            return;
        }
        String s = this.dates.get(position).getDate();
        Log.i("PlaneCalendarViewModel:", "date:" + s);
        // Setting the shared field updates every page bound to it, and the two messages reach the
        // plan page's scroll listener and any listener on "token_plane_detail".
        choseDateField.set(s);
        Messenger.getDefault().send(s, PlaneFragment.TOKEN_PLANE_PAGE_SCROLL);
        Messenger.getDefault().send(s, "token_plane_detail");
    }

}
