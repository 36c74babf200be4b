// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the main process's performance monitor.
package com.tencent.qg.aidl;

import android.os.RemoteException;

public interface IMonitorAidlInterface {
    void setStartTime() throws RemoteException;

    void record(String tag, String message, boolean isFinish) throws RemoteException;

    void dump() throws RemoteException;
}
