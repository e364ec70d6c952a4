// Stand-in for materialshowcaseview's ShowcaseConfig (library not served here): holds the one
// setting the app uses, whether the overlays cover the navigation bar.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private boolean renderOverNav = false;

    public void setRenderOverNavigationBar(boolean renderOverNav) {
        this.renderOverNav = renderOverNav;
    }

    boolean getRenderOverNavigationBar() {
        return renderOverNav;
    }
}
