package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The label RecyclerView adds to its exception messages (its minified name is v()): the view, its
 * adapter, layout manager and context.
 */
fun RecyclerView.v(): String = " $this, adapter:$adapter, layout:$layoutManager, context:$context"
