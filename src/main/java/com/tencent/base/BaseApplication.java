/*
 * Application subclass that sets up Global at startup. After the framework's own onCreate, it
 * calls Global.init with itself as the context and with a host interface whose callbacks do
 * nothing.
 */
package com.tencent.base;

import android.app.Application;

import java.io.File;
import java.util.Map;

public class BaseApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Each callback here is empty or returns null or zero. Code reading getHostInterface
        // therefore gets no key, timeout, app id, extra params, scene recorder or data directory
        // from this host.
        Global.init(this, new Global.HostInterface()
        {
            
            @Override
            public void saveProperty(String envName, String envValue)
            {
            }
            
            @Override
            public void putCache(String name, String key)
            {
            }
            
            @Override
            public void log(String log)
            {
            }
            
            @Override
            public String getKey()
            {
                return null;
            }
            
            @Override
            public int getTimeout()
            {
                return 0;
            }
            
            @Override
            public int getAppId()
            {
                return 0;
            }
            
            @Override
            public Map<String, String> getExtraParams()
            {
                return null;
            }

            @Override
            public Global.SceneRecorder getSceneRecorder()
            {
                return null;
            }

            @Override
            public File getDataDir() {
                return null;
            }
        });
    }
}
