/*
 * Drives the home screen: a status bar that fades in as the content scrolls, a rounded banner
 * carousel whose taps open different screens by action code, spacing for four lists, and an
 * offline layout toggled by network state. initData wires the views, calls viewModel.init and
 * registers the network callback; initViewObservable redraws the title, banners and training-count
 * text when the view model's events fire. The evaluate field keeps the last status bar color so
 * onResume can restore it. The callback stored in networkCallback is unregistered in onDestroy.
 */
package com.welvilin.fitness.ui.fragment.home;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityFragment;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.NetworkUtils;
import unnamed.ViewModelFactory;
import unnamed.FragmentHomeBinding;
import com.bumptech.glide.Glide;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

	private static final String TAG = "HomeFragment";
	private ConnectivityManager.NetworkCallback networkCallback;

	/**
	 * Last computed status bar color in ARGB; its default of 0 is fully transparent.
	 */
	private int evaluate;


	private void setTitle() {
		// 创建 SpannableStringBuilder
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(getString(R.string.tv_home_title, viewModel.sportDay.get()));
		// 设置部分文字的样式
		int start = 7;  // 要设置样式的起始位置
		// The bold range starts at a fixed index 7 in the formatted string and covers the day text
		// plus one more character; for sportDay "12" it spans indices 7 to 10, exclusive. sportDay
		// must not be null or length() throws.
		int end = start + viewModel.sportDay.get().length() + 1;    // 要设置样式的结束位置（不包括该位置的字符）
		builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.textFourth.setText(builder);
	}

	private void netWorkListen() {
		// The initial state comes from a one-off check; the callback below then keeps it current.
		binding.layoutMiddle.setVisibility(NetworkUtils.isNetworkAvailable(getContext()) ? View.GONE : View.VISIBLE);
		ConnectivityManager mConnectivityManager = getContext().getSystemService(ConnectivityManager.class);
		networkCallback = new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				Log.e(TAG, "The default network is now: " + network);
				// Network callbacks run off the main thread, so the visibility change is posted to
				// the view.
				binding.layoutMiddle.post(() -> {
					binding.layoutMiddle.setVisibility(View.GONE);
				});
			}

			@Override
			public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
				Log.e(TAG, "The default network changed capabilities: " + networkCapabilities);
			}

			@Override
			public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
				Log.e(TAG, "The default network changed link properties: " + linkProperties);
			}

			@Override
			public void onLost(Network network) {
				Log.e(TAG, "The application no longer has a default network. The last default network was " + network);
				binding.layoutMiddle.post(() -> {
					binding.layoutMiddle.setVisibility(View.VISIBLE);
				});
			}
		};
		// API 24 and above track the system default network; older versions register a request
		// built with default capabilities.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mConnectivityManager.registerDefaultNetworkCallback(networkCallback);
		} else {
			mConnectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
		}
	}

	@Override
	public void initData() {
		super.initData();
		ImmersionBar.with(this)
				.transparentStatusBar()
				.statusBarDarkFont(true)
				.titleBarMarginTop(binding.layoutSeventh)
				.init();
		binding.layoutEighth.setAlpha(0);
		ArgbEvaluator argbEvaluator = new ArgbEvaluator();
		binding.scrollContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View view, int i, int scrollY, int i2, int oldScrollY) {
				// Scroll distance is measured against layoutBottom's height and capped at 1; with
				// scrollY 150 and height 300 the top bar gets alpha 0.5.
				float fraction = Math.min(1.0f * binding.scrollContent.getScrollY() / binding.layoutBottom.getHeight(), 1f);
				binding.layoutEighth.setAlpha(fraction);
				// dy is positive while scrolling back toward the top and negative while scrolling
				// down.
				int dy = oldScrollY - scrollY;
				//滑动到可见时，执行渐变度的动画；滑动到不可见时，执行逆向渐变动画
				float curFraction = dy >= 0 ? 1.0f - fraction : fraction;
				// Both directions give a white whose alpha follows fraction: scrolling down blends
				// transparent to white by fraction, scrolling up blends white to transparent by 1
				// − fraction. At fraction 0.5 either way gives about half alpha. With dy 0 both
				// ends are transparent.
				evaluate = (int) argbEvaluator.evaluate(
						curFraction,
						dy <= 0 ? Color.parseColor("#00FFFFFF") : Color.WHITE,
						dy >= 0 ? Color.parseColor("#00FFFFFF") : Color.WHITE);
				// The color is saved in evaluate before being applied so onResume can reapply it
				// after another screen changes the status bar.
				getActivity().getWindow().setStatusBarColor(evaluate);
			}
		});
		viewModel.init();
		binding.banner.setClipToOutline(true);
		// Clipping to this 16dp rounded outline rounds the banner container; Glide below also
		// rounds each image.
		binding.banner.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				int radius = AutoSizeUtils.dp2px(getContext(), 16);
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		});
		binding.banner.setOrientation(RecyclerView.HORIZONTAL).setAdapter(new BannerImageAdapter<BannerInfo>(viewModel.banners) {
					@Override
					public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
						//图片加载自己实现
						Glide.with(holder.itemView)
								.load(data.getImage())
								.placeholder(R.mipmap.img_place_holder)
								.apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.dp2px(holder.itemView.getContext(), 16))))
								.into(holder.imageView);
					}
				}).addBannerLifecycleObserver(this)//添加生命周期观察者
				.setOnBannerListener((obj, position) -> {
					BannerInfo data = (BannerInfo) obj;
					// Action 2 opens a lesson with course number and type; 3 opens a topic,
					// passing specialNo under the "course_no" key; 1, 4 and 5 pass the whole
					// parcelable banner to the activity page. Any other code does nothing.
					switch (data.getAction()) {
						case 2:
							Bundle bundle = new Bundle();
							bundle.putString("course_no", data.getCourseNo());
							bundle.putString("course_type", data.getCourseType());
							viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
							break;
						case 3:
							Bundle bundle1 = new Bundle();
							bundle1.putString("course_no", data.getSpecialNo());
							viewModel.startContainerActivity(TopicDetailFragment.class.getCanonicalName(), bundle1);
							break;
						case 4:
						case 5:
						case 1:
							Bundle bundleActivity = new Bundle();
							bundleActivity.putParcelable("banner_info", data);
							viewModel.startContainerActivity(ActivityFragment.class.getCanonicalName(), bundleActivity);
							break;
					}
				}).setIndicator(new RectangleIndicator(getContext()));
		// Item animators are removed on all four lists, so adapter updates redraw without
		// animation.
		binding.recyclerMain.setItemAnimator(null);
		binding.recyclerMain.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// getChildAdapterPosition is -1 for a view no longer bound to the adapter, so only
				// the real first item gets the 22dp left inset.
				int id = parent.getChildAdapterPosition(view);
				if (id == 0) {
					outRect.left = AutoSizeUtils.dp2px(getContext(), 22);
				}
			}
		});
		// One decoration instance is shared by recyclerSecond and recyclerThird, giving the first
		// item of each a 16dp left inset.
		RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				int id = parent.getChildAdapterPosition(view);
				if (id == 0) {
					outRect.left = AutoSizeUtils.dp2px(getContext(), 16);
				}
			}
		};
		binding.recyclerBottom.setItemAnimator(null);
		binding.recyclerBottom.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Every item in the bottom list gets a 16dp top gap, the first included.
				outRect.top = AutoSizeUtils.dp2px(getContext(), 16);
			}
		});
		binding.recyclerSecond.setItemAnimator(null);
		binding.recyclerSecond.addItemDecoration(decoration);
		binding.recyclerThird.setItemAnimator(null);
		binding.recyclerThird.addItemDecoration(decoration);
		// Registration runs last, after all views are configured.
		netWorkListen();
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		viewModel.refreshEvent.observe(this, unused -> {
			setTitle();
			// The banner is given the view model's list again so the carousel redraws with the
			// refreshed items.
			binding.banner.setDatas(viewModel.banners);
		});
		viewModel.trainCountEvent.observe(this, integer -> {
			if (integer > 0) {
				// fromHtml removes the markup, so the offsets below count characters of the
				// rendered text, not of the raw resource string.
				Spanned spanned = Html.fromHtml(getString(R.string.tv_title_train, integer));
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(spanned);
				int id = R.style.Home_Day_TextAppearance;
				// 设置部分文字的Appearance
				int start = 5;  // 要设置Appearance的起始位置
				// The styled range starts at index 5 and covers the count's digits plus one
				// character; a count of 3 styles indices 5 to 7, exclusive.
				int end = start + String.valueOf(integer).length() + 1;    // 要设置Appearance的结束位置（不包括该位置的字符）
				builder.setSpan(new TextAppearanceSpan(getContext(), id), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				binding.textFifth.setText(builder);
			} else {
				// A count of zero or below shows this fixed message with no styling.
				binding.textFifth.setText("今天你暂无待训练课程");
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (networkCallback != null) {
			// Unregistering stops callbacks from posting to views of a destroyed fragment.
			getContext().getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplies the saved color, which is transparent until the first scroll event.
		getActivity().getWindow().setStatusBarColor(evaluate);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.fragment_home;
	}

	@Override
	public int initVariableId() {
		return 48;
	}

	@Override
	public HomeViewModel initViewModel() {
		//使用自定义的ViewModelFactory来创建ViewModel
		ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
		// Scoped to this fragment, unlike the device screen's application-wide view model, so each
		// HomeFragment gets its own instance.
		return new ViewModelProvider(this, factory).get(HomeViewModel.class);
	}
}
