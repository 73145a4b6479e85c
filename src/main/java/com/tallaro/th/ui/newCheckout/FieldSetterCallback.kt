package com.tallaro.th.ui.newCheckout

/** Stores a text value into the [NewCheckoutFragment] field selected by [field]. */
class FieldSetterCallback(private val field: Int, private val instance: NewCheckoutFragment) : (String) -> Unit {
    override fun invoke(str: String) {
        // Codes: 0 is email and 1 is phone, both skipped when bagModel is null. 2 is inputValue
        // and 3 is secondInputValue. Any other code throws.
        when (field) {
            0 -> instance.bagModel?.email = str
            1 -> instance.bagModel?.phone = str
            2 -> instance.inputValue = str
            3 -> instance.secondInputValue = str
            else -> throw NullPointerException()
        }
    }

}
