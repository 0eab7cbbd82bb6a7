// Stand-in for unnamed.BaseThumbViewHolder of the customer-service (Qiyu) SDK, which no registry serves: the base of a message showing a
// picture thumbnail (bodyView) in its content frame (contentView); a tap opens the pictures.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.R;

public abstract class BaseThumbViewHolder extends MsgViewHolderBase {
    public View contentView;
    public View bodyView;

    @Override
    public void findViews() {
        contentView = view;
        bodyView = findViewById(R.id.message_item_thumb_thumbnail);
        if (bodyView == null) {
            bodyView = view;
        }
    }

    @Override
    public void bindView() {
        int[] size = getImageSize();
        int max = ScreenUtils.dpToPx(160);
        int min = ScreenUtils.dpToPx(60);
        layoutContent(ImageSizeUtil.getThumbnailDisplaySize(size[0], size[1], max, min));
    }

    @Override
    public void handleClick() {
        watchPictures();
    }

    /** Sets the view's width and height. */
    public void layoutView(int width, int height, View target) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        target.setLayoutParams(params);
    }

    /** The picture's width and height. */
    public abstract int[] getImageSize();

    public abstract void layoutContent(ImageSizeUtil.ImageSize thumbSize);

    public abstract void watchPictures();

    /** The text shown for the picture, in the list of sessions. */
    public abstract String transformText(String text);
}
