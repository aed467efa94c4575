/*
 * Callback pair a tab host calls when a tab becomes selected or unselected.
 */
package mvp.ui.listener;

public interface TabSelectionListener {

    public void onTabSelected();

    public void onTabUnselected();

}
