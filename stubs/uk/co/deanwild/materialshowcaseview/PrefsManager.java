// Stand-in for materialshowcaseview's PrefsManager (library not served here): remembers in
// SharedPreferences how far a sequence got (next step to show, or finished), so a tour shows once
// per sequence id; resetShowcase() forgets it so the tour replays.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    static final int SEQUENCE_FINISHED = -1;

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final SharedPreferences prefs;
    private final String showcaseID;

    public PrefsManager(Context context, String showcaseID) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.showcaseID = showcaseID;
    }

    /** Index of the next step to show: 0 when never started, SEQUENCE_FINISHED when done. */
    int getSequenceStatus() {
        return prefs.getInt(STATUS + showcaseID, 0);
    }

    void setSequenceStatus(int status) {
        prefs.edit().putInt(STATUS + showcaseID, status).apply();
    }

    public void resetShowcase() {
        prefs.edit().remove(STATUS + showcaseID).apply();
    }
}
