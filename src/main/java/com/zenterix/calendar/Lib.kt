/*
 * Declares an empty class Lib in the calendar package, with no members or behavior.
 */
package com.zenterix.calendar

class Lib
{
}
