// Stand-in for materialshowcaseview's MaterialShowcaseSequence (library not served here): shows its
// items one after another, each after the previous one is dismissed, once per sequence id (progress
// kept by PrefsManager); the skip text ends the whole sequence.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private final Activity activity;
    private final PrefsManager prefsManager;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity, sequenceID);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        sequenceItem.setSequence(this);
        items.add(sequenceItem);
        return this;
    }

    public void start() {
        position = prefsManager.getSequenceStatus();
        showNext();
    }

    private void showNext() {
        if (position == PrefsManager.SEQUENCE_FINISHED) {
            return;
        }
        if (position >= items.size()) {
            prefsManager.setSequenceStatus(PrefsManager.SEQUENCE_FINISHED);
            return;
        }
        prefsManager.setSequenceStatus(position);
        boolean renderOverNav = config != null && config.getRenderOverNavigationBar();
        items.get(position).show(activity, renderOverNav);
    }

    /** Called by an item after its own listeners have been told it was dismissed. */
    void onItemDismissed(boolean skipped) {
        if (skipped) {
            position = PrefsManager.SEQUENCE_FINISHED;
            prefsManager.setSequenceStatus(PrefsManager.SEQUENCE_FINISHED);
            return;
        }
        position++;
        showNext();
    }
}
