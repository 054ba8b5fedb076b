package roomsettings

import androidx.fragment.app.Fragment

/** The room settings page; its background picker asks for the media permissions (DismissClickListener 2). */
open class RoomSettingsFragment : Fragment()
