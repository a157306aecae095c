// Stands in for com.fiverate.RateImeDialog (the maker's five-star rating dialog library, not served): five
// stars; 1-4 stars then ask whether to send feedback, 5 stars whether to rate in the store; the x closes.
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateImeDialog extends Dialog {
    public interface Callback {
        void onFeedback(int stars);

        void onFeedbackDeclined();

        void onGoToStore();

        void onStoreDeclined();

        void onClose();
    }

    private final TextView[] stars = new TextView[5];
    private final TextView question;
    private final LinearLayout answers;
    private int rating;

    public static RateImeDialog create(Context context, Callback callback) {
        return new RateImeDialog(context, callback);
    }

    private RateImeDialog(Context context, Callback callback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 20, 40, 30);
        TextView close = text(context, "\u2715", 20);
        close.setGravity(Gravity.END);
        close.setOnClickListener(v -> callback.onClose());
        root.addView(close);
        root.addView(text(context, "Do you enjoy this app? Rate it", 18));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < stars.length; i++) {
            int count = i + 1;
            stars[i] = text(context, "\u2606", 36);
            stars[i].setOnClickListener(v -> select(count));
            row.addView(stars[i]);
        }
        root.addView(row);
        question = text(context, "", 16);
        question.setVisibility(View.GONE);
        root.addView(question);
        answers = new LinearLayout(context);
        answers.setGravity(Gravity.CENTER);
        answers.setVisibility(View.GONE);
        Button yes = new Button(context);
        yes.setText(android.R.string.yes);
        yes.setOnClickListener(v -> {
            if (rating < 5) callback.onFeedback(rating);
            else callback.onGoToStore();
        });
        Button no = new Button(context);
        no.setText(android.R.string.no);
        no.setOnClickListener(v -> {
            if (rating < 5) callback.onFeedbackDeclined();
            else callback.onStoreDeclined();
        });
        answers.addView(no);
        answers.addView(yes);
        root.addView(answers);
        setContentView(root);
    }

    private void select(int count) {
        rating = count;
        for (int i = 0; i < stars.length; i++) {
            stars[i].setText(i < count ? "\u2605" : "\u2606");
        }
        question.setText(count < 5 ? "Tell us what we can do better?" : "Thanks! Rate us in the store?");
        question.setVisibility(View.VISIBLE);
        answers.setVisibility(View.VISIBLE);
    }

    private static TextView text(Context context, String value, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 8, 8, 8);
        return view;
    }
}
