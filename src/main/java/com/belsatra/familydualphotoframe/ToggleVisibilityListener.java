/*
 * Toggles the tool panel using the activity's shared toolPanelShown flag. Each click flips the
 * flag, animates the panel and sets it VISIBLE or GONE, and hides the menu, side and animated
 * panels in both branches.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {
     final Main_Activity activity;
    ToggleVisibilityListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // This runs before the try block, so an exception here is not caught by the handlers
        // below.
        Main_Activity.previewHolder.getPreview();
        try {
            // The flag, not the view's visibility, decides whether this click hides or shows the
            // panel.
            if (activity.toolPanelShown) {
                activity.toolPanelShown = false;
                activity.toolPanel.setVisibility(View.GONE);
                activity.toolPanel.startAnimation(activity.hideAnimation);
                activity.menuPanel.setVisibility(View.GONE);
                activity.sidePanel.setVisibility(View.GONE);
                activity.animatedPanel.setVisibility(View.GONE);

            } else {
                activity.toolPanel.startAnimation(activity.showAnimation);
                activity.toolPanelShown = true;
                activity.toolPanel.setVisibility(View.VISIBLE);
                activity.menuPanel.setVisibility(View.GONE);
                activity.sidePanel.setVisibility(View.GONE);
                activity.animatedPanel.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
