package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment
import java.util.Locale

/**
 * Writes the picked birthday as yyyy-MM-dd into the date-of-birth field (the picker's month counts
 * from 0) and keeps it with the fragment's other unsaved values.
 */
class DateSetListener(
    private val textView: TextView,
    private val fragment: PersonalInfoFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        textView.text = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        fragment.setTempData()
    }
}
