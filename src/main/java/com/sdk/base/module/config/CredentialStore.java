/*
 * Keeps one process-wide store, created lazily from the first Context passed to getInstance. It
 * writes the public key to preferences through PreferenceWriter, and writes the API key as well
 * only when KeyValidator accepts it.
 */
package com.sdk.base.module.config;

import android.content.Context;

import com.sdk.base.framework.common.text.KeyValidator;
import com.sdk.base.framework.config.SdkSettings;
import com.sdk.base.framework.utils.prefs.PreferenceWriter;

public class CredentialStore
{
    private static volatile CredentialStore instance;

    private Context context;

    static
    {
        Boolean.valueOf(SdkSettings.debug);
    }

    public static CredentialStore getInstance(final Context context)
    {
        // Double-checked locking on the volatile field. Every later call reuses the first instance
        // and ignores its own context argument.
        if (instance == null)
        {
            synchronized (CredentialStore.class)
            {
                if (instance == null)
                {
                    instance = new CredentialStore(context);
                }
            }
        }
        return instance;
    }

    private CredentialStore(final Context context)
    {
        this.context = context;
    }

    public final void saveKeys(final String apiKey, final String publicKey)
    {
        PreferenceWriter.putString(this.context, "public_key", publicKey);
        if (KeyValidator.isValid(apiKey))
        {
            PreferenceWriter.putString(this.context, "api_key", apiKey);
        }
    }
}
