/*
 * Each call carries one changed field, and neither returns anything.
 */
package change

/** The profile edits: a new nickname, a new sex (the AccountConstant.Sex ordinal). */
interface ServiceInjector {
    fun changeName(name: String?)
    fun changeGender(sex: Int)
}
