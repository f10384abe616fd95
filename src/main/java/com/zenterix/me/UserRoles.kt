/*
 * Lists the two user roles, owner and employee; AppConfig defaults to owner.
 */
package com.zenterix.me

enum class UserRoles
{
    owner,
    employee
}
