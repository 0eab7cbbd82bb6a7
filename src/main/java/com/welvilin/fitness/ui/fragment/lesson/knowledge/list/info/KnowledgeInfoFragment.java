/*
 * Shows one article in an embedded web view. initParam reads the parcelled ArticleRecord from the
 * fragment arguments. initData then fills an HTML template from the app assets with the article's
 * title, category, view count and body, loads it into the web view, and asks InfoViewModel to
 * count a view. The web view's pause, resume and destroy follow the fragment's own callbacks.
 * initData reads the article without checking it, so initParam must have set it first.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info;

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

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import unnamed.ViewModelFactory;
import unnamed.ArticleInfoBinding;

public class KnowledgeInfoFragment extends BaseFragment<ArticleInfoBinding, InfoViewModel> {

    /**
     * Set only in initParam and stays null when the fragment has no arguments bundle.
     */
    private ArticleRecord article;

    /**
     * Argument key under which callers put the Parcelable ArticleRecord.
     */
    public static final String KNOWLEDGE =  "knowledge";
    /**
     * Created in initData and then used by onPause, onResume and onDestroyView, which forward
     * those lifecycle steps to the web view.
     */
    private AgentWeb mAgentWeb;
    private static final String TAG = "KnowledgeInfoFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_artilce_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // The web view fills its container on both axes. It starts on an empty address, and the
        // real page is loaded below from the asset template.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("");

        Document document;
        try {
            // The template is read from assets as UTF-8. An IOException skips both the page load
            // and the view count, and leaves the web view on its empty start page.
            document = Jsoup.parse(getContext().getAssets().open("Article.html"), "utf-8", "");
            document.getElementById("title").text(article.getTitle());
            // Joins the category number and the page-view count: for example, category 3 with 120
            // views gives "3 · 120人看过".
            document.getElementById("sub_title").text(String.format("%s · %d人看过", article.getCategoryNo(), article.getPageViews()));
            // The body is inserted as HTML, so the article's markup is kept, while the title and
            // subtitle above are set as escaped text.
            document.getElementById("content").html(article.getContent());

            // With a null base URL, relative links inside the article content have no page to
            // resolve against.
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, document.toString(), "text/html", "utf-8", null);

            // The view is counted only after the page has been built and handed to the web view.
            viewModel.addViews(article) ;

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if(bundle != null){
            article = bundle.getParcelable(KNOWLEDGE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAgentWeb.getWebLifeCycle().onDestroy();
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public InfoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        //使用Factory创建 ViewModel
        InfoViewModel viewModel = new ViewModelProvider(this, factory).get(InfoViewModel.class);
        return viewModel;
    }
}
