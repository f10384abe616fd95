/*
 * Lets the user assemble a booking and send it. The add button opens a service dialog over the
 * fixed categoryList, and each pick appends an item to bookAppt and redraws the rows. OK runs
 * submit, which sends bookAppt to the repository; on success it passes the booking to picker and
 * then pops, and on failure it alerts the result's message. Cancel pops without sending anything.
 */
package com.zenterix.appointment.ui

import android.widget.LinearLayout
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.IPicker
import com.zenterix.appointment.R
import com.zenterix.appointment.data.AppServices
import com.zenterix.appointment.data.BookAppt
import com.zenterix.appointment.data.BookApptItem
import com.zenterix.appointment.data.Technician
import com.zenterix.appointment.widgets.Category
import com.zenterix.appointment.widgets.DialogPickerService
import com.zenterix.appointment.widgets.Service

class ScreenApptService: ScreenBaseAppt<Boolean>(R.layout.screen_appt_booking) {
    /**
     * Fixed data for the service dialog; each category holds two services.
     */
    val categoryList: List<Category> = listOf(
        Category("MANICURE", listOf(Service("Service 1.1", "Description 1.1"), Service("Service 1.2", "Description 1.2"))),
        Category("FULL SET & FILL IN", listOf(Service("Service 2.1", "Description 2.1"), Service("Service 2.2", "Description 2.2"))),
    )
    var bookAppt: BookAppt = BookAppt()
    /**
     * Set on each booked service; null leaves the technician to the server (the caller).
     */
    var technician: Technician? = null


    override fun setUpView() {
        super.setUpView()

        click(R.id.addService) {
            DialogPickerService(context, categoryList).apply {
                picker = object : IPicker<Category> {
                    override fun onPick(entity: Category) {
                        // Only the picked category's first service is booked; first() throws if
                        // that category has no services.
                        val service = entity.services.first()
                        bookAppt.items += BookApptItem().apply {
                            this.service = AppServices("", service.name, service.price)
                            this.technician = this@ScreenApptService.technician
                        }
                        // Redrawn after each append so that the rows match bookAppt.items.
                        updateBooking()
                    }
                }
            }.show()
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

        doBackground {
            // The result is kept in dataResult so that a failure's message can be alerted below.
            dataResult = repo.makeAppointment(bookAppt)
            if (dataResult.isSuccessfull){
                // The opener's picker hears of the stored booking.
                picker?.onPick(bookAppt)
                pop()
            } else {
                alert(dataResult.message)
            }
        }
    }

    fun validData(): Boolean {
        return true
    }

    /**
     * Lists the booked services under the add button.
     */
    fun updateBooking() {
        val list = fv<LinearLayout>(R.id.listService)
        // Cleared first because every item is re-added; without this, earlier rows would repeat on
        // each pick. With two items, exactly two rows remain.
        list.removeAllViews()
        bookAppt.items.forEach {
            list.addView(ApptUI(context).getServiceRow().apply {
                // If an item has no service, the string template prints null for both the name and
                // the duration.
                setText("${it.service?.name} - ${it.service?.duration}mins")
            })
        }
    }
}
