/*
 * Declares an empty Testing class with no members or behavior.
 */
package com.zenterix.me

class Testing
{
}
