/*
 * Callback for a module-completed notification. On error it logs the module name, index and
 * session id, then lets the base class log the code and fail the composite callback.
 */
package app.splitinstall.chunk

class ModuleCompletedStub(
    manager: SessionManager,
    callback: CompositeCallback,
    @JvmField val sessionId: Int,
    @JvmField val moduleName: String?,
    @JvmField val moduleIndex: Int,
) : TransferCallbackStub(manager, callback) {
    override fun onError(errorCode: Int) {
        SessionManager.logger.errorFormat("notifyModuleCompleted(%s, %d, session=%d)", moduleName, moduleIndex, sessionId)
        super.onError(errorCode)
    }
}
