/*
 * Shows the account-deletion screen. An AgentWeb view inside binding.webView displays the deletion
 * agreement, and a loading dialog follows the view model's loadingEvent. initData asks the view
 * model to fetch the agreement and then creates the web view with no page loaded. When
 * agreementEvent delivers the HTML string, it is loaded into that web view. The fragment's pause,
 * resume and destroy callbacks are passed on to the web view's lifecycle.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.logoff;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMineLogoffBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class LogOffFragment extends BaseFragment<FragmentMineLogoffBinding, LogOffViewModel> {
    private AgentWeb mAgentWeb;
    private LoadingDialog loading;

    public LogOffFragment() {

    }

    //ViewModel的id
    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Fragment的布局ID
        return R.layout.fragment_mine_logoff;
    }

    @Override
    public LogOffViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(LogOffViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏白色，深色字体
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // This starts the agreement request, whose result arrives through agreementEvent and is
        // handled in initViewObservable.
        viewModel.init();

        // The web view fills binding.webView (width and height) and starts empty. Its content is
        // delivered later as an HTML string.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                // The dialog is created lazily on the first true value and then reused.
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });

        viewModel.agreementEvent.observe(this, agreement -> {
            // With a null base URL the agreement is loaded against a blank origin, so relative
            // links inside it do not resolve to any site.
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, agreement, "text/html" , "utf-8", null);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing destroy to AgentWeb releases the embedded web view together with the fragment.
        mAgentWeb.getWebLifeCycle().onDestroy();
        // A dialog that is still showing is dismissed, so it does not outlive the fragment.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing pause and resume to AgentWeb lets the web view suspend and resume its work along
        // with the fragment.
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
