/*
 * Labels each tab of a TabLayoutMediator with the LoudSpeakerDialog.DEFAULT_VALUE entry at the
 * tab's position.
 */
package app.room.dialog;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the loudspeaker pages' tabs: LoudSpeakerDialog.DEFAULT_VALUE (small, big broadcast). */
public final class LoudSpeakerTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Each page position needs a matching entry in DEFAULT_VALUE.
        tab.setText(LoudSpeakerDialog.DEFAULT_VALUE.get(position));
    }
}
