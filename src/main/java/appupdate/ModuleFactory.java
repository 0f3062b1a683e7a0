/*
 * Provider that builds one of eight objects, chosen by type and variant together. The variant is
 * fixed by the constructor overload used: the plain one gives 0, and the byte[], char[] and
 * short[] overloads give 1, 2 and 3. The array argument is never stored. Type 0 yields the update
 * manager, UpdateConnector, UpdateStateStore or UpdateSource. Any other type yields FavouriteItem,
 * LazyPackSource, PackStorage or PackExtractor. Every call builds a new object, except type 0 with
 * variant 0, which passes through whatever the wrapped provider returns.
 */
package appupdate;

import android.content.Context;

import components.FavouriteItem;
import components.LazyPackSource;
import components.PackExtractor;
import components.PackStorage;
import components.PreviewViewModel;

import java.util.Objects;

import core.Lazies;
import core.Lazy;
import core.Provider;

import updates.UpdateSource;

public final class ModuleFactory implements Provider {
    public final Provider provider;
    /**
     * Ranges over 0 to 3 and is set only by the chosen constructor overload; it picks the object
     * built inside each type branch.
     */
    public final int variant;
    public final int type;


    @Override
    public final Object get() {
        switch (type) {
            case 0:
                Object created;
                switch (variant) {
                    case 0:
                        // Variant 0 returns the provider's own result after a cast, so that
                        // provider must yield an AppUpdateManagerImpl and must not yield null.
                        created = (AppUpdateManagerImpl) provider.get();
                        Objects.requireNonNull(created, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    case 1:
                        // Variants 1 and 2 need a ContextProvider specifically, while variant 3
                        // accepts any provider whose value is a Context.
                        Context context = ((ContextProvider) provider).get();
                        created = new UpdateConnector(context);
                        break;
                    case 2:
                        Context context2 = ((ContextProvider) provider).get();
                        created = new UpdateStateStore(context2);
                        break;
                    default:
                        Context context3 = (Context) provider.get();
                        created = new UpdateSource(context3);
                        break;
                }
                return created;

            // Any type other than 0 lands here. For example, type 1 with variant 2 builds a
            // PackStorage from a PreviewViewModel's context.
            default:
                Lazy lazy;
                switch (variant) {
                    case 0:
                        Object assetPacks = provider.get();
                        return new FavouriteItem((com.google.android.play.core.assetpacks.c_2) assetPacks);
                    case 1:
                        // This is the only variant that hands the provider on through Lazies.of
                        // instead of calling get on it here.
                        lazy = Lazies.of(provider);
                        return new LazyPackSource(lazy);
                    case 2:
                        Context context5 = ((PreviewViewModel) provider).get();
                        return new PackStorage(context5);
                    default:
                        Object packs = provider.get();
                        return new PackExtractor((com.google.android.play.core.assetpacks.c_2) packs);
                }
        }
    }


    /**
     * type is stored as given, and both branches set variant 0 and the same provider.
     */
    public ModuleFactory(Provider provider, int type) {
        this.type = type;
        if (type != 1) {
            this.variant = 0;
            this.provider = provider;
            return;
        }
        this.variant = 0;
        this.provider = provider;
    }

    /**
     * The byte[] argument only selects this overload, which gives variant 1; its contents are
     * ignored.
     */
    public ModuleFactory(Provider provider, byte[] byteTag, int type) {
        this.type = type;
        if (type != 1) {
            this.variant = 1;
            this.provider = provider;
            return;
        }
        this.variant = 1;
        this.provider = provider;
    }

    /**
     * The char[] argument only selects this overload, which gives variant 2.
     */
    public ModuleFactory(Provider provider, char[] charTag, int type) {
        this.type = type;
        if (type != 1) {
            this.variant = 2;
            this.provider = provider;
            return;
        }
        this.variant = 2;
        this.provider = provider;
    }

    /**
     * The short[] argument only selects this overload, which gives variant 3.
     */
    public ModuleFactory(Provider provider, short[] shortTag, int type) {
        this.type = type;
        if (type != 1) {
            this.variant = 3;
            this.provider = provider;
            return;
        }
        this.variant = 3;
        this.provider = provider;
    }
}
