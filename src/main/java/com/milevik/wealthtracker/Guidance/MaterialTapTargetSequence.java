package com.milevik.wealthtracker.Guidance;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A guided tour: prompts are shown one after another, each as a bubble of text just below its
 * target view. A tap on the bubble dismisses it and shows the next prompt; after the last one the
 * optional completion Runnable runs.
 */
public class MaterialTapTargetSequence {

    private final List<View> targets = new ArrayList<>();
    private final List<CharSequence> texts = new ArrayList<>();
    private Runnable onComplete;
    /**
     * Index of the next prompt. It only grows, so calling show() after the last prompt runs the
     * completion Runnable again instead of restarting the tour.
     */
    private int next;

    public MaterialTapTargetSequence addPrompt(View target, CharSequence text) {
        targets.add(target);
        texts.add(text);
        return this;
    }

    public MaterialTapTargetSequence setSequenceCompleteListener(Runnable onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public void show() {
        if (next >= targets.size()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        View target = targets.get(next);
        TextView bubble = new TextView(target.getContext());
        // 12dp in pixels; e.g. density 2.0 gives 24 px.
        int padding = (int) (12 * target.getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setBackgroundColor(0xE0333333);
        bubble.setTextColor(Color.WHITE);
        bubble.setText(texts.get(next));
        final PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old bubble is dismissed before next moves on, so it is gone before show()
                // opens the next prompt or finishes.
                popup.dismiss();
                next++;
                show();
            }
        });
        popup.showAsDropDown(target);
    }
}
