/*
 * Backs a sign-up form for one banner entry. init stores the banner, parses its JSON templates
 * into formModels, fires dataLoadedEvent and fills the province, city and district picker lists,
 * while initAge and resetDay build and resize the year, month and day pickers. Every picker list
 * keeps one empty item at each end, so real entries sit from index 1 to size minus 2.
 * submitCommand checks the required fields, uploads any ID card and picture files, copies the
 * returned file keys into a BannerRequest and sends it as JSON through saveBannerJoin, toggling
 * showLoadingEvent around the network work.
 */
package com.welvilin.fitness.ui.fragment.home.activity.form;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.data.entity.BannerRequest;
import com.welvilin.fitness.data.entity.CityBean;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.form.FormModel;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CityRegistry;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AgeItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CityItemViewModel;
import unnamed.DataRepository;
import unnamed.FormItemViewModel;
import io.reactivex.Observer;
import com.google.gson.reflect.TypeToken;

/**
 * The inherited model field is the DataRepository whose upload and saveBannerJoin calls drive
 * submitCommand.
 */
public class FormViewModel extends ToolbarViewModel<DataRepository> {

    public static final String FORM_VIEW_MODEL_KEY = "FORM_VIEW_MODEL_KEY";

    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean male = new ObservableBoolean(true);
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> contactUs = new ObservableField<>();
    public ObservableField<String> appointmentTime = new ObservableField<>();
    public ObservableField<String> notes = new ObservableField<>();
    /**
     * Fired by init right after formModels is parsed, before the province, city and district lists
     * are built.
     */
    public SingleLiveEvent<Object> dataLoadedEvent = new SingleLiveEvent<>();
    /**
     * Set to true once validation passes in submitCommand, and back to false in doFinally, so it
     * clears on success, error or disposal.
     */
    public SingleLiveEvent<Boolean> showLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pageEvent = new SingleLiveEvent();

    /**
     * Local file paths; when requireIdCard is set both must be non-empty, and they are uploaded as
     * the list front, back.
     */
    public String idCardFrontPath;
    public String idCardBackPath;

    /**
     * submitCommand checks only this single path for the required-picture rule, but the files it
     * uploads are the ones in picturePaths.
     */
    public String picturePath;
    public List<String> picturePaths = new ArrayList<>();

    /**
     * Filled by init from the banner's templates JSON; stays null until init runs.
     */
    public List<FormModel> formModels;
    public BannerInfo bannerInfo;
    public String userNo;

    //控制必填项
    public boolean requireName;
    /**
     * These flags start false, so a field blocks submission only after its flag is set to true.
     */
    public boolean requireAge;
    public boolean requireIdCard;
    public boolean requirePicture;
    public boolean requireCity;
    public boolean requireAddress;
    public boolean requireContact;
    public boolean requireContactUs;
    public boolean requireAppointmentTime;
    public boolean requireExtra;

    //时间选择
    public int currentYear;
    /**
     * Calendar months are zero-based, so initAge adds 1 to store the month as 1 to 12.
     */
    public int currentMonth;
    public int currentDay;

    //当前选择的年月日
    public int selectedYear;
    /**
     * Kept 1-based with a default of 1, which is January; initAge and resetDay subtract 1 before
     * passing it to Calendar.
     */
    public int selectedMonth = 1;
    public int selectedDay;

    //区域选择
    public ObservableField<String> provinceName = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableField<String> districtName = new ObservableField<>();

    public boolean requireGender;

    /**
     * Holds one row per year from 1970 up to the current year, between an empty leading row and an
     * empty trailing row; the month and day lists below use the same layout and padding.
     */
    public ObservableList<AgeItemViewModel> ageItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> ageItemBinding = ItemBinding.of(48, R.layout.age_item_view);

    public ObservableList<AgeItemViewModel> monthItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> monthItemBinding = ItemBinding.of(48, R.layout.age_item_view);

    public ObservableList<AgeItemViewModel> dayItems = new ObservableArrayList<>();
    public ItemBinding<AgeItemViewModel> dayItemBinding = ItemBinding.of(48, R.layout.age_item_view);

    /**
     * Built once in init; the city and district lists are rebuilt by initCity and initQu whenever
     * a parent id changes.
     */
    public ObservableList<CityItemViewModel> provinceItems = new ObservableArrayList<>();
    public ItemBinding<CityItemViewModel> provinceItemBinding = ItemBinding.of(48, R.layout.city_item_view);

    public ObservableList<CityItemViewModel> cityItems = new ObservableArrayList<>();
    public ItemBinding<CityItemViewModel> cityItemBinding = ItemBinding.of(48, R.layout.city_item_view);

    public ObservableList<FormItemViewModel> imageItems = new ObservableArrayList<>();
    /**
     * Picks the layout per item: type 0 gets the add-image cell and type 1 the image cell; any
     * other type leaves the layout unset.
     */
    public ItemBinding<FormItemViewModel> imageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int type = (Integer) item.getItemType();
        if (type == 0) {
            itemBinding.set(48, R.layout.form_image_item_add_view);
        } else if (1 == type) {
            itemBinding.set(48, R.layout.form_image_item_view);
        }
    });

    /**
     * Cleared by initCity even when the chosen province has no cities, in which case it stays
     * empty with no padding rows.
     */
    public ObservableList<CityItemViewModel> districtItems = new ObservableArrayList<>();

    public FormViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Must be called before the form is used, because submitCommand reads bannerInfo and userNo.
     * It assumes CityRegistry.initData leaves at least one province, since it preloads the cities
     * and districts of the first one.
     */
    public void init(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
        // The application's current user number is captured once here and sent with every
        // saveBannerJoin call.
        userNo = ((AppApplication) getApplication()).getUserData().getNo();
        Type type = new TypeToken<ArrayList<FormModel>>() {
        }.getType();
        formModels = new Gson().fromJson(bannerInfo.getTemplates(), type);
        dataLoadedEvent.call();
        CityRegistry.initData(getApplication());
        // Empty padding row before the provinces; the matching one is added after the loop.
        provinceItems.add(new CityItemViewModel(this));
        for (CityBean province : CityRegistry.provinces) {
            // Each province row is handed provinceName, the same selection field for all rows;
            // city and district rows get cityName and districtName the same way.
            CityItemViewModel cityItemViewModel = new CityItemViewModel(this, province.getId(), province.getName(), provinceName);
            provinceItems.add(cityItemViewModel);
        }
        provinceItems.add(new CityItemViewModel(this));
        // Loading the first province's cities here means the city and district pickers show data
        // before the user picks anything.
        String provinceId = CityRegistry.provinces.get(0).getId();
        initCity(provinceId);
    }

    /**
     * Rebuilds all three date lists from scratch. For example, if the current year is 30 years
     * past 1970, the loop adds 31 year rows (1970 through the current year) and stops early
     * through the break, giving a list of 33 with padding. The 2000 bound only caps the loop.
     */
    public void initAge() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        Integer startYear = 1970;
        int now = calendar.get(Calendar.YEAR);
        ageItems.clear();
        ageItems.add(new AgeItemViewModel(this));
        for (int i = 0; i < 2000; i++) {
            Integer year = startYear + i;
            if (year > now) {
                break;
            }
            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, year, "年");
            ageItems.add(ageItemViewModel);
        }
        ageItems.add(new AgeItemViewModel(this));

        monthItems.clear();
        monthItems.add(new AgeItemViewModel(this));
        for (int i = 1; i < 13; i++) {
            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, i, "月");
            monthItems.add(ageItemViewModel);
        }
        monthItems.add(new AgeItemViewModel(this));

        // The day count comes from this calendar moved to selectedYear and the zero-based form of
        // selectedMonth; later month or year changes go through resetDay instead of a full
        // rebuild.
        calendar.set(Calendar.YEAR, selectedYear);
        calendar.set(Calendar.MONTH, selectedMonth - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayItems.clear();
        dayItems.add(new AgeItemViewModel(this));
        for (int i = 1; i < maxDay + 1; i++) {
            AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, i, "日");
            dayItems.add(ageItemViewModel);
        }
        dayItems.add(new AgeItemViewModel(this));
    }

    /**
     * The province id must be a key in citiesByProvinceId, because the loop iterates the looked-up
     * list directly. Districts are then reloaded for the first city so the lower picker never
     * shows entries from the old province.
     */
    public void initCity(String provinceId) {
        cityItems.clear();
        List<CityBean> cities = CityRegistry.citiesByProvinceId.get(provinceId);
        cityItems.add(new CityItemViewModel(this));
        for (CityBean city : cities) {
            CityItemViewModel cityItemViewModel = new CityItemViewModel(this, city.getId(), city.getName(), cityName);
            cityItems.add(cityItemViewModel);
        }
        cityItems.add(new CityItemViewModel(this));
        districtItems.clear();
        if (cities.size() > 0) {
            String cityId = cities.get(0).getId();
            initQu(cityId);
        }
    }

    /**
     * Replaces the district rows for the given city; the id must be a key in districtsByCityId for
     * the loop to run.
     */
    public void initQu(String cityId) {
        districtItems.clear();
        List<CityBean> qus = CityRegistry.districtsByCityId.get(cityId);
        districtItems.add(new CityItemViewModel(this));
        for (CityBean qu : qus) {
            CityItemViewModel cityItemViewModel = new CityItemViewModel(this, qu.getId(), qu.getName(), districtName);
            districtItems.add(cityItemViewModel);
        }
        districtItems.add(new CityItemViewModel(this));
    }

    /**
     * Validation runs in a fixed order (name, age, ID card, picture, city, address, contact,
     * contact method, appointment time), and the first failing required field shows a toast and
     * returns before loading is shown. Gender is sent as 1 for male and 2 otherwise; notes are
     * never checked.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        BannerRequest request = new BannerRequest();
        if (requireName && TextUtils.isEmpty(name.get())) {
            ToastUtils.showShortSafe("请输入姓名");
            return;
        }
        request.setName(name.get());
        request.setGender(male.get() ? 1 : 2);
        if (requireAge && TextUtils.isEmpty(age.get())) {
            ToastUtils.showShortSafe("请选择年龄");
            return;
        }
        request.setAge(age.get());
        if (requireIdCard && (TextUtils.isEmpty(idCardFrontPath) || TextUtils.isEmpty(idCardBackPath))) {
            ToastUtils.showShortSafe("请上传身份证正反面照片");
            return;
        }

        if (requirePicture && TextUtils.isEmpty(picturePath)) {
            ToastUtils.showShortSafe("请上传图片");
            return;
        }

        if (requireCity && TextUtils.isEmpty(city.get())) {
            ToastUtils.showShortSafe("请选择省市区");
            return;
        }
        request.setCity(city.get());
        if (requireAddress && TextUtils.isEmpty(address.get())) {
            ToastUtils.showShortSafe("请输入详细地址");
            return;
        }
        request.setAddress(address.get());

        if (requireContact && TextUtils.isEmpty(contact.get())) {
            ToastUtils.showShortSafe("请填写联系人");
            return;
        }
        request.setContact(contact.get());

        if (requireContactUs && TextUtils.isEmpty(contactUs.get())) {
            ToastUtils.showShortSafe("请填写联系方式");
            return;
        }
        request.setContactUs(contactUs.get());

        if (requireAppointmentTime && TextUtils.isEmpty(appointmentTime.get())) {
            ToastUtils.showShortSafe("请选择预约时间");
            return;
        }
        request.setAppointmentTime(appointmentTime.get());
        request.setRemark(notes.get());

        // Stays null unless ID cards are required; its null state chooses which of the three
        // submission chains below runs.
        io.reactivex.Observable<String> idCardObservable = null;
        showLoadingEvent.setValue(true);
        if (requireIdCard) {
            // 上传身份证正反面
            idCardObservable = io.reactivex.Observable.fromIterable(Arrays.asList(idCardFrontPath, idCardBackPath)).flatMap(file -> {
                File file1 = new File(file);
                byte[] bytes = CommonUtils.compressedImage(file, 50);
                RequestBody requestBody = RequestBody.create(bytes, MediaType.parse("multipart/form-data"));
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), requestBody);
                return model.upload(part).compose(RxUtils.schedulersTransformer()).map(r -> ((UploadFile) r.getData()).getFileKey());
            });
        }
        // When pictures are required, ID card keys (if any) are gathered first, then picture keys,
        // and only then is the form saved. This chain has no timeout, unlike the two below.
        if (requirePicture) {
            // 上传图片
            io.reactivex.Observable<String> obs;
            if (idCardObservable == null) {
                obs = io.reactivex.Observable.fromIterable(picturePaths).flatMap(file -> {
                    File file1 = new File(file);
                    byte[] bytes = CommonUtils.compressedImage(file, 50);
                    RequestBody requestBody = RequestBody.create(bytes, MediaType.parse("multipart/form-data"));
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), requestBody);
                    return model.upload(part).compose(RxUtils.schedulersTransformer()).map(r -> ((UploadFile) r.getData()).getFileKey());
                });
            } else {
                // toList waits for both ID card uploads, so setIdCard writes the comma-joined keys
                // into the request before the picture uploads start and before it is serialized.
                obs = idCardObservable.toList().toObservable().flatMap(keys -> {
                    request.setIdCard(TextUtils.join(",", keys));
                    return io.reactivex.Observable.fromIterable(picturePaths).flatMap(file -> {
                        File file1 = new File(file);
                        byte[] bytes = CommonUtils.compressedImage(file, 50);
                        RequestBody requestBody = RequestBody.create(bytes, MediaType.parse("multipart/form-data"));
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), requestBody);
                        return model.upload(part).compose(RxUtils.schedulersTransformer()).map(r -> ((UploadFile) r.getData()).getFileKey());
                    });
                });
            }
            // Collects every picture key into one comma-joined string. An empty picturePaths gives
            // an empty list and so an empty picture value, and the save still runs.
            obs.toList().toObservable().flatMap(keys -> {
                request.setPicture(TextUtils.join(",", keys));
                return model.saveBannerJoin(bannerInfo.getNo(), new Gson().toJson(request), "", userNo).compose(RxUtils.schedulersTransformer());
            }).doOnSubscribe(this).doFinally(() -> showLoadingEvent.setValue(false)).subscribe(new Observer<EResponse>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("网络异常，请重试");
                }

                @Override
                public void onNext(EResponse response) {
                    // A success response closes the screen; any other response shows the server's
                    // message and leaves the form open for another try.
                    if (response.isOk()) {
                        FormViewModel.this.finish();
                        ToastUtils.showShortSafe("报名成功");
                    } else {
                        ToastUtils.showShortSafe(response.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if (idCardObservable != null) {
            // ID cards only: after both keys are joined into the request, the save runs with a
            // 6-second timeout covering the whole chain. Results are moved to the main thread
            // before the toasts and finish.
            idCardObservable.toList().toObservable().flatMap(keys -> {
                request.setIdCard(TextUtils.join(",", keys));
                return model.saveBannerJoin(bannerInfo.getNo(), new Gson().toJson(request), "", userNo).compose(RxUtils.schedulersTransformer());
            }).timeout(6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this).doFinally(() -> showLoadingEvent.setValue(false)).subscribe(new Observer<EResponse>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("网络异常，请重试");
                }

                @Override
                public void onNext(EResponse response) {
                    if (response.isOk()) {
                        FormViewModel.this.finish();
                        ToastUtils.showShortSafe("报名成功");
                    } else {
                        ToastUtils.showShortSafe(response.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else {
            // No uploads: the request is saved directly, with the 6-second timeout applied before
            // the scheduler transform.
            model.saveBannerJoin(bannerInfo.getNo(), new Gson().toJson(request), "", userNo)
                    .timeout(6, TimeUnit.SECONDS).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this).doFinally(() -> showLoadingEvent.setValue(false))
                    .subscribe(new Observer<EResponse>() {
                @Override
                public void onError(Throwable e) {
                    //网络异常
                    e.printStackTrace();
                    ToastUtils.showShortSafe("网络异常，请重试");
                }

                @Override
                public void onNext(EResponse response) {
                    if (response.isOk()) {
                        FormViewModel.this.finish();
                        ToastUtils.showShortSafe("报名成功");
                    } else {
                        ToastUtils.showShortSafe(response.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    });

    /**
     * Opens AgeSettingFragment inside the container activity to pick the age.
     */
    public BindingCommand ageClickCommand = new BindingCommand(() -> startContainerActivity(AgeSettingFragment.class.getCanonicalName()));

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resizes the day list in place for the current selectedYear and selectedMonth, relying on the
     * two padding rows so dayCount is size minus 2. It needs initAge to have built dayItems first,
     * and it does not change selectedDay.
     */
    public void resetDay() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Clearing drops every other field of today's date, so only the year and month set below
        // decide the month length.
        calendar.clear();
        calendar.set(Calendar.YEAR, selectedYear);
        calendar.set(Calendar.MONTH, selectedMonth - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayCount = dayItems.size() - 2;
        // Growing example: 28 days (size 30) to 31 removes the trailing padding at index 29,
        // appends days 29, 30 and 31, then re-adds padding for a size of 33.
        if (maxDay > dayCount) {
            dayItems.remove(dayCount + 1);
            for (int i = 1; i <= maxDay - dayCount; i++) {
                AgeItemViewModel ageItemViewModel = new AgeItemViewModel(this, dayCount + i, "日");
                dayItems.add(ageItemViewModel);
            }
            dayItems.add(new AgeItemViewModel(this));
        } else if (maxDay < dayCount) {
            dayItems.remove(dayCount + 1);
            for (int i = 0; i < dayCount - maxDay; i++) {
                dayItems.remove(dayCount - i);
            }
            dayItems.add(new AgeItemViewModel(this));
        }
    }


}
