/*
 * Empty class with no properties or behaviour of its own.
 */
package com.zenterix.me.data

class Payload
