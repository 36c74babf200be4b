package com.tencent.melonteam.idl.transfer.common;

import java.util.ArrayList;

/**
 * The transfer tasks' queue, registered as "ITaskManger" (TaskManager): tasks are added, removed or all cancelled,
 * at most getMaxDispatchNum of them run at once, and getTasks lists them.
 */
public interface IRATaskManager {
    boolean addTask(IRATask task);

    boolean removeTask(IRATask task);

    void cancelAll();

    int getMaxDispatchNum();

    void setMaxDispatchNum(int maxDispatchNum);

    ArrayList<IRATask> getTasks();
}
