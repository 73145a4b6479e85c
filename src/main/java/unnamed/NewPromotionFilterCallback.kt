/*
 * Callback given a loaded product filter and a result string. On "success" it rebuilds the filter,
 * loads it into the fragment's filter bottom sheet and copies that sheet's main filter data to the
 * fragment's sortingFilter. Any other result shows an alert.
 */
package unnamed

import android.app.AlertDialog
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newPromotion.NewPromotionFragment
import com.tallaro.th.utility.Constants

class NewPromotionFilterCallback(
    private val fragment: NewPromotionFragment
) : (UtilityModel.NewProductsFilter?, String?) -> Unit {
    override fun invoke(filter: UtilityModel.NewProductsFilter?, result: String?) {
        if (result == "success") {
            // Each field is copied from a possibly null filter, so a null filter gives all-null
            // fields, and the last field is always null.
            val data = UtilityModel.NewProductsFilter(
                products = filter?.products,
                brands = filter?.brands,
                categories = filter?.categories,
                skin_type = filter?.skin_type,
                skin_tone = filter?.skin_tone,
                price = filter?.price,
                finish = filter?.finish,
                null
            )
            fragment.customBottomSheetDialogFilter.setDefaultFilter(Constants().setFilter(fragment.mContext, data))
            // This runs after setDefaultFilter, so sortingFilter reads the data that was just set.
            fragment.sortingFilter = fragment.customBottomSheetDialogFilter.getMainFilterData()
        } else {
            // Shown as the fragment shows its other load errors.
            AlertDialog.Builder(fragment.mContext).setTitle(fragment.resources.getString(R.string.alert))
                .setMessage(result ?: fragment.resources.getString(R.string.error))
                .setPositiveButton(fragment.resources.getString(R.string.send), CancelDialogListener.instance).show()
        }
    }

}
