/*
 * On a tap, starts ContainerActivity with WebFragment named as the fragment to show and a bundle
 * of the title, address and query type. All values are fixed at construction, so one span always
 * opens the same page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvilin.fitness.ui.fragment.web.WebFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * A tappable agreement title in a sentence that opens the agreement page.
 */
public class AgreementSpan extends ClickableSpan {
    private final Context context;
    private final String title;
    private final String url;
    private final String queryType;

    public AgreementSpan(Context context, String title, String url, String queryType) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.queryType = queryType;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString(WebFragment.WEB_TITLE, title);
        bundle.putString(WebFragment.WEB_URL, url);
        bundle.putString(WebFragment.QUERY_TYPE, queryType);
        // The intent sets no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
        Intent intent = new Intent(context, ContainerActivity.class);
        // The fragment is passed by its canonical class name, as a string.
        intent.putExtra(ContainerActivity.FRAGMENT, WebFragment.class.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        context.startActivity(intent);
    }
}
