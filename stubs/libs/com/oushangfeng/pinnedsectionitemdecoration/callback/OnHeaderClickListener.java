/*
 * Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration; not served
 * by the registries here): told when a click view of the pinned header is tapped.
 */
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    /** view: the tapped view; id: its id; position: the adapter position of the pinned header. */
    void onHeaderClick(View view, int id, int position);
}
