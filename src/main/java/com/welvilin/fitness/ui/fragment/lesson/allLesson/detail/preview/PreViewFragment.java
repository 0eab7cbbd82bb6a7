/*
 * Shows one preview URL as either an image or a video, choosing by how the URL ends. The player
 * comes in through the constructor along with the URL, so this fragment drives a player it does
 * not create. initData sets the media and starts playback, onPause and onStop pause it,
 * onDestroyView stops it, and onDestroy stops and releases it. With the no-argument constructor
 * the URL is null, so initData shows nothing.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.preview;

import androidx.annotation.Nullable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.fitness.R;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.FragmentPreviewBinding;

public class PreViewFragment extends BaseFragment<FragmentPreviewBinding, BaseViewModel> {
    private final static String TAG = PreViewFragment.class.getSimpleName();

    private String url;
    private SimpleExoPlayer exoPlayer;

    public PreViewFragment() {
    }

    public PreViewFragment(String url, SimpleExoPlayer exoPlayer) {
        this.url = url;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(url)) {
            // endsWith only checks the tail of the string and is case-sensitive. So "a.JPG" falls
            // through to the unsupported-format toast, while any URL whose last characters are
            // "jpg" counts as an image.
            if (url.endsWith("jpg") || url.endsWith("png") || url.endsWith("jpeg")) {
                binding.photoView.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                CommonUtils.loadUrlWithLoading(getContext(), binding.photoView, url);
            } else if (url.endsWith("mp4")) {
                // The player view is given the player before prepare(). With play-when-ready set,
                // playback starts as soon as enough media has buffered, and no further call is
                // needed.
                binding.photoView.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.VISIBLE);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                exoPlayer.setMediaItem(mediaItem);
                binding.playerView.setPlayer(exoPlayer);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
            }else{
                ToastUtils.showShortSafe("不支持的文件格式！");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_preview;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release() this player instance cannot be used again, so the fragment must not be
        // reused with the same player once destroyed.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only a playing player leaves a stopped or unprepared player untouched. Both
        // onPause and onStop apply the same check.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.pause();
        }
    }
}
