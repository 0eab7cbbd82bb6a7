/*
 * Exposes the StyledPlayerView of dialog_video and declares no variables. The static methods
 * inflate or bind the layout and return the generated subclass that DataBindingUtil picks from the
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_video: its views and variables.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

    protected PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.StyledPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    public static PlayerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video, root, attachToRoot);
    }

    public static PlayerBindingBase inflate(LayoutInflater inflater) {
        // Inflates detached, leaving the caller to add the view.
        return inflate(inflater, null, false);
    }

    public static PlayerBindingBase bind(View view) {
        // Binds a view already inflated from dialog_video.
        return DataBindingUtil.bind(view);
    }
}
