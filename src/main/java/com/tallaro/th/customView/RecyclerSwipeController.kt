/*
 * Lets rows whose view type is allowed be swiped left, and draws a rounded button on each side of
 * the last row that moved. onChildDraw either clamps the row's offset to keep a button exposed or,
 * when no button is shown, installs a SwipeTouchListener built with this controller and the
 * current draw arguments. onButtonTouch handles a following touch: it clears the lock and the
 * button state, and calls the left or right action when the touch falls inside clickedRegion.
 * onDraw must be called with a canvas to paint the buttons and to set clickedRegion. swipeLocked,
 * buttonsState and buttonWidth are public and mutable.
 */
package com.tallaro.th.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.IdleTouchListener
import unnamed.SetClickableAction
import unnamed.SwipeTouchListener

/**
 * allowSwipeType lists the item view types that may be swiped, and the three sizes are given in
 * dp.
 */
@SuppressLint("ClickableViewAccessibility")
class RecyclerSwipeController(
    private val context: Context,
    private val resources: ResourceButton,
    private val buttonsActions: SwipeControllerActions? = null,
    var buttonWidth: Float = 300f,
    private var buttonPadding: Float = 20f,
    private var corners: Float = 0f,
    private var allowSwipeType: List<Int>
) : ItemTouchHelper.Callback() {
    /**
     * Records which side's button is held open; with GONE, the row simply follows the finger.
     */
    enum class ButtonState {
        GONE, LEFT_VISIBLE, RIGHT_VISIBLE
    }

    /**
     * Set by onDraw to the rectangle of the visible button, and null when no button is visible.
     */
    private var clickedRegion: RectF? = null
    /**
     * While true, convertToAbsoluteDirection reports no swipe direction.
     */
    var swipeLocked = false
    /**
     * Last holder passed to onChildDraw; onDraw paints behind it, and it is redrawn at zero offset
     * once another holder moves.
     */
    private var swipedViewHolder: RecyclerView.ViewHolder? = null
    var buttonsState = ButtonState.GONE

    /**
     * The conversion runs only once, so a buttonWidth assigned later is taken as pixels.
     */
    init {
        buttonWidth = dpToPx(context, buttonWidth)
        buttonPadding = dpToPx(context, buttonPadding)
        corners = dpToPx(context, corners)
    }

    /**
     * At density 2.0, the default 300 dp width becomes 600 px and the 20 dp padding becomes 40 px.
     */
    private fun dpToPx(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return dp * metrics.density
    }

    // Handles the touch that follows a swipe: resets the row on release and dispatches button clicks.
    fun onButtonTouch(
        canvas: Canvas,
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
        view: View,
        event: MotionEvent
    ): Boolean {
        // On release the row is redrawn at offset 0 and the RecyclerView's touch listener is
        // replaced with IdleTouchListener.INSTANCE.
        if (event.action == MotionEvent.ACTION_UP) {
            super.onChildDraw(canvas, recyclerView, holder, 0f, dY, actionState, isCurrentlyActive)
            recyclerView.setOnTouchListener(IdleTouchListener.INSTANCE)
        }
        // This runs for every event passed in, not only for ACTION_UP.
        recyclerView.children.forEach(SetClickableAction(true))

        swipeLocked = false
        // An action fires only if clickedRegion holds the touch point; buttonsState decides which
        // callback receives the adapter position.
        if ((buttonsActions != null) && (clickedRegion?.contains(event.x, event.y) == true)) {
            if (buttonsState == ButtonState.LEFT_VISIBLE) {
                buttonsActions.onLeftClicked(holder.adapterPosition)
            } else if (buttonsState == ButtonState.RIGHT_VISIBLE) {
                buttonsActions.onRightClicked(holder.adapterPosition)
            }
        }
        // The state is cleared whether or not a button was hit, and the method always returns
        // false.
        buttonsState = ButtonState.GONE
        return false
    }

    /**
     * While locked, the method returns 0 and stays locked while a button is visible. With
     * buttonsState GONE, the lock clears, yet this call still returns 0.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeLocked) {
            swipeLocked = buttonsState != ButtonState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (allowSwipeType.contains(viewHolder.itemViewType)) {
            // Only left swipes are granted; no drag flags are set for any type.
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        } else {
            makeMovementFlags(0, 0)
        }
    }

    /**
     * Rows are never reordered by dragging.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /**
     * A completed swipe does not remove the row or notify the adapter.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var newDX = dX
        // Reset the previously swiped row when another one starts moving
        if (swipedViewHolder != viewHolder)
            swipedViewHolder?.let {
                // Drawing the old row with dX 0 slides it back, so only one row shows an offset at
                // a time.
                super.onChildDraw(c, recyclerView, it, 0f, dY, ItemTouchHelper.LEFT, isCurrentlyActive)
            }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonsState != ButtonState.GONE) {
                // Example with buttonWidth 600: LEFT_VISIBLE turns dX 200 into 600, and
                // RIGHT_VISIBLE turns dX -200 into -600 but keeps -800.
                if (buttonsState == ButtonState.LEFT_VISIBLE) newDX = Math.max(dX, buttonWidth)
                if (buttonsState == ButtonState.RIGHT_VISIBLE) newDX = Math.min(dX, -buttonWidth)
                super.onChildDraw(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
            } else {
                // A new listener replaces the previous one on every swipe frame while no button is
                // visible.
                val swipeTouchListener = SwipeTouchListener(
                    this,
                    dX,
                    c,
                    recyclerView,
                    viewHolder,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                recyclerView.setOnTouchListener(swipeTouchListener)
            }
        }
        // With no button visible, the row is drawn at the raw dX, right after the listener above
        // is installed.
        if (buttonsState == ButtonState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        swipedViewHolder = viewHolder
    }

    /**
     * Does nothing until onChildDraw has seen a holder. Both buttons are buttonWidth minus
     * buttonPadding wide, for example 600 - 40 = 560 px, against the row's left and right edges.
     */
    fun onDraw(canvas: Canvas) {
        swipedViewHolder?.let {
            val buttonWidthWithoutPadding = buttonWidth - buttonPadding
            val itemView = it.itemView
            val paint = Paint()
            val leftButton = RectF(
                itemView.left.toFloat(),
                itemView.top.toFloat(),
                itemView.left + buttonWidthWithoutPadding,
                itemView.bottom.toFloat()
            )
            paint.color = 0xFF0000FF.toInt()
            canvas.drawRoundRect(leftButton, corners, corners, paint)
            val rightButton = RectF(
                itemView.right - buttonWidthWithoutPadding,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            // The bitmap is decoded on every call. An imageWidth of 0 keeps the natural width, and
            // the height keeps the aspect ratio: a 100x50 bitmap at imageWidth 80 is drawn 80x40.
            val myBitmap = BitmapFactory.decodeResource(context.resources, resources.resId)
            val newBitmapWidth = if (resources.imageWidth == 0) myBitmap.width else resources.imageWidth
            val newBitmapHeight = newBitmapWidth.toFloat() / myBitmap.width * myBitmap.height
            drawButtonIcon(
                canvas,
                rightButton,
                resources.backgroundColor,
                myBitmap,
                newBitmapWidth,
                newBitmapHeight,
                corners
            )
            // Only the button matching buttonsState can be hit.
            clickedRegion = null
            when (buttonsState) {
                ButtonState.LEFT_VISIBLE -> clickedRegion = leftButton
                ButtonState.RIGHT_VISIBLE -> clickedRegion = rightButton
                ButtonState.GONE -> {}
            }
        }
    }

    // Draws the right button background with the bitmap centered inside it
    private fun drawButtonIcon(
        canvas: Canvas,
        rightButton: RectF,
        bgColor: Int,
        myBitmap: Bitmap,
        newBitmapWidth: Int,
        newBitmapHeight: Float,
        cornerRadius: Float
    ) {
        // The button's width equals this value, so the icon is centred. For a button with left
        // 500, width 560 and an 80 px icon, the icon spans 500+280-40 = 740 to 1060-280+40 = 820.
        val buttonWidthWithoutPadding = buttonWidth - buttonPadding
        val buttonHeightWithoutPadding = rightButton.height()

        val paint = Paint()

        // The whole bitmap is scaled into the target, which uses the same paint as the background.
        val source = Rect(0, 0, myBitmap.width, myBitmap.height)
        val target = Rect(
            ((rightButton.left + buttonWidthWithoutPadding * 0.5 - newBitmapWidth * 0.5).toInt()),
            ((rightButton.top + buttonHeightWithoutPadding * 0.5 - newBitmapHeight * 0.5).toInt()),
            ((rightButton.right - buttonWidthWithoutPadding * 0.5 + newBitmapWidth * 0.5).toInt()),
            ((rightButton.bottom - buttonHeightWithoutPadding * 0.5 + newBitmapHeight * 0.5).toInt())
        )
        paint.color = bgColor
        canvas.drawRoundRect(rightButton, cornerRadius, cornerRadius, paint)
        canvas.drawBitmap(myBitmap, source, target, paint)
    }

}
