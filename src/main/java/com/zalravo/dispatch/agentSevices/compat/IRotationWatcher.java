/*
 * Declares an abstract Stub whose subclasses receive an integer through onRotationChanged, which
 * may throw RemoteException.
 */
package com.zalravo.dispatch.agentSevices.compat;

import android.os.RemoteException;

/*
 * 屏幕旋转的时候监听
 * */
public class IRotationWatcher {

    public static abstract class Stub extends IRotationWatcher {
        public abstract void onRotationChanged(int i) throws RemoteException;
    }

}
