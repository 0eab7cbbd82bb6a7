/*
 * Displays a web page in the bridge-capable web view: initParam reads the title, address and
 * optional weight JSON from the arguments, then initData sets the toolbar title, enables
 * JavaScript, registers the weight handler only when weight data was given, and loads the address.
 */
package com.welvilin.fitness.ui.fragment.mine.web;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentWebPlusBinding;
import unnamed.ViewModelFactory;

/**
 * Shows the H5 page at "webUrl" under "title". Weight data passed as "icWeightData" (JSON) is
 * handed to the page through the bridge once it asks for it.
 */
public class WebFragment extends BaseFragment<FragmentWebPlusBinding, WebViewModel> {
    private String title;
    private String url;
    private String weightData;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_plus;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // Without arguments all three fields stay null, and the weight handler is then never
        // registered.
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("webUrl");
            weightData = bundle.getString("icWeightData");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (weightData != null) {
            // The handler ignores what the page sends and always replies with the stored JSON
            // string.
            binding.webView.registerHandler("icWeightData", (data, function) -> function.onCallBack(weightData));
        }
        // Loading comes after the handler is registered, so the page can call it as soon as its
        // scripts run.
        binding.webView.loadUrl(url);
    }

    @Override
    public WebViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WebViewModel.class);
    }
}
