/*
 * Identifies a banner ad request by publisher id, ad space id and an optional banner size, and
 * reports BannerAdPresenter as its presenter class. equals, hashCode and getParams all use the
 * same three values. Two strategies with equal values therefore compare equal, hash alike and
 * yield the same params.
 */
package app.peldero;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.io.Serializable;
import java.util.Arrays;

public final class BannerAdStrategy extends CoreAdTypeStrategy {

    /**
     * A null size means none was given. It is then left out of getParams and hashes as 0.
     */
    @Nullable
    public final BannerAdSize adSize;

    public BannerAdStrategy(@NonNull final String publisherId,
                     @NonNull final String adSpaceId,
                     @Nullable final BannerAdSize adSize) {
        super(publisherId, adSpaceId);
        this.adSize = adSize;
    }

    @Override
    @Nullable
    public Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BannerAdStrategy that = (BannerAdStrategy) other;
        // publisherId and adSpaceId are dereferenced without null checks, so both must be
        // non-null, as the constructor annotations require.
        if (!publisherId.equals(that.publisherId)) {
            return false;
        }
        if (!adSpaceId.equals(that.adSpaceId)) {
            return false;
        }
        // The size is an enum, as its use of ordinal() shows, so identity comparison is enough and
        // also treats two null sizes as equal.
        return adSize == that.adSize;
    }

    @Override
    public int hashCode() {
        int result = publisherId.hashCode();
        result = 31 * result + adSpaceId.hashCode();
        result = 31 * result + (adSize != null ? adSize.hashCode() : 0);
        return result;
    }

    @Override
    public Iterable<? extends Serializable> getParams() {
        // With adSize null the list is [publisherId, adSpaceId]. With a size it gains a third
        // element, the size's ordinal boxed as an Integer.
        return adSize == null
                ? Arrays.asList(publisherId, adSpaceId)
                : Arrays.asList(publisherId, adSpaceId, adSize.ordinal());
    }
}
