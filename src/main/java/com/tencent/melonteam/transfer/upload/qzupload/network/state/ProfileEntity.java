/*
 * Broadcast receiver that passes connectivity changes to a subclass and also tracks the cellular
 * signal level as a value from 0 to 4. register() subscribes to connectivity broadcasts. The first
 * broadcast received lazily starts a PhoneStateListener, whose callbacks turn each SignalStrength
 * into a level held in a volatile field. unregister() undoes both subscriptions. NetworkMonitor
 * subclasses it so that each connectivity broadcast re-runs its refresh.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.melonteam.util.app.AppGlobals;

abstract class ProfileEntity extends BroadcastReceiver {

    private PhoneStateListener phoneStateListener;
    /**
     * -1 means no reading yet, or a null SignalStrength. It is written from the telephony callback
     * and read from any thread.
     */
    private volatile int signalLevel = -1;
    private final boolean signalSupported;

    ProfileEntity() {
        // The signal strength callback is set up only on API level ECLAIR_MR1 or later.
        signalSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;
    }

    private int computeLevel(SignalStrength sigStrength) {
        if (sigStrength == null) {
            return -1;
        }

        // GSM uses its own scale; otherwise the CDMA and EVDO levels are combined.
        if (sigStrength.isGsm()) {
            return gsmLevel(sigStrength);
        }
        int cdmaFactor = cdmaLevel(sigStrength);
        int evdoFactor = evdoLevel(sigStrength);

        // The CDMA level is used when EVDO reads 0, or when both are non-zero and EVDO is higher;
        // otherwise EVDO is used. For example, CDMA 2 with EVDO 3 gives 2, CDMA 0 with EVDO 3
        // gives 3, and CDMA 3 with EVDO 0 gives 3.
        if (evdoFactor == 0 || (cdmaFactor != 0 && evdoFactor > cdmaFactor)) {
            return cdmaFactor;
        } else {
            return evdoFactor;
        }
    }

    @SuppressLint("InlinedApi")
    private void startPhoneStateListener() {
        if (!signalSupported) {
            return;
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                signalLevel = computeLevel(signalStrength);
                super.onSignalStrengthsChanged(signalStrength);
            }
        };
        final TelephonyManager telephony = (TelephonyManager) AppGlobals.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the field is reset to null, so the next broadcast tries
        // again.
        if (telephony != null) {
            telephony.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else {
            phoneStateListener = null;
        }
    }

    public abstract void onConnectivityChanged();

    /**
     * Only connectivity broadcasts are registered here; the phone state listener starts later, in
     * onReceive.
     */
    public void register() {
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        AppGlobals.getAppContext().registerReceiver(this, filter);
    }

    public void unregister() {
        AppGlobals.getAppContext().unregisterReceiver(this);
        // Uses the same lock as the lazy start in onReceive, so the listener is not started and
        // cleared at the same time.
        synchronized (this) {
            if (phoneStateListener != null) {
                final TelephonyManager telephony = (TelephonyManager) AppGlobals.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephony != null) {
                    telephony.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                phoneStateListener = null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Double-checked: the unlocked test skips locking once a listener exists, and the locked
        // test keeps two threads from both creating one.
        if (signalSupported && phoneStateListener == null) {

            synchronized (this) {
                if (phoneStateListener == null) {
                    startPhoneStateListener();
                }
            }
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            onConnectivityChanged();
        }
    }

    private int gsmLevel(SignalStrength sigStrength) {

        int asu = sigStrength.getGsmSignalStrength();

        // ASU 99 is the unknown value and maps to 0. For example, ASU 10 gives 3 and ASU 4 gives
        // 1.
        if (asu <= 2 || asu == 99) {
            return 0;
        } else if (asu >= 12) {
            return 4;
        } else if (asu >= 8) {
            return 3;
        } else if (asu >= 5) {
            return 2;
        }
        return 1;
    }

    private int evdoLevel(SignalStrength sigStrength) {
        int evdoDbm = sigStrength.getEvdoDbm();
        int evdoSnr = sigStrength.getEvdoSnr();

        int levelEvdoDbm = 0;
        int levelEvdoSnr = 0;

        // Both EVDO measures map to 0–4 and the lower is returned; for example, -80 dBm (2) with
        // SNR 6 (3) gives 2. An SNR below 1 leaves its level at 0.
        if (evdoDbm >= -65) {
            levelEvdoDbm = 4;
        } else if (evdoDbm >= -75) {
            levelEvdoDbm = 3;
        } else if (evdoDbm >= -90) {
            levelEvdoDbm = 2;
        } else if (evdoDbm >= -105) {
            levelEvdoDbm = 1;
        } else {
            levelEvdoDbm = 0;
        }

        if (evdoSnr >= 7) {
            levelEvdoSnr = 4;
        } else if (evdoSnr >= 5) {
            levelEvdoSnr = 3;
        } else if (evdoSnr >= 3) {
            levelEvdoSnr = 2;
        } else if (evdoSnr >= 1) {
            levelEvdoSnr = 1;
        }

        return (levelEvdoDbm < levelEvdoSnr) ? levelEvdoDbm : levelEvdoSnr;

    }

    public int getSignalLevel() {
        return signalLevel;
    }

    private int cdmaLevel(SignalStrength sigStrength) {
        int cdmaDbm = sigStrength.getCdmaDbm();
        int cdmaEcio = sigStrength.getCdmaEcio();

        int levelDbm = 0;
        int levelEcio = 0;
        // The result is the lower of the dBm and Ec/Io levels; for example, -90 dBm gives 2 and
        // Ec/Io -120 gives 2, so the result is 2.
        if (cdmaDbm >= -75) {
            levelDbm = 4;
        } else if (cdmaDbm >= -85) {
            levelDbm = 3;
        } else if (cdmaDbm >= -95) {
            levelDbm = 2;
        } else if (cdmaDbm >= -100) {
            levelDbm = 1;
        } else {
            levelDbm = 0;
        }

        // Ec/Io are in dB*10
        if (cdmaEcio >= -90) {
            levelEcio = 4;
        } else if (cdmaEcio >= -110) {
            levelEcio = 3;
        } else if (cdmaEcio >= -130) {
            levelEcio = 2;
        } else if (cdmaEcio >= -150) {
            levelEcio = 1;
        } else {
            levelEcio = 0;
        }

        return (levelDbm < levelEcio) ? levelDbm : levelEcio;
    }

}
