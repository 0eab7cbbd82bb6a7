/*
 * Binds an evaluation message view and handles its click. bindView reads the message attachment
 * and its evaluation settings into fields and renders the attachment text as rich text within the
 * bubble's image width. It then sets the visibility, text, colors and enabled state of y and z
 * from the attachment's flags. a() later reads those same fields to decide whether to open an
 * evaluation, so it depends on bindView having run for the current message.
 */
package unnamed;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.model.attach.evaluation.EvaluationSetting;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.util.ToastUtils;

public class EvaluationMessageHolder extends com.qiyukf.unicorn.ui.e.d {

    private com.qiyukf.unicorn.h.a.f.c evaluationAttachment;

    private EvaluationSetting evaluationInfo;

    @Override
    public void bindView() {
        super.bindView();
        evaluationAttachment = (com.qiyukf.unicorn.h.a.f.c) message.getAttachment();
        evaluationInfo = evaluationAttachment.i();

        int estimatedMaxWidth = (int) context.getResources()
                .getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);

        RichTextUtils.setRichText(w, evaluationAttachment.a().toString(), estimatedMaxWidth, message.getSessionId());
        // Visibility is first set from e(); the c() branch below can hide both views again, so
        // that later check wins.
        if (evaluationAttachment.e() == 0) {
            y.setVisibility(View.GONE);
            z.setVisibility(View.GONE);
        } else {
            y.setVisibility(View.VISIBLE);
            z.setVisibility(View.VISIBLE);
        }

        // When c() is true, y gets the modify label and grey style whether or not b() has just
        // hidden it.
        if (evaluationAttachment.c()) {
            if (!evaluationAttachment.b()) {
                y.setVisibility(View.GONE);
                z.setVisibility(View.GONE);
            }

            y.setText(context.getString(R.string.ysf_evaluation_modify));
            y.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
            y.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            if (evaluationAttachment.j() > 0) {
                y.setText(context.getString(R.string.ysf_again_evaluation));
                y.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
                y.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            } else {
                // With theming enabled, the background is built from the theme's dialog color;
                // otherwise the default resource is used.
                if (ThemeManager.getInstance().isEnabled()) {
                    com.qiyukf.unicorn.entity.UiConfig config = ThemeManager.getInstance().getUiConfig();

                    y.setBackgroundDrawable(ThemeDrawables.create(config.getDialogColor()));
                } else {
                    y.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                y.setTextColor(context.getResources().getColor(R.color.ysf_white));
                y.setText(R.string.ysf_immediately_evaluation);
            }
        }

        // Runs last, so when k() is true it overrides every label and color chosen above and
        // disables y; otherwise y is enabled.
        if (evaluationAttachment.k()) {
            y.setEnabled(false);
            y.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            y.setText(R.string.ysf_already_evaluation_str);
        } else {
            y.setEnabled(true);
        }
    }

    /**
     * 进入评价页面
     */
    @Override
    public final void a() {
        // Returns silently when the evaluation manager reports that this session cannot be
        // evaluated.
        if (!SessionManager.getInstance().getEvaluationManager().canEvaluate(message.getSessionId())) {
            return;
        }

        // The stored time is looked up with f() as a string key, and a stored time of 0 always
        // counts as valid. Otherwise the limit is taken in minutes: a limit of 30 allows the click
        // until lastTime + 30 * 60 * 1000, which is lastTime + 1,800,000 ms.
        long lastTime = SessionPreferences.getEvaluationTime(String.valueOf(evaluationAttachment.f()));
        boolean valid = (lastTime == 0) || (System.currentTimeMillis()
                < lastTime + evaluationInfo.getTimeLimit() * 60 * 1000);
        if (valid) {
            // Mode 2 hands the evaluation to the app. The registered evaluation event listener
            // gets an entry filled from the attachment and its settings. A toast is shown only
            // when b() of a() and the listener are both null. Any other mode opens the built-in
            // evaluation through the evaluation manager.
            if (evaluationInfo.getEvaluationMode() == 2) {
                if (com.qiyukf.unicorn.a.a().b() != null) {
                    com.qiyukf.unicorn.a.a();
                } else if (com.qiyukf.unicorn.api.evaluation.a.getInstance().getOnEvaluationEventListener() != null) {
                    com.qiyukf.unicorn.api.evaluation.a.a_2 listener = com.qiyukf.unicorn.api.evaluation.a.getInstance()
                            .getOnEvaluationEventListener();
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();

                    entry.setEvaluationEntryList(evaluationAttachment.i().getEntryList());
                    // The exchange is the message's session id, while the entry's session id comes
                    // from the attachment's f().
                    entry.setExchange(message.getSessionId());
                    entry.setLastRemark(evaluationAttachment.g());
                    entry.setLastSource(evaluationAttachment.d());
                    entry.setSessionId(evaluationAttachment.f());
                    entry.setTitle(evaluationAttachment.i().getTitle());
                    entry.setType(evaluationAttachment.i().getType());
                    entry.setResolvedEnabled(evaluationAttachment.i().isResolvedEnabled());
                    entry.setResolvedRequired(evaluationAttachment.i().isResolvedRequired());
                    // app内部回调
                    listener.onEvaluationMessageClick(entry, context);
                } else {
                    ToastUtils.showLong(R.string.ysf_custom_evaluation_page);
                }
            } else {
                SessionManager.getInstance().getEvaluationManager().openEvaluation(context, message);
            }
        } else {
            ToastUtils.showShort(R.string.ysf_evaluation_time_out);
        }
    }
}
