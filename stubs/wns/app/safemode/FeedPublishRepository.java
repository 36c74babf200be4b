// Stand-in for the WNS SDK's safe-mode interface (Tencent's, served by no registry), which the
// in-tree app/safemode/SafeModeManager implements under the name FeedPublishRepository: the
// crash, start and repair events that the SDK tells the safe mode of.
package app.safemode;

public interface FeedPublishRepository {
    void oneKeyRecoveryNotify(int bit);

    String getDownloadUrl();

    int onCrashEvent(long startTime, long eventTime, SafeModeTypes.CrashType type);

    int onStartEvent(long eventTime, SafeModeTypes.CrashType type);

    void onAutoClear(int bits);

    void onUpdate();
}
