package com.tencent.melonteam.idl.transfer.common;

public enum  RATASKSTATE {
    //等待
    WAITING,

    //工作中
    WORKING,

    //暂停了
    PAUSED,

    //结束了
    COMPLETE
}
