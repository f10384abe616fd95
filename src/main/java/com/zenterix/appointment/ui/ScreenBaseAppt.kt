/*
 * Base for screens that load a DataResult<E> from AppointmentRepository. fetchData runs the
 * dataFetch lambda inside doBackground and stores the result in dataResult. It then calls
 * handleSuccessful or showError, so subclasses override dataFetch and handleSuccessful.
 */
package com.zenterix.appointment.ui

import com.zenterix.appointment.data.AppointmentRepository
import com.elrifen.networking.DataResult

open class ScreenBaseAppt<E>: ScreenBase {
    var dataResult: DataResult<E> = DataResult()
    var repo = AppointmentRepository()
    /**
     * The default yields an empty DataResult; subclasses override it to choose the request.
     */
    open var dataFetch: suspend () -> DataResult<E> = { DataResult() }

    constructor() : super() {
        isPortrait = true
    }

    constructor(layoutId: Int) : super(layoutId) {
        isPortrait = true
    }

    override fun setUpView() {
        super.setUpView()
    }

    open fun handleSuccessful() {}

    fun showError() {
        alert(dataResult.message)
    }

    override fun fetchData() {
        doBackground {
            // Stored before branching because both handleSuccessful and showError read dataResult.
            dataResult = dataFetch()
            if (dataResult.isSuccessfull){
               handleSuccessful()
            } else {
                showError()
            }
        }
    }
}
