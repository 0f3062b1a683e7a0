/*
 * One mutable class that serves several roles through the same three fields, chosen by the
 * constructor used. As a SessionTask built with a SessionStore, execute either removes a finished
 * session's files (mode 0) or sets the session's status to 5 (mode 1). When built from a LeafAtom,
 * it reads a fixed sample size and a sample count from the atom's bytes and acts as a
 * SampleSizeSource, reading a size per sample when the fixed size is 0. The no-argument form holds
 * a 16-slot array that growArray doubles.
 */
package app.ads;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.i_2;

import packs.Session;
import packs.SessionException;
import packs.SessionStore;
import packs.SessionTask;

public class SessionDeleter implements SampleSizeSource, SessionTask {
    /**
     * Holds the execute mode, or the sample count when built from an atom, or the old array length
     * after growArray.
     */
    public int mode;
    /**
     * Holds the session id, or the fixed sample size (0 means sizes vary), or the array head
     * index.
     */
    public int sessionId;
    /**
     * Holds a SessionStore, a ParsableBytes or an Object[], depending on the constructor.
     */
    public Object data;

    public SessionDeleter(SessionStore store, int sessionId) {
        this.mode = 0;
        this.data = store;
        this.sessionId = sessionId;
    }

    public SessionDeleter(SessionStore store, int sessionId, byte[] bytes) {
        this.mode = 1;
        this.data = store;
        this.sessionId = sessionId;
    }

    /**
     * After skipping 12 bytes, reads the fixed sample size and then the sample count; these reads
     * must stay in this order.
     */
    public SessionDeleter(LeafAtom atom) {
        this.data = atom.data;
        ((ParsableBytes) this.data).skipBytes(12);
        this.sessionId = ((ParsableBytes) this.data).readUnsignedInt();
        this.mode = ((ParsableBytes) this.data).readUnsignedInt();
    }

    /**
     * Starts with 16 slots; sessionId and mode stay 0, so the head index starts at 0.
     */
    public SessionDeleter() {
        this.data = new Object[16];
    }

    @Override
    public Object execute() {
        // Mode 1 only sets the session status to 5 and leaves files untouched.
        if (this.mode != 0) {
            int sessionId = this.sessionId;
            Session session = ((SessionStore) this.data).getSession(sessionId);
            session.state.status = 5;
            return null;
        } else
        {
            SessionStore store = (SessionStore) this.data;
            int sessionId = this.sessionId;
            Session session = store.getSession(sessionId);
            // Files are removed only when i_2.p returns true for the current status; otherwise a
            // SessionException that carries the id is thrown.
            if (i_2.p(session.state.status)) {
                c_2 assetPacks = store.storage;
                Session current;
                String packName = (current = session).state.packName;
                int packVersion = current.version;
                long packSize = current.state.size;

                // The file from e for this pack name, version and size is passed to c_2.h only if
                // it exists.
                if (assetPacks.e(packName, packVersion, packSize).exists()) {
                    c_2.h(store.storage.e(session.state.packName, session.version, session.state.size));
                }
                // The file from k is handled the same way, but only for status 5 or 6.
                if (session.state.status == 5 || session.state.status == 6) {
                    if (store.storage.k(session.state.packName, session.version, session.state.size).exists()) {
                        c_2.h(store.storage.k(session.state.packName, session.version, session.state.size));
                    }
                }
                return null;
            } else
            {
                // String.format puts the id into the message; for example, id 7 gives "Could not
                // safely delete session 7 because ...".
                throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(sessionId)), sessionId);
            }
        }
    }


    // Doubles the array, moving the elements from the head index to the front.
    public void growArray(){
        Object[] array=(Object[])data;
        int oldLength=array.length;
        int newLength=oldLength<<1;
        Object[] newArray=new Object[newLength];
        arrays.ArrayCopier.copyInto((Object[])data,newArray,0,sessionId,0,10);
        arrays.ArrayCopier.copyInto((Object[])data,newArray,array.length-sessionId,0,sessionId,4);
        data=newArray;
        // After growth the head index is reset to 0 and mode records the old length, so 16 slots
        // become 32 with mode 16.
        this.sessionId=0;
        this.mode=oldLength;
    }
    @Override
    public int getSampleCount() {
        return this.mode;
    }

    @Override
    public boolean isFixedSampleSize(){
        // A non-zero fixed size read from the atom means every sample has that size.
        return this.sessionId !=0;
    }

    /**
     * Returns the fixed size when there is one; otherwise each call reads the next unsigned int
     * from the data.
     */
    @Override
    public int readNextSampleSize(){
        int size=this.sessionId;
        if(size!=0){
            return size;
        }
        size=((ParsableBytes)this.data).readUnsignedInt();
        return size;
    }
}
