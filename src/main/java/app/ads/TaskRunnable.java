/*
 * Runnable whose action is chosen by the constructor used. Kind 0 reports an AdLayoutController's
 * view position, width and height, together with the flag, to its layout listener. Kind 1 calls A
 * on a MeasurementTask's measurement. Kind 2 writes the flag into the B field of a
 * MeasurementComponent's m_2 service, logs depending on how i() and h() compare, and then applies
 * data collection.
 */
package app.ads;

import com.google.android.gms.measurement.internal.m_2;

import analytics.MeasurementComponent;
import analytics.MeasurementTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public TaskRunnable(AdLayoutController controller, boolean z) {
        this.kind=0;
        this.target=controller;
        this.flag=z;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdLayoutController controller=(AdLayoutController) this.target;
                boolean value=flag;
                controller.layoutListener.onLayoutChanged(controller.adView.getPosition(),  controller.adView.getViewWidth(),  controller.adView.getViewHeight(), value);
                break;
            }
             case 1: {
                 ((MeasurementTask) this.target).measurement.A();
                 break;
             }

            default: {
                MeasurementComponent component= (MeasurementComponent) this.target;
                // i() is read before B is written, so wasEnabled is the value from before the
                // change and the checks below compare against it.
                boolean wasEnabled =((m_2) component.service).i();
                boolean defaultEnabled = ((m_2) component.service).h();
                boolean enabled = this.flag;
                ((m_2) component.service).B = enabled;
                // When h() already equals the flag, a message is logged through p().o.
                if (defaultEnabled ==enabled) {
                    m_2 measurement = ((m_2) component.service);
                    boolean current = this.flag;
                    measurement.p().o.d("Default data collection state already set to", current);
                }
                // Logs through p().l when i() is unchanged from before the write, or when i() and
                // h() now disagree.
                if ((((m_2) component.service).i() ==(wasEnabled)) ||((m_2) component.service).i() != ((m_2) component.service).h()) {
                    m_2 measurement = ((m_2) component.service);
                    measurement.p().l.e("Default data collection is different than actual status", enabled, wasEnabled);
                }
                // applyDataCollection runs on every kind 2 run, whether or not anything was
                // logged.
                component.applyDataCollection();
                break;
            }
        }
    }

    public TaskRunnable(MeasurementTask task, boolean z) {
        this.kind = 1;
        this.target = task;
        this.flag = z;
    }

    public TaskRunnable(MeasurementComponent component, boolean z) {
        this.kind=2;
        this.target=component;
        this.flag=z;
    }
}
