/*
 * Specializes the base view callbacks so that updateView receives a ServicesMenu.
 */
package com.zenterix.appointment.logic

import com.zenterix.appointment.data.ServicesMenu

interface ApptServiceLogic : IBaseLogic<ServicesMenu>
