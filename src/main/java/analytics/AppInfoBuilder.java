/*
 * Builder for a z_2 message that starts from z_2.s(); the BuilderMarker argument is accepted but
 * not used.
 */
package analytics;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.z_2;

import markers.BuilderMarker;

public final class AppInfoBuilder extends x0_2<z_2, AppInfoBuilder> {
    public AppInfoBuilder(BuilderMarker registry) {
        super(z_2.s());
    }
}
