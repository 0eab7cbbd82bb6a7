/*
 * Backs the profile-editing screens. It loads the signed-in user from the application and exposes
 * each field as an observable for data binding. It builds the scrolling wheel lists for birth
 * date, province and city, height and weight, and saves the edits back through the repository. The
 * age, sex, height and weight commands open setting fragments that fetch this same instance under
 * USER_VIEW_MODEL_KEY, so their picks land in the shared user object and birth fields. init() must
 * run before the gender commands or update(), and onCreate() before update(), because those read
 * user and markData. update() either sends a plain profile update, or uploads a compressed avatar
 * first and chains the profile update after it; on success it records an edit mark and finishes
 * the screen.
 */
package com.welvilin.fitness.ui.fragment.mine.info;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.CityBean;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MarkData;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CityRegistry;
import com.welvilin.fitness.utils.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AgeItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CityItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DriveItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.NumberItemViewModel;
import io.reactivex.Observer;

public class InfoViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Birth date parts picked on the wheels. birthMonth is 1-based (January is 1) and is turned
     * into Calendar's 0-based month wherever a Calendar is built.
     */
    public int birthYear;
    public int birthMonth = 1;
    public int birthDay;
    /**
     * Key under which the setting fragments fetch one shared instance from the application's
     * ViewModelStore.
     */
    public static final String USER_VIEW_MODEL_KEY="USER_VIEW_MODEL_KEY";
    public ObservableField<String> weight = new ObservableField<>();
    public ObservableField<String> height = new ObservableField<>();
    public ObservableField<String> target = new ObservableField<>();
    public ObservableField<String> goal = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> bio = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    /**
     * Handed to every province item built in init() and every city item built in initCity(), so
     * all items of a list share this one field.
     */
    public ObservableField<String> selectedProvince = new ObservableField<>();
    public ObservableField<String> selectedCity = new ObservableField<>();

    /**
     * Formats the mark timestamps; one instance is reused for both accessed_at and edited_at.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableInt step = new ObservableInt(1);
    /**
     * Local path of a newly chosen avatar; when it is empty, update() skips the upload. avatarUrl
     * receives the URL returned by the upload.
     */
    public String avatarPath;
    public String avatarUrl;
    public ObservableBoolean male = new ObservableBoolean(true);

    public BindingCommand ageCommand;
    public BindingCommand sexCommand;
    public BindingCommand heightCommand;
    public BindingCommand weightCommand;
    public BindingCommand maleCommand;
    public BindingCommand femaleCommand;
    /**
     * The same object the application returns from getUserData(), so edits here change the user
     * the rest of the app reads; it is null until init() runs.
     */
    public UserData user;

    /**
     * Posted true when a save subscribes and false in doFinally, so it also resets after errors
     * and timeouts.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    //region YEAR
    public ObservableList<AgeItemViewModel> yearItems = new ObservableArrayList<>();
    /**
     * 48 is the binding variable id each item is bound to in its layout, the same id the setting
     * fragments return from initVariableId().
     */
    public ItemBinding<AgeItemViewModel> yearItemBinding = ItemBinding.of(48, R.layout.age_item_view);
    //endregion

    //region MONTH
    public ObservableList<AgeItemViewModel> monthItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> monthItemBinding = ItemBinding.of(48, R.layout.age_item_view);
    //endregion

    //region DAY
    public ObservableList<AgeItemViewModel> dayItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> dayItemBinding = ItemBinding.of(48, R.layout.age_item_view);
    //endregion

    //region CITIES
    public ObservableList<CityItemViewModel> provinceItems = new ObservableArrayList<>();
    public ItemBinding<CityItemViewModel> provinceItemBinding = ItemBinding.of(48, R.layout.city_item_view);
    public ObservableList<CityItemViewModel> cityItems = new ObservableArrayList<>();
    public ItemBinding<CityItemViewModel> cityItemBinding = ItemBinding.of(48, R.layout.city_item_view);
    //endregion

    //region HEIGHT
    public ObservableList<MultiItemViewModel> heightItems = new ObservableArrayList<>();
    /**
     * Picks a layout per item: type 0 (the end items and the whole-number marks) uses the head
     * layout, and type 1 (the half marks) uses the body layout; any other type gets no layout.
     */
    public ItemBinding<MultiItemViewModel> heightItemBinding = ItemBinding.of((itemBinding, position, item ) -> {
        Integer itemType = (Integer) item.getItemType();
        if (itemType == 0) {
            itemBinding.set(48, R.layout.height_item_view_head);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.height_item_view_body);
        }
    });

    //endregion

    //region WEIGHT
    public ObservableList<MultiItemViewModel> weightItems = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> weightItemBinding = ItemBinding.of((itemBinding, position, item ) -> {
        Integer itemType = (Integer) item.getItemType();
        if (itemType == 0) {
            itemBinding.set(48, R.layout.weight_item_view_head);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.weight_item_view_body);
        }
    });
    //endregion

    private MarkData markData;

    /**
     * Wires the commands once. Four of them open their setting fragment in a container activity by
     * canonical class name, and the gender pair sets both the male flag and the user's gender
     * code, 1 or 2, matching init()'s getGender() == 1 check.
     */
    public InfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        ageCommand = new BindingCommand<>(() -> {
            startContainerActivity(AgeSettingFragment.class.getCanonicalName());
        });
        sexCommand = new BindingCommand<>(() -> {
            startContainerActivity(SexSettingFragment.class.getCanonicalName());
        });
        heightCommand = new BindingCommand<>(() -> {
            startContainerActivity(HeightSettingFragment.class.getCanonicalName());
        });
        weightCommand = new BindingCommand<>(() -> {
            startContainerActivity(WeightSettingFragment.class.getCanonicalName());
        });
        // Requires init() to have run, because user is null until then.
        maleCommand = new BindingCommand<>(() -> {
            male.set(true);
            user.setGender(1);
        });
        femaleCommand = new BindingCommand<>(() -> {
            male.set(false);
            user.setGender(2);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and reused by both save paths for the edit mark.
        markData = new MarkData();
        // from=2 and the access time are sent as one mark as soon as the view model is created.
        markData.setFrom(2);
        markData.setAccessed_at(dateFormat.format(new Date())); // 写入访问资料记录，记录这次访问资料修改的时间点
        mark(new Gson().toJson(markData));
    }

    /**
     * Sends the JSON under the user_info_perfect key. The result is only logged and errors only
     * print a stack trace, so a failed mark never reaches the user.
     */
    private void mark(String markJson) {
        // Passing this hands the subscription's Disposable to the view model, which accepts it as
        // a Consumer.
        model.mark("user_info_perfect",markJson).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        Log.d("mark","user_info_perfect::"+markJson);
                    }
                });
    }

    public void init() {
        // Weight and height go through string concatenation, so a float 60.0 becomes "60.0", the
        // form WeightSettingFragment later parses with BigDecimal.
        user = ((AppApplication)getApplication()).getUserData();
        nickname.set(user.getNickname());
        city.set(user.getCity());
        bio.set(user.getBio());
        birthday.set(user.getBirthday());
        weight.set(user.getWeight() + "");
        height.set(user.getHeight() + "");
        male.set(user.getGender() == 1);
        // Splits the stored birthday into year, 1-based month and day, so "1995-03-08" gives 1995,
        // 3, 8. If parsing throws, for example on a null or malformed birthday, the exception is
        // printed and the birth fields keep their previous values: birthMonth 1 and the other two
        // 0 on first use.
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(user.getBirthday());
            Calendar instance = Calendar.getInstance(Locale.CHINA);
            instance.clear();
            instance.setTimeInMillis(date.getTime());
            birthYear = instance.get(Calendar.YEAR);
            birthMonth = instance.get(Calendar.MONTH) + 1;
            birthDay = instance.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * init city data
         */
        CityRegistry.initData(getApplication());
        // Provinces are wrapped in one item without data at each end, giving provinces.size() + 2
        // items. The city list starts on the first province, so CityRegistry.provinces must not be
        // empty.
        provinceItems.add(new CityItemViewModel(this));
        for (CityBean province : CityRegistry.provinces) {
            CityItemViewModel cityItemViewModel =
                    new CityItemViewModel(this,province.getId(), province.getName(),selectedProvince);
            provinceItems.add(cityItemViewModel);
        }
        provinceItems.add(new CityItemViewModel(this));
        initCity(CityRegistry.provinces.get(0).getId());
    }

    /**
     * Rebuilds the year, month and day wheels, each wrapped in one item without data at each end.
     */
    public void initAge() {
        Integer startYear = 1900;
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        int currentYear = instance.get(Calendar.YEAR);
        int years = 2000;
        yearItems.clear();
        yearItems.add(new AgeItemViewModel(this));
        // The cap of 2000 is only a bound; the loop stops after the current year, so for a current
        // year Y the list holds Y - 1899 years plus the two end items.
        for (int i = 0; i < years; i++) {
            int currentItemYear = startYear + i;
            if (currentItemYear > currentYear)
                break;

            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, currentItemYear, "年");
            yearItems.add(ageItemViewModel);
        }
        yearItems.add(new AgeItemViewModel(this));

        monthItems.clear();
        monthItems.add(new AgeItemViewModel(this));
        for (int i = 1; i < 13; i++) {
            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, i, "月");
            monthItems.add(ageItemViewModel);
        }
        monthItems.add(new AgeItemViewModel(this));

        // reset the day of month so today's date can't roll the birth month over
        instance.clear();
        instance.set(Calendar.YEAR, birthYear);
        instance.set(Calendar.MONTH, birthMonth - 1);
        // The day count follows the birth year and month, so February 2000 gives 29 day items and
        // February 2001 gives 28.
        int daysCount = instance.getActualMaximum(Calendar.DAY_OF_MONTH);

        dayItems.clear();
        dayItems.add(new AgeItemViewModel(this));
        for (int i = 1; i < daysCount + 1; i++) {
            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, i, "日");
            dayItems.add(ageItemViewModel);
        }
        dayItems.add(new AgeItemViewModel(this));
    }

    /**
     * Resizes the day wheel in place after the year or month changes. Because dayItems has one end
     * item on each side, day d sits at index d, and size minus 2 is the current day count.
     */
    public void resetDay() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        instance.clear();
        instance.set(Calendar.YEAR, birthYear);
        instance.set(Calendar.MONTH, birthMonth - 1);
        int daysCount = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentDayCount = dayItems.size() - 2;
        // Growing, e.g. 28 to 31: drop the end item at index 29, append days 29, 30 and 31, then
        // append a new end item.
        if (daysCount > currentDayCount) {
            dayItems.remove(currentDayCount + 1);
            for (int i = 1; i <= daysCount - currentDayCount; i++) {
                AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, currentDayCount + i, "日");
                dayItems.add(ageItemViewModel);
            }
            dayItems.add(new AgeItemViewModel(this));
        } else if (daysCount < currentDayCount) {
            dayItems.remove(currentDayCount + 1);
            for (int i = 0; i < currentDayCount - daysCount; i++) {
                dayItems.remove(currentDayCount - i);
            }
            dayItems.add(new AgeItemViewModel(this));
        }
    }

    /**
     * Replaces the city wheel with the cities of provinceId, wrapped in one item without data at
     * each end. provinceId must be a key of CityRegistry.citiesByProvinceId, because the loop
     * walks the list it maps to.
     */
    public void initCity(String provinceId) {
        cityItems.clear();
        List<CityBean> cities = CityRegistry.citiesByProvinceId.get(provinceId);
        cityItems.add(new CityItemViewModel(this));
        for (CityBean city : cities) {
            CityItemViewModel cityItemViewModel = new CityItemViewModel(this,city.getId(), city.getName(),selectedCity);
            cityItems.add(cityItemViewModel);
        }
        cityItems.add(new CityItemViewModel(this));
    }

    /**
     * Appends to heightItems without clearing it: 5 leading and 5 trailing items without a value
     * surround 401 values from 100.0 to 300.0 in steps of 0.5, 411 items in all.
     */
    public void initHeight() {
        Integer CODE_NO_DATA = 0;
        Integer CODE_DATA = 1;
        int headCount = 5;
        for (int i = 0; i < headCount; i++) {
            NumberItemViewModel numberItemViewModel = new NumberItemViewModel(this);
            numberItemViewModel.multiItemType(CODE_NO_DATA);
            heightItems.add(numberItemViewModel);
        }

        int count = 401;
        for (int i = 0; i < count; i++) {
            NumberItemViewModel numberItemViewModel = new NumberItemViewModel(this, 100 + i * 0.5);
            // Even steps are whole numbers and take type 0 (i = 4 gives 102.0); odd steps are
            // halves and take type 1 (i = 5 gives 102.5).
            if (i % 2 == 0) {
                numberItemViewModel.multiItemType(CODE_NO_DATA);
            }else{
                numberItemViewModel.multiItemType(CODE_DATA);
            }
            heightItems.add(numberItemViewModel);
        }

        int footCount = 5;
        for (int i = 0; i < footCount; i++) {
            NumberItemViewModel numberItemViewModel = new NumberItemViewModel(this);
            numberItemViewModel.multiItemType(CODE_NO_DATA);
            heightItems.add(numberItemViewModel);
        }
    }

    /**
     * Same shape as initHeight, with 3 items at each end around 201 values from 25.0 to 125.0, 207
     * items in all, also appended without clearing. Value v sits at index 3 + (v - 25) * 2, so
     * 60.0 is at 73.
     */
    public void initWeight() {
        Integer CODE_NO_DATA = 0;
        Integer CODE_DATA = 1;
        int headCount = 3;
        for (int i = 0; i < headCount; i++) {
            DriveItemViewModel driveItemViewModel = new DriveItemViewModel(this);
            driveItemViewModel.multiItemType(CODE_NO_DATA);
            weightItems.add(driveItemViewModel);
        }

        int count = 201;
        for (int i = 0; i < count; i++) {
            DriveItemViewModel driveItemViewModel = new DriveItemViewModel(this, 25+ i * 0.5);
            if (i % 2 == 0) {
                driveItemViewModel.multiItemType(CODE_NO_DATA);
            }else{
                driveItemViewModel.multiItemType(CODE_DATA);
            }
            weightItems.add(driveItemViewModel);
        }

        int footCount = 3;
        for (int i = 0; i < footCount; i++) {
            DriveItemViewModel driveItemViewModel = new DriveItemViewModel(this);
            driveItemViewModel.multiItemType(CODE_NO_DATA);
            weightItems.add(driveItemViewModel);
        }
    }

    /**
     * Takes the upload path only when a new avatar path is set; a null or empty path saves the
     * other fields alone.
     */
    public void update() {
        if (TextUtils.isEmpty(avatarPath)) {
            updateNotWithAvatar();
        } else {
            updateWithAvatar();
        }

    }
    /**
     * Copies the edited text fields and the birth date into user. Gender and weight were already
     * written to user by the gender commands and the weight screen.
     */
    private void updateNotWithAvatar() {
        user.setNickname(nickname.get());
        user.setCity(city.get());
        user.setBio(bio.get());
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        instance.clear();
        instance.set(Calendar.YEAR, birthYear);
        instance.set(Calendar.MONTH, birthMonth - 1);
        // Because clear() ran first, hours and minutes are zero, so 1995, 3, 8 formats as
        // "1995-03-08".
        instance.set(Calendar.DAY_OF_MONTH, birthDay);
        user.setBirthday(new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime()));

        model.updateUserData(InfoViewModel.this.user).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    loadingEvent.postValue(true);
                    ToastUtils.showShortSafe("更新用户基本信息");
                })
                .doFinally(() -> loadingEvent.postValue(false))
                .timeout(6, TimeUnit.SECONDS)
                .subscribe(new Observer<EResponse>() {
                               @Override
                               public void onComplete() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   ToastUtils.showShortSafe("用户基本信息失败！");
                               }

                               @Override
                               public void onSubscribe(Disposable disposable) {

                               }

                               @Override
                               public void onNext(EResponse userDataEResponse) {
                                   // Only an ok response counts. The access time is set to null so
                                   // that Gson, which skips nulls by default, leaves accessed_at
                                   // out of this edit mark; then notifyChange() and finish() run.
                                   if (userDataEResponse.isOk()) {
                                       ToastUtils.showShortSafe("已完成！");
                                       markData.setAccessed_at(null);
                                       markData.setEdited_at(dateFormat.format(new Date())); // 修改信息时，写入此字段
                                       mark(new Gson().toJson(markData));
                                       // the screens that show the user read the saved values on return
                                       user.notifyChange();
                                       finish();
                                   } else {
                                       // A non-ok response shows the server's message and keeps
                                       // the screen open.
                                       ToastUtils.showShortSafe(userDataEResponse.getMsg());
                                   }
                               }
                           }
                );
    }

    private void updateWithAvatar() {
        File file = new File(avatarPath);
        // The upload sends the compressed data from CommonUtils.compressedImage, not the raw file;
        // only the file name is taken from the File.
        RequestBody requestFile = RequestBody.create(CommonUtils.compressedImage(avatarPath, 50), MediaType.parse("multipart/form-data"));
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The chain stops at the upload unless it returns ok. A failed upload becomes an error
        // that reaches onError, which shows the same generic failure toast as a failed update.
        model.upload(body).compose(RxUtils.schedulersTransformer())
                // 把上传结果的事件转换为更新用户信息的序列
                .flatMap(uploadFileEResponse -> {
                    if (!uploadFileEResponse.isOk()) {
                        return io.reactivex.Observable.error(new Throwable("头像上传失败！"));
                    }
                    user.setNickname(nickname.get());
                    user.setCity(city.get());
                    user.setBio(bio.get());
                    // the birthday picked is saved with the new avatar too
                    Calendar birth = Calendar.getInstance(Locale.CHINA);
                    birth.clear();
                    birth.set(birthYear, birthMonth - 1, birthDay);
                    user.setBirthday(new SimpleDateFormat("yyyy-MM-dd").format(birth.getTime()));
                    // The update request carries the file key as the avatar, while avatarUrl keeps
                    // the URL that onComplete later writes into user.
                    avatarUrl = uploadFileEResponse.getData().getFileUrl();
                    user.setAvatar(uploadFileEResponse.getData().getFileKey());
                    return model.updateUserData(InfoViewModel.this.user).compose(RxUtils.schedulersTransformer());
                })
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    loadingEvent.postValue(true);
                    ToastUtils.showShortSafe("更新用户基本信息");
                })
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {
                               @Override
                               public void onComplete() {
                                   // onComplete runs after onNext, so this happens after
                                   // notifyChange() and finish(), and also when the update
                                   // response was not ok.
                                   user.setAvatar(avatarUrl);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   ToastUtils.showShortSafe("用户基本信息失败！");
                               }

                               @Override
                               public void onSubscribe(Disposable disposable) {

                               }

                               @Override
                               public void onNext(EResponse userDataEResponse) {
                                   if (userDataEResponse.isOk()) {
                                       ToastUtils.showShortSafe("已完成！");
                                       markData.setAccessed_at(null);
                                       markData.setEdited_at(dateFormat.format(new Date())); // 修改信息时，写入此字段
                                       mark(new Gson().toJson(markData));
                                       // the screens that show the user read the saved values on return
                                       user.notifyChange();
                                       finish();
                                   } else {
                                       ToastUtils.showShortSafe(userDataEResponse.getMsg());
                                   }
                               }
                           }
                );
    }

}
