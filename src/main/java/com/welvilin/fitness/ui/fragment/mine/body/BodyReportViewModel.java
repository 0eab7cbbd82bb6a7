/*
 * Loads the user's body test report, spreads its sections into observable fields for data binding,
 * and builds a five-axis radar series and a score-based message and images. It also fills a list
 * of endurance sub-item view models and can fetch one knowledge article by tag. A reading record
 * in markData is built across the lifecycle: onCreate sets the name and start time, init adds the
 * report number, and onDestroy adds the end time and sends the record as JSON through mark.
 * openDetailCommand passes the loaded section ratings to CommedFragment and closes this screen.
 */
package com.welvilin.fitness.ui.fragment.mine.body;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MarkData;
import com.welvilin.fitness.data.entity.report.AppReport;
import com.welvilin.fitness.data.entity.report.BodyBmi;
import com.welvilin.fitness.data.entity.report.CardiopulmonaryFunction;
import com.welvilin.fitness.data.entity.report.CoreStability;
import com.welvilin.fitness.data.entity.report.EnduranceFunction;
import com.welvilin.fitness.data.entity.report.EnduranceFunctionSubItem;
import com.welvilin.fitness.data.entity.report.FlexibleFunction;
import com.welvilin.fitness.data.entity.report.StrengthTestReportVo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.body.commed.CommedFragment;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.EnduranceSubItemViewModel;
import io.reactivex.Observer;

public class BodyReportViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Formats the start and end timestamps stored in markData, for example the time of onCreate as
     * "yyyy-MM-dd HH:mm:ss".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableField<String> subtitle = new ObservableField<>("");


    public ObservableField<AppReport> appReport=new ObservableField<>();
    public ObservableField<StrengthTestReportVo> strengthTestReport=new ObservableField<>();
    public ObservableField<EnduranceFunction> enduranceFunction=new ObservableField<>();
    public ObservableField<FlexibleFunction> flexibleFunction=new ObservableField<>();

    public ObservableField<CardiopulmonaryFunction> cardiopulmonaryFunction=new ObservableField<>();
    public ObservableField<CoreStability> coreStability=new ObservableField<>();
    public ObservableField<BodyBmi> bodyBmi=new ObservableField<>();

    public ObservableField<String> createdAt = new ObservableField<>();

    public ObservableField<Float> totalScore = new ObservableField<>();

    public ObservableField<String> scoreMessage = new ObservableField<>();
    public ObservableInt titleImage = new ObservableInt();
    public ObservableInt iconImage = new ObservableInt();


    /**
     * Holds five entries in a fixed order: cardiopulmonary, BMI, core stability, flexibility and
     * endurance. Each value is capped at 10 by init, and a SingleLiveEvent delivers each list once
     * to the observing view.
     */
    public SingleLiveEvent<ArrayList<RadarEntry>> radarEntries = new SingleLiveEvent<>();

    /**
     * Fired at the end of a successful init, after every section present in the report has been
     * set.
     */
    public SingleLiveEvent reportLoaded = new SingleLiveEvent();


    public SingleLiveEvent<ArticleRecord> articleRecord = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> knowledgeLoading = new SingleLiveEvent<>();

    /**
     * Filled by init with one view model per endurance sub-item, in ascending subitem type order.
     */
    public ObservableList<EnduranceSubItemViewModel> items = new ObservableArrayList<>();
    /**
     * The numeric binding variable id is passed as it stands, together with the row layout
     * body_item_view.
     */
    public ItemBinding<EnduranceSubItemViewModel> itemBinding = ItemBinding.of(48, R.layout.body_item_view);

    public BindingCommand openDetailCommand;

    /**
     * Built up across the lifecycle and only sent from onDestroy, so the report number set in init
     * is included only if the report loaded before the screen was destroyed.
     */
    private MarkData markData = new MarkData();

    public BodyReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The bundle carries a rating only for the sections that init has set. A section that
        // never loaded leaves its key out rather than storing null. The target fragment opens in a
        // container activity and this screen then finishes.
        openDetailCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            if (flexibleFunction.get() != null) {
                bundle.putString("flexible", flexibleFunction.get().getRating());
            }
            if (cardiopulmonaryFunction.get() != null) {
                bundle.putString("heartLungFatBurning", cardiopulmonaryFunction.get().getRating());
            }
            if (enduranceFunction.get() != null) {
                bundle.putString("muscularEndurance", enduranceFunction.get().getRating());
            }
            startContainerActivity(CommedFragment.class.getCanonicalName(), bundle);
            finish();
        });
    }


    /**
     * Sends the tracking payload under the fixed key test_report_read. A failure is only printed
     * and a success only logged, so neither affects the UI.
     */
    private void mark(String payload) {
        model.mark("test_report_read", payload)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        Log.d("mark", "test_report_read::" + payload);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    /**
     * Bands are checked from the top down, so the first threshold met wins. A score of 94 takes
     * the top band, 90 gives the second (>= 85), 80 gives the third (>= 76), and 75.9 falls to the
     * last. Each band sets the message, the title image and the icon together.
     */
    private void setTitle(float totalScore) {
        if (totalScore >= 94) {
            scoreMessage.set("称霸小区健身房的存在，回头率99.99%！");
            titleImage.set(R.mipmap.title_god);
            iconImage.set(R.mipmap.icon_god);
        } else if (totalScore >= 85) {
            scoreMessage.set("身体素质相当不错哦，长期接受路人“注目礼”吧！");
            titleImage.set(R.mipmap.title_like);
            iconImage.set(R.mipmap.icon_like);
        } else if (totalScore >= 76) {
            scoreMessage.set("继续努力，你会变得更强！");
            titleImage.set(R.mipmap.title_power);
            iconImage.set(R.mipmap.icon_power);
        } else {
            scoreMessage.set("平时不怎么锻炼吧？运动该加把劲啦！");
            titleImage.set(R.mipmap.title_star);
            iconImage.set(R.mipmap.icon_star);
        }
    }

    /**
     * The loading flag is raised before the request. doFinally lowers it on success, on error
     * (including the 6-second timeout) and on disposal through the lifecycle binding, so the
     * indicator cannot stay on.
     */
    public void getKnowledge(String tag) {
        knowledgeLoading.setValue(true);
        model.getCopyWriting(tag)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)
                .doFinally(() -> knowledgeLoading.postValue(false))
                .subscribe(new Observer<EResponse<ArticleRecord>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onNext(EResponse<ArticleRecord> response) {
                        // An ok response with null data is dropped silently, with no toast and no
                        // event. A response that is not ok shows the server message instead.
                        if (response.isOk()) {
                            ArticleRecord articleRecord = response.getData();
                            if (articleRecord == null) return;
                            BodyReportViewModel.this.articleRecord.setValue(articleRecord);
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

    /**
     * Must be called by the owner to load the report. Each call appends to items without clearing
     * it, so calling it twice adds a second set of endurance rows.
     */
    public void init() {
        model.findAppReport()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<AppReport>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onNext(EResponse<AppReport> response) {
                        if (response.isOk()) {
                            AppReport report = response.getData();
                            // Returning here skips reportLoaded, so observers see nothing when the
                            // server sends an ok response with no data.
                            if (report == null) return;
                            // Stored now so the onDestroy payload can identify which report was
                            // read.
                            markData.setReport_no(report.getNo());
                            appReport.set(report);
                            StrengthTestReportVo reportVo=report.getStrengthTestReportVo();
                            // The radar, the total score and the title all depend on this summary.
                            // Without it they stay unset, while the other sections below are still
                            // applied.
                            if(reportVo!=null){
                                strengthTestReport.set(reportVo);
                                createdAt.set(reportVo.getCreatedAt());
                                ArrayList<RadarEntry> radarEntries = new ArrayList<>();
                                // Caps each axis at 10, so a raw score of 12 is drawn as 10. The
                                // add order fixes each value's axis position on the chart.
                                float cardpoulmonaryScore = Math.min(reportVo.getCardiopulmonaryScore(), 10F);
                                radarEntries.add(new RadarEntry(cardpoulmonaryScore));

                                float bmiScore = Math.min(reportVo.getBodyBmiScore(), 10F);
                                radarEntries.add(new RadarEntry(bmiScore));

                                float coreStability = Math.min(reportVo.getCoreStability(), 10f);
                                radarEntries.add(new RadarEntry(coreStability));

                                float sensibleness = Math.min(reportVo.getFlexibleScore(), 10f);
                                radarEntries.add(new RadarEntry(sensibleness));

                                float enduranceScore = Math.min(reportVo.getEnduranceScore(), 10f);
                                radarEntries.add(new RadarEntry(enduranceScore));

                                // The total is not capped. It drives both the displayed score and
                                // the band chosen in setTitle.
                                totalScore.set(reportVo.getTotalScore());
                                setTitle(reportVo.getTotalScore());
                                BodyReportViewModel.this.radarEntries.setValue(radarEntries);
                            }
                            EnduranceFunction enduranceFunction=report.getEnduranceFunction();
                            if(enduranceFunction!=null){
                                BodyReportViewModel.this.enduranceFunction.set(enduranceFunction);
                                // Sorts the report's own list in place by ascending subitem type
                                // before the row view models are created. This makes the order of
                                // items follow the type rather than the server's order.
                                Collections.sort(enduranceFunction.getEnduranceFunctionSubItem(), (o1, o2) -> o1.getSubitemType() - o2.getSubitemType());
                                for (EnduranceFunctionSubItem enduranceFunctionSubItem : enduranceFunction.getEnduranceFunctionSubItem()) {
                                    EnduranceSubItemViewModel subItemViewModel=new EnduranceSubItemViewModel(BodyReportViewModel.this,enduranceFunctionSubItem);
                                    BodyReportViewModel.this.items.add(subItemViewModel);
                                }
                            }
                            FlexibleFunction flexible=report.getFlexibleFunction();
                            if(flexible!=null){
                                BodyReportViewModel.this.flexibleFunction.set(flexible);
                            }

                            CardiopulmonaryFunction cardiopulmonaryFunction=report.getCardiopulmonaryFunction();
                            if(cardiopulmonaryFunction!=null){
                                BodyReportViewModel.this.cardiopulmonaryFunction.set(cardiopulmonaryFunction);
                            }

                            CoreStability coreStability=report.getCoreStability();
                            if(coreStability!=null){
                                BodyReportViewModel.this.coreStability.set(coreStability);
                            }

                            BodyBmi bodyBmi=report.getBodyBmi();
                            if(bodyBmi!=null){
                                BodyReportViewModel.this.bodyBmi.set(bodyBmi);
                            }

                            // Fired whenever the data was non-null, even if some sections,
                            // including the strength summary, were absent.
                            reportLoaded.call();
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

    // Maps a BMI value to a score between 2 and 10.
    private float getBMIScore(float bmiValue) {
        // The out-of-range test runs first, so 28.1 and 16.9 both score 2, while exactly 28 scores
        // 4. Values from 17 up to just under 18.5 match no band and fall through to 6. For
        // example, 21 gives 10, 19 gives 8 and 17.5 gives 6.
        if (bmiValue > 28 || bmiValue < 17) {
            return 2;
        } else if (bmiValue >= 26 && bmiValue <= 28) {
            return 4;
        } else if (bmiValue >= 24 && bmiValue < 26) {
            return 6;
        } else if (bmiValue >= 22 && bmiValue < 24) {
            return 8;
        } else if (bmiValue >= 20 && bmiValue < 22) {
            return 10;
        } else if (bmiValue >= 18.5 && bmiValue < 20) {
            return 8;
        } else {
            return 6;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Records when the report screen opened, together with the fixed page name used in the
        // tracking payload.
        markData.setStart_at(dateFormat.format(new Date()));
        markData.setName("报告");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The end time is set before serialization so that the JSON sent by mark carries the
        // start, end, name and report number.
        markData.setEnd_at(dateFormat.format(new Date()));
        Gson gson = new Gson();
        mark(gson.toJson(markData));
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class behaviour.
        super.onResume();
    }

    @Override
    public void onStop() {
        // Adds nothing beyond the base class behaviour.
        super.onStop();
    }
}
