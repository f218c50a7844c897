package com.lordevel.lightingcolors.rgb.service

import tasks.PendingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Restarts the engine's player (the callback) on the main thread, where the engine lives.
class VideoEngineSetupJob(
    private val engine: VideoEngine,
    private val callback: PendingAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        callback.run()
    }
}
