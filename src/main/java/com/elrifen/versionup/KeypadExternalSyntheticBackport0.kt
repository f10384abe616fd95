/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.elrifen.versionup

class KeypadExternalSyntheticBackport0
