/*
 * Declares callbacks for viewing free-gift items and for showing, hiding or dismissing a popup.
 */
package com.tallaro.th.ui.bags.bagPopup

import com.tallaro.th.model.UtilityModel

interface BagHavePromotionActionInterface {
    fun onClickViewFreeGift(mListItemsPromotionProductDetail : ArrayList<UtilityModel.ViewType>)
    fun showPopup()
    fun dismissPopup()
    fun hidePopup()
}
