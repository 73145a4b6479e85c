package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

class ProductGridErrorObserver(
    private val fragment: ProductGridFragment
) : Observer<String?> {

    override fun onChanged(value: String?) {
        // if an error message arrived, show it and stop loading the page
        value?.let {
            fragment.dialogMessage(value)

            fragment.hideLoading()

            fragment.adapter.removeLoading()

            // The value is reset to null, which this observer ignores, so a message is not shown
            // twice.
            fragment.viewModel._errorLiveData.postValue(null)
        }
    }
}
