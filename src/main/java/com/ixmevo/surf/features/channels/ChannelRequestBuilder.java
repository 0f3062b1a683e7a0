package com.ixmevo.surf.features.channels;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ChannelRequestBuilder<TranscodeType> extends com.bumptech.glide.c_2 {
    public ChannelRequestBuilder(@NonNull n6.c_2 glide, @NonNull n6.f_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    public j7.a_2 A(boolean clone) {
        return (ChannelRequestBuilder) super.A(clone);
    }

    @CheckResult
    @Override
    public com.bumptech.glide.c_2 B(@Nullable j7.f_2 requestListener) {
        // A null listener is ignored. The list in G is created on the first non-null listener, and
        // a listener added twice is stored twice, in call order.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public com.bumptech.glide.c_2 C_2(@NonNull j7.a_2 requestOptions) {
        return (ChannelRequestBuilder) super.C_2(requestOptions);
    }

    @NonNull
    @Override
    public com.bumptech.glide.c_2 J(@Nullable String string) {
        super.F = string;
        H = true;
        return this;
    }

    @NonNull
    @Override
    public com.bumptech.glide.c_2 I(@Nullable Object model) {
        // Same as J; a null model is stored as it is.
        super.F = model;
        H = true;
        return this;
    }

    @Override
    @CheckResult
    public ChannelRequestBuilder<TranscodeType> clone() {
        // Narrows super.clone() to this class. d_6 returns through this method, so both give the
        // same result.
        return (ChannelRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public j7.a_2 a(@NonNull j7.a_2 requestOptions) {
        // Forwards to super.C_2 rather than super.a, so a and C_2 act the same.
        return (ChannelRequestBuilder) super.C_2(requestOptions);
    }

    @CheckResult
    @Override
    public j7.a_2 c() {
        return (ChannelRequestBuilder) super.c();
    }

    @CheckResult
    @Override
    public j7.a_2 d_6() {
        return this.clone();
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public j7.a_2 g(@NonNull com.bumptech.glide.load.resource.bitmap.b_2 strategy) {
        return (ChannelRequestBuilder) super.g(strategy);
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public j7.a_2 f(@NonNull t6.e_2 strategy) {
        return (ChannelRequestBuilder) super.f(strategy);
    }

    @CheckResult
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 r(@NonNull com.bumptech.glide.b_2 priority) {
        return (ChannelRequestBuilder) super.r(priority);
    }

    @CheckResult
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 k() {
        return (ChannelRequestBuilder) super.k();
    }

    @CheckResult
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 j() {
        return (ChannelRequestBuilder) super.j();
    }

    @CheckResult
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 n() {
        return (ChannelRequestBuilder) super.n();
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 e(@NonNull Class resourceClass) {
        return (ChannelRequestBuilder) super.e(resourceClass);
    }

    @CheckResult
    @NonNull
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 u(@NonNull q6.b_2 signature) {
        return (ChannelRequestBuilder) super.u(signature);
    }

    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public j7.a_2 q(int width, int height) {
        return (ChannelRequestBuilder) super.q(width, height);
    }

    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public j7.a_2 t(@NonNull q6.d_2 option,
                    @NonNull Object value) {
        return (ChannelRequestBuilder) super.t(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public j7.a_2 y(@NonNull q6.g_2 transformation) {
        // Calls the inherited z with the transformation and true instead of super.y; the cast
        // relies on z returning this builder type.
        return (ChannelRequestBuilder) z(transformation, true);
    }

    @CheckResult
    @NonNull
    @SuppressWarnings({"unchecked"})
    @Override
    public j7.a_2 v(boolean skipMemoryCache) {
        return (ChannelRequestBuilder) super.v(skipMemoryCache);
    }
}
