package com.tallaro.th.ui.newCheckout

/** Stores a text value into the [NewCheckoutFragment] field selected by [field]. */
class FieldSetterCallback(private val field: Int, private val instance: NewCheckoutFragment) : (String) -> Unit {
    override fun invoke(str: String) {
        // Codes: 0 is email and 1 is phone, both skipped when bag is null. 2 is initialFirstName
        // and 3 is initialLastName. Any other code throws.
        when (field) {
            0 -> instance.bag?.email = str
            1 -> instance.bag?.phone = str
            2 -> instance.initialFirstName = str
            3 -> instance.initialLastName = str
            else -> throw NullPointerException()
        }
    }

}
