/*
 * Reads a stored back-button mode and, only in controller mode, forwards a back-navigation event
 * to the publisher agent's current controller. handleBackPress returns true only when that
 * forwarding path finishes without an exception.
 */
package app.backbutton;

import publisher.PublisherAgent;

import android.app.Activity;

import com.ironsource.sdk.controller.k_2;
import com.ironsource.sdk.data.a_2;

import prefs.SharedPrefsHelper;

public class BackButtonHandler {

    public boolean handleBackPress(Activity mActivity) {
        boolean isClosed = false;
        // The mode is stored as a string, and a missing key defaults to "2", the controller mode.
        // A non-numeric value makes parseInt throw NumberFormatException outside the try below.
        String backbuttonState = SharedPrefsHelper.getInstance().preferences.getString("back_button_state", "2");
        int stateValue = Integer.parseInt(backbuttonState);

        a_2 state;
        if (stateValue == 0) {
            state = a_2.None;
        } else if (stateValue == 1) {
            state = a_2.Device;
        } else if (stateValue == 2) {
            state = a_2.Controller;
        } else {
            state = a_2.Controller;
        }

        switch (state) {
            case None:
                break;
            // None and Device both leave isClosed false, so the caller keeps its own back
            // handling.
            case Device:
                break;

            case Controller:
                try
                {
                    k_2 iscontroller = (k_2) PublisherAgent.getInstance(mActivity).controllerManager.controller;
                    if (iscontroller != null) {
                        iscontroller.L(iscontroller.G("nativeNavigationPressed",
                                iscontroller.O("action","back",null,null,null,null,null,null,null,false)));
                    }
                    // This is set even when the controller is null, so a missing controller still
                    // reports the press as handled.
                    isClosed = true;
                }
                catch (Exception e)
                {
                    isClosed=false;
                    e.printStackTrace();
                }
                break;

        }
        return isClosed;
    }



}
