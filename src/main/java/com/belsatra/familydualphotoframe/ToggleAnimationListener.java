/*
 * Toggles the animated panel using the activity's shared animatedPanelShown flag. Each click flips
 * the flag, plays the show or hide animation and sets the panel's visibility to match. The menu,
 * side and tool panels are hidden in both branches.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class ToggleAnimationListener implements View.OnClickListener {
     final Main_Activity activity;
    ToggleAnimationListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // This call sits outside the try block, so the handlers below do not catch exceptions
        // thrown from it.
        Main_Activity.previewHolder.getPreview();
        try {
            // The branch is chosen from the flag, not from the panel's current visibility. Both
            // are updated together in each branch.
            if (activity.animatedPanelShown) {
                activity.animatedPanel.startAnimation(activity.hideAnimation);
                activity.animatedPanelShown = false;
                activity.animatedPanel.setVisibility(View.GONE);
                activity.menuPanel.setVisibility(View.GONE);
                activity.sidePanel.setVisibility(View.GONE);
                activity.toolPanel.setVisibility(View.GONE);
            } else {
                activity.animatedPanel.startAnimation(activity.showAnimation);
                activity.animatedPanelShown = true;
                activity.animatedPanel.setVisibility(View.VISIBLE);
                activity.menuPanel.setVisibility(View.GONE);
                activity.sidePanel.setVisibility(View.GONE);
                activity.toolPanel.setVisibility(View.GONE);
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
