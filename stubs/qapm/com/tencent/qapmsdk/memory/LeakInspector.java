// Stand-in for QAPM's leak inspector: the listener interface that the app implements and the id of an
// inspected object. No leak is inspected here.
package com.tencent.qapmsdk.memory;

import java.util.List;

public class LeakInspector {
    public interface InspectorListener {
        void onCheckingLeaked(int times, String id);

        boolean onFilter(Object object);

        void onFinishDump(boolean succeeded, String label, String path);

        boolean onLeaked(InspectUUID uuid);

        List<String> onPrepareDump(String label);
    }

    public static class InspectUUID {
        public String className;

        @Override
        public String toString() {
            return String.valueOf(className);
        }
    }
}
