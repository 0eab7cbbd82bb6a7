/*
 * Shows one help question as a page: the ArticleRecord passed in the arguments under WEB_QA
 * supplies the title handed to the view model and the HTML body rendered in an embedded AgentWeb
 * view. initParam must run before initData, because initData reads the record. The fragment's
 * pause, resume and destroy callbacks are forwarded to the web view that initData builds.
 */
package com.welvilin.fitness.ui.fragment.mine.help.question;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.HelpQuestionBinding;
import unnamed.ViewModelFactory;

public class QuestionFragment extends BaseFragment<HelpQuestionBinding, QuestionViewModel> {
    /**
     * Argument key under which callers put the Parcelable ArticleRecord to show.
     */
    public final static String WEB_QA = "WEB_QA";

    /**
     * Stays null until initParam finds arguments; initData then reads its title and content.
     */
    private ArticleRecord qa;
    /**
     * Created in initData; the lifecycle overrides below call it, so they rely on initData having
     * run first.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void initParam() {
        Bundle intentBundle = getArguments();
        if (intentBundle != null) {
            qa = intentBundle.getParcelable(WEB_QA);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_help_question;
    }

    @Override
    public void initData() {
        // Requires qa to be set, and initParam leaves it null when the fragment has no arguments.
        viewModel.init(qa.getTitle());
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The web view fills the binding's container in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("");
        // The body is the record's own HTML string, loaded as UTF-8 text/html with no base URL
        // after go("") has built the view, rather than a page named by a URL.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, qa.getContent(), "text/html", "utf-8", null);

    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public QuestionViewModel initViewModel() {
        // The shared application-scoped factory supplies the repository that QuestionViewModel's
        // constructor takes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(QuestionViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down along with the fragment.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the web view follows the fragment's own pause and resume.
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

}
