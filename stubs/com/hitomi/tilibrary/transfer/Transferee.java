// Stand-in for Transferee: a full-screen pager over the configured image URLs, opened at the chosen one;
// a tap closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.loader.ImageLoader;

import java.io.File;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show(OnTransfereeStateChangeListener listener) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceUrlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView: unlike Transferee's own image view there is no pinch zoom and
                // no animation from the thumbnail.
                ImageView image = new ImageView(context);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image);
                config.imageLoader.loadSource(config.sourceUrlList.get(position), new ImageLoader.LoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onDelivered(int status, File source) {
                        if (source != null) image.setImageURI(Uri.fromFile(source));
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(config.nowThumbnailIndex);
        root.addView(pager);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (config.indexIndicator != null) {
                config.indexIndicator.onHide();
                config.indexIndicator.onRemove();
            }
            listener.onDismiss();
        });
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(root);
            config.indexIndicator.onShow(pager);
        }
        dialog.show();
        listener.onShow();
    }

    public void destroy() {
        if (dialog != null) dialog.dismiss();
    }

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }
}
