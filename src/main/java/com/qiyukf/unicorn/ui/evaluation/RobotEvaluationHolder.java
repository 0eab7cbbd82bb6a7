/*
 * Renders a robot answer message as a paged question list with a rating panel below it. In the
 * panel the user marks the answer useful or useless; for useless with tags configured, the user
 * picks one tag and types feedback. The message's EvaluationAttachment holds all UI state between
 * binds: rating status, page index, selected tag index and draft text. The header, items and
 * paging are all read from it. findViews must run before bindView, since it inflates the panel and
 * wires the tag layout. A rating click goes through submitEvaluation to EvaluateCallback, and the
 * submit button through SubmitClickListener to SubmitCallback; both write back into the
 * attachment.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.container.ModuleContainer;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.core.RequestSender;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.model.RobotQuestion;
import com.qiyukf.unicorn.protocol.attach.message.EvaluationAttachment;
import com.qiyukf.unicorn.protocol.request.EvaluationRequest;
import com.qiyukf.unicorn.protocol.request.QuestionRequest;
import com.qiyukf.unicorn.protocol.attach.request.SatisfactionRequest;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagAdapter;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import unnamed.ScreenUtils;
import unnamed.TextWidthUtils;
import unnamed.ThemeUtils;

public class RobotEvaluationHolder extends RobotClickableListHolder {

    private View rootView;
    private View usefulView;
    private TextView usefulText;
    private View uselessView;
    private TextView uselessText;
    private EditText contentInput;
    private TagFlowLayout tagLayout;
    private LinearLayout tagContainer;
    private TextView submitButton;

    private final List<String> tagList = new ArrayList<>();
    /**
     * Builds one tag cell per entry of tagList; refreshTagSection refills that list and then
     * notifies this adapter.
     */
    private final TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ysf_robot_evaluation_tag_item, parent, false);
            TextView tv = root.findViewById(R.id.ysf_robot_tag_text);
            tv.setText(tag);
            if (ThemeManager.getInstance().isEnabled()) {
                tv.setTextColor(ThemeUtils.resolveColor(ThemeManager.getInstance().getUiConfig().getDialogColor(),
                        context.getResources().getColor(R.color.ysf_grey_999999)));
                tv.setBackgroundDrawable(ThemeUtils.createRoundedDrawable(ThemeManager.getInstance().getUiConfig().getDialogColor(), 13));
            }

            // tags wider than half the row take the full row
            int tw = (int) TextWidthUtils.measureText(tag, ScreenUtils.dpToPx(12.0F));
            // The text is measured both as 12 dp and as 12 sp, and the larger width counts. E.g. a
            // parent 1000px wide with 24dp = 72px gives a limit of (1000 - 72) / 2 = 464; a 500px
            // tag gets the full 1000px, and a 300px tag gets 500px.
            int tw2 = (int) TextWidthUtils.measureTextSp(parent.getContext(), tag, 12.0F);
            if (Math.max(tw, tw2) > (parent.getMeasuredWidth() - ScreenUtils.dpToPx(24.0F)) / 2) {
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                lp.width = parent.getMeasuredWidth();
                root.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                lp.width = parent.getMeasuredWidth() / 2;
                root.setLayoutParams(lp);
            }
            // The text view fills its cell, so the text's background spans the whole half or full
            // row.
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tv.setLayoutParams(lp);
            return root;
        }

        @Override
        public boolean setSelected(int position, String t) {
            // Preselects the tag index saved on the attachment whenever the views are rebuilt; the
            // stored -1 matches no position.
            return position == ((EvaluationAttachment) message.getAttachment()).getSelectedTagIndex();
        }

        @Override
        public void onSelected(int position, View view) {
            // Selection is pushed to every child of the cell so the text view's isSelected
            // reflects it, which tagClickListener reads.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    viewGroup.getChildAt(i).setSelected(true);
                }
            }
        }

        @Override
        public boolean unSelected(int position, int oldPosition, View view) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    viewGroup.getChildAt(j).setSelected(false);
                }
            }
            return true;
        }
    };

    private final TagFlowLayout.OnTagClickListener tagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            TextView tv = view.findViewById(R.id.ysf_robot_tag_text);
            ((EvaluationAttachment) message.getAttachment()).setSelectedTagIndex(tv.isSelected() ? position : -1);
            setSubmitEnabled(tv.isSelected() || !contentInput.getText().toString().isEmpty());
            return true;
        }
    };

    @Override
    public final void bindItemText(TextView itemText, Object item) {
        RobotQuestion robotQuestion = (RobotQuestion) item;
        // A blank question falls back to the ysf_guess_want_ask string.
        itemText.setText(TextUtils.isEmpty(robotQuestion.question) ? context.getString(R.string.ysf_guess_want_ask)
                : robotQuestion.question);
    }

    @Override
    public final void onItemClick(Object item) {
        RobotQuestion robotQuestion = (RobotQuestion) item;
        // Questions from an invalid session are refused with a toast, and nothing is sent.
        if (isInvalidSession()) {
            ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
            return;
        }
        // Robot state 1 sends a structured QuestionRequest carrying the question id and this
        // message's uuid. Any other state sends the question as plain text, marked success before
        // sending.
        if (SessionManager.getInstance().getRobotState(message.getSessionId()) == 1) {
            QuestionRequest request = new QuestionRequest();
            request.setQuestionId(robotQuestion.questionId);
            request.setQuestion(robotQuestion.question);
            request.setQuestionMsgidClient(message.getUuid());
            IMMessage sent = MessageBuilder.createCustomMessage(
                    message.getSessionId(), message.getSessionType(), request);
            getSessionModule().getProxy().sendMessage(sent);
        } else {
            IMMessage sent = MessageBuilder.createTextMessage(
                    message.getSessionId(), message.getSessionType(), robotQuestion.question);
            sent.setStatus(MsgStatusEnum.success);
            getSessionModule().getProxy().sendMessage(sent);
        }
    }

    @Override
    public final String getHeaderText() {
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        List<RobotQuestion> questions = attachment.getQuestions();
        // When hasRichImage holds, the single question's content becomes the header and getItems
        // returns null, so it is not also listed.
        if (hasRichImage()) {
            return questions.get(0).content;
        }
        return !TextUtils.isEmpty(attachment.getTitle()) ? attachment.getTitle() : null;
    }

    @Override
    public final String getFooterText() {
        return ((EvaluationAttachment) message.getAttachment()).getFooterContent();
    }

    @Override
    public final List<RobotQuestion> getItems() {
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        List<RobotQuestion> questions = attachment.getQuestions();
        // Same test as hasRichImage; null means no list is shown.
        if (TextUtils.isEmpty(attachment.getTitle()) && questions != null
                && questions.size() == 1 && !TextUtils.isEmpty(questions.get(0).content)) {
            return null;
        } else {
            return questions;
        }
    }

    @Override
    public final boolean isHeaderRich() {
        message.getAttachment();
        return true;
    }

    @Override
    public final boolean isFooterRich() {
        return ((EvaluationAttachment) message.getAttachment()).isFooterRich();
    }

    @Override
    public final boolean isChangeable() {
        EvaluationAttachment a = (EvaluationAttachment) message.getAttachment();
        // Paging is offered only while the status is 0 and there are more than five items. Status
        // 0 is also what SubmitCallback sets after a successful submit.
        return a.getEvaluateStatus() == 0 && getItems() != null && getItems().size() > 5;
    }

    @Override
    public final int getStartIndex() {
        int start;
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        // pages of 5 items; past the last page it starts over
        if (getItems() == null || (attachment.getPageIndex() + 1) * 5 - getItems().size() < 5) {
            start = attachment.getPageIndex() * 5;
        } else {
            // E.g. 12 items: page 2 gives 15 - 12 = 3 < 5, so start is 10; page 3 gives 20 - 12 =
            // 8, so the page index is reset and start is 0. With no items the page index is used
            // unchecked.
            start = 0;
            attachment.setPageIndex(0);
        }
        return start;
    }

    @Override
    public final void onChangeClick() {
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        // Only advances the counter; getStartIndex wraps it once it passes the end.
        attachment.setPageIndex(attachment.getPageIndex() + 1);
    }

    @Override
    public final boolean hasRichImage() {
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        List<RobotQuestion> questions = attachment.getQuestions();
        return (TextUtils.isEmpty(attachment.getTitle()) && questions != null
                && questions.size() == 1 && !TextUtils.isEmpty(questions.get(0).content));
    }

    @Override
    public void bindView() {
        super.bindView();
        final EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        // The panel shows only when the status is above 0 and canEvaluate holds; status 0 hides
        // it, including after SubmitCallback resets it.
        if (attachment.getEvaluateStatus() > 0 && canEvaluate(attachment)) {
            rootView.setVisibility(View.VISIBLE);
            // Status 2 selects useful and 3 useless; any other positive status selects neither.
            usefulView.setSelected(attachment.getEvaluateStatus() == 2);
            uselessView.setSelected(attachment.getEvaluateStatus() == 3);
            if (ThemeManager.getInstance().isEnabled()) {
                usefulText.setTextColor(ThemeUtils.resolveColor(ThemeManager.getInstance().getUiConfig().getDialogColor(),
                        content.getResources().getColor(R.color.ysf_grey_666666)));
                Drawable leftDrawable = ThemeUtils.createIconDrawable(context, ThemeManager.getInstance().getUiConfig().getDialogColor(), true);
                usefulText.setCompoundDrawables(leftDrawable, null, null, null);
                uselessText.setTextColor(ThemeUtils.resolveColor(ThemeManager.getInstance().getUiConfig().getDialogColor(),
                        content.getResources().getColor(R.color.ysf_grey_666666)));
                Drawable rightDrawable = ThemeUtils.createIconDrawable(context, ThemeManager.getInstance().getUiConfig().getDialogColor(), false);
                uselessText.setCompoundDrawables(rightDrawable, null, null, null);
                setSubmitEnabled(!contentInput.getText().toString().isEmpty()
                        || tagLayout.getSelectedList().size() > 0);
            }

            // For status 3 with tags needed, rebuilds the tags and restores the saved draft;
            // otherwise hides the tag area.
            refreshTagSection(attachment.getEvaluateStatus());

            usefulView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking an already selected rating does nothing. canEvaluate is checked
                    // again at click time, since the session's last message ids can change after
                    // binding.
                    if (!usefulView.isSelected()) {
                        if (canEvaluate(attachment)) {
                            submitEvaluation(2);
                        } else {
                            ToastUtils.showShort(R.string.ysf_robot_evaluate_disable);
                        }
                    }
                }
            });

            uselessView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!uselessView.isSelected()) {
                        if (canEvaluate(attachment)) {
                            submitEvaluation(3);
                        } else {
                            ToastUtils.showShort(R.string.ysf_robot_evaluate_disable);
                        }
                    }
                }
            });

            // These listeners are attached on each bind and capture this bind's attachment.
            submitButton.setOnClickListener(new SubmitClickListener(this, attachment));
            contentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence cs, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString();
                    // Every edit is saved to the attachment so refreshTagSection can restore it
                    // after rebinding.
                    attachment.setEvaluationContent(content);
                    setSubmitEnabled(!content.isEmpty() || tagLayout.getSelectedList().size() > 0);
                }
            });
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void findViews() {
        super.findViews();

        // The panel is inflated once and appended to content below the inherited list views.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.ysf_message_item_robot_evaluation, content, false);
        usefulView = rootView.findViewById(R.id.ysf_robot_evaluate_useful);
        usefulText = rootView.findViewById(R.id.ysf_robot_evaluate_useful_text);
        uselessText = rootView.findViewById(R.id.ysf_robot_evaluate_useless_text);
        uselessView = rootView.findViewById(R.id.ysf_robot_evaluate_useless);
        contentInput = rootView.findViewById(R.id.ysf_robot_evaluation_content);
        tagLayout = rootView.findViewById(R.id.ysf_robot_evaluation_tag_layout);
        tagContainer = rootView.findViewById(R.id.ysf_robot_evaluation_tag_ll);
        submitButton = rootView.findViewById(R.id.ysf_robot_evaluation_submit);
        content.addView(rootView);

        // Single selection means SubmitClickListener's first-selected lookup yields the only
        // chosen tag.
        tagLayout.setOnTagClickListener(tagClickListener);
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(tagAdapter);
    }

    /**
     * The enabled flag is always applied; the theme colour, or grey when disabled, is applied only
     * when theming is on.
     */
    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        if (!ThemeManager.getInstance().isEnabled()) {
            return;
        }
        submitButton.setTextColor(enabled ?
                Color.parseColor(ThemeManager.getInstance().getUiConfig().getDialogColor()) :
                content.getResources().getColor(R.color.ysf_grey_999999));
    }

    /**
     * An evaluated id of 0 never allows rating. Otherwise rating is allowed only while the id
     * equals SessionManager's last robot message id or last evaluate message id for this session.
     */
    boolean canEvaluate(EvaluationAttachment attachment) {
        if (attachment.getEvaluatedMsgId() == 0) {
            return false;
        }

        String sessionId = message.getSessionId();
        return attachment.getEvaluatedMsgId() == SessionManager.getInstance().getLastRobotMsgId(sessionId)
                || attachment.getEvaluatedMsgId() == SessionManager.getInstance().getLastEvaluateMsgId(sessionId);
    }

    /**
     * Called by bindView and EvaluateCallback. Only status 3 with tags needed shows the tag area.
     * tagList is refilled from the attachment, with null tags leaving it empty, and the draft is
     * restored with the cursor at its end.
     */
    void refreshTagSection(int evaluateStatus) {
        EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        if (evaluateStatus == 3 && attachment.isNeedTags()) {
            tagList.clear();
            if (attachment.getTags() != null) {
                tagList.addAll(Arrays.asList(attachment.getTags()));
            }
            tagAdapter.notifyDataChanged();
            tagContainer.setVisibility(View.VISIBLE);
            contentInput.setText(attachment.getEvaluationContent());
            contentInput.setSelection(contentInput.getText().toString().length());
            contentInput.setHint(attachment.getHint(context));
        } else {
            tagContainer.setVisibility(View.GONE);
        }
    }

    // status 2 marks the answer useful, 3 useless
    private void submitEvaluation(int status) {
        // The buttons switch before the server replies. EvaluateCallback stores the status only on
        // code 200; otherwise it only toasts.
        usefulView.setSelected(status == 2);
        uselessView.setSelected(status == 3);

        final EvaluationAttachment attachment = (EvaluationAttachment) message.getAttachment();
        SatisfactionRequest request = new SatisfactionRequest();
        request.setMsgIdClient(message.getUuid());
        request.setEvaluateStatus(status);
        // The request is keyed by this message's uuid and sent in its session.
        RequestSender.send(request, message.getSessionId()).setCallback(new EvaluateCallback(this, attachment, status));

        // The tag area also toggles at once, shown only for status 3 with tags configured.
        if (status != 3 || !attachment.isNeedTags()) {
            tagContainer.setVisibility(View.GONE);
        } else {
            tagContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an EvaluationRequest with empty content and no callback. EvaluateCallback calls this
     * when a useless rating needs no tags.
     */
    void sendEmptyFeedback() {
        EvaluationRequest request = new EvaluationRequest();
        request.setMsgIdClient(message.getUuid());
        request.setEvaluationContent("");
        RequestSender.send(request, message.getSessionId());
    }

    /**
     * These package-level accessors let the callbacks and SubmitClickListener reach the bound
     * message, views and tag list.
     */
    IMMessage getMessage() {
        return message;
    }

    Context getContext() {
        return context;
    }

    EditText getContentInput() {
        return contentInput;
    }

    TagFlowLayout getTagLayout() {
        return tagLayout;
    }

    List<String> getTagList() {
        return tagList;
    }

    ModuleContainer getModule() {
        return getSessionModule();
    }
}
