// Stand-in for the Mirana SDK's push manager, which runs what a Mirana debug push asks of the app (the app's
// MiranaPushCenter hands it the push's decoded fields). It has no Mirana server behind it: each push is logged
// through the engine and nothing is run.
package app.constants

import app.cookie.MiranaEngine

class PushManager private constructor() {

    companion object {
        private val instance = PushManager()

        fun getInstance(): PushManager = instance
    }

    fun dispatchMap(push: Map<String, Any?>) {
        MiranaEngine.getInstance().log("PushManager", 1, "Mirana push $push: no Mirana server, nothing run")
    }
}
