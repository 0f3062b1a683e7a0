/*
 * Abstract base that passes its key class and factories straight to the b_2 constructor and adds
 * no behavior of its own.
 */
package app.ads;

public abstract class AsymmetricKeyManager<KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage>
        extends androidx.appcompat.view.menu.b_2<KeyProtoT> {
    @SafeVarargs
    public AsymmetricKeyManager(Class cls, com.google.android.gms.internal.ads.zf_2... factories) {
        super(cls, factories);
    }
}
