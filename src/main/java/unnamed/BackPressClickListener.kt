package unnamed

import android.view.View

import com.tallaro.th.ui.searchByKeywordPage.SearchByKeywordFragment

class BackPressClickListener(private val fragment : SearchByKeywordFragment) : View.OnClickListener {
	override fun onClick(view : View?){
		// When getActivity() is null the click does nothing.
		fragment.getActivity()?.onBackPressed()
	}
}
