// Stand-in for date-time-picker's CardDatePickerDialog: a dialog with one wheel per shown field
// (0 year, 1 month, 2 day, 3 hour, 4 minute) that hands the picked time, kept within the limits, to onChoose.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] MIN = {1900, 1, 1, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59};

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Math.min(Math.max(System.currentTimeMillis(), b.i), b.maxTime));
        int[] values = new int[5];
        for (int f = 0; f < 5; f++) {
            values[f] = cal.get(FIELDS[f]) + (f == 1 ? 1 : 0);
        }
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setTextColor(b.themeColor);
        root.addView(title);
        LinearLayout wheels = new LinearLayout(b.context);
        NumberPicker[] pickers = new NumberPicker[5];
        for (int f : b.displayType) {
            NumberPicker p = pickers[f] = new NumberPicker(b.context);
            p.setMinValue(MIN[f]);
            p.setMaxValue(MAX[f]);
            p.setValue(values[f]);
            p.setWrapSelectorWheel(b.wrapSelectorWheel);
            p.setTextColor(b.assistColor);
            wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(wheels);
        Button choose = new Button(b.context);
        choose.setText(b.chooseText);
        choose.setTextColor(b.themeColor);
        choose.setOnClickListener(v -> {
            for (int f = 0; f < 5; f++) {
                if (pickers[f] != null) values[f] = pickers[f].getValue();
            }
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(values[0], values[1] - 1, 1, values[3], values[4]);
            // A day past the month's end is only clamped on choosing, so 31 in April becomes 30;
            // the library's day wheel stops at the month's last day.
            picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            long millis = Math.min(Math.max(picked.getTimeInMillis(), b.i), b.maxTime);
            dismiss();
            if (b.onChoose != null) b.onChoose.invoke(millis);
        });
        root.addView(choose);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int[] displayType = {0, 1, 2, 3, 4};
        private int themeColor;
        private int assistColor;
        /** The earliest time that can be picked. */
        public long i = Long.MIN_VALUE;
        private long maxTime = Long.MAX_VALUE;
        private boolean wrapSelectorWheel = true;
        private String chooseText;
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(int... types) {
            displayType = types;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setAssistColor(int color) {
            assistColor = color;
            return this;
        }

        public Builder setMinTime(long millis) {
            i = millis;
            return this;
        }

        public Builder setMaxTime(long millis) {
            maxTime = millis;
            return this;
        }

        public Builder showBackNow(boolean show) {
            // Ignored here; in the library it shows a button that jumps back to the current time.
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
