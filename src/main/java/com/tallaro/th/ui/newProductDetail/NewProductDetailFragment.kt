/*
 * Hosts the product detail screen. It builds a two-column grid whose per-row span comes from the
 * adapter, registers itself as the adapter's click listener, and slides a floating button partly
 * off screen while the list scrolls down. The adapter is created once, sized to the display width,
 * and kept in a field, so a later run of onActivityCreated for a new view reuses it. onAttach must
 * set mContext before onActivityCreated runs.
 */
package com.tallaro.th.ui.newProductDetail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class NewProductDetailFragment: Fragment(), ConstantNewProductDetail.ActionNewProductDetail {
    private var adapter: NewProductDetailAdapter? = null
    private lateinit var viewModel: NewProductDetailViewModel
    private lateinit var layoutManager: GridLayoutManager
    lateinit var mContext: Context
    /**
     * True while a translation animation runs; new animation requests are blocked until it ends.
     */
    var animating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_product_detail, container, false)
    }

    fun getProduct() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new manager is made on each call because a RecyclerView rejects a layout manager that
        // is already attached to another one.
        layoutManager = GridLayoutManager(mContext, 2)

        if (adapter == null) {
            val metrics = DisplayMetrics()
            // From API 30 the real size of the activity's display is read, and older versions use
            // the default display's metrics. If the activity is null, widthPixels stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getActivity()?.display?.getRealMetrics(metrics)
            else @Suppress("DEPRECATION") getActivity()?.windowManager?.defaultDisplay?.getMetrics(metrics)
            adapter = NewProductDetailAdapter(this, metrics.widthPixels)
        }

        val recyclerView = view?.findViewById<View>(R.id.recyclerViewNewProductDetail) as RecyclerView
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int { return adapter!!.itemSpanSize(position) }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItem = adapter!!.getItem().size

                // Scrolling down moves the button right by half its width plus 8dp and fades it to
                // half opacity; for example, a width of 120px at density 2 gives 60 + 16 = 76px.
                // Any other scroll, including a dy of 0, brings it back to full position and
                // opacity.
                if (dy > 0) animateFloatingButton((((view?.findViewById<View>(R.id.floatingButton) as ConstraintLayout).width / 2) + (8 * Resources.getSystem().displayMetrics.density).toInt()).toFloat(), 0.5f)
                else animateFloatingButton(0f, 1f)
            }
        })

        getProduct()
    }

    /**
     * Only the translation animator sets and clears the flag, and it clears it only on end. A call
     * made while one is running is dropped whole, so neither the move nor the fade of that call
     * happens.
     */
    fun animateFloatingButton(translation: Float, alpha: Float) {
        if (!animating) {
            val animator = ObjectAnimator.ofFloat(view?.findViewById<View>(R.id.floatingButton), View.TRANSLATION_X, translation)
            animator.duration = 250
            animator.start()

            animating = true
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) { }
                override fun onAnimationEnd(animator: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animator: Animator) { }
                override fun onAnimationStart(animator: Animator) { }
            })

            val animator2 = ObjectAnimator.ofFloat(view?.findViewById<View>(R.id.floatingButton), View.ALPHA, alpha)
            animator2.duration = 250
            animator2.start()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onClickVariation() {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it lasts as long as the fragment instance.
        viewModel = ViewModelProvider(this)[NewProductDetailViewModel::class.java]
    }

    override fun onClickReviewGallery() {
        TODO("Not yet implemented")
    }

    override fun onClickShopThisBrand() {
        TODO("Not yet implemented")
    }

    override fun onClickViewMore() {
        TODO("Not yet implemented")
    }

    override fun onClickBrand(brandId: String?, brandName: String?) {
        TODO("Not yet implemented")
    }

    override fun onClickProduct(productCard: ProductModel.ProductCard) {
        TODO("Not yet implemented")
    }
}
