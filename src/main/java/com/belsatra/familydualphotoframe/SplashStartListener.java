/*
 * Runs the splash activity's proceed step on click. Any Exception or NoSuchMethodError it throws
 * is only printed, so those failures do not crash the app.
 */
package com.belsatra.familydualphotoframe;

import android.view.View;

class SplashStartListener implements  View.OnClickListener{
     final Splash_Activity splashActivity;
    SplashStartListener(Splash_Activity splashActivity){
        this.splashActivity=splashActivity;
    }
    @Override
    public void onClick(View v) {
        try {
            splashActivity.proceed();

        } catch (Exception e) {
            e.printStackTrace();
        }  catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }
}
