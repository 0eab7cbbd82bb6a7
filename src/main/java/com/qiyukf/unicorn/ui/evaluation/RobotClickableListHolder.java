/*
 * Renders a robot chat message as one bubble in one of two modes, chosen per bind from the message
 * attachment. In the normal mode, header text, a list of clickable items and footer text come from
 * subclass hooks. In the category mode, category tabs sit above a paged list of up to five
 * questions. findViews caches every child view and must run before bindView, which picks the
 * bubble background, shows one of the two layouts and fills it. The selected tab index lives on
 * the attachment and each category's page lives on its QuestionCategory. Tab and change clicks
 * update that state, so a later bind of the same message shows the same tab and page.
 */
package com.qiyukf.unicorn.ui.evaluation;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.session.emoji.EmojiTextHelper;
import com.qiyukf.uikit.session.helper.LinkTouchListener;
import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.model.ClickableItem;
import com.qiyukf.unicorn.model.QuestionCategory;
import com.qiyukf.unicorn.protocol.attach.message.RobotAnswerAttachment;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.widget.dialog.RichTextDialog;
import com.qiyukf.unicorn.widget.tabLayout.PagerTabLayout;
import com.qiyukf.unicorn.widget.tabLayout.TabBean;

import java.util.List;

import unnamed.RichImageUtil;
import unnamed.RobotInfo;
import unnamed.TextFilter;
import unnamed.ScreenUtils;
import unnamed.TextWidthUtils;
import unnamed.WebLinkHelper;

public abstract class RobotClickableListHolder<T> extends MsgViewHolderBase {

    public LinearLayout content;
    private View header;
    private TextView headerText;
    private LinearLayout headerMoreLayout;
    private View headerDivider;
    private LinearLayout container;
    private View footer;
    private TextView footerText;
    private View footerDivider;
    private TextView changeText;
    /**
     * normalLayout and categoryLayout are alternatives: each bind makes one visible and hides the
     * other.
     */
    private LinearLayout normalLayout;
    private LinearLayout categoryLayout;
    private TextView headerCategory;
    private LinearLayout categoryContainer;
    private PagerTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_clickable_list;
    }

    /**
     * Returns true when there is no message or the session's robot is closed. Returns false when
     * no session exists for the message. Otherwise it returns true only when the session's current
     * mode equals getSessionMode().
     */
    public final boolean isInvalidSession() {
        if (message == null) {
            return true;
        }
        final RobotInfo robot = SessionManager.getInstance().getRobotInfo(message.getSessionId());
        if (robot != null && robot.closed) {
            return true;
        }
        if (SessionManager.getInstance().getSession(message.getSessionId()) == null) {
            return false;
        } else {
            return SessionManager.getInstance().getSession(message.getSessionId()) == null ||
                    SessionManager.getInstance().getSessionMode(message.getSessionId()) == getSessionMode();
        }
    }

    @Override
    public void findViews() {
        content = (LinearLayout) findViewById(R.id.ysf_clickable_list_content);
        header = findViewById(R.id.ysf_clickable_list_header);
        headerText = (TextView) findViewById(R.id.ysf_clickable_list_header_text);
        headerMoreLayout = (LinearLayout) findViewById(R.id.ysf_clickable_list_header_more_linear);
        headerDivider = findViewById(R.id.ysf_clickable_list_header_divider);
        container = (LinearLayout) findViewById(R.id.ysf_clickable_list_container);
        footer = findViewById(R.id.ysf_clickable_list_footer);
        footerText = (TextView) findViewById(R.id.ysf_clickable_list_footer_text);
        footerDivider = findViewById(R.id.ysf_clickable_list_footer_divider);
        changeText = (TextView) findViewById(R.id.ysf_clickable_list_change_text);
        normalLayout = (LinearLayout) findViewById(R.id.ysf_clickable_list_normal);
        categoryLayout = (LinearLayout) findViewById(R.id.ysf_clickable_list_category);
        headerCategory = (TextView) findViewById(R.id.ysf_clickable_list_header_category);
        categoryContainer = (LinearLayout) findViewById(R.id.ysf_ll_clickable_list_category);
        tabLayout = (PagerTabLayout) findViewById(R.id.ysf_robot_tab_layout);
        // Header and footer may contain links, so they get the link colour and a touch listener
        // that handles link taps inside the text.
        headerText.setLinkTextColor(getHyperLinkColor(headerText.getContext()));
        headerText.setOnTouchListener(LinkTouchListener.newInstance());
        footerText.setLinkTextColor(getHyperLinkColor(footerText.getContext()));
        footerText.setOnTouchListener(LinkTouchListener.newInstance());
    }

    /**
     * A hyperLinkColorLeft of 0 counts as unset and falls back to the bundled blue link colour.
     */
    private static int getHyperLinkColor(Context context) {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        return customization != null && customization.hyperLinkColorLeft != 0
                ? customization.hyperLinkColorLeft : context.getResources().getColor(R.color.ysf_text_link_color_blue);
    }

    @Override
    public void bindView() {

        int background;
        if (isLeft()) {
            UICustomization customization = SdkEnv.getOptions().uiCustomization;
            // A customised background resource id is used only when it is greater than 0;
            // otherwise the built-in no-padding selector for that side is used.
            background = customization != null && customization.msgRobotItemBackgroundLeft > 0
                    ? customization.msgRobotItemBackgroundLeft : R.drawable.ysf_message_left_bg_no_padding_selector;
        } else {
            UICustomization customization = SdkEnv.getOptions().uiCustomization;
            background = customization != null && customization.msgRobotItemBackgroundRight > 0
                    ? customization.msgRobotItemBackgroundRight : R.drawable.ysf_message_right_bg_no_padding_selector;
        }
        content.setBackgroundResource(background);
        // Only right-side bubbles are tinted with the theme colour.
        if (!isLeft()) {
            ThemeManager.getInstance().applyThemeColor(content);
        }

        // Category answers use their own layout and return early, so nothing below this block runs
        // for them.
        if (message.getAttachment() instanceof RobotAnswerAttachment &&
                ((RobotAnswerAttachment) message.getAttachment()).isCategory()) {
            // 常见问题类型的方案
            normalLayout.setVisibility(View.GONE);
            categoryLayout.setVisibility(View.VISIBLE);

            final String headerString = getHeaderText();
            if (!TextUtils.isEmpty(headerString)) {
                headerCategory.setVisibility(View.VISIBLE);
                setContentText(headerCategory, headerString, isHeaderRich());
            } else {
                headerCategory.setVisibility(View.GONE);
            }
            final List<QuestionCategory> categories = ((RobotAnswerAttachment) message.getAttachment()).getCategories();
            // With no categories the tab strip is left unfilled, but the header has already been
            // set.
            if (categories == null) {
                return;
            }
            final TabBean[] tabArray = new TabBean[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                TabBean tabBean = new TabBean(categories.get(i).getName(), 1);
                tabArray[i] = tabBean;
            }

            // The tapped index is written back to the attachment, so rebinding the same message
            // reselects that tab and its question list.
            tabLayout.setOnTabClickListener(new PagerTabLayout.c() {
                @Override
                public void onCurrentTabClicked(int index) {
                    ((RobotAnswerAttachment) message.getAttachment()).setSelectedIndex(index);
                    addCategoryItems(index, categories);
                }
            });

            tabLayout.setTabs(tabArray, ((RobotAnswerAttachment) message.getAttachment()).getSelectedIndex());
            addCategoryItems(((RobotAnswerAttachment) message.getAttachment()).getSelectedIndex(), categories);
            return;
        }

        normalLayout.setVisibility(View.VISIBLE);
        categoryLayout.setVisibility(View.GONE);

        // 非常见问题类型
        if (isCategoryStyle()) {
            footerText.setTextColor(Color.parseColor(ThemeManager.getInstance().getUiConfig().getDialogColor()));
            headerText.setTextColor(Color.parseColor(ThemeManager.getInstance().getUiConfig().getDialogColor()));
        } else {
            // header and footer
            footerText.setTextColor(getTextColor(footerText.getContext()));
            headerText.setTextColor(getTextColor(headerText.getContext()));
        }

        final String headerString = getHeaderText();
        if (!TextUtils.isEmpty(headerString)) {
            header.setVisibility(View.VISIBLE);
            headerDivider.setVisibility(View.GONE);
            // 富文本是否为长文本
            final UICustomization uiCustomization = SdkEnv.getOptions().uiCustomization;
            final boolean robotMessageFold = uiCustomization != null && uiCustomization.isRobotMessageFold;
            // Folding is considered only when the customisation enables it and the subclass
            // reports rich images.
            if (robotMessageFold) {
                if (hasRichImage()) {
                    final int headTextMaxWidth = (int) headerText.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                    final int lineCount;
                    if (RichImageUtil.containsImage(headerString)) {
                        // Despite its name, lineCount holds an image height, which is compared
                        // against 1200 below.
                        lineCount = RichImageUtil.getImageHeight(headerString, headTextMaxWidth);
                    } else {
                        lineCount = 0;
                    }

                    final String text = Html.fromHtml(headerString).toString();
                    // The plain text is measured at 16dp and at 16sp. The larger result divided by
                    // the bubble's maximum width is used as an estimated line count: for example,
                    // 9800 / 600 gives 16 lines, which folds.
                    final int textLineCountMin = (int) TextWidthUtils.measureText(text, ScreenUtils.dpToPx(16f));
                    final int textLineCountMax = (int) TextWidthUtils.measureTextSp(context, text, 16f);

                    final int textLineNum = Math.max(textLineCountMin, textLineCountMax) / headTextMaxWidth;
                    // 内容过长时限制高度并显示更多按钮
                    if ((lineCount > 1200 || textLineNum > 15)) {
                        headerText.setMaxHeight(900);
                        headerMoreLayout.setVisibility(View.VISIBLE);
                        headerMoreLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RichTextDialog.startDialog(context, headerString, message.getSessionId());
                            }
                        });
                    } else {
                        headerMoreLayout.setVisibility(View.GONE);
                        headerText.setMaxHeight(Integer.MAX_VALUE);
                    }
                } else {
                    headerMoreLayout.setVisibility(View.GONE);
                    headerText.setMaxHeight(Integer.MAX_VALUE);
                }
            }
            setContentText(headerText, headerString, isHeaderRich());
        } else {
            header.setVisibility(View.GONE);
        }
        // The change button appears only for changeable category-style messages.
        final boolean showChange = isChangeable() && isCategoryStyle();
        changeText.setVisibility(showChange ? View.VISIBLE : View.GONE);
        final List<T> items = getItems();
        if (items != null && !items.isEmpty()) {
            container.setVisibility(View.VISIBLE);
            // The divider under the header is shown only when both the header and the item list
            // are visible.
            if (header.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            addItemViews(items);
            // The listener keeps this same items list. onChangeClick must therefore change what
            // addItemViews reads, such as getStartIndex, rather than supply a new list.
            changeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChangeClick();
                    addItemViews(items);
                }
            });
        } else {
            container.setVisibility(View.GONE);
        }
        String footerString = getFooterText();
        if (!TextUtils.isEmpty(footerString)) {
            footer.setVisibility(View.VISIBLE);
            // Only the footer passes through TextFilter; the header is set unfiltered.
            footerString = TextFilter.filter(footerString);
            setContentText(footerText, footerString, isFooterRich());
            // The footer divider appears only if something is shown above it.
            if (header.getVisibility() == View.VISIBLE || container.getVisibility() == View.VISIBLE) {
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * The session mode in which this robot message no longer applies: a staff member (mode 0) has
     * taken the session.
     */
    public int getSessionMode() {
        return 0;
    }

    public abstract String getHeaderText();

    public boolean isHeaderRich() {
        return false;
    }

    public abstract String getFooterText();

    public boolean isFooterRich() {
        return false;
    }

    /**
     * Items are rendered by addItemViews, starting at getStartIndex().
     */
    public abstract List<T> getItems();

    public boolean isChangeable() {
        return false;
    }

    public int getStartIndex() {
        return 0;
    }

    /**
     * When false, every item label is disabled and drawn grey, though it still gets a click
     * listener.
     */
    public boolean isItemEnabled() {
        return true;
    }

    public abstract void bindItemText(TextView labelView, T item);

    public abstract void onItemClick(T item);

    public void onChangeClick() {
    }

    public boolean hasRichImage() {
        return false;
    }

    @Override
    public int getTopMargin() {
        return 0;
    }

    @Override
    public int getBottomMargin() {
        return 0;
    }

    /**
     * Rich text is rendered with images limited to the bubble's rich-image width. Plain text gets
     * emoticon and tag replacement, then web-link spans.
     */
    private void setContentText(TextView view, String str, boolean isRich) {
        applyTextSize(view);
        if (isRich) {
            RichTextUtils.setRichText(view, str, (int) view.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width), message.getSessionId());
        } else {
            view.setText(formatContent(context, str));
        }
    }


    /**
     * Rebuilds the item rows from scratch each call, so it can be called again on a change click
     * without duplicating rows.
     */
    private void addItemViews(List<T> items) {
        container.removeAllViews();

        final int maxSize;
        if (message.getAttachment() instanceof RobotAnswerAttachment) {
            // Template style 0 shows at most 10 items and any other style at most 5. For
            // attachments other than robot answers there is no cap.
            maxSize = ((RobotAnswerAttachment) message.getAttachment()).getTemplateStyle() == 0 ? Math.min(items.size(), 10) : 5;
        } else {
            maxSize = items.size();
        }

        int size = 0;
        // The loop stops at the end of the list or at maxSize rows. Example: 12 items, start index
        // 8 and style 0 give maxSize 10, but only items 8 to 11 exist, so 4 rows are shown.
        for (int i = getStartIndex(); i < items.size() && size < maxSize; i++, size++) {
            final T item = items.get(i);
            int id = R.layout.ysf_message_item_clickable_item;
            View view = null;
            if (isCategoryStyle()) {
                id = R.layout.ysf_message_item_robot_answer_clickable_item;
                view = View.inflate(context, id, null);
            } else {
                view = LayoutInflater.from(context).inflate(id, null, false);
            }
            TextView labelView = (TextView) view.findViewById(R.id.ysf_clickable_item_text);
            applyTextSize(labelView);
            bindItemText(labelView, item);

            // With the theme enabled, enabled labels use the theme colour; otherwise they use the
            // link colour. Category style always uses dark grey text.
            if (isItemEnabled()) {
                labelView.setEnabled(true);
                if (ThemeManager.getInstance().isEnabled()) {
                    labelView.setTextColor(isCategoryStyle() ? content.getResources().getColor(R.color.ysf_black_333333) : Color.parseColor(getThemeColor()));
                } else {
                    labelView.setTextColor(isCategoryStyle() ? content.getResources().getColor(R.color.ysf_black_333333) : getHyperLinkColor(labelView.getContext()));
                }
            } else {
                labelView.setEnabled(false);
                labelView.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            }
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(item);
                }
            });
            int LP_MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
            int LP_WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.addView(view, LP_MATCH, LP_WRAP);
        }

        // 常见问题类型，补足占位视图
        if (isCategoryStyle()) {
            if (items.size() == 1) {
                container.addView(new View(context), -1, ScreenUtils.dpToPx(35.5f));
            } else if (items.size() > 5){
                while (container.getChildCount() < 5) {
                    container.addView(new View(context), -1, ScreenUtils.dpToPx(35.5f));
                }

            }

        }
    }

    /**
     * The fixed fallback colour is used only when the theme is disabled.
     */
    private String getThemeColor() {
        if (ThemeManager.getInstance().isEnabled()) {
            return ThemeManager.getInstance().getUiConfig().getDialogColor();
        }
        return "#337EFF";
    }

    /**
     * Emoticons and tags are replaced before web links are detected, so link spans are applied to
     * the converted text.
     */
    private Spannable formatContent(Context context, String text) {
        return WebLinkHelper.replaceWebLinks(context, EmojiTextHelper.replaceEmoticonAndATags(context, text, message.getSessionId()));
    }

    /**
     * A textMsgColorLeft of 0 counts as unset, giving the default dark grey.
     */
    private static int getTextColor(Context context) {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        return (customization != null && customization.textMsgColorLeft != 0) ? customization.textMsgColorLeft : context.getResources().getColor(R.color.ysf_black_333333);
    }

    /**
     * A size of 0 or less leaves the layout's own text size in place.
     */
    private static void applyTextSize(TextView textView) {
        UICustomization customization = SdkEnv.getOptions().uiCustomization;
        if (customization != null && customization.textMsgSize > 0) {
            textView.setTextSize(customization.textMsgSize);
        }
    }

    /**
     * Category questions are passed to onItemClick as a ClickableItem with the question's id and
     * text. Subclasses used with category answers must handle that type as T, because the cast is
     * unchecked.
     */
    private View.OnClickListener answerClickListener(final QuestionCategory.Question answerListBean) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickableItem click = new ClickableItem();
                click.id = answerListBean.getId();
                click.text = answerListBean.getText();
                onItemClick((T) click);
            }
        };
    }

    /**
     * Replaces the category area with one fresh page view for the given tab. Its change button
     * moves through that category's questions in pages of five.
     */
    private void addCategoryItems(final int index, final List<QuestionCategory> categories) {
        categoryContainer.removeAllViews();
        View view = View.inflate(context, R.layout.ysf_robot_category_questions_layout, null);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.ysf_ll_robot_category_content);
        TextView changeText = (TextView) view.findViewById(R.id.ysf_ll_robot_category_change_text);
        addAnswerItems(categories, index, layout);

        changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextCategoryPage advances the stored page, and addAnswerItems then re-reads it,
                // wrapping back to the first page when it runs past the end.
                nextCategoryPage(categories, index);
                addAnswerItems(categories, index, layout);
            }
        });

        // Five or fewer questions fit on one page, so no change button is needed.
        if (categories.get(index).getQuestions().size() <= 5) {
            changeText.setVisibility(View.GONE);
        }
        categoryContainer.addView(view);
    }


    /**
     * Shows up to five questions starting at the category's current page offset. getCategoryOffset
     * may reset the page to 0 as a side effect.
     */
    private void addAnswerItems(final List<QuestionCategory> categories, final int index, LinearLayout layout) {
        layout.removeAllViews();
        int offset = getCategoryOffset(categories, index);
        int count = 0;
        while (offset < categories.get(index).getQuestions().size() && count < 5) {
            final QuestionCategory.Question answerListBean = (QuestionCategory.Question) categories.get(index).getQuestions().get(offset);

            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_robot_answer_clickable_item, layout, false);
            TextView labelView = (TextView) itemView.findViewById(R.id.ysf_clickable_item_text);
            labelView.setText(answerListBean.getText());
            labelView.setTextColor(content.getResources().getColor(R.color.ysf_black_333333));
            itemView.setOnClickListener(answerClickListener(answerListBean));
            layout.addView(itemView);
            count++;

            offset++;
        }
    }

    /**
     * Sets the page to the one after the current offset. Example with 12 questions: page 0 becomes
     * 1 (offset 5) and page 1 becomes 2 (offset 10). Page 2 becomes 3, which addAnswerItems then
     * wraps back to 0.
     */
    public static void nextCategoryPage(List<QuestionCategory> categories, int index) {
        int offset = getCategoryOffset(categories, index);
        categories.get(index).setPage(offset / 5 + 1);
    }

    /**
     * The condition is equivalent to page * 5 >= question count, meaning the page starts past the
     * last question. In that case the page is reset to 0. An empty question list therefore always
     * yields offset 0 and shows nothing.
     */
    private static int getCategoryOffset(List<QuestionCategory> categories, int index) {
        if (categories != null &&
                ((categories.get(index).getPage() + 1) * 5 - categories.get(index).getQuestions().size() >= 5)) {
            categories.get(index).setPage(0);
            return 0;
        }
        return categories.get(index).getPage() * 5;
    }

    /**
     * Template style 1 marks a category-style answer; any other attachment type or style uses the
     * normal item layout.
     */
    private boolean isCategoryStyle() {
        return message.getAttachment() instanceof RobotAnswerAttachment &&
                ((RobotAnswerAttachment) message.getAttachment()).getTemplateStyle() == 1;
    }
}
