package app.helper

/**
 * State 0 only offers a restart once downloaded; state 1 relaunches the flow with the same request
 * code.
 */
class UpdateStateHandler(private val owner: InAppUpdateHelper) : (Any) -> Unit {
    override fun invoke(result: Any) {

        val info = result as j9.a_2
        val v = owner
        when (v.flowState) {
            0 -> {
                if (info.b == 11) {
                    v.showRestartSnackbar()
                }
            }
            1 -> {
                if (info.a == 3) {
                    v.appUpdateManager.e(info , v.activity , v.updateRequestCode)
                    v.flowState = 1
                }
            }
        }

    }

}
