/*
 * Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration; not served
 * by the registries here): an OnHeaderClickListener that does nothing, to override as needed.
 */
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public class OnHeaderClickAdapter implements OnHeaderClickListener {
    public OnHeaderClickAdapter() {
    }

    @Override
    public void onHeaderClick(View view, int id, int position) {
    }
}
