package app.ads2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentToggle extends ToggleBase {

    public ComponentName component;

    public ComponentToggle(Context context, boolean requestedState, Object[] args) {
        super(context, requestedState, args);
        component = getComponent();
    }

    public abstract ComponentName getComponent();

    @Override
    public void disable() {
        PackageManager pm = context.getPackageManager();
        //Check current state
        int currentState = pm.getComponentEnabledSetting(component);
        if (currentState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            //Disable if in other state
            pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    public void enable() {
        PackageManager pm = context.getPackageManager();
        //Check current state
        int currentState = pm.getComponentEnabledSetting(component);
        if (currentState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            //Enable if in other state
            pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

}
