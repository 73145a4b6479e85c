/*
 * Runs a password form in two modes chosen by the "token" intent extra. Without a token the user
 * must enter the current password; with one, the current password section is hidden and the button
 * reads as a reset. The activity watches all three fields itself, and on each edit it clears the
 * focused field's error and refreshes a checklist of password rules and a match indicator through
 * updatePasswordRules. validateInputs repeats the same rules and writes error messages onto the
 * field layouts, and currentPasswordError lets a caller set or clear the current password error.
 */
package com.tallaro.th.ui.account.changePassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Constants
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ChangePasswordButtonListener
import unnamed.ChangePasswordEditorActionListener

class ChangePasswordActivity : BaseActivity(), TextWatcher {
    lateinit var viewModel: ChangePasswordViewModel
    /**
     * Non-null switches the form to reset mode; it is read once in onCreate and decides whether
     * validateInputs requires the current password.
     */
    var token: String? = null

    fun currentPasswordError(error: String?) {
        // Passing null clears the message shown under the current password field.
        findViewById<TextInputLayout>(R.id.layoutCurrentPassword).error = error
    }

    @SuppressLint("ResourceType")
    fun updatePasswordRules(type: String?) {
        // Both fields are read on every call, so the match row reflects their current contents
        // whichever field changed.
        val passwordValue = findViewById<TextInputEditText>(R.id.newPassword).text.toString()
        val confirmPassword = findViewById<TextInputEditText>(R.id.confirmPassword).text.toString()

        // Only edits to the new password refresh the uppercase, number and length rows; the match
        // row below is refreshed for either type. A met rule turns its dot pink and its label
        // black, and an unmet one turns both gray.
        if (type == "password") {
            // find() succeeds if the pattern matches anywhere in the text, not only the whole
            // string.
            if (Constants.UPPER_CASE.matcher(passwordValue).find()) {
                findViewById<CircleImageView>(R.id.statusUpperCase).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorPinkTallaro
                    )
                )
                findViewById<TextView>(R.id.textUpperCase).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorBlack
                    )
                )
            } else {
                findViewById<CircleImageView>(R.id.statusUpperCase).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
                findViewById<TextView>(R.id.textUpperCase).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
            }

            if (Constants.NUMBER_CHARACTER.matcher(passwordValue).find()) {
                findViewById<CircleImageView>(R.id.statusOneNumber).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorPinkTallaro
                    )
                )
                findViewById<TextView>(R.id.textOneNumber).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorBlack
                    )
                )
            } else {
                findViewById<CircleImageView>(R.id.statusOneNumber).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
                findViewById<TextView>(R.id.textOneNumber).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
            }

            // Example: "Abc1234" has 7 characters and stays gray here, while "Abc12345" with 8
            // turns this row pink.
            if (passwordValue.length >= 8) {
                findViewById<CircleImageView>(R.id.statusCharacterMinimum).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorPinkTallaro
                    )
                )
                findViewById<TextView>(R.id.textCharacterMinimum).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorBlack
                    )
                )
            } else {
                findViewById<CircleImageView>(R.id.statusCharacterMinimum).setColorFilter(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
                findViewById<TextView>(R.id.textCharacterMinimum).setTextColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.colorGrayLine
                    )
                )
            }
        }


        // Once refreshed, two empty fields count as matching, so the row can show as met with
        // nothing typed.
        if (passwordValue == confirmPassword) {
            findViewById<CircleImageView>(R.id.statusConfirmPassword).setColorFilter(
                ContextCompat.getColor(
                    baseContext,
                    R.color.colorPinkTallaro
                )
            )
            findViewById<TextView>(R.id.textConfirmPassword).setTextColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.colorBlack
                )
            )
        } else {
            findViewById<CircleImageView>(R.id.statusConfirmPassword).setColorFilter(
                ContextCompat.getColor(
                    baseContext,
                    R.color.colorGrayLine
                )
            )
            findViewById<TextView>(R.id.textConfirmPassword).setTextColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.colorGrayLine
                )
            )
        }
    }

    fun validateInputs(): Boolean {
        // Each field's check runs even after an earlier failure, so every invalid field gets its
        // message in one pass; errors are only set here, never cleared.
        var valid: Boolean = true

        // The current password is required only in change mode, when no token came with the
        // intent.
        if (token == null) {
            if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.currentPassword).text)) {
                valid = false
                findViewById<TextInputLayout>(R.id.layoutCurrentPassword).error =
                    "Current password number is required!"
            }
        }

        // The new password checks form one chain, so only the first failing rule's message is
        // shown, in the order empty, shorter than 8, no uppercase match, no number match. Example:
        // "abc" fails on length first and shows only the length message, though it also lacks an
        // uppercase letter and a number.
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.newPassword).text)) {
            valid = false
            findViewById<TextInputLayout>(R.id.layoutNewPassword).error =
                resources.getString(
                    R.string.password_number_is_required
                )
        } else if (findViewById<TextInputEditText>(R.id.newPassword).text.toString().length < 8) {
            valid = false
            findViewById<TextInputLayout>(R.id.layoutNewPassword).error =
                resources.getString(
                    R.string.your_password_is_less_than_8_characters
                )
        } else if (!Constants.UPPER_CASE.matcher(
                findViewById<TextInputEditText>(
                    R.id.newPassword
                ).text.toString()
            ).find()
        ) {
            valid = false
            findViewById<TextInputLayout>(R.id.layoutNewPassword).error =
                resources.getString(
                    R.string.your_password_doesn_t_have_an_uppercase_letter
                )
        } else if (!Constants.NUMBER_CHARACTER.matcher(
                findViewById<TextInputEditText>(
                    R.id.newPassword
                ).text.toString()
            ).find()
        ) {
            valid = false
            findViewById<TextInputLayout>(R.id.layoutNewPassword).error =
                resources.getString(
                    R.string.your_password_does_not_have_a_number_letter
                )
        }

        // This is checked on its own, so a mismatch is reported alongside any new password error.
        // An empty confirmation against an empty new password passes here, but the chain above has
        // already failed.
        if (findViewById<TextInputEditText>(R.id.confirmPassword).text.toString() != findViewById<TextInputEditText>(
                R.id.newPassword
            ).text.toString()
        ) {
            valid = false
            findViewById<TextInputLayout>(R.id.layoutConfirmPassword).error =
                resources.getString(R.string.your_password_is_not_match)
        }
        return valid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below, or they would find no views.
        setContentView(R.layout.activity_change_password)
        token = intent.getStringExtra("token")
        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        // Reset mode hides the whole current password section and relabels the button; change mode
        // shows it.
        if (token != null) {
            findViewById<ConstraintLayout>(R.id.sectionCurrentPassword).visibility = View.GONE
            findViewById<Button>(R.id.layoutButtonChangePassword).text =
                resources.getString(
                    R.string.reset_password
                )
        } else {
            findViewById<ConstraintLayout>(R.id.sectionCurrentPassword).visibility = View.VISIBLE
            findViewById<Button>(R.id.layoutButtonChangePassword).text =
                resources.getString(
                    R.string.change_password
                )
        }

        findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickBack = {
            finish()
        }

        findViewById<Button>(R.id.layoutButtonChangePassword).setOnClickListener(
            ChangePasswordButtonListener(this)
        )

        findViewById<TextInputEditText>(R.id.confirmPassword).setOnEditorActionListener(
            ChangePasswordEditorActionListener(this)
        )

        // All three fields share this activity as their watcher, so onTextChanged has to work out
        // which field changed.
        findViewById<TextInputEditText>(R.id.currentPassword).addTextChangedListener(this)
        findViewById<TextInputEditText>(R.id.newPassword).addTextChangedListener(this)
        findViewById<TextInputEditText>(R.id.confirmPassword).addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The changed field is identified by which view has focus, so a change to a field without
        // focus, such as text set from code, clears no error and refreshes no rule.
        if (currentFocus == findViewById<TextInputEditText>(R.id.currentPassword)) {
            // Disabling the error hides its message; the layout's error setter turns it back on
            // the next time validateInputs sets a message.
            findViewById<TextInputLayout>(R.id.layoutCurrentPassword).isErrorEnabled = false
        } else if (currentFocus == findViewById<TextInputEditText>(R.id.newPassword)) {
            findViewById<TextInputLayout>(R.id.layoutNewPassword).isErrorEnabled = false
            updatePasswordRules("password")
        } else if (currentFocus == findViewById<TextInputEditText>(R.id.confirmPassword)) {
            findViewById<TextInputLayout>(R.id.layoutConfirmPassword).isErrorEnabled = false
            // Editing the confirmation refreshes only the match row, not the three rule rows.
            updatePasswordRules("confirmPassword")
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
