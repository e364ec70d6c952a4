package com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.outer;

import com.milevik.wealthtracker.investpal.Fragments.InvestNow.reportAnimation.inner.InnerDataNew;

import java.util.List;

/**
 * One garland page of the IPO bid report: the IPO name as title, a name and the applied rows shown
 * in the page's inner list.
 */
public class OuterData {

    /**
     * There are no getters for title and name; readers use these public fields directly.
     */
    public String title;
    public String name;
    private List<InnerDataNew> innerDataNewList;

    public OuterData() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, which is null until setInnerDataNewList is called.
     */
    public List<InnerDataNew> getInnerDataNewList() {
        return innerDataNewList;
    }

    public void setInnerDataNewList(List<InnerDataNew> innerDataNewList) {
        this.innerDataNewList = innerDataNewList;
    }
}
