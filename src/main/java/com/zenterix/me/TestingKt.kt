/*
 * Sets the JVM class name for this file and adds an empty extension on ScreenLogin.
 */
@file:JvmName("TestingKt")

package com.zenterix.me

import com.zenterix.me.ui.ScreenLogin

fun ScreenLogin.test()
{
}
