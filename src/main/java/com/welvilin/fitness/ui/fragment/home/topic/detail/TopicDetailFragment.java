/*
 * Builds the topic detail screen: it reads a course number from the arguments, has the view model
 * load the topic, and reacts to that model's events. As the app bar collapses, the header fades
 * out and the toolbar icons are tinted from white toward black. The intro is cut to two lines, and
 * tapping it opens a bottom sheet whose web view shows the full HTML. The bottom sheet and its
 * AgentWeb are created on the first tap and reused after that. Every lifecycle callback here
 * null-checks them, so these callbacks are harmless before the first tap.
 */
package com.welvilin.fitness.ui.fragment.home.topic.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.DialogTextBinding;
import unnamed.LessonTopicDetailBinding;
import unnamed.ViewModelFactory;

public class TopicDetailFragment extends BaseFragment<LessonTopicDetailBinding, TopicDetailViewModel> {
    /**
     * Argument key for the course number. initParam falls back to an empty string when the key is
     * absent.
     */
    public static final String COURSE_NO = "course_no";
    private static final String TAG = "LessonDetailFragment";

    /**
     * Last icon color computed by the app bar listener. The collect observer reuses it so an
     * uncollected icon matches the toolbar. It is 0 until the first offset callback.
     */
    private int evaluate;
    /**
     * Stays null until the shortened intro is first tapped.
     */
    private BottomSheetDialog webDialog;
    private AgentWeb mAgentWeb;
    private String courseNo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_topic_detail;
    }

    @Override
    public int initVariableId() {
        // Same binding variable id that the view model passes to ItemBinding.of for lesson items.
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar
                .with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Starts the topic request with the course number that initParam read, so it relies on
        // initParam having already run.
        viewModel.init(courseNo);

        ArgbEvaluator evaluator = new ArgbEvaluator();
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset is 0 when the bar is fully expanded and -totalScrollRange when it is
            // fully collapsed, so fraction runs from 0 to 1. For example, with a range of 300 and
            // i = -150, fraction is 0.5 and the header alpha becomes 0.5.
            float fraction = Math.abs(i) * 1.0f / appBarLayout.getTotalScrollRange();
            binding.headerLayout.setAlpha(1f - fraction);
            // For i < 0 the color blends from white to black by fraction. At i == 0 both ends are
            // white, so the icons stay white.
            int argb = i <= 0 ? Color.WHITE : Color.BLACK;
            int argb2 = i < 0 ? Color.BLACK : Color.WHITE;
            evaluate = (int) evaluator.evaluate(fraction, argb, argb2);
            binding.ivToolbarIcon.setColorFilter(evaluate);
            // A collected icon keeps its own colors with no filter, so only an uncollected icon
            // follows the toolbar tint.
            if (!viewModel.isCollect.get()) {
                binding.ivCollect.setColorFilter(evaluate);
            }
        });
        binding.rvLessons.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12dp, converted to pixels, below every lesson row.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(),12);
            }
        });
    }


    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there is no bundle at all, courseNo stays null.
            courseNo = bundle.getString(COURSE_NO, "");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showDialogEvent.observe(this, i -> webDialog.show());
        // Collected clears the tint to show the icon's own colors. Uncollected reapplies the
        // current toolbar color.
        viewModel.collectEvent.observe(this, b -> {
            if (b) {
                binding.ivCollect.clearColorFilter();
            } else {
                binding.ivCollect.setColorFilter(evaluate);
            }

        });
        // Each successful load sends the raw HTML intro through ellipsize.
        viewModel.introEvent.observe(this, this::ellipsize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed in onPause, onResume, onStop and onDestroy, so any of these
        // callbacks closes it.
        if (webDialog != null) {
            webDialog.dismiss();
        }
        if (mAgentWeb != null) {
            // Tears down the web view that AgentWeb holds together with the fragment.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webDialog != null) {
            webDialog.dismiss();
        }
        if (mAgentWeb != null) {
            // Forwards pause and resume to the web view so it follows the fragment's visibility.
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webDialog != null) {
            webDialog.dismiss();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webDialog != null) {
            webDialog.dismiss();
        }
    }


    @Override
    public TopicDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return new ViewModelProvider(this, factory).get(TopicDetailViewModel.class);
    }

    /**
     * 折叠显示超过2行的文本
     *
     * @param text 待显示的字符串（含HTML）
     */
    @SuppressWarnings("ConstantConditions")
    private void ellipsize(String text) {
        // Posting defers the work until after layout. Before layout, getWidth would return 0.
        binding.tvIntro.post(() -> {
            // Width actually available for text, excluding horizontal padding.
            final int textViewWidth = binding.tvIntro.getWidth()
                    - binding.tvIntro.getPaddingLeft() - binding.tvIntro.getPaddingRight();
            final TextPaint paint = binding.tvIntro.getPaint();
            Spanned fromHtml = Html.fromHtml(text, 0);
            // Drops up to the last two characters of the converted text before measuring. This
            // assumes the converted text is a SpannableStringBuilder.
            SpannableStringBuilder builder = ((SpannableStringBuilder) fromHtml).delete(Math.max(0, fromHtml.length() - 2), fromHtml.length());
            // Lays the trimmed text out at that width only to count its lines.
            StaticLayout staticLayout = new StaticLayout(builder, paint, textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0, false);

            // Longer than two lines: shorten the text and make it tappable. Otherwise, the else
            // branch shows the text as is.
            if (staticLayout.getLineCount() > 2) {
                // Character index just past the end of the second line.
                final int lineEndIndex = staticLayout.getLineEnd(1);
                // Drops three more characters to make room for the expand marker added by the
                // tv_expand format. For example, if the second line ends at index 80, characters 0
                // to 76 are kept. The substring is plain text, so any spans are lost.
                final String ellipsizeText = TextUtils.substring(builder, 0, lineEndIndex - 3);
                Spanned spanned = Html.fromHtml(binding.getRoot().getContext().getString(R.string.tv_expand, ellipsizeText));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(spanned);
                binding.tvIntro.setText(spannableStringBuilder);
                // The tap shows the original, untrimmed HTML, not the shortened text.
                binding.tvIntro.setOnClickListener(v -> {
                    // The dialog and web view are built once and reused on later taps.
                    if (webDialog == null) {
                        initWebDialog();
                    }
                    // Sets the title observable that initWebDialog bound to the dialog header.
                    viewModel.title.set("专题简介");
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                    webDialog.show();
                });
            } else {
                // Two lines or fewer: the text is shown without a click listener.
                binding.tvIntro.setText(builder);
            }
        });
    }

    private void initWebDialog() {
        webDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        // Inflates the dialog layout whose title, top-state and content are bound to view-model
        // fields.
        DialogTextBinding dialogWebviewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_text, null, true);
        dialogWebviewBinding.setTitle(viewModel.title);
        dialogWebviewBinding.setIsTop(viewModel.isExpanded);
        // Reads the intro from specialDetail. This works because ellipsize only runs after a
        // successful load has set it.
        dialogWebviewBinding.setContent(Html.fromHtml(viewModel.specialDetail.get().getIntro()));
        webDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // isExpanded is false only while the sheet is being dragged and true in every
                // other state.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isExpanded.set(true);
                } else {
                    viewModel.isExpanded.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Hosts the AgentWeb view inside the dialog's webView container, filling it. It starts
        // with an empty URL, and content arrives later through loadDataWithBaseURL.
        mAgentWeb =
                AgentWeb.with(this)//传入Activity or Fragment
                        .setAgentWebParent(
                                dialogWebviewBinding.webView, params)//传入AgentWeb 的父控件
                        .useDefaultIndicator() // 使用默认进度条
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                        .createAgentWeb()//创建AgentWeb
                        .ready()
                        .go("");
        // Peek height is 620dp converted to pixels. The next line reuses it as the content view
        // height, so the sheet opens at full content height.
        webDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 620f));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webDialog.getBehavior().getPeekHeight());
        webDialog.setContentView(dialogWebviewBinding.getRoot(), layoutParams);
        // Tapping outside the sheet closes it.
        webDialog.setCanceledOnTouchOutside(true);
    }
}
