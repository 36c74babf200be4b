/*
 * Pages through the hot GIF images of one tag. request() encodes a GetHotPicByTagIdReq with the
 * stored cookie as its offset and sends it through the communication module found by
 * ServiceLocator. The callback decodes the reply, stores the next cookie and end flag, and hands
 * the images to the listener. isPulling and isEnd gate request(). reset() bumps generation, so
 * replies to earlier requests are ignored.
 */
package com.tencent.rapidapp.business.chat.qqgif.model;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.match.main.network.DataPuller;
import com.tencent.rapidapp.business.match.main.network.PullListener;

import group_info.GetHotPicByTagIdReq;
import group_info.GetHotPicByTagIdRsp;

import java.io.IOException;
import java.util.List;

import app.log.Logger;
import app.ioc.ServiceLocator;

import page_info.PageInfo;

import tallaria.ImgInfo;

/**
 * 请求网络gif列表数据
 */
public class QQHotPicNetworkPuller implements DataPuller<ImgInfo> {

    private static final String TAG = "ra.qq_gif.QQHotPicNetworkPuller";
    private static final String HOT_PIC_CMD = "VoiceChat.GetHotPicByTagId";

    /**
     * network 发生解析错误时候的错误码
     */
    public static final long DECODE_ERROR_CODE = 1000L;

    private PullListener<ImgInfo> listener;

    //请求参数
    private int tagId = 0;
    /**
     * Offset token from the last reply, sent as PageInfo.offset on the next request; a null offset
     * in a reply and reset() both store an empty string.
     */
    private String cookie="";

    //响应结果
    private boolean isFirstPage = true;
    /**
     * Once set, request() does nothing until reset() clears it.
     */
    private boolean isEnd = false;      //结束了，没有更多数据了。

    /**
     * Blocks overlapping requests; cleared in both onSuccess and onFailure, and by reset().
     */
    private boolean isPulling = false;

    /**
     * Counts reset() calls; an answer to a request sent before the last reset is dropped.
     */
    private int generation = 0;

    /**
     * Wall-clock millis of the last request actually sent; calls skipped by the guards leave it
     * unchanged.
     */
    private long lastRequestTime = 0;

    public QQHotPicNetworkPuller(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public void request() {
        // Both guards return without calling the listener, so a caller gets no answer for a
        // skipped request.
        if (isPulling) {
            Logger.debugRaw(TAG, "data is pulling , no need to request again tagId:" +tagId);
            return;
        }

        if (isEnd) {
            Logger.debugRaw(TAG, "data is end ,no need to pull again tagId:" +tagId);
            return;
        }

        Logger.debugRaw(TAG, "request , cookie = " + cookie +  " tagId:" +tagId);
        isPulling = true;
        lastRequestTime = System.currentTimeMillis();

        // Every page, not only the first, is sent with isRefresh(true).
        PageInfo pageInfo = new PageInfo.Builder()
                .offset(cookie)
                .isRefresh(true)
                .build();

        GetHotPicByTagIdReq req = new GetHotPicByTagIdReq.Builder()
                .tagId(tagId)
                .pageInfo(pageInfo)
                .build();

        byte[] data = req.encode();
        // Snapshot of generation that the callbacks compare against to tell whether a reset
        // happened after this send.
        final int sentGeneration = generation;

        sendRequest(HOT_PIC_CMD, data, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                // The stale check comes before isPulling is cleared, so an old reply cannot
                // unblock a newer request that is still running.
                if (sentGeneration != generation) {
                    return;
                }
                isPulling=false;
                GetHotPicByTagIdRsp rsp;
                try {
                    rsp = GetHotPicByTagIdRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    Logger.warnRaw(TAG, "decode resp error :" + e + " tagId:" +tagId);
                    if (listener!=null){
                        listener.onError(DECODE_ERROR_CODE, "decode resp error");
                    }
                    return;
                }

                final List<ImgInfo> list = rsp.imageInfos;
                final PageInfo respPageInfo = rsp.pageInfo;

                // With no pageInfo in the reply, cookie and isEnd keep their values.
                if (respPageInfo !=null) {
                    cookie =  respPageInfo.offset;
                    if (cookie == null){
                        cookie ="";
                    }
                    // A missing hasMore counts as no more data: hasMore true gives isEnd false,
                    // and false or null gives true.
                    isEnd = rsp.pageInfo.hasMore == null|| !rsp.pageInfo.hasMore;
                }
                Logger.debugRaw(TAG, "resp success , size = " + list.size() +" ,cookie = " + cookie + " tagId:"+tagId);
                if (listener!=null){
                    listener.onResult(isFirstPage, isEnd, list, null);
                }

                // isFirstPage is cleared only after the listener runs, so the first reply is
                // reported as a first page; while the cookie stays empty, every reply is reported
                // as first.
                if (! TextUtils.isEmpty(cookie)){
                    isFirstPage=false;
                }

            }

            @Override
            public void onError(long aLong, String s, RANetworkError RANetworkError) {
                // The error is logged even for a stale reply, before the generation check drops
                // it.
                Logger.warnRaw(TAG, "resp error :" + RANetworkError + " tagId:" +tagId);
                if (sentGeneration != generation) {
                    return;
                }
                isPulling=false;
                if (listener!=null){
                    listener.onError(RANetworkError.errorCode, RANetworkError.errorMessage);
                }
            }
        });
    }


    /**
     * The module is looked up on every send, and an IllegalStateException is thrown when the
     * locator returns none.
     */
    private IRANetworkLogic getCommunicationLogic() {
        IRACommunicationModule communicationService =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    @Override
    public void setListener(PullListener<ImgInfo> listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // A request still running no longer blocks the next request() call, and its answer is
        // dropped.
        generation++;
        this.isPulling = false;
        this.cookie= "";
        this.isFirstPage = true;
        this.isEnd = false;
        Logger.debugRaw(TAG, "reset tagId:" +tagId);
    }

    private void sendRequest(String cmdKey, byte[] reqBody, IRASendPackageCallback callback) {
        getCommunicationLogic().sendPackage(cmdKey, reqBody, 5000, callback);
    }
}
