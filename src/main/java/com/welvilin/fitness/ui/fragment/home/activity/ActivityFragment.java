/*
 * Shows a banner's detail page in an embedded AgentWeb view. initParam reads the BannerInfo from
 * the fragment arguments, and initData passes it to the view model, builds AgentWeb inside
 * binding.webView and chooses content by the banner's action. Actions 1 and 5 insert the banner
 * content into the "content" element of the bundled Activity.html asset and load it as HTML, while
 * action 4 loads the banner URL. The view model's joinEvent shows or hides a loading dialog.
 * Pause, resume and destroy are forwarded to AgentWeb's web lifecycle.
 */
package com.welvilin.fitness.ui.fragment.home.activity;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.DataBindingBase;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

/**
 * Banner跳转-H5
 *
 */
public class ActivityFragment extends BaseFragment<DataBindingBase, ActivityViewModel> {

    /**
     * Argument key for the Parcelable BannerInfo. ActivityViewModel uses the same literal when it
     * forwards the banner to the form screen.
     */
    public static final String BANNER_INFO = "banner_info";

    /**
     * Remains null when the fragment has no arguments. initData reads it without a check, so
     * callers must supply it.
     */
    private BannerInfo info;

    private AgentWeb mAgentWeb;

    private LoadingDialog loading;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_activity;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();

        //使用沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        viewModel.init(info);

        // go("") starts the view with an empty address. The real page is loaded by the switch
        // below.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AlertDialog ，
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
            .ready()
            .go("");

        // Action 1 and action 4 hide textView. Action 5 and any other action leave it visible, and
        // other actions load nothing.
        switch(info.getAction()){
            case 1:
                binding.textView.setVisibility(View.GONE);
                try {
                    // Parses the asset as UTF-8 and replaces the inner HTML of the element with id
                    // "content" with the banner content. The page is loaded with a null base URL.
                    // A read failure only prints and leaves the page empty.
                    Document doc= Jsoup.parse(getContext().getAssets().open("Activity.html"),"utf-8","");
                    Element body=doc.getElementById("content");
                    body.html(info.getContent());
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, doc.toString(), "text/html","utf-8", null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                binding.textView.setVisibility(View.GONE);
                mAgentWeb.getUrlLoader().loadUrl(info.getUrl());
                break;
            // Loads the same templated page as action 1 but keeps textView shown.
            case 5:
                try {
                    Document doc= Jsoup.parse(getContext().getAssets().open("Activity.html"),"utf-8","");
                    Element body=doc.getElementById("content");
                    body.html(info.getContent());
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, doc.toString(), "text/html", "utf-8", null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            info = bundle.getParcelable(BANNER_INFO);
        }
    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The dialog is created on the first true value and reused after that. A false value
        // dismisses it.
        viewModel.joinEvent.observe(this, aBoolean -> {
            if(aBoolean){
                if(loading == null){
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            }else{
                loading.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAgentWeb is created in initData, so these lifecycle calls rely on initData having run.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if(loading!=null){
            loading.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public ActivityViewModel initViewModel() {
        // The factory supplies the repository that ActivityViewModel's constructor needs.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ActivityViewModel.class);
    }
}
