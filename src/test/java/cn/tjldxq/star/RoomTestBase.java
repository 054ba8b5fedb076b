package cn.tjldxq.star;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.home.MainFragment;
import app.room.roombase.GuestRoomFragment;
import app.room.roombase.VoiceRoomFragment;
import binding.RoomBaseBinding;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.search.ui.SearchActivity;
import databinding.PartyRoomBinding;

/** The room tests' way in (main screen -> search -> tap the room) and their looks at the room screen. */
public abstract class RoomTestBase extends StarTestBase {
    /** The logged-in user's id. */
    protected int me;

    /** Sends a JSON request to the server stand-in as the user would from his own phone; answers the body. */
    protected String postAs(int user, String path, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("token", server.state.login(user)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json))
                .build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** A new user on the server stand-in. */
    protected int user(String name) {
        return server.state.addUser("1380000" + (1000 + server.state.users.size()), name);
    }

    /** A new user, the one the app's session is for (tapRoom logs him in). */
    protected int loggedIn(String name) {
        me = user(name);
        return me;
    }

    /** Logs the user in, starts the app and searches the room by name on the main screen; answers the search screen. */
    protected SearchActivity search(String name) {
        MainActivity main = launchLoggedIn(me);
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        SearchActivity search = (SearchActivity) app.settle(3000);
        search.binding.etSearch.setText(name);
        search.binding.tvSearch.performClick();
        app.settle(3000);
        return search;
    }

    /** Starts the app, searches the room by name on the main screen and taps it. */
    protected Activity tapRoom(String name) {
        search(name).binding.llResults.getChildAt(0).performClick();
        return app.settle(3000);
    }

    /** tapRoom, then the room screen, entered. */
    protected RoomCommonActivity enter(String name) {
        Activity reached = tapRoom(name);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);
        RoomCommonActivity room = (RoomCommonActivity) reached;
        assertTrue(AppRunner.describe(room), room.roomFragment != null && room.roomFragment.isVisible());
        return room;
    }

    /** The owner's room screen (one's own room). */
    protected static RoomBaseBinding owner(RoomCommonActivity room) {
        return (RoomBaseBinding) ((VoiceRoomFragment) room.roomFragment).binding;
    }

    /** The guest's room screen (another's room). */
    protected static PartyRoomBinding guest(RoomCommonActivity room) {
        return ((GuestRoomFragment) room.roomFragment).binding;
    }

    /** The dialog of that type shown anywhere on the room screen (the activity's or a fragment's manager). */
    protected static <T extends Fragment> T shown(RoomCommonActivity room, Class<T> type) {
        return find(room.getSupportFragmentManager(), type);
    }

    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isAdded() || f.isRemoving()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text view under view that shows exactly text. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
