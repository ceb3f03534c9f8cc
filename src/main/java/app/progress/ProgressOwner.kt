package app.progress

import g0.o_2

/** Supplies the dialog shown while work is in progress. */
interface ProgressOwner {
    fun getLoadingDialog(): o_2
}
