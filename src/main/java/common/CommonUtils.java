/*
 * Collects unrelated static helpers. They cover setup and script loading for a view built from
 * xj.l6_2, and registration into a definition set that rejects or replaces duplicates. They also
 * cover number, string, byte and time-unit conversions, and recursive walks over yq and br type
 * objects. makeDefinitelyNotNullOrNotNull and makeIntersectionDefinitelyNotNull call each other,
 * and expandType recurses through a visited set that the caller supplies. Failure handling differs
 * per method: some catch throwables and return null or a partial result, others throw to the
 * caller.
 */
package common;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.error.DefinitionOverrideException;

import analytics.e2_2;

public class CommonUtils {
    /**
     * If the constructor throws, the throwable goes to xj.h1_2.a and null is returned, so callers
     * must check for null. On success the background is made transparent and hardware layering is
     * switched on before the view is returned.
     */
    public static final xj.l6_2 createWebView(Context context, xj.n2_2 ad) {
        xj.l6_2 webView;
        try {
            webView = new xj.l6_2(context, ad);
        } catch (Throwable e) {
            xj.h1_2.a(e);
            return null;
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        return webView;
    }

    public static final void executeJavascript(xj.l6_2 webView, String javascript) {
        try {
            zb.a_2.c(webView);
            // The script runs by loading it as a javascript: URL, so "f()" becomes
            // "javascript:f()". Any throwable from zb.a_2.c or loadUrl goes to xj.h1_2.a and is
            // not rethrown.
            webView.loadUrl("javascript:".concat(javascript));
        } catch (Throwable e) {
            xj.h1_2.a(e);
        }
    }

    public static final void addDefinition(@NotNull HashSet<ws.a_2<?>> definitions, @NotNull ws.a_2<?> definition)
            throws DefinitionOverrideException {
        // HashSet.add returns false when an equal definition is already present, and it leaves the
        // stored one in place. Without the flag definition.g.b_4 set, that is an error.
        boolean added = definitions.add(definition);
        if (!added && !definition.g.b_4) {
            throw new DefinitionOverrideException("Definition '" + definition
                    + "' try to override existing definition. Please use override option to fix it");
        }
        // With the flag set, the old entry is removed and the new one added. add alone would keep
        // the earlier instance, because the two compare equal.
        if (!added && definition.g.b_4) {
            definitions.remove(definition);
            definitions.add(definition);
        }
    }

    // Remainder moved into the divisor's range when it comes out negative
    public static final int positiveMod(int value, int divisor) {
        // Java's % keeps the sign of value. For value -7 and divisor 3 the remainder is -1, and
        // adding 3 gives 2. A divisor of zero throws ArithmeticException.
        int remainder = value % divisor;
        if (remainder >= 0) {
            return remainder;
        }
        return remainder + divisor;
    }

    @NotNull
    public static final String capitalizeAscii(@NotNull String s) {
        // Only ASCII a to z in the first position is changed. "abc" becomes "Abc", while "élan"
        // and "Abc" come back unchanged, and the empty string is returned as is.
        if (s.length() == 0) {
            return s;
        }
        char first = s.charAt(0);
        if ('a' <= first && 'z' >= first) {
            char upper = Character.toUpperCase(first);
            String rest = s.substring(1);
            s = String.valueOf(upper) + rest;
        }
        return s;
    }

    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) throws IOException {
        if (closeable != null) {
            // With no cause, a close failure propagates to the caller. With a cause, the close
            // failure is handed to jd.v_2.j together with cause and is not thrown. A null
            // closeable does nothing.
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    jd.v_2.j(cause, closeException);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareNullable(@Nullable T first, @Nullable T second) {
        // Identical references, including two nulls, compare equal. Otherwise null sorts before
        // any non-null value, and two non-null values use first's compareTo.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }

    public static final br.g_2 expandType(yq.i1_2 context, br.g_2 type, HashSet<br.k_2> visited) {
        br.k_2 constructor = context.A(type);
        // visited is shared by the whole recursion and entries are never removed. Reaching a
        // constructor already in it ends the walk with null, and a null from context.v or from a
        // deeper call also propagates as null.
        if (!visited.add(constructor)) {
            return null;
        }
        br.l_2 typeParameter = context.w(constructor);
        br.g_2 expanded;
        // When context.w gives no parameter and context.j rejects the constructor, type is
        // returned unchanged. Otherwise the walk continues from context.v(type), or from context.x
        // of the parameter.
        if (typeParameter == null) {
            if (!context.j(constructor)) {
                return type;
            }
            br.g_2 underlying = context.v(type);
            if (underlying == null) {
                return null;
            }
            expanded = expandType(context, underlying, visited);
            if (expanded == null) {
                return null;
            }
            // If context.f holds for type but not for the expanded result, the result passes
            // through context.p. Likewise an expanded parameter result goes through context.p when
            // context.b holds for type.
            if (context.f(type)) {
                if (context.f(expanded) || expanded instanceof br.h_2 && context.e((br.h_2) expanded)) {
                    return type;
                }
                return context.p(expanded);
            }
        } else {
            expanded = expandType(context, context.x(typeParameter), visited);
            if (expanded == null) {
                return null;
            }
            if (!context.f(expanded) && context.b(type)) {
                return context.p(expanded);
            }
        }
        return expanded;
    }

    public static final double convertDuration(double value, @NotNull TimeUnit sourceUnit, @NotNull TimeUnit targetUnit) {
        // TimeUnit.convert truncates, so the factor into the target unit is tried first. SECONDS
        // to MILLISECONDS gives 1000, and 2.5 becomes 2500.0.
        long sourceInTarget = targetUnit.convert(1L, sourceUnit);
        if (sourceInTarget > 0L) {
            return value * sourceInTarget;
        }
        // For MILLISECONDS to SECONDS the first factor truncates to 0, so the value is divided by
        // the reverse factor instead. 2500.0 / 1000 gives 2.5, keeping the fraction that integer
        // conversion would drop.
        return value / sourceUnit.convert(1L, targetUnit);
    }

    // Each row holds a key and its value; a malformed row ends the copy
    public static Map<String, Object> toMap(Object[][] rows) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            for (Object[] row : rows) {
                // A row shorter than two elements, or a row with a null key, throws and ends the
                // loop; the rows before it are kept. A null rows array yields an empty map, and a
                // repeated key keeps its last value.
                map.put(row[0].toString(), row[1]);
            }
        } catch (Exception e) {}
        return map;
    }

    @NotNull
    public static final ts.a_2 getKoin(@NotNull ComponentCallbacks component) {
        ts.a_2 koin;
        // A component of type us.a_2 supplies its own instance through a(). Any other component
        // falls back to the static vs.a_2.a, and the method throws if that is unset.
        if (component instanceof us.a_2) {
            koin = ((us.a_2) component).a();
        } else {
            koin = vs.a_2.a;
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
        return koin;
    }

    public static final boolean isUpperCaseAt(String s, int index, boolean asciiOnly) {
        // An index outside the string throws StringIndexOutOfBoundsException. With asciiOnly only
        // A to Z count; otherwise Character.isUpperCase also accepts letters such as 'É'.
        char c = s.charAt(index);
        return asciiOnly ? 'A' <= c && 'Z' >= c : Character.isUpperCase(c);
    }

    @NotNull
    public static final yq.m1_2 makeDefinitelyNotNullOrNotNull(@NotNull yq.m1_2 type) {
        // There are three attempts in order: yq.u_2.f1, then rebuilding an intersection type, and
        // if both give null, type.X0(false).
        yq.m1_2 result = yq.u_2.f1(type);
        if (result == null) {
            result = makeIntersectionDefinitelyNotNull(type);
        }
        return result == null ? type.X0(false) : result;
    }

    public static final yq.p0_2 makeIntersectionDefinitelyNotNull(yq.i0_2 type) {
        yq.z0_2 constructor = type.T0();
        // A constructor that is not a yq.g0_2 yields null, which sends
        // makeDefinitelyNotNullOrNotNull to its last fallback.
        yq.g0_2 intersection = constructor instanceof yq.g0_2 ? (yq.g0_2) constructor : null;
        if (intersection != null) {
            Iterable<yq.i0_2> supertypes = intersection.b;
            ArrayList<yq.i0_2> list = new ArrayList<>(no.h_2.N(supertypes, 10));
            boolean changed = false;
            for (yq.i0_2 supertype : supertypes) {
                // Each supertype accepted by yq.j1_2.g is replaced by the recursive result for
                // supertype.W0(). That call may in turn rebuild a nested intersection.
                if (yq.j1_2.g(supertype)) {
                    changed = true;
                    supertype = makeDefinitelyNotNullOrNotNull(supertype.W0());
                }
                list.add(supertype);
            }
            yq.g0_2 result;
            // If no supertype was replaced, null is returned instead of a copy, so the caller uses
            // its own fallback.
            if (!changed) {
                result = null;
            } else {
                // Field a gets the same rewrite as the supertypes and is carried over to the
                // rebuilt intersection.
                yq.i0_2 alternative = intersection.a;
                if (alternative != null) {
                    if (yq.j1_2.g(alternative)) {
                        alternative = makeDefinitelyNotNullOrNotNull(alternative.W0());
                    }
                } else {
                    alternative = null;
                }
                list.isEmpty();
                // The LinkedHashSet drops supertypes that became equal after rewriting, and keeps
                // their first-seen order.
                LinkedHashSet<yq.i0_2> set = new LinkedHashSet<>(list);
                set.hashCode();
                result = new yq.g0_2(set);
                result.a = alternative;
            }
            if (result != null) {
                return result.g();
            }
        }
        return null;
    }

    public static final <T> void resume(@NotNull kr.j_2<? super T> task, @NotNull po.d_2<? super T> delegate,
            boolean undispatched) {
        Object state = task._state;
        // Both branches read one snapshot of task._state. A non-null throwable from task.j is
        // wrapped by e2_2.g; otherwise task.k supplies the value.
        Throwable exception = task.j(state);
        Object result;
        if (exception != null) {
            result = e2_2.g(exception);
        } else {
            result = task.k(state);
        }
        if (undispatched) {
            // With undispatched set, delegate must be a pr.e_2 or the cast throws. The value that
            // pr.v_2.b returns goes back to pr.v_2.a in finally, even when continuation.h.c
            // throws.
            pr.e_2 continuation = (pr.e_2) delegate;
            po.f_2 context = continuation.getContext();
            Object oldValue = pr.v_2.b(context, continuation.f);
            try {
                continuation.h.c(result);
            } finally {
                pr.v_2.a(context, oldValue);
            }
        } else {
            delegate.c(result);
        }
    }

    @NotNull
    public static final gq.b_2 relativeTo(@NotNull gq.b_2 name, @NotNull gq.b_2 packageName) {
        boolean isSubpackage;
        // Equal names, or a packageName for which d() holds, count as inside at once. Otherwise
        // the text of name must pass ir.m_2.a0 against the package text and have a dot right after
        // that prefix.
        if (!Objects.equals(name, packageName) && !packageName.d()) {
            String s = name.b();
            String prefix = packageName.b();
            isSubpackage = ir.m_2.a0(s, prefix, false, 2) && s.charAt(prefix.length()) == '.';
        } else {
            isSubpackage = true;
        }
        // For example, name "a.b.c" in package "a.b" has its dot at index 3 and becomes "c"
        // through substring(4). A name equal to the package becomes gq.b_2.c. Other names, and any
        // name when d() holds, come back unchanged.
        if (isSubpackage && !packageName.d()) {
            if (Objects.equals(name, packageName)) {
                name = gq.b_2.c;
            } else {
                String s = name.b();
                String tail = s.substring(packageName.b().length() + 1);
                name = new gq.b_2(tail);
            }
        }
        return name;
    }

    public static final String toLowerCase(String s, boolean asciiOnly) {
        String result;
        // The ASCII path lowers only A to Z and does not depend on locale. The other path is
        // String.toLowerCase(), which follows the default locale.
        if (asciiOnly) {
            StringBuilder builder = new StringBuilder(s.length());
            int length = s.length();
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);
                if ('A' <= c && 'Z' >= c) {
                    c = Character.toLowerCase(c);
                }
                builder.append(c);
            }
            result = builder.toString();
        } else {
            result = s.toLowerCase();
        }
        return result;
    }

    @NotNull
    public static final yq.p0_2 withAbbreviation(@NotNull yq.p0_2 type, @NotNull yq.p0_2 abbreviatedType) {
        // When fh.b_2.r accepts type, type is returned as is and abbreviatedType is dropped.
        if (fh.b_2.r(type)) {
            return type;
        }
        return new yq.a_2(type, abbreviatedType);
    }

    public static String getGoogleAppId(Context context, String ignored, String appId) {
        Objects.requireNonNull(context, "null reference");
        // A null context throws NullPointerException. The value passed to tb.p3_2.b is appId, or
        // tb.p3_2.a(context) when appId is null or empty.
        return tb.p3_2.b("google_app_id", context.getResources(), TextUtils.isEmpty(appId) ? tb.p3_2.a(context) : appId);
    }

    // Printable bytes are kept, quotes and backslashes escaped, other bytes written as three-digit octal
    public static String escapeBytes(com.google.android.gms.internal.measurement.r0_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.h());
        for (int i = 0; i < bytes.h(); i++) {
            byte b = bytes.e(i);
            switch (b) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    // Bytes are signed, so values above 127 arrive negative, fail this range check
                    // and go to the octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    builder.append('\\');
                    // Each digit masks its bits after an unsigned shift, so every byte gives
                    // exactly three digits. 27 gives \033, and byte -1 gives \377.
                    builder.append((char) ((b >>> 6 & 3) + '0'));
                    builder.append((char) ((b >>> 3 & 7) + '0'));
                    builder.append((char) ((b & 7) + '0'));
                    break;
            }
        }
        return builder.toString();
    }

    public static String mapValue(String key, String[] keys, String[] values) {
        // Only pairs present in both arrays are searched. The first equal key wins, with null
        // matching null. No match returns null, the same result as a matched null value.
        int count = Math.min(keys.length, values.length);
        for (int i = 0; i < count; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    public static void checkArgumentNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final boolean isOneOrTwo(int mode) {
        return mode == 1 || mode == 2;
    }
}
