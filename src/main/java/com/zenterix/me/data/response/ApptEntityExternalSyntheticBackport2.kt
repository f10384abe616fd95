/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.zenterix.me.data.response

class ApptEntityExternalSyntheticBackport2
