/*
 * On click, shows the main panel with the activity's show animation, hides the tool, menu, side
 * and animated panels, and then calls the preview holder's getPreview.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class ShowPanelListener implements View.OnClickListener {
     final Main_Activity activity;
    ShowPanelListener(Main_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {    try {
        activity.mainPanel.setVisibility(View.VISIBLE);
        activity.mainPanel.startAnimation(activity.showAnimation);
        activity.toolPanel.setVisibility(View.GONE);
        activity.menuPanel.setVisibility(View.GONE);
        activity.sidePanel.setVisibility(View.GONE);
        activity.animatedPanel.setVisibility(View.GONE);
        Main_Activity.previewHolder.getPreview();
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
