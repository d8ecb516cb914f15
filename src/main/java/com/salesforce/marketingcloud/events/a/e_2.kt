/*
 * Logical Or over the predicates: true once any c() is true; none gives false.
 */
package com.salesforce.marketingcloud.events.a

class e_2(vararg predicates: f_2) : f_2() {

    private var c: Array<out f_2> = predicates

    override fun a(): Boolean {
        c.forEach { if (it.c()) return true }
        return false
    }

    override fun b(): String = "Or"
}
