// Stand-in for SwipeRevealLayout's ViewBinderHelper (library not served here): binds recycled
// SwipeRevealLayouts to item ids, keeps each id's open/closed state and restores it on bind, and
// with setOpenOnlyOne(true) closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutById = new HashMap<>();
    private boolean openOnlyOne = false;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // A recycled layout may still be registered under the id of its previous item.
        layoutById.values().remove(swipeLayout);
        layoutById.put(id, swipeLayout);
        swipeLayout.stateListener = null;
        if (openIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.stateListener = (view, opened) -> {
            if (opened) {
                openIds.add(id);
                if (openOnlyOne) {
                    closeOthers(id);
                }
            } else {
                openIds.remove(id);
            }
        };
    }

    private void closeOthers(String keepId) {
        for (String other : new HashSet<>(openIds)) {
            if (!other.equals(keepId)) {
                closeLayout(other);
            }
        }
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layoutById.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
