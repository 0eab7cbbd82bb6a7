/*
 * Holds every answer of the profile setup flow and the wheel lists its screens show. Each screen
 * calls init and its own list builder, such as initAge or initHeight, and its next command opens
 * the following screen in the container activity, in the order sex, age, height, weight, goal,
 * sport days and sport time. initialUserData reads all the fields, sends them, reloads the profile
 * and starts the main activity; a numeric answer never set is sent as 0.
 */
package com.welvilin.fitness.ui.login.setting;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.DataDict;

import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AgeItemViewModel;
import unnamed.DataRepository;
import unnamed.DriveItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.NumberItemViewModel;
import unnamed.SportItemViewModel;
import unnamed.TargetItemViewModel;

/**
 * Profile setup after the first sign-in, shared by its screens (one application-scoped instance):
 * sex, birthday, height, weight, goal, sport days a week and minutes a day. The last screen sends
 * the profile and opens the main screen.
 */
public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    /** 1 is male, 2 female. */
    public ObservableInt gender = new ObservableInt(1);
    /**
     * The birthday parts start at year 1990, month 1, day 1; month is 1-based, unlike Calendar's
     * months.
     */
    public int year = 1990;
    public int month = 1;
    public int day = 1;
    /**
     * Kept as text and parsed with Float.parseFloat when sent; null is sent as 0.
     */
    public ObservableField<String> height = new ObservableField<>();
    public ObservableField<String> weight = new ObservableField<>();
    /** The goal code picked on the interest screen. */
    public ObservableField<String> achieve = new ObservableField<>();
    /**
     * Parsed with Integer.parseInt when sent, so they must hold whole numbers; null is sent as 0.
     */
    public ObservableField<String> sportDays = new ObservableField<>();
    public ObservableField<String> sportTime = new ObservableField<>();

    /**
     * Each list has one blank item at both ends around the real values.
     */
    public ObservableList<AgeItemViewModel> yearItems = new ObservableArrayList<>();
    public ObservableList<AgeItemViewModel> monthItems = new ObservableArrayList<>();
    public ObservableList<AgeItemViewModel> dayItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> ageItemBinding = ItemBinding.of(48, R.layout.age_item_view);
    public ObservableList<MultiItemViewModel> heightItems = new ObservableArrayList<>();
    /** Type 0 (padding and whole values) gets the head layout, type 1 (half values) the body layout. */
    public ItemBinding<MultiItemViewModel> heightItemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(48, (Integer) item.getItemType() == 0 ? R.layout.height_item_view_head : R.layout.height_item_view_body));
    public ObservableList<DriveItemViewModel> weightItems = new ObservableArrayList<>();
    public ItemBinding<DriveItemViewModel> weightItemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(48, (Integer) item.getItemType() == 0 ? R.layout.weight_item_view_head : R.layout.weight_item_view_body));
    public ObservableList<TargetItemViewModel> interestItems = new ObservableArrayList<>();
    public ItemBinding<TargetItemViewModel> itemBinding = ItemBinding.of(48, R.layout.target_item_view);
    public ObservableList<SportItemViewModel> sportDaysItems = new ObservableArrayList<>();
    public ObservableList<SportItemViewModel> sportTimeItems = new ObservableArrayList<>();
    /**
     * Sport days and sport time share the SportItemViewModel type but use their own layouts.
     */
    public ItemBinding<SportItemViewModel> sportItemBinding = ItemBinding.of(48, R.layout.sd_item_view_head);
    public ItemBinding<SportItemViewModel> sportTimeItemBinding = ItemBinding.of(48, R.layout.st_item_view_head);

    public BindingCommand maleClickCommand = new BindingCommand(() -> gender.set(1));
    public BindingCommand femaleClickCommand = new BindingCommand(() -> gender.set(2));
    public BindingCommand ageNextCommand = new BindingCommand(() -> startContainerActivity(HeightSettingFragment.class.getCanonicalName()));
    public BindingCommand heightNextCommand = new BindingCommand(() -> startContainerActivity(WeightSettingFragment.class.getCanonicalName()));
    public BindingCommand weightNextCommand = new BindingCommand(() -> startContainerActivity(InterestSettingFragment.class.getCanonicalName()));
    /** A goal must be picked before going on. */
    public BindingCommand onButtonClickCommand = new BindingCommand(() -> {
        // Only a null goal is refused; any value that has been set lets the flow continue.
        if (achieve.get() == null) {
            ToastUtils.showShortSafe("请选择训练目标");
            return;
        }
        startContainerActivity(SDSettingFragment.class.getCanonicalName());
    });
    public BindingCommand sportDaysNextCommand = new BindingCommand(() -> startContainerActivity(STSettingFragment.class.getCanonicalName()));
    /**
     * The last screen's next button sends the whole profile.
     */
    public BindingCommand sportTimeNextCommand = new BindingCommand(this::initialUserData);
    /** The sex screen's next button (fragment_sex binds it as its title view). */
    public BindingCommand titleClickCommand = new BindingCommand(() -> startContainerActivity(AgeSettingFragment.class.getCanonicalName()));

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Each screen calls this first; the title bar carries no title in this flow.
     */
    public void init() {
        setTitleText("");
    }

    /**
     * Years from 1970 to this year, the 12 months and the days of the chosen month, each list padded
     * with a blank entry at both ends.
     */
    public void initAge() {
        // The year list ends at the current year, so it gains one entry each new year while always
        // starting at 1970.
        int currentYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
        fill(yearItems, 1970, currentYear, "年");
        fill(monthItems, 1, 12, "月");
        fill(dayItems, 1, daysInMonth(), "日");
    }

    /**
     * Adds a blank item, one item per value from from to to inclusive, and another blank item; for
     * months that makes 14 items.
     */
    private void fill(ObservableList<AgeItemViewModel> items, int from, int to, String unit) {
        items.clear();
        items.add(new AgeItemViewModel(this));
        for (int i = from; i <= to; i++) {
            items.add(new AgeItemViewModel(this, i, unit));
        }
        items.add(new AgeItemViewModel(this));
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // clear() drops the current time first, so only the year, month and day set next affect
        // the result.
        calendar.clear();
        // Calendar months are 0-based, so month 2 is set as 1 here; a leap-year February then
        // gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Rebuilds the day list after the year or month changes, keeping the day within the month.
     */
    public void resetDay() {
        // The day list holds the month's days plus the two blanks, so 33 items means 31 days; a
        // new month with 30 days rebuilds it to 32 items.
        if (dayItems.size() - 2 != daysInMonth()) {
            fill(dayItems, 1, daysInMonth(), "日");
            // A day past the new month's end is pulled back, so day 31 becomes 30 in a 30-day
            // month.
            day = Math.min(day, daysInMonth());
        }
    }

    /**
     * Heights from 100 to 300 cm in steps of 0.5, with 5 blank entries at each end.
     */
    public void initHeight() {
        heightItems.clear();
        // 411 items: indexes 0 to 4 and 406 to 410 are blank, leaving 401 values from 100 at index
        // 5 to 300 at index 405.
        for (int i = 0; i < 411; i++) {
            boolean blank = i < 5 || i > 405;
            NumberItemViewModel item = blank ? new NumberItemViewModel(this) : new NumberItemViewModel(this, 100 + (i - 5) * 0.5);
            // Even offsets from index 5 are whole centimetres and get type 0; odd offsets, such as
            // index 6 for 100.5, get type 1; blanks get type 0.
            item.multiItemType(blank || (i - 5) % 2 == 0 ? 0 : 1);
            heightItems.add(item);
        }
    }

    /**
     * Weights from 25 to 125 kg in steps of 0.5, with 3 blank entries at each end.
     */
    public void initWeight() {
        weightItems.clear();
        // 207 items: 3 blanks at each end and 201 values, from 25 at index 3 to 125 at index 203.
        for (int i = 0; i < 207; i++) {
            boolean blank = i < 3 || i > 203;
            DriveItemViewModel item = blank ? new DriveItemViewModel(this) : new DriveItemViewModel(this, 25 + (i - 3) * 0.5);
            // As for height, whole kilograms and blanks get type 0 and half values type 1, so
            // index 4 gives 25.5 with type 1.
            item.multiItemType(blank || (i - 3) % 2 == 0 ? 0 : 1);
            weightItems.add(item);
        }
    }

    /**
     * The goals come from the server's dictionary.
     */
    public void initInterest() {
        // Rebuilt on each call, so opening the screen twice does not duplicate the goals.
        interestItems.clear();
        for (String target : DataDict.userTargetMap.keySet()) {
            interestItems.add(new TargetItemViewModel(this, target));
        }
    }

    /** 1 to 7 days a week. */
    public void initSD() {
        fillSport(sportDaysItems, 1, 7, 1);
    }

    /** 10 to 120 minutes a day in steps of 10. */
    public void initST() {
        fillSport(sportTimeItems, 10, 120, 10);
    }

    private void fillSport(ObservableList<SportItemViewModel> items, int from, int to, int step) {
        // For sport days the loop yields 1 to 7, 9 items with the blanks; for sport time it yields
        // 10, 20 and so on up to 120, 14 items with the blanks.
        items.clear();
        items.add(new SportItemViewModel(this));
        for (int i = from; i <= to; i += step) {
            items.add(new SportItemViewModel(this, i));
        }
        items.add(new SportItemViewModel(this));
    }

    /**
     * Sends the setup (POST /api/user/initial), then reloads the profile and opens the main screen
     * in a new task. A sport screen skipped (跳过) keeps the value its wheel shows.
     */
    public void initialUserData() {
        // Missing height, weight or sport answers become 0; the birthday is zero-padded, so month
        // 3 becomes "03" and a year below 1000 gets leading zeros.
        UserData user = UserData.builder()
                .gender(gender.get())
                .birthday(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day))
                .height(height.get() == null ? 0 : Float.parseFloat(height.get()))
                .weight(weight.get() == null ? 0 : Float.parseFloat(weight.get()))
                .achieve(achieve.get())
                .weekRunDay(sportDays.get() == null ? 0 : Integer.parseInt(sportDays.get()))
                .dayRunMinute(sportTime.get() == null ? 0 : Integer.parseInt(sportTime.get()))
                .build();
        // A rejected setup is turned into an error carrying the server's message, so the profile
        // request runs only after the setup is accepted and the rejection is shown by onError.
        model.initialUserData(user)
                .flatMap(response -> response.isOk() ? model.getUserData() : io.reactivex.Observable.<EResponse<UserData>>error(new Throwable(response.getMsg())))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        // The reloaded profile is checked on its own; an accepted one is stored on
                        // the application before the main screen starts, and a rejected one shows
                        // its message and stays here.
                        if (response.isOk()) {
                            ((AppApplication) getApplication()).setUserData(response.getData());
                            Intent intent = new Intent(getApplication(), MainActivity.class);
                            // NEW_TASK is required to start an activity from the application
                            // context; CLEAR_TASK clears the existing task's screens so back
                            // cannot return to the setup flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplication().startActivity(intent);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows either the transport error's text or the setup rejection's
                        // message.
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
