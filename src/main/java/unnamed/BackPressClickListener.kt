package unnamed

import android.view.View

import com.tallaro.th.ui.searchByKeywordPage.SearchByKeywordFragment

class BackPressClickListener(private val fragment : SearchByKeywordFragment) : View.OnClickListener {
	override fun onClick(view : View?){
		// When lifecycleActivity is null the click does nothing.
		fragment.lifecycleActivity?.onBackPressed()
	}
}
