package com.zenterix.appointment.ui

import com.zenterix.appointment.R
import com.zenterix.appointment.data.BookAppt
import com.zenterix.appointment.widgets.Category
import com.zenterix.appointment.widgets.DialogPickerService
import com.zenterix.appointment.widgets.Service

/**
 * Boolean is the payload type of dataResult, which holds the makeAppointment result.
 */
class ScreenApptService: ScreenBaseAppt<Boolean>(R.layout.screen_appt_booking) {
    /**
     * Fixed categories handed to the service picker dialog, not loaded from the repository.
     */
    val categoryList: List<Category> = listOf(
        Category("MANICURE", listOf(Service("Service 1.1", "Description 1.1"), Service("Service 1.2", "Description 1.2"))),
        Category("FULL SET & FILL IN", listOf(Service("Service 2.1", "Description 2.1"), Service("Service 2.2", "Description 2.2"))),
    )
    var bookAppt: BookAppt = BookAppt()


    override fun setUpView() {
        super.setUpView()

        click(R.id.addService) {
            DialogPickerService(context, categoryList).show()
        }
        click(R.id.buttonCancel) {
            pop()
        }
        click(R.id.buttonOK) {
            submit()
        }
    }

    fun submit() {
        if (!validData()) {
            return
        }

        // The screen closes only on a successful result; otherwise it stays open and shows the
        // message.
        doBackground {
            dataResult = repo.makeAppointment(bookAppt)
            if (dataResult.isSuccessfull){
                pop()
            } else {
                alert(dataResult.message)
            }
        }
    }

    fun validData(): Boolean {
        return true
    }

    fun updateBooking() {

    }
}
