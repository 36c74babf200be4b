package com.tencent.melonteam.idl.transfer.common;

import java.util.ArrayList;

/**
 * Queues transfer tasks and runs up to its dispatch limit of them at a time.
 */
public interface IRATaskManager {

    boolean addTask(IRATask task);

    boolean removeTask(IRATask task);

    void cancelAll();

    int getMaxDispatchNum();

    ArrayList<IRATask> getTasks();

    void setMaxDispatchNum(int maxDispatchNum);
}
