/*
 * Opens the report screen directly, waits for its reason list to fill, then checks the title, the
 * nine reasons and the second row's text, and that tapping that row marks it selected.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.star.cosmo.common.ui.ReportActivity;

import org.junit.Test;

import app.binding.ScrollRecyclerBinding;

/** The report screen (/module_common/ReportActivity) lists the report reasons once the home settings answer; a tap picks one. */
public class ReportScreenTest extends StarTestBase {
    @Test
    public void theReportScreenListsTheReasonsAndPicksOne() {
        Activity reached = app.start(new Intent(app.context(), ReportActivity.class));
        // The wait gives the settings answer time to arrive and fill the list before its items are
        // counted.
        app.settle(1500);
        assertTrue(AppRunner.describe(reached), reached instanceof ReportActivity);
        ScrollRecyclerBinding binding = (ScrollRecyclerBinding) ((ReportActivity) reached).getBinding();
        assertEquals("举报", binding.titleBar.getTitle().toString());
        assertEquals(9, binding.recyclerView.getAdapter().getItemCount());
        TextView second = (TextView) binding.recyclerView.getChildAt(1);
        assertEquals("虚假广告", second.getText().toString());
        second.performClick();
        app.settle(500);
        // The row at position 1 is looked up again after the click and settle, and only its
        // selected flag is read.
        assertTrue(((TextView) binding.recyclerView.getChildAt(1)).isSelected());
    }
}
