/*
 * Shows a web page in an AgentWeb view whose URL and toolbar title come from the fragment
 * arguments. For pages other than the user-agreement and privacy URLs, a non-empty query type
 * makes the view model fetch HTML from the server. initViewObservable then loads that HTML into
 * the same web view when contentEvent fires. The fragment forwards pause, resume and destroy to
 * AgentWeb's lifecycle so the web view follows the fragment.
 */
package com.welvilin.fitness.ui.fragment.web;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ViewModelFactory;
import unnamed.WebViewBindingBase;

public class WebFragment extends BaseFragment<WebViewBindingBase, WebViewModel> {

    /**
     * Argument keys read by initParam; the caller puts the title, URL and query type under them.
     */
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    public static final String QUERY_TYPE = "query_type";
    private String title;
    private String url;
    private AgentWeb mAgentWeb;
    private String queryType;

    /**
     * Compared with url by equals, so only an exact match skips the server content.
     */
    private String userProtocolUrl="https://native-web.example/#/file";//用户协议
    private String privacyUrl="https://native-web.example/#/file?type=privacy";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // title and url are the values read in initParam; without arguments they stay null.
        viewModel.init(title);
        // The web view fills the container both ways.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()//使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        Log.d( "initData", "initData: 刚进来");
        // Example: with url equal to privacyUrl no fetch happens. For any other url, a null or
        // empty queryType also means no request, and only the page at url shows.
        if(!userProtocolUrl.equals(url)&&!privacyUrl.equals(url)){
            Log.d( "initData", "initData: 进来了");
            if(!TextUtils.isEmpty(queryType)){
                viewModel.getContent(queryType);
            }
        }
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // Without arguments all three fields stay null.
        if (bundle != null) {
            title = bundle.getString(WEB_TITLE);
            url = bundle.getString(WEB_URL);
            queryType=bundle.getString(QUERY_TYPE);
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Uses the same check as initData, so the observer exists only for pages that can fetch
        // content. The HTML is loaded with a null base URL.
        if(!userProtocolUrl.equals(url)&&!privacyUrl.equals(url)){
            viewModel.contentEvent.observe(this,s -> {
                mAgentWeb.getUrlLoader().loadDataWithBaseURL(null,s, "text/html", "utf-8", null);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarding lets AgentWeb release the web view together with the fragment.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the web view pauses and resumes with the fragment.
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public WebViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WebViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
