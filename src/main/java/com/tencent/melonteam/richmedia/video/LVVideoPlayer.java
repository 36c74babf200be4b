/*
 * Chooses how to feed a video source to the base player. Plain or non-studio URLs go straight to
 * setDataSource. Stale studio HTTP URLs are replaced by asking the server for a fresh one. Fresh
 * ones are resolved and played, with a proxy error listener that asks for a new URL on 403 or 404.
 * fetchTransferUrl sends a GetUrlById request, takes the URL for the wanted resolution, sets it,
 * prepares asynchronously and starts again if start was already called. The shouldRestart flag
 * links start to that callback.
 */
package com.tencent.melonteam.richmedia.video;

import android.text.TextUtils;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.shared.url.UrlResolver;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.player.OskMediaPlayerAdapter;
import com.tencent.oskplayer.proxy.ProxyManager;
import com.tencent.oskplayer.proxy.ProxyRequest;
import com.tencent.oskplayer.util.UrlUtils;

import java.util.List;
import java.util.Map;

import teldalia.GetUrlByIdReq;
import teldalia.GetUrlByIdRsp;
import teldalia.IdType;
import teldalia.VideoReso;

/**
 * 封装了通过视频id拼url的视频播放器
 */

public class LVVideoPlayer extends OskMediaPlayerAdapter{

    private final static String TAG = "LVVideoPlayer";
    public final static String GET_URL_BY_ID_CMD = "VoiceChat.GetUrlById";
    /**
     * Set to true by start and read when a fetched URL arrives, so playback resumes there only if
     * the caller had started it; it stays false until the first start.
     */
    boolean shouldRestart;


    /**
     * 播放Id的接口，可返回原画视频
     */
    public void playVideoId(String videoId){
        // Always asks for the original resolution, which only takes effect when a new URL has to
        // be fetched; a fresh studio URL is played as given.
        setVideoSource(videoId,VideoReso.VIDEO_ORIG);
    }

    public void setVideoSource(final String url, final VideoReso reso) {
        // Both checks must hold; any other string, such as a local path, reaches the base player
        // unchanged.
        if(TransferModuleHelper.isHttpUrl(url) && TransferModuleHelper.isVideoStudioUrl(url)){
            if(!TransferModuleHelper.isUrlFresh(url)){
                // The server is queried with the URL's file name minus extension; no source is set
                // on this path until the request succeeds.
                fetchTransferUrl(TransferModuleHelper.getFileNameWithoutExtension(url),reso);
                Logger.debugRaw(TAG,"url is out of date");
            }else{
                String newUrl = UrlResolver.getInstance().resolve(url);
                // The proxy key comes from the resolved URL, not the one passed in.
                String key = UrlUtils.getProxyKey(newUrl);
                // An empty key skips the removal of the proxy's existing entry, but the listener
                // below is still registered with it.
                if (!TextUtils.isEmpty(key)) {
                    ProxyManager.getInstance().removeUrl(key);
                }

                ProxyManager.getInstance().addErrorListener(key, new ProxyRequest.ProxyErrorListener() {
                    @Override
                    public void onProxyError(String originUrl, String proxyUrl, int errorCode, Map<String, Object> params, Map<String, List<String>> responseHeaders, int retryCount, long initByteReceivedSize, long readBytes) {
                        // Only 403 and 404 trigger a new request, with the same file name and
                        // resolution; other proxy error codes are ignored here.
                        if(errorCode==403 || errorCode==404){
                            fetchTransferUrl(TransferModuleHelper.getFileNameWithoutExtension(url),reso);
                            Logger.debugRaw(TAG," in http error");
                        }
                    }
                });
                super.setDataSource(newUrl);
            }
        }else{
            super.setDataSource(url);
        }
    }

    @Override
    public void start() {
        // Recorded before the base start so a later refetch knows to start again.
        shouldRestart = true;
        super.start();
    }

    public void fetchTransferUrl(String videoId,final VideoReso reso){
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video,videoId);
        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(GET_URL_BY_ID_CMD,
                GetUrlByIdReq.ADAPTER.encode(req),
                5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long flowId, String cmd, byte[] data) {
                        try {
                            GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(data);
                            // The response's url collection is indexed by the resolution's value;
                            // a decode failure or a bad index throws and is caught below, so only
                            // an error is logged.
                            LVVideoPlayer.this.setDataSource(rsp.url.get(reso.getValue()));
                            // Preparing comes before the conditional start, keeping the
                            // prepare-then-start order for the new source.
                            prepareAsync();
                            if(shouldRestart){
                                start();
                                Logger.debugRaw(TAG,"restart");
                            }
                            Logger.debugRaw(TAG,"new url get:"+rsp.url.get(reso.getValue()));
                        }catch (Exception e ){
                            Logger.errorRaw(TAG,"get transfe url response parse error");
                        }
                    }

                    @Override
                    public void onError(long flowId, String cmd, RANetworkError error) {
                        // Network failures are only logged; no retry is made and no source is set.
                        Logger.errorRaw(TAG,"audio transfer url get error"+error.message);
                    }
                });
    }

}
