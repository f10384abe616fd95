/*
 * Adds no members to BaseModel; it only gives those fields their own type.
 */
package com.zenterix.me.data

class ApptItem : BaseModel()
