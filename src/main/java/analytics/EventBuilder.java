/*
 * Fluent builder over an x_2 message held in the inherited field b, and both constructors start it
 * from x_2.D0(). Every mutator first runs the same guard: if the inherited flag c is set, it calls
 * i() and clears c. Only after that guard does it write into b through a static x_2 method, and it
 * returns this for chaining. Readers skip the guard and read b directly, and the two list readers
 * return unmodifiable views.
 */
package analytics;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.x_2;

import java.util.Collections;
import java.util.List;

import markers.BuilderMarker;

public final class EventBuilder extends x0_2<x_2, EventBuilder> {

    /**
     * Starts from x_2.D0(), the same message the BuilderMarker constructor at the end of the class
     * uses.
     */
    public EventBuilder() {
        super(x_2.D0());
    }

    public final EventBuilder clearItems() {
        // Clearing c right after i() means a chain of setters calls i() only on its first step,
        // until c is set again.
        if (c) { i(); c = false; }
        x_2.g0(this.b);
        return this;
    }

    /**
     * Writes the long straight into b with x_2.T; no range check happens here.
     */
    public final EventBuilder setTimestamp(long timestamp) {
        if (c) { i(); c = false; }
        x_2.T(this.b, timestamp);
        return this;
    }

    public final EventBuilder setEnabled(boolean enabled) {
        if (c) { i(); c = false; }
        x_2.h0(this.b, enabled);
        return this;
    }

    /**
     * Clear methods go through the same guard as setters, since they also change b.
     */
    public final EventBuilder clearTimestamp() {
        if (c) { i(); c = false; }
        x_2.U(this.b);
        return this;
    }

    public final EventBuilder clearEnabled() {
        if (c) { i(); c = false; }
        x_2.i0(this.b);
        return this;
    }

    /**
     * The string is handed to x_2.j0 unchanged, with no check made here.
     */
    public final EventBuilder setName(String name) {
        if (c) { i(); c = false; }
        x_2.j0(this.b, name);
        return this;
    }

    public final EventBuilder clearName() {
        if (c) { i(); c = false; }
        x_2.k0(this.b);
        return this;
    }

    public final EventBuilder setDuration(long duration) {
        if (c) { i(); c = false; }
        x_2.l0(this.b, duration);
        return this;
    }

    public final EventBuilder setCount(int count) {
        if (c) { i(); c = false; }
        x_2.m0(this.b, count);
        return this;
    }

    public final EventBuilder setOrigin(String origin) {
        if (c) { i(); c = false; }
        x_2.n0(this.b, origin);
        return this;
    }

    public final EventBuilder clearOrigin() {
        if (c) { i(); c = false; }
        x_2.o0(this.b);
        return this;
    }

    public final EventBuilder setAppId(String appId) {
        if (c) { i(); c = false; }
        x_2.p0(this.b, appId);
        return this;
    }

    public final EventBuilder setFlag(boolean flag) {
        if (c) { i(); c = false; }
        x_2.q0(this.b, flag);
        return this;
    }

    /**
     * Adds all of events in one x_2.r0 call and takes q_2 elements; addAllEventList below takes
     * t_2 elements through a separate x_2 method.
     */
    public final EventBuilder addAllEvents(Iterable<? extends q_2> events) {
        if (c) { i(); c = false; }
        x_2.r0(this.b, events);
        return this;
    }

    public final EventBuilder clearEvents() {
        if (c) { i(); c = false; }
        x_2.s0(this.b);
        return this;
    }

    public final EventBuilder clearAppId() {
        if (c) { i(); c = false; }
        x_2.E0(this.b);
        return this;
    }

    public final EventBuilder setTag(String tag) {
        if (c) { i(); c = false; }
        x_2.V0(this.b, tag);
        return this;
    }

    public final EventBuilder setLevel(int level) {
        if (c) { i(); c = false; }
        x_2.W0(this.b, level);
        return this;
    }

    public final EventBuilder clearTag() {
        if (c) { i(); c = false; }
        x_2.X0(this.b);
        return this;
    }

    public final EventBuilder setStart(long start) {
        if (c) { i(); c = false; }
        x_2.Y0(this.b, start);
        return this;
    }

    public final EventBuilder setEnd(long end) {
        if (c) { i(); c = false; }
        x_2.Z0(this.b, end);
        return this;
    }

    public final EventBuilder resetValue() {
        if (c) { i(); c = false; }
        x_2 current = this.b;
        int value = x_2.zza;
        throw null;
    }

    public final EventBuilder clearEnd() {
        if (c) { i(); c = false; }
        x_2.a1(this.b);
        return this;
    }

    /**
     * Readers run no guard, so reading never calls i() or changes c.
     */
    public final String getVersion() {
        return b.z0();
    }

    /**
     * Wraps the list from i1() in an unmodifiable view; changes go through setEvent, addEvent,
     * addAllEventList, removeEvent or clearEventList.
     */
    public final List<t_2> getEventList() {
        return Collections.unmodifiableList(((x_2) b).i1());
    }

    public final int getEventCount() {
        return ((x_2) b).j1();
    }

    /**
     * idx goes to k1 unchecked here.
     */
    public final t_2 getEvent(int idx) {
        return ((x_2) b).k1(idx);
    }

    /**
     * Replaces the element at idx with evt.f(), which is computed when this runs.
     */
    public final EventBuilder setEvent(int idx, ContentMoreViewModel evt) {
        if (c) { i(); c = false; }
        x_2.F0(this.b, idx, evt.f());
        return this;
    }

    /**
     * Appends evt.f(); setEvent replaces in place instead.
     */
    public final EventBuilder addEvent(ContentMoreViewModel evt) {
        if (c) { i(); c = false; }
        x_2.G0(this.b, evt.f());
        return this;
    }

    /**
     * Takes t_2 values directly, without the f() conversion that addEvent applies.
     */
    public final EventBuilder addAllEventList(Iterable<? extends t_2> values) {
        if (c) { i(); c = false; }
        x_2.H0(this.b, values);
        return this;
    }

    public final EventBuilder clearEventList() {
        if (c) { i(); c = false; }
        x_2.I0(this.b);
        return this;
    }

    /**
     * Removes by position, not by value.
     */
    public final EventBuilder removeEvent(int idx) {
        if (c) { i(); c = false; }
        x_2.J0(this.b, idx);
        return this;
    }

    /**
     * Unmodifiable view over l1(), the c0_2 list that setParam, addParamValue, addParamBuilder and
     * removeParam change.
     */
    public final List<c0_2> getParamList() {
        return Collections.unmodifiableList(((x_2) b).l1());
    }

    public final EventBuilder clearParams() {
        if (c) { i(); c = false; }
        x_2.V(this.b);
        return this;
    }

    public final int getParamCount() {
        return ((x_2) b).m1();
    }

    public final EventBuilder addParam(String param) {
        if (c) { i(); c = false; }
        x_2.W(this.b, param);
        return this;
    }

    public final c0_2 getParam(int idx) {
        return ((x_2) b).n1(idx);
    }

    /**
     * Replaces the c0_2 at idx; idx is not checked here.
     */
    public final EventBuilder setParam(int idx, c0_2 param) {
        if (c) { i(); c = false; }
        x_2.K0(this.b, idx, param);
        return this;
    }

    public final EventBuilder addParamKey(String k) {
        if (c) { i(); c = false; }
        x_2.X(this.b, k);
        return this;
    }

    /**
     * Appends a ready c0_2 through x_2.L0.
     */
    public final EventBuilder addParamValue(c0_2 param) {
        if (c) { i(); c = false; }
        x_2.L0(this.b, param);
        return this;
    }

    public final EventBuilder addSource(String source) {
        if (c) { i(); c = false; }
        x_2.Y(this.b, source);
        return this;
    }

    /**
     * Converts themeItem with f() and appends it through the same x_2.L0 that addParamValue uses,
     * so both add to one list.
     */
    public final EventBuilder addParamBuilder(ThemeItem themeItem) {
        if (c) { i(); c = false; }
        x_2.L0(this.b, themeItem.f());
        return this;
    }

    public final EventBuilder setSource(int src) {
        if (c) { i(); c = false; }
        x_2.Z(this.b, src);
        return this;
    }

    public final EventBuilder removeParam(int idx) {
        if (c) { i(); c = false; }
        x_2.M0(this.b, idx);
        return this;
    }

    public final EventBuilder setHost(String host) {
        if (c) { i(); c = false; }
        x_2.a0(this.b, host);
        return this;
    }

    public final EventBuilder setTimeoutMillis(long ms) {
        if (c) { i(); c = false; }
        x_2.N0(this.b, ms);
        return this;
    }

    /**
     * Reads b through s() without a cast, as getVersion and getOrigin also do.
     */
    public final String getHost() {
        return this.b.s();
    }

    /**
     * Casts b to x_2 before reading, as getRetryCount does too.
     */
    public final long getTimeoutMillis() {
        return ((x_2) b).r1();
    }

    public final EventBuilder setPath(String path) {
        if (c) { i(); c = false; }
        x_2.b0(this.b, path);
        return this;
    }

    public final EventBuilder setRetryCount(long cnt) {
        if (c) { i(); c = false; }
        x_2.O0(this.b, cnt);
        return this;
    }

    public final EventBuilder setScheme(String scheme) {
        if (c) { i(); c = false; }
        x_2.c0(this.b, scheme);
        return this;
    }

    public final long getRetryCount() {
        return ((x_2) b).t1();
    }

    /**
     * Created, updated and expiry times each have their own x_2 setter, and no ordering between
     * them is checked.
     */
    public final EventBuilder setCreatedAt(long ts) {
        if (c) { i(); c = false; }
        x_2.d0(this.b, ts);
        return this;
    }

    public final EventBuilder setUpdatedAt(long ts) {
        if (c) { i(); c = false; }
        x_2.P0(this.b, ts);
        return this;
    }

    public final EventBuilder clearPath() {
        if (c) { i(); c = false; }
        x_2.e0(this.b);
        return this;
    }

    public final EventBuilder setExpiresAt(long ts) {
        if (c) { i(); c = false; }
        x_2.Q0(this.b, ts);
        return this;
    }

    public final EventBuilder setLabel(String label) {
        if (c) { i(); c = false; }
        x_2.f0(this.b, label);
        return this;
    }

    public final EventBuilder clearLabel() {
        if (c) { i(); c = false; }
        x_2.R0(this.b);
        return this;
    }

    public final String getOrigin() {
        return this.b.H();
    }

    /**
     * The int is written through b1 as is; no range check is made here.
     */
    public final EventBuilder setPriority(int p) {
        if (c) { i(); c = false; }
        x_2.b1(this.b, p);
        return this;
    }

    public final EventBuilder setVersion(String version) {
        if (c) { i(); c = false; }
        x_2.c1(this.b, version);
        return this;
    }

    /**
     * The Iterable of Integer is handed to x_2.d1 in one call.
     */
    public final EventBuilder addAllIds(Iterable<? extends Integer> ids) {
        if (c) { i(); c = false; }
        x_2.d1(this.b, ids);
        return this;
    }

    public final EventBuilder setSequence(long seq) {
        if (c) { i(); c = false; }
        x_2.e1(this.b, seq);
        return this;
    }

    public final EventBuilder setSize(long size) {
        if (c) { i(); c = false; }
        x_2.f1(this.b, size);
        return this;
    }

    public final EventBuilder setLocale(String locale) {
        if (c) { i(); c = false; }
        x_2.g1(this.b, locale);
        return this;
    }

    public final EventBuilder setRegion(String region) {
        if (c) { i(); c = false; }
        x_2.h1(this.b, region);
        return this;
    }

    /**
     * Ignores the marker and starts from the same x_2.D0() message as the no-argument constructor.
     */
    public EventBuilder(BuilderMarker marker) {
        super(x_2.D0());
    }
}
