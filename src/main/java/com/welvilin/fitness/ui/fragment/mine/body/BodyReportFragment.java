/*
 * Shows a body-assessment report screen: a five-axis radar chart plus one rich-text summary for
 * each assessment section, with a bottom-sheet web view for related articles. Setup runs through
 * the base class hooks. initViewModel supplies the view model, initData configures the views and
 * calls viewModel.init(), and initViewObservable subscribes to the view model's live data. Radar
 * entries go to setData, and a loaded report triggers rebuilding of the styled summaries. Tapping
 * a section asks the view model for a knowledge article, and the returned record opens a lazily
 * built dialog. The dialog's web view must also follow the fragment's pause, resume and destroy
 * events.
 */
package com.welvilin.fitness.ui.fragment.mine.body;

import static android.graphics.Typeface.BOLD;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ActivityLabelFormatter;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogTextBinding;
import unnamed.FragmentBodyReportBinding;
import unnamed.LoadingDialog;
import unnamed.RadarChartRenderer;
import unnamed.ViewModelFactory;

public class BodyReportFragment extends BaseFragment<FragmentBodyReportBinding,BodyReportViewModel> {

    private static final String TAG = "BodyReportFragment";

    private AgentWeb mAgentWeb;
    /**
     * Axis labels for the radar chart, handed to ActivityLabelFormatter in initData; the array has
     * five entries, one per radar axis.
     */
    private final String[] mActivities = {"心肺能力", "身体成分", "核心稳定", "柔韧能力", "肌肉耐力"};
    /**
     * Created only on the first article result, so it and mAgentWeb stay null until then and the
     * lifecycle methods check for null.
     */
    private BottomSheetDialog txtDialog;

    private DialogTextBinding textBinding;


    /**
     * Builds the article bottom sheet once: it inflates the text layout, binds its title and top
     * flag to view model fields, and attaches an AgentWeb view inside the binding's webView
     * container.
     */
    private void initTxtDialog(){
        txtDialog = new BottomSheetDialog(getContext() , R.style.BottomSheetDialog);
        textBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_text,null,true);
        textBinding.setTitle(viewModel.subtitle);
        textBinding.setIsTop(viewModel.enabled);
        txtDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state other than dragging, including settling and expanded, sets the flag
                // back to true. Because the binding's isTop points at the same ObservableField,
                // the layout follows the drag state.
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    viewModel.enabled.set(false);
                } else {
                    viewModel.enabled.set(true);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Starts with an empty URL; the real article HTML is loaded later via loadDataWithBaseURL
        // in the articleRecord observer.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(textBinding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go("");




        // Peek height is 620dp converted to pixels for the current screen, and the content view is
        // given that same height so the sheet opens at its full layout height.
        txtDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(),620));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, txtDialog.getBehavior().getPeekHeight());
        txtDialog.setContentView(textBinding.getRoot(), params);
        txtDialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Makes the toolbar transparent so it sits over the content under the transparent status
        // bar set just above.
        binding.listItemHolder.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        viewModel.init();

        // Adds 10dp of right spacing after every item in the list; the left, top and bottom
        // offsets keep the defaults from super.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
            }
        });
        // These handlers call get() on the report fields, and a tap is ignored while the
        // section's value is still null.
        binding.constraintLayout13.setOnClickListener(view -> {
            if (viewModel.bodyBmi.get() != null)
                viewModel.getKnowledge(viewModel.bodyBmi.get().getKnowledgeNo());
        });
        binding.constraintLayout15.setOnClickListener(view -> {
            if (viewModel.coreStability.get() != null)
                viewModel.getKnowledge(viewModel.coreStability.get().getKnowledgeNo());
        });
        binding.constraintLayout17.setOnClickListener(view -> {
            if (viewModel.flexibleFunction.get() != null)
                viewModel.getKnowledge(viewModel.flexibleFunction.get().getKnowledgeNo());
        });
        binding.constraintLayout16.setOnClickListener(view -> {
            if (viewModel.enduranceFunction.get() != null)
                viewModel.getKnowledge(viewModel.enduranceFunction.get().getKnowledgeNo());
        });
        binding.constraintLayout14.setOnClickListener(view -> {
            if (viewModel.cardiopulmonaryFunction.get() != null)
                viewModel.getKnowledge(viewModel.cardiopulmonaryFunction.get().getKnowledgeNo());
        });


        // The custom renderer must be installed before any data arrives, because setData casts
        // getRenderer() to RadarChartRenderer to pass in the average score.
        binding.radarChart.setRenderer(new RadarChartRenderer(binding.radarChart, binding.radarChart.getAnimator(), binding.radarChart.getViewPortHandler()));

        // An empty no-data text keeps the chart blank, with no placeholder message, until the
        // radar entries are observed.
        binding.radarChart.setNoDataText("");

        binding.radarChart.getDescription().setEnabled(false);
        binding.radarChart.getLegend().setEnabled(false);
        binding.radarChart.setWebLineWidth(1f);
        binding.radarChart.setWebColor(Color.LTGRAY);
        binding.radarChart.setWebLineWidthInner(1f);
        binding.radarChart.setWebColorInner(Color.LTGRAY);
        binding.radarChart.setWebAlpha(100);
        binding.radarChart.setRotationEnabled(false);


        //set x value
        XAxis xAxis = binding.radarChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setValueFormatter(new ActivityLabelFormatter(mActivities));
        xAxis.setTextColor(getContext().getColor(R.color.text_gary));


        //set y value
        YAxis yAxis = binding.radarChart.getYAxis();
        // Fixes the radial scale at 0 to 9.9 with five unforced label steps and hides the labels,
        // so only the web rings show. Entry values are plotted on this fixed range and are not
        // scaled to the data.
        yAxis.setLabelCount(5,false);
        yAxis.setAxisMinimum(0);
        yAxis.setSpaceMin(10);

        yAxis.setAxisMaximum(9.9f);
        yAxis.setDrawLabels(false);



    }
    //设置数据
    private void setData(ArrayList<RadarEntry> entries){
        RadarDataSet set1 = new RadarDataSet(entries,"");
        set1.setColor(getContext().getColor(R.color.btn_agree));
        set1.setFillColor(Color.parseColor("#8070E898"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setHighlightCircleFillColor(getContext().getColor(R.color.btn_agree));
        set1.setHighlightCircleInnerRadius(AutoSizeUtils.dp2px(getContext(),3));
        set1.setHighlightCircleStrokeColor(getContext().getColor(R.color.white));
        set1.setHighlightCircleOuterRadius(AutoSizeUtils.dp2px(getContext(),4));
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setDrawValues(false);
        ((RadarChartRenderer)binding.radarChart.getRenderer()).setAverage(viewModel.totalScore.get().floatValue());
        binding.radarChart.setData(data);
        binding.radarChart.invalidate();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.radarEntries.observe(this , entries -> {
            setData(entries);
        });
        // Each article result reuses the same dialog and web view: only the title and the loaded
        // HTML change between taps.
        viewModel.articleRecord.observe(this, articleRecord -> {
            if (null == txtDialog){
                initTxtDialog();
            }
            textBinding.setTitle(new ObservableField<>(articleRecord.getIntro()));
            String content = articleRecord.getContent();
            // A null or empty content becomes "" so the web view is always given a string and
            // shows a blank page.
            if (TextUtils.isEmpty(content)){
                content = "";
            }
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null , content , "text/html" , "utf-8" , null);

            txtDialog.show();
        });

        // One LoadingDialog is created on the first true value and reused. True shows it only if
        // it is not already showing, and false dismisses it only if it was ever created.
        viewModel.knowledgeLoading.observe(this, aBoolean -> {
            if (aBoolean){
                if (null == loading){
                    loading = new LoadingDialog(getContext());
                }
                if (!loading.isShowing()){
                    loading.show();
                }
            } else {
                if (null != loading){
                    loading.dismiss();
                }
            }
        });

        // Rebuilds each section's text from its report field whenever reportLoaded fires. The
        // value itself is ignored. Null sections and empty evaluate strings leave that TextView's
        // text unchanged. Span offsets are counted in chars from the fixed Chinese text around
        // each %s, so editing a template means recounting its offsets.
        viewModel.reportLoaded.observe(this, aBoolean -> {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (viewModel.enduranceFunction.get() != null){
                String numMusclePower = viewModel.enduranceFunction.get().getEvaluate();
                if (!TextUtils.isEmpty(numMusclePower)){
                    builder.append(String.format("您当前的肌肉耐力%s，" +
                            "力量训练可以帮助您增加骨密度预防骨质疏松，保持良好曲线，" +
                            "建议您保持每周至少两次力量训练；",numMusclePower));
                    // The template's text before %s is 8 chars long, so the evaluate text starts
                    // at index 8; for a 2-char evaluate string the span covers 8 to 10.
                    builder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 8 , 8 + numMusclePower.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(BOLD) , 8 , 8 + numMusclePower.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textView3.setText(builder);
                }
            }
            if (viewModel.flexibleFunction.get() != null){
                String numSoft = viewModel.flexibleFunction.get().getEvaluate();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(numSoft)){
                    String numSoftRisk = viewModel.flexibleFunction.get().getCommentSuggestions();
                    spannableStringBuilder.append(String.format("您的柔韧%s，同时力量能力%s，" +
                            "受伤的风险%s，良好的柔韧能力是安全运动的前提，也可以帮助你更好的掌握更高难度的动作哦~",numSoft , numSoft , numSoftRisk));
                    // Offsets follow the template pieces: a 4-char prefix, then numSoft, then a
                    // 7-char piece, then numSoft again, then a 6-char piece, then the risk text.
                    // For a 2-char numSoft the spans are 4–6, 13–15 and 21 to 21 plus the risk
                    // length; the value 13 is 7 plus 6.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 4 , 4 + numSoft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 4 + numSoft.length()  + 7 , 4 + 7 + 2 *numSoft.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 4 + 13  + 2 *numSoft.length() , 4 + 13 + 2 *numSoft.length() + numSoftRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 4 , 4 + numSoft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 4 + numSoft.length()  + 7 , 4 + 7 + 2 *numSoft.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 4 + 13  + 2 *numSoft.length() , 4 + 13 + 2 *numSoft.length() + numSoftRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textView4.setText(spannableStringBuilder);
                }
            }
            if (viewModel.coreStability.get() != null){
                String numCoreStabilityPowerStr = viewModel.coreStability.get().getEvaluate();

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(numCoreStabilityPowerStr)){
                    String numCoreStabilityPowerStrRisk = viewModel.coreStability.get().getCommentSuggestions();
                    spannableStringBuilder.append(String.format("您当前核心稳定能力%s，受伤风险%s，" +
                            "良好的核心可以有效的提升我们的平衡能力以及维持重心稳定的能力；",numCoreStabilityPowerStr , numCoreStabilityPowerStrRisk));
                    // The prefix is 9 chars and the piece between the two values is 5 chars. For a
                    // 2-char evaluate string the first span is 9–11 and the risk span starts at
                    // 16.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 9 , 9 + numCoreStabilityPowerStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 9 + numCoreStabilityPowerStr.length()  + 5 , 9 + 5 + numCoreStabilityPowerStr.length() + numCoreStabilityPowerStrRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 9 , 9 + numCoreStabilityPowerStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 9 + numCoreStabilityPowerStr.length()  + 5 , 9 + 5 + numCoreStabilityPowerStr.length() + numCoreStabilityPowerStrRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textView2.setText(spannableStringBuilder);
                }

            }
            if (viewModel.bodyBmi.get() != null){
                String bodyBMINum = viewModel.bodyBmi.get().getEvaluate();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(bodyBMINum)){
                    // The BMI is formatted to one decimal with the default locale, so its length,
                    // and every offset after it, depends on the value. For example, 22.5 gives 4
                    // chars.
                    String bodyNumStr = String.format("%.1f" , viewModel.bodyBmi.get().getBodyBmi());
                    // The risk span covers the evaluate text repeated here, the range word and the
                    // suggestions, so the highlighted tail ends exactly at the end of the built
                    // string.
                    String bodyNumStrRisk = bodyBMINum + "范围，"+ viewModel.bodyBmi.get().getCommentSuggestions();
                    spannableStringBuilder.append(String.format("你的体重%s，BMI为%s处于%s",bodyBMINum , bodyNumStr , bodyNumStrRisk));
                    // The prefix is 4 chars, then the evaluate text, a 5-char piece, the BMI, and
                    // a 2-char piece before the risk text. The constant 7 is 5 plus 2. With a
                    // 2-char evaluate and "22.5", the risk span starts at 4+2+7+4 = 17.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 4 , 4 + bodyBMINum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 4 + bodyBMINum.length() + 7 + bodyNumStr.length() , 4 + 7 + bodyBMINum.length() + bodyNumStr.length() + bodyNumStrRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 4 , 4 + bodyBMINum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(BOLD) , 4 + bodyBMINum.length() + 7 + bodyNumStr.length() , 4 + 7 + bodyBMINum.length() + bodyNumStr.length() + bodyNumStrRisk.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textView0.setText(spannableStringBuilder);
                }
            }
            if (viewModel.cardiopulmonaryFunction.get() != null){
                // Unlike the other sections, this text is built even without an evaluate string.
                // The percentile is formatted to two decimals, and %% in the template prints a
                // literal percent sign after it.
                String numCardiopulmonaryPower = String.format("%.2f" ,viewModel.cardiopulmonaryFunction.get().getGreaterThanPerCent()) ;
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
                spannableStringBuilder1.append(String.format("您当前的心肺能力超过了%s%%的同龄人，" +
                        "维持良好心肺能力有助于减少心脑血管疾病风险，根据WHO运动指南建议您：" +
                        "保持每周150min中强度有氧运动，或75min高强度有氧运动；",numCardiopulmonaryPower));

                // The prefix is 11 chars, so for "85.50" the highlighted number spans 11 to 16.
                spannableStringBuilder1.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack)) , 11 , 11 + numCardiopulmonaryPower.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder1.setSpan(new StyleSpan(BOLD) , 11 , 11 + numCardiopulmonaryPower.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textView1.setText(spannableStringBuilder1);
            }
        });
    }

    private LoadingDialog loading;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the sheet so it does not outlive the fragment, then destroys the web view
        // through AgentWeb's lifecycle.
        if (txtDialog != null)txtDialog.dismiss();
        if (mAgentWeb != null)mAgentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the web view together with the fragment; the null checks cover the
        // case where no article has been opened yet.
        if (mAgentWeb != null)mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null)mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public BodyReportViewModel initViewModel() {
        // Gets the view model through the shared factory and a ViewModelProvider scoped to this
        // fragment, so it lasts across configuration changes for this fragment only.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BodyReportViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_body_report;
    }

    @Override
    public int initVariableId() {
        // Returns the data-binding variable id that the base class binds the view model to in the
        // layout.
        return 48;
    }
}
