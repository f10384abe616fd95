/*
 * Holds the global screen stack that ScreenRouter pushes, pops and replaces.
 */
@file:JvmName("ScreenRouterKt")

package app.elrifen.core.ui

import java.util.Stack

var screenStack = Stack<Screen>()
