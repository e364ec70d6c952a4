// Stand-in for materialshowcaseview's IShowcaseListener (library not served here): told when a
// help overlay is shown and when it is dismissed.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
